package net.obsalio.ws.v1.authc.loginpages;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Structure containing supported parameters of the GET loginPages method.
 */
public class LoginPagesGetWSParams extends GetLoginPagesParams {

	/**
	 * Maximum length of jsWrapper field
	 */
	public static final long JSWRAPPER_MAX_LENGTH = 63;

	/**
	 * Maximum length of contentFilter field
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Request options
	 */
	public RequestOptionsRequest requestOptions;

	/**
	 * Describes the JavaScript wrapper function name with assigned callback function.
	 */
	public String jsWrapper;

	/**
	 * Lower bound of maxResults field
	 */
	public static final long MAXRESULTS_LOW_BOUND = 0;

	/**
	 * Upper bound of maxResults field
	 */
	public static final long MAXRESULTS_HIGH_BOUND = 0x7fffffffL;

	/**
	 * Maximum number of login pages in response data.
	 */
	public Integer maxResults;

	/**
	 * Lower bound of startIndex field
	 */
	public static final long STARTINDEX_LOW_BOUND = 1;

	/**
	 * Upper bound of startIndex field
	 */
	public static final long STARTINDEX_HIGH_BOUND = 0x7fffffffL;

	/**
	 * Position of the first returned login page in the collection.
	 */
	public Integer startIndex;

	/**
	 * Omittable here, unlike the contentFilter in LoginPagesGetWSReturn, which is marked not
	 * omittable.
	 */
	@Omittable(true)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		if (contentFilter == null) { contentFilter = new ArrayList<String>(); }
		return contentFilter;
	}



	/**
	 * Same signature as GetLoginPagesParams.create, which it hides. Called through this class it
	 * builds a LoginPagesGetWSParams; createConcrete returns that exact type.
	 */
	public static GetLoginPagesParams create(DataTypeCreator creator, Object context, String fieldKey) {
		return createConcrete(creator, context, fieldKey);
	}

	public static LoginPagesGetWSParams createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPagesGetWSParams result = new LoginPagesGetWSParams();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, LoginPagesGetWSParams.class, visitor, context)) {
			return;
		}

		// The superclass visits the two usage lists first, then the fields of this class follow.
		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
		// The extra argument is a maximum length of 63, passed in place of the low and high bounds
		// used for the Integer fields.
		jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// true marks a list of strings. The 255 limit is passed with it.
		contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		maxResults = visitor.visitField(context, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
		// The lower bound is 1, not 0, so positions count from 1: startIndex 1 is the first login
		// page, and 0 is out of range. maxResults, by contrast, accepts 0.
		startIndex = visitor.visitField(context, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
	}




}
