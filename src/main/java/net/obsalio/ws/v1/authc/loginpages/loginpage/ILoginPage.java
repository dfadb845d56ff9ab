/*
 * Login page resource typed to LoginPage, with its path string fixed as "loginpage" and no
 * features listed.
 */
package net.obsalio.ws.v1.authc.loginpages.loginpage;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;

/**
 * One login page of the loginpages collection, reached through ILoginPages.loginPage.
 */
@Features({})
public interface ILoginPage extends IWSManyValuedResource<LoginPage>
{
    public static final String PATH_STRING = "loginpage";
}
