/*
 * Names an agent's service state as string-valued ScpEnum constants. Lookups go through
 * ScpEnum.ByValue, so the three constants and any custom name come through the same path.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPAgentServiceStatus extends ScpEnum {
    private ScpPAgentServiceStatus() {
    }

    /**
     * Every constant and every custom value is obtained through this one lookup, keyed by this
     * class and the string.
     */
    public static ScpPAgentServiceStatus ByName(String val) {
        return ScpEnum.ByValue(ScpPAgentServiceStatus.class, val);
    }
    public String getName() {
        return (String)value;
    }

    static public final ScpPAgentServiceStatus SVC_STATUS_UNKNOWN = ByName("UNKNOWN");
    static public final ScpPAgentServiceStatus SVC_STATUS_OFF = ByName("OFF_SERVICE");
    static public final ScpPAgentServiceStatus SVC_STATUS_ON = ByName("ON_SERVICE");

    /**
     * Accepts names beyond the three constants, using the same lookup as ByName.
     */
    public static final ScpPAgentServiceStatus SVC_STATUS_CUSTOM(String valorig) {
        return ByName(valorig);
    }

}
