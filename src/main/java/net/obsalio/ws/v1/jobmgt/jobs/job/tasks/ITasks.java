package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.ITask;

/**
 * Collection resource at relative path "tasks", whose items are addressed as "task" by an integer
 * id. get takes plain int paging values. TasksGetWSParams bounds startIndex from 1 and maxResults
 * from 0, both up to Integer.MAX_VALUE.
 */
@Features({})
/**
 * Represent the list of tasks of a job.
 */
public interface ITasks extends IWSCollectionResource<Tasks>
{
    /**
     * Relative path for resource on base address.
     */
    public static final String PATH_STRING = "tasks";
    
    /**
     * Name of collected resource. 
     */
    public static final String COLLECTED_RESOURCE = "task";
    
    /**
     * GET method.
     *   @param requestParams URI parameters
     *   @param startIndex parameter value.
     *   @param maxResults parameter value.
     *   @param contentFilter list parameter.
     *   @return Tasks object.
     */
    @Features({})
    @IsIdempotentMethod
    public Tasks get(GetTasksParams requestParams, int startIndex, int maxResults, List<String> contentFilter)
        throws RequestException;
    
    /**
     * Returns task child element.
     *   @param entityID Entity identifier.
     *   @return Task object.
     */
    @Features({})
    public ITask task (int entityID);
}
