package net.obsalio.ws.v1.device.localuidev.sessions;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

@Features({})
public interface ISessions extends IWSCollectionResource<Sessions> {
    
    // Singular name of one member of this collection.
    static final String COLLECTED_RESOURCE = "session";
    
    // Path segment of the collection itself, used alongside COLLECTED_RESOURCE for a single
    // member.
    static final String PATH_STRING = "sessions";

    /**
     * Gets the sessions collection.
     */
    @Features({})
    @IsIdempotentMethod
    Sessions get(GetSessionsParams getSessionsParams, int startIndex, int maxResults, List<Session> sessions) throws RequestException;
    /**
     * This is the method to interact with a single session dynamic resource.
     * 
     * @param resourceId
     *            The session resource identifier.
     * @return The session dynamic resource interface.
     */
    @Features({})
    net.obsalio.ws.v1.device.localuidev.sessions.session.ISession session(int resourceId);

} // ISessions
