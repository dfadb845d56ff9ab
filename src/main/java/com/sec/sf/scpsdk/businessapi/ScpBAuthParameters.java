/*
 * Holds the per-request authentication values for Business API calls: a bearer access token and a
 * User-Agent string. Each is tagged with @AuthHeader naming the header it supplies. Setters return
 * this so calls can be chained.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.impl.annot.AuthHeader;

//! [ScpBAuthParameters]
/**
 * Business API Request Parameters for each request.
 */
public class ScpBAuthParameters extends ScpCommonAuthentication  {

    @AuthHeader(optional = true, value = "User-Agent")
    String userAgent;
    String accessToken = null;
    
    public ScpBAuthParameters() {};

    /**
     * Gives a value only when a token is set; with no token it returns null rather than a bare
     * "Bearer " prefix.
     */
    @AuthHeader(accessToken = true, value = "Authorization")
    String Authorization() {
        return (accessToken != null ? "Bearer " + accessToken : null);
    }

    public String accessToken() {
        return accessToken;
    }
    
    public ScpBAuthParameters setAccessToken(String val) {
        accessToken = val;
        return this;
    }

    public String userAgent() {
        return userAgent;
    }
    
    /**
     * Stores the string as given, replacing any value built by the five-argument overload.
     */
    public ScpBAuthParameters setUserAgent(String rawUserAgent) {
        userAgent = rawUserAgent;
        return this;
    }
    /**
    * Sets the User-Agent request-header field value.
    */
    public ScpBAuthParameters setUserAgent(String product, String productVersion, String platform,
                          String platformVersion, String comment)
    {

        // The parts are joined with "/" in fixed order, and a null part is concatenated as the
        // text "null"; for example ("App", "1.0", "Android", "13", "beta") gives
        // "App/1.0/Android/13/beta".
        userAgent = product +"/"+ productVersion +"/" + platform +"/" + platformVersion;

        if (!StringUtils.IsEmptyString(comment)) {
            userAgent += "/"+ comment;
        }
        return this;
    }

}
//! [ScpBAuthParameters]
