/*
 * Types the status entries of a createToken reply and holds one PolymorphMap built from this
 * interface's class for all implementations.
 */
package net.obsalio.ws.v1.tokenmgt.tokenmanager;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a createToken (TokenManagerCreateTokenPostWSReturn.status); TooManySessions
 * implements it.
 */
public interface CreateTokenStatus extends PolymorphBase
{
    public static final PolymorphMap<CreateTokenStatus> POLYMORPH_MAP = new PolymorphMap<>(CreateTokenStatus.class);
}
