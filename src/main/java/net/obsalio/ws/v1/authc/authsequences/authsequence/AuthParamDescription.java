/*
 * Marker type for authentication parameter descriptions.
 */
package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Description of a parameter of an authentication sequence; the *ParamDescription types implement
 * it.
 */
public interface AuthParamDescription extends PolymorphBase
{
    /**
     * Its PolymorphMap is constructed from this interface's class.
     */
    public static final PolymorphMap<AuthParamDescription> POLYMORPH_MAP = new PolymorphMap<>(AuthParamDescription.class);
}
