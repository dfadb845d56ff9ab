/*
 * Holds one of two constants, STOP or CONTINUE, with no other data.
 */
package com.sec.android.ngen.common.lib.ssp.job;

public enum JobConfirmValue {
    STOP, CONTINUE
}
