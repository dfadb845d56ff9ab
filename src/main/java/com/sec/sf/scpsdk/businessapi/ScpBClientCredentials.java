/*
 * Holds one set of client credentials: id and secret, scope, role, client name, token endpoint
 * auth method, redirect URI, and two Long timestamps for when the id was issued and when the
 * secret expires. These sit alongside the resource ids inherited from ScpBObject. Each setter
 * returns this, and the three id setters are overridden so that chains keep the
 * ScpBClientCredentials type.
 */
package com.sec.sf.scpsdk.businessapi;

//! [ScpBClientCredentials]
public class ScpBClientCredentials extends ScpBObject {

    String clientId = null;
    String clientSecret = null;
    /**
     * Takes ScpBClientCredentialsScope values, either a predefined constant or any name passed
     * through CREDENTIALS_SCOPE_CUSTOM.
     */
    ScpBClientCredentialsScope scope = null;
    String role = null;
    /**
     * The fields from here down keep underscores, while their accessors use camelCase
     * (clientName(), setClientName()). A search by accessor name will not find the field.
     */
    String client_name = null;
    ScpBClientCredentialsAuthMethod token_endpoint_auth_method = null;
    String redirect_uri = null;
    Long client_id_issued_at = null;
    Long client_secret_expires_at = null;

    public String clientId() {
        return this.clientId;
    }

    public ScpBClientCredentials setClientId(String val) {
        this.clientId = val;
        return this;
    }

    public String clientSecret() {
        return this.clientSecret;
    }

    public ScpBClientCredentials setClientSecret(String val) {
        this.clientSecret = val;
        return this;
    }

    public ScpBClientCredentialsScope scope() {
        return this.scope;
    }

    public ScpBClientCredentials setScope(ScpBClientCredentialsScope val) {
        this.scope = val;
        return this;
    }

    public String role() {
        return this.role;
    }

    public ScpBClientCredentials setRole(String val) {
        this.role = val;
        return this;
    }

    public String clientName() {
        return this.client_name;
    }

    public ScpBClientCredentials setClientName(String val) {
        this.client_name = val;
        return this;
    }

    public ScpBClientCredentialsAuthMethod tokenEndpointAuthMethod() {
        return this.token_endpoint_auth_method;
    }

    public ScpBClientCredentials setTokenEndpointAuthMethod(ScpBClientCredentialsAuthMethod val) {
        this.token_endpoint_auth_method = val;
        return this;
    }

    public String redirectUri() {
        return this.redirect_uri;
    }

    public ScpBClientCredentials setRedirectUri(String val) {
        this.redirect_uri = val;
        return this;
    }

    public Long clientIdIssuedAt() {
        return this.client_id_issued_at;
    }

    public ScpBClientCredentials setClientIdIssuedAt(Long val) {
        this.client_id_issued_at = val;
        return this;
    }

    public Long clientSecretExpiresAt() {
        return this.client_secret_expires_at;
    }

    public ScpBClientCredentials setClientSecretExpiresAt(Long val) {
        this.client_secret_expires_at = val;
        return this;
    }


    /**
     * Calls the base copy first, then assigns all nine fields. The enum-like values and strings
     * are shared references, not duplicated.
     */
    public ScpBClientCredentials(ScpBClientCredentials original) {
        super(original);
        clientId = original.clientId;
        clientSecret = original.clientSecret;
        scope = original.scope;
        role = original.role;
        client_name = original.client_name;
        token_endpoint_auth_method = original.token_endpoint_auth_method;

        redirect_uri = original.redirect_uri;
        client_id_issued_at = original.client_id_issued_at;
        client_secret_expires_at = original.client_secret_expires_at;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public ScpBClientCredentials() {}

    /**
     * Overridden only to return the subclass type for chained calls.
     */
    @Override
    public ScpBClientCredentials setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBClientCredentials setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBClientCredentials setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }
}
//! [ScpBClientCredentials]
