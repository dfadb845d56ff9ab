package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.jobs.job.tasks.task.Task;

/**
 * Wrapper object for method GET on resource "ws/v1/jobmgt/jobs/<job>/tasks".
 */
public class TasksGetWSReturn extends StructureTypeBase {

    /**
     * maximum length of list contentFilter
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * The requestOptions object will contain data on how the request was served.
     */
    public RequestOptionsResponse requestOptions;
    /**
     * Response copy of the content filter. It is not omittable and is checked against 255 entries.
     */
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    /**
     * Full Task objects, held apart from body, whose taskIds holds only integer references.
     */
    @Omittable(false)
    @Features({})
    public List<Task> tasks;
    public Tasks body;

    /**
     * Type marker method for framework.
     * 
     * @param creator
     *            Data type creator.
     * @param context
     *            User data, passed as is to the creator.
     * @param fieldKey
     *            Key of the field, passed as is to the creator.
     * @return The newly instantiated object.
     */
    public static TasksGetWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
        TasksGetWSReturn _res = new TasksGetWSReturn();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    public List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    /**
     * Like getContentFilter, never returns null and stores the empty list it creates.
     */
    public List<Task> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<Task>();
        }
        return tasks;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, TasksGetWSReturn.class, _visitor, _userData))
            return;

        super.visitFields(_visitor, _userData);
        requestOptions = _visitor.visitField(_userData, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
        contentFilter = _visitor.visitField(_userData, "contentFilter", contentFilter, String.class,
                true, CONTENTFILTER_MAX_LENGTH);
        // body is visited before tasks, the reverse of declaration order. tasks gets no length
        // limit, unlike contentFilter.
        body = _visitor.visitField(_userData, "body", body, Tasks.class, false);
        tasks = _visitor.visitField(_userData, "tasks", tasks, Task.class, true);
    }
}
