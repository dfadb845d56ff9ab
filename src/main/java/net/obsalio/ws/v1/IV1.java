package net.obsalio.ws.v1;

import net.obsalio.ws.IWSVersion;

/**
 * Version 1 of the web-service API.
 */
public interface IV1 extends IWSVersion<WebServicesVersionDetails> {
}
