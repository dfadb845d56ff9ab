package net.obsalio.ws.v1.authc.loginpages;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.authc.loginpages.loginpage.ILoginPage;
import net.obsalio.ws.v1.authc.loginpages.loginpage.LoginPage;

/**
 * Collection of login pages configurations
 */
@Features({})
public interface ILoginPages extends IWSCollectionResource<LoginPages>  {
	/**
	 * Path string of resource.
	 */
	String PATH_STRING = "loginpages";

	// Names one element of the collection, matching the loginPage accessor below, while
	// PATH_STRING names the collection.
	String COLLECTED_RESOURCE = "loginPage";





	/**
	 * Get a list of login pages
	 * @return the login pages
	 */
	@Features({})
	@IsIdempotentMethod
	LoginPages get(GetLoginPagesParams readProperties, int startIndex, int maxResults, List<LoginPage> returnPropertyList) throws RequestException;

	/**
	 * Get the single login page instance
	 * @param pageId the id of the requested login page
	 */
	@Features({})
	ILoginPage loginPage(int pageId);

	}
