/*
 * Common type of revokeToken status entries, holding one polymorph map created from this
 * interface's class and shared by all of them.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a revokeToken (TokenManagerRevokeTokenPostWSReturn.status).
 */
public interface RevokeTokenStatus extends PolymorphBase
{
    public static final PolymorphMap<RevokeTokenStatus> POLYMORPH_MAP = new PolymorphMap<>(RevokeTokenStatus.class);
}
