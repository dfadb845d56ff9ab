/*
 * Holds the reply to a GET of login pages: response options, a content filter, a LoginPages body
 * with counts and identifiers, and the page objects. create fills a new instance through the
 * creator and keeps its result as extraFields. visitFields visits these four fields in that order
 * after the superclass fields, storing back what the visitor returns.
 */
package net.obsalio.ws.v1.authc.loginpages;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.authc.loginpages.loginpage.LoginPage;

/**
 * Structure containing returned parameters of the GET loginPages method
 */
public class LoginPagesGetWSReturn extends StructureTypeBase  {

	/**
	 * Maximum length of contentFilter field
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	/**
	 * Response options
	 */
	public RequestOptionsResponse requestOptions;


	/**
	 * Both lists in this class are marked not omittable, while the request's contentFilter is
	 * marked omittable.
	 */
	@Omittable(false)
	@Features({})
	public List<String> contentFilter;

	public List<String> getContentFilter() {
		if (contentFilter == null) { contentFilter = new ArrayList<String>(); }
		return contentFilter;
	}


	public LoginPages body;


	@Omittable(false)
	@Features({})
	public List<LoginPage> loginpages;

	/**
	 * Replaces null with an empty list and stores it, so repeated calls share one list.
	 */
	public List<LoginPage> getLoginpages() {
		if (loginpages == null) { loginpages = new ArrayList<LoginPage>(); }
		return loginpages;
	}



	public static LoginPagesGetWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPagesGetWSReturn result = new LoginPagesGetWSReturn();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, LoginPagesGetWSReturn.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
		requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		// Passes CONTENTFILTER_MAX_LENGTH, 255, as the length limit for each string, the same
		// value LoginPagesGetWSParams uses for its contentFilter.
		contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField(context, "body", body, LoginPages.class, false);
		loginpages = visitor.visitField(context, "loginpages", loginpages, LoginPage.class, true);
	}




}
