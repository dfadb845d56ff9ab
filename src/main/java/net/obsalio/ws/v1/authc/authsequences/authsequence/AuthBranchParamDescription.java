/*
 * Marker type for branch parameter descriptions of an authentication sequence.
 */
package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Description of a branch parameter of an authentication sequence; the *ParamDescription types
 * implement it.
 */
public interface AuthBranchParamDescription extends PolymorphBase
{
    /**
     * Its PolymorphMap is built from this interface's class.
     */
    public static final PolymorphMap<AuthBranchParamDescription> POLYMORPH_MAP = new PolymorphMap<>(AuthBranchParamDescription.class);
}
