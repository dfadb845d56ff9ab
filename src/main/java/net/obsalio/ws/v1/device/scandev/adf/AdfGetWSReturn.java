/*
 * Carries an Adf body together with response options and a list of content-filter strings. create
 * fills a fresh instance through the DataTypeCreator. visitFields hands the fields to the visitor
 * after the inherited ones.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class AdfGetWSReturn
    extends StructureTypeBase
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255l;

    public static AdfGetWSReturn create(DataTypeCreator creator, Object src, String pathPrefix) {
        AdfGetWSReturn retval = new AdfGetWSReturn();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public RequestOptionsResponse requestOptions;
    /**
     * Visited last in visitFields, after contentFilter, even though it is declared before it.
     */
    public Adf body;

    @Omittable(false)
    @Features({
    })
    public List<java.lang.String> contentFilter;

    /**
     * Returns the stored list, first creating an empty one if the field is null.
     */
    public List<java.lang.String> getContentFilter() {
        if (contentFilter == null) {
            contentFilter = new ArrayList<java.lang.String>();
        }
        return contentFilter;
    }

    public void visitFields(FieldVisitor visitor, Object dest) {
        // If the override handles this class, neither these fields nor the inherited ones are
        // visited here.
        if (!FieldVisitorOverride.visitFields(this, AdfGetWSReturn.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            requestOptions = visitor.visitField(dest, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
            contentFilter = visitor.visitField(dest, "contentFilter", contentFilter, java.lang.String.class, true, CONTENTFILTER_MAX_LENGTH);
            body = visitor.visitField(dest, "body", body, Adf.class, false);
        }
    }

}
