/*
 * Holds the credentials and client details for authenticated calls. Each field is tagged with
 * AuthHeader, and the annotation's attributes mark mobileDeviceId and both client-version fields
 * as optional and accessToken as the access token. All fields are strings that stay null until
 * set, and every setter returns this so the values can be set in one chain.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.impl.annot.AuthHeader;

public class ScpPAuthParameters extends ScpCommonAuthentication {

    /**
     * countryCode, identifier and appId have a bare AuthHeader, without the optional flag given to
     * other fields.
     */
    @AuthHeader
    String countryCode = null;
    @AuthHeader
    String identifier = null;
    @AuthHeader
    String appId = null;
    @AuthHeader(optional = true)
    String mobileDeviceId = null;
    /**
     * The access token is the only field flagged with accessToken = true; a value returned by
     * ScpPAuthenticationResponse.accessToken() can be stored here through setAccessToken.
     */
    @AuthHeader(accessToken = true)
    String accessToken = null;
    /**
     * The major and minor client versions are kept as separate strings.
     */
    @AuthHeader(optional = true)
    String clientVersionMajor = null;
    @AuthHeader(optional = true)
    String clientVersionMinor = null;

    public String countryCode() {
        return countryCode;
    }

    public ScpPAuthParameters setCountryCode(String val) {
        this.countryCode = val;
        return this;
    }

    public String identifier() {
        return identifier;
    }

    public ScpPAuthParameters setIdentifier(String val) {
        this.identifier = val;
        return this;
    }

    public String appId() {
        return appId;
    }

    public ScpPAuthParameters setAppId(String val) {
        this.appId = val;
        return this;
    }

    public String mobileDeviceId() {
        return mobileDeviceId;
    }

    public ScpPAuthParameters setMobileDeviceId(String val) {
        this.mobileDeviceId = val;
        return this;
    }

    public String accessToken() {
        return accessToken;
    }

    public ScpPAuthParameters setAccessToken(String val) {
        this.accessToken = val;
        return this;
    }

    public String clientVersionMajor() {
        return clientVersionMajor;
    }

    public ScpPAuthParameters setClientVersionMajor(String val) {
        this.clientVersionMajor = val;
        return this;
    }

    public String clientVersionMinor() {
        return clientVersionMinor;
    }

    public ScpPAuthParameters setClientVersionMinor(String val) {
        this.clientVersionMinor = val;
        return this;
    }
}
