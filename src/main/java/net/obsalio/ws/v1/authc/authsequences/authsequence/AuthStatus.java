/*
 * Marker type for authentication sequence statuses.
 */
package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of an authentication sequence; PasswordError, PasswordExpired, PasswordExpiring,
 * PasswordWeak, RemainingAttempts, ReminderSent and RemoteAuthFailure implement it.
 */
public interface AuthStatus extends PolymorphBase
{
    /**
     * One PolymorphMap is shared across the implementing status types and built from this
     * interface's class.
     */
    public static final PolymorphMap<AuthStatus> POLYMORPH_MAP = new PolymorphMap<>(AuthStatus.class);
}
