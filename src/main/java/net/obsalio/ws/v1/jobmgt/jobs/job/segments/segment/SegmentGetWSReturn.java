package net.obsalio.ws.v1.jobmgt.jobs.job.segments.segment;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.jobmgt.jobs.job.segments.Segment;

/**
 * Wrapper object for method GET on resource "ws/v1/jobmgt/jobs/<job>/segments/<segment>".
 */
public class SegmentGetWSReturn extends StructureTypeBase {

    /**
     * maximum length of list contentFilter
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
    /**
     * The requestOptions object will contain data on how the request was served.
     */
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    /**
     * List of content filter strings, checked against CONTENTFILTER_MAX_LENGTH of 255 entries. It
     * is marked not omittable here, while TasksGetWSParams marks its request-side contentFilter
     * omittable.
     */
    @Omittable(false)
    @Features({})
    public List<String> contentFilter;
    /**
     * Contains a segment object of a job.
     */
    public Segment body;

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
    public static SegmentGetWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
        SegmentGetWSReturn _res = new SegmentGetWSReturn();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    /**
     * Never returns null. An absent list is replaced by an empty one stored in the field, so items
     * the caller adds stay on this object. The field itself can still be null if read directly.
     */
    public List<String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<String>();
        }
        return contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        // When the override claims this class, none of the fields below are visited.
        if (FieldVisitorOverride.visitFields(this, SegmentGetWSReturn.class, _visitor, _userData))
            return;

        super.visitFields(_visitor, _userData);
        // Each field takes what the visitor returns, so a visitor can set fields as well as read
        // them.
        requestOptions = _visitor.visitField(_userData, "requestOptions", requestOptions,
                RequestOptionsResponse.class, false);
        contentFilter = _visitor.visitField(_userData, "contentFilter", contentFilter, String.class,
                true, CONTENTFILTER_MAX_LENGTH);
        body = _visitor.visitField(_userData, "body", body, Segment.class, false);
    }
}
