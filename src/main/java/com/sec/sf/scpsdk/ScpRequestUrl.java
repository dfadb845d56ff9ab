/*
 * Holds the parts of a request URL: protocol, domain, an optional port and path. Constructors,
 * fluent setters, a service-info record, a java.net.URL or another instance can fill them, and a
 * null port means none was given.
 */
package com.sec.sf.scpsdk;

import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.slukapi.ScpSlukServiceInfo;

import java.net.URL;

public class ScpRequestUrl {
    private String   protocol;
    private String   domain;
    private Integer  port;
    private String   path;

    /**
     * Prints, for example, {https host:8443 /api}; when the port is null, it and its colon are
     * left out.
     */
    public String toString() {
        return "{" + protocol + " " + domain + ((port != null) ? (":" + port) : "") + " " + path + "}";
    }

    public ScpRequestUrl() {
        this.protocol = null;
        this.domain = null;
        this.port = null;
        this.path = null;
    }

    public ScpRequestUrl(String protocol, String domain, String path) {
        this(protocol, domain, null, path);
    }

    public ScpRequestUrl(String protocol, String domain, Integer port, String path) {
        this.protocol = protocol;
        this.domain = domain;
        this.port = port;
        this.path = path;
    }

    /**
     * An empty port string, or one that fails to parse such as "80a", leaves port null instead of
     * throwing.
     */
    public void setFromServiceUrl(ScpSlukServiceInfo serviceInfo) {
        this.protocol = serviceInfo.protocol();
        this.domain = serviceInfo.domain();
        try {
            if (!StringUtils.IsEmptyString(serviceInfo.port())) {
                this.port = Integer.parseInt(serviceInfo.port());
            } else {
                this.port = null;
            }
        } catch (Exception e) {
            this.port = null;
        }
        this.path = serviceInfo.path();
    }

    public void setFromUrl(URL url) {
        this.protocol = url.getProtocol();
        this.domain = url.getHost();
        // URL.getPort returns -1 when the URL has no explicit port, and that is mapped to null.
        this.port = url.getPort();
        if (this.port < 0) {
            this.port = null;
        }
        this.path = url.getPath();
    }

    public ScpRequestUrl setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public String getProtocol() {
        return protocol;
    }

    public ScpRequestUrl setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public ScpRequestUrl setPort(Integer port) {
        this.port = port;
        return this;
    }

    public Integer getPort() {
        return port;
    }

    public ScpRequestUrl setPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }

    /**
     * A null other leaves all fields unchanged.
     */
    public void copyFrom(ScpRequestUrl other) {
        if (other != null) {
            this.protocol = other.protocol;
            this.domain = other.domain;
            this.port = other.port;
            this.path = other.path;
        }
    }
}
