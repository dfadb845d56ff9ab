package com.sec.sf.httpsdk;

/******************************************************************************************
 * Internal helper class for HTTP Server authentication types: Basic and Digest.
 *
 *******************************************************************************************/
abstract class Auth {

    String username;

    String password;

    Auth() {
        username = null;
        password = null;
    }

    /**
     * Returns the value for the Authorization header, built from the request method and URI.
     */
    abstract String generateHeader(String method, String uri);

}
