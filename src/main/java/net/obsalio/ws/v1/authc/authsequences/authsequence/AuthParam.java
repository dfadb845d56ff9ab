/*
 * Marker type for authentication sequence parameters.
 */
package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A parameter of an authentication sequence; UserNameParam, PasswordParam, PinParam, OAuthParam,
 * OAuthInitParam and UpdateRegistrationConfirm implement it.
 */
public interface AuthParam extends PolymorphBase
{
    /**
     * One PolymorphMap is shared by all implementations and built from this interface's class.
     */
    public static final PolymorphMap<AuthParam> POLYMORPH_MAP = new PolymorphMap<>(AuthParam.class);
}
