/*
 * A response structure combining a RequestOptionsResponse, content filter words, a FileStores body
 * and a list of FileStore entries. create builds an empty instance and stores
 * populateCompoundObject's result as extraFields. Both list getters create an empty list on first
 * use, and visitFields walks the four fields in a fixed order after the base fields.
 */
package net.obsalio.ws.v1.device.systemdev.filestores;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

public class FileStoresGetWSReturn extends StructureTypeBase {

    public static FileStoresGetWSReturn create( DataTypeCreator dataTypeCreator,
                                                Object context,
                                                String responsePath)
    {
        FileStoresGetWSReturn result = new FileStoresGetWSReturn();
        // Set extra (unknown) fields
        result.extraFields = dataTypeCreator.populateCompoundObject(context, result, responsePath);

        return result;
    }

	/**
	 * Max length of string elements for the contentFilter parameter
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Options for this response.
	 */
	public RequestOptionsResponse requestOptions;

	/**
	 * Optional list of content filter words.
	 */
	public List<String> getContentFilter() {
		// Lazy creation means the getter never returns null, but once it is called the field holds
		// an empty list, so a later visit passes an empty list instead of null.
		if (contentFilter == null) {
			contentFilter = new ArrayList<>();
		}

		return contentFilter;
	}

	/**
	 * List of filestores
	 */
	public FileStores body;

	/**
	 * Optional list of filestores.
	 */
	public List<FileStore> getFilestores() {
		// Same lazy rule as getContentFilter: callers can add FileStore entries straight to the
		// returned list, because it is the field itself.
		if (filestores == null) {
			filestores = new ArrayList<>();
		}

		return filestores;
	}

	/**
	 * Optional list of content filter words.
	 */
	@Omittable(false)
	@Features({})
	public List<String> contentFilter;

	/**
	 * Optional list of filestores.
	 */
	@Omittable(false)
	@Features({})
	public List<FileStore> filestores;

	@Override
	public void visitFields( FieldVisitor visitor, Object context) {
		if(FieldVisitorOverride.visitFields(this, FileStoresGetWSReturn.class, visitor, context)) {
			return;
		}
		super.visitFields(visitor, context);
		// The visit order is requestOptions, contentFilter, body, filestores, which differs from
		// the order the fields are declared in.
		requestOptions = visitor.visitField( context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		contentFilter = visitor.visitField( context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField( context, "body", body, FileStores.class, false);
		filestores = visitor.visitField( context, "filestores", filestores, FileStore.class, true);
	}
}
