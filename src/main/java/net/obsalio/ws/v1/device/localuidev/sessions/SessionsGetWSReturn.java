/*
 * Full reply to a GET on the sessions collection: response-side request options, the content
 * filter applied, the Sessions page in body, and a list of Session entries. Both lists have lazy
 * getters, and visiting walks the four fields after the base class.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Return value of a GET on the sessions collection.
 */
public class SessionsGetWSReturn extends StructureTypeBase {
    
    /**
     * Uses the response form of request options, while the GET parameters carry
     * RequestOptionsRequest.
     */
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    
    /**
     * Length limit handed to the visitor with each contentFilter entry, the same 255 as in the
     * request parameters.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * The properties returned for each session in the response.
     */
    @Omittable(false)
    @Features({})
    public java.util.List<java.lang.String> contentFilter;
    
    /**
     * Carries the ids and counts of the page; the per-session details are in the sessions list.
     */
    public net.obsalio.ws.v1.device.localuidev.sessions.Sessions body;
    
    /**
     * The configuration for each session.
     */
    @Omittable(false)
    @Features({})
    public java.util.List<net.obsalio.ws.v1.device.localuidev.sessions.Session> sessions;
    
    public static SessionsGetWSReturn create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        SessionsGetWSReturn ret = new SessionsGetWSReturn();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    public java.util.List<java.lang.String> getContentFilter() {
        if (this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<>();
        }
        return this.contentFilter;
    }

    /**
     * Same lazy pattern as getContentFilter: returns an empty, modifiable list instead of null on
     * first use.
     */
    public java.util.List<net.obsalio.ws.v1.device.localuidev.sessions.Session> getSessions() {
        if (this.sessions == null)
        {
            this.sessions = new java.util.ArrayList<>();
        }
        return this.sessions;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (FieldVisitorOverride.visitFields(this, SessionsGetWSReturn.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
        // For a list the single max length follows the true list flag, and String is the element
        // type.
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.body = visitor.visitField(context, "body", this.body, Sessions.class, false);
        // Session is the element type, so each entry is walked as a full structure.
        this.sessions = visitor.visitField(context, "sessions", this.sessions, Session.class, true);
    }

} // SessionsGetWSReturn
