package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Structure containing the URI parameters for resources "task".
 */
public class TasksGetWSParams extends GetTasksParams {

    /**
     * maximum length of list contentFilter
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * maximum length of value jsWrapper
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
    /**
     * high bound for value maxResults
     */
    public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
    /**
     * low bound for value maxResults
     */
    public static final long MAXRESULTS_LOW_BOUND = 0L;
    /**
     * high bound for value startIndex
     */
    public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
    /**
     * low bound for value startIndex
     */
    public static final long STARTINDEX_LOW_BOUND = 1L;
    /**
     * Options of the request.
     */
    public RequestOptionsRequest requestOptions;
    /**
     * Request side of the content filter. It may be omitted, whereas the response wrappers mark
     * theirs not omittable. At most 255 entries are accepted by the visitor.
     */
    @Omittable(true)
    @Features({})
    public List<String> contentFilter;
    /**
     * The starting index of the entries which will be written in the body of the response.
     */
    public Integer startIndex;
    /**
     * Maximum number of entries to be contained in the body of the response.
     */
    public Integer maxResults;
    /**
     * String limited to 63 characters by JSWRAPPER_MAX_LENGTH. It may be null.
     */
    public String jsWrapper;

    /**
     * Super-class compatibility method required by framework.
     */
    public static GetTasksParams create(DataTypeCreator creator, Object context, String fieldKey) {
        // Hides GetTasksParams.create, so a call through this class builds a TasksGetWSParams. The
        // return type stays GetTasksParams.
        return createConcrete(creator, context, fieldKey);
    }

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
    public static TasksGetWSParams createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
        TasksGetWSParams _res = new TasksGetWSParams();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    /**
     * Never returns null. The empty list it creates is kept in the field.
     */
    public List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, TasksGetWSParams.class, _visitor, _userData))
            return;

        // GetTasksParams.visitFields runs first and adds only its own override check before the
        // base fields.
        super.visitFields(_visitor, _userData);
        requestOptions = _visitor.visitField(_userData, "requestOptions", requestOptions,
                RequestOptionsRequest.class, false);
        jsWrapper = _visitor.visitField(_userData, "jsWrapper", jsWrapper, String.class,
                false, JSWRAPPER_MAX_LENGTH);
        contentFilter = _visitor.visitField(_userData, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // Fields are visited in this order, not in declaration order. maxResults may be 0 but
        // startIndex starts at 1; both top out at Integer.MAX_VALUE. With startIndex 11 and
        // maxResults 10, entries 11 to 20 are asked for.
        maxResults = _visitor.visitField(_userData, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
        startIndex = _visitor.visitField(_userData, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }
}
