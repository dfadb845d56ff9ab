/*
 * Describes one service returned by the server URL lookup: its type, endpoint parts and optional
 * extra strings. All of these are package-private fields that start as null and are read only
 * through the accessors. Six fields carry JsonFieldOptional, while serviceId, protocol and domain
 * do not, so any unfilled field reads back as null.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpSlukServiceInfo {

    /**
     * An ScpSlukServiceType, so it can be compared against the SERVICE_TYPE constants.
     */
    public ScpSlukServiceType serviceId() {
        return serviceId;
    }
    public String protocol() {
        return protocol;
    }
    public String domain() {
        return domain;
    }
    /**
     * The port is a String, not a number, so callers parse it themselves if they need an int.
     */
    public String port() {
        return port;
    }
    public String path() {
        return path;
    }
    public String uploadLocation() {
        return uploadLocation;
    }
    public String marketAgreement() {
        return marketAgreement;
    }
    public String latestVersion() {
        return latestVersion;
    }
    public String downloadURL() {
        return downloadURL;
    }

	/* serviceId */
	ScpSlukServiceType serviceId = null;

	/* protocol */
    String protocol = null;

	/* domain */
    String domain = null;

	/* port */
	@JsonFieldOptional
    String port = null;

	/* path */
	@JsonFieldOptional
    String path = null;

	/* uploadLocation */
	@JsonFieldOptional
    String uploadLocation = null;

	/* marketAgreement */
	@JsonFieldOptional
    String marketAgreement = null;

	/* latestVersion */
	@JsonFieldOptional
    String latestVersion = null;

	/* downloadURL */
	@JsonFieldOptional
    String downloadURL = null;
}
