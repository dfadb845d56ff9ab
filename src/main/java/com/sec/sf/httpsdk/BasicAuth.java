package com.sec.sf.httpsdk;

/******************************************************************************************
 * Internal helper class for HTTP Server authentication Basic type
 *
 *******************************************************************************************/
class BasicAuth extends Auth {

    /**
     * Method and uri are unused; the value is "Basic " plus the Base64 of "username:password".
     */
    @Override
    String generateHeader(String method, String uri) {
        return "Basic " + StringUtils.EncodeBase64(username + ":" + password);
    }
}
