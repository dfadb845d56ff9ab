/*
 * Represents an agent's online state as integer-valued ScpEnum constants. getValue and toString
 * both check whether the stored value is an Integer and fall back when it is not.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPAgentStatus extends ScpEnum {
    private ScpPAgentStatus() {
    }

    public static ScpPAgentStatus ByValue(int val) {
        return ScpEnum.ByValue(ScpPAgentStatus.class, val);
    }
    public int getValue() {
        // A non-Integer value gives 0xffffffff, which is -1 as an int and is also the value of
        // STATUS_UNKNOWN.
        return (value instanceof Integer) ? (Integer)value : 0xffffffff;
    }

    @Override
    public String toString() {
        String res;
        if (value instanceof Integer) {
            // Example: ByValue(1) prints "ONLINE", ByValue(0) prints "OFFLINE", and ByValue(7) or
            // STATUS_UNKNOWN (-1) falls through to "UNKNOWN".
            switch(((Integer)value).intValue()) {
                case 0: res = "OFFLINE"; break;
                case 1: res = "ONLINE"; break;
                default: res = "UNKNOWN"; break;
            }
        } else {
            res = "Invalid value";
        }
        return res;
    }

    static public final ScpPAgentStatus STATUS_UNKNOWN = ByValue(0xffffffff);
    static public final ScpPAgentStatus STATUS_OFF = ByValue(0);
    static public final ScpPAgentStatus STATUS_ON = ByValue(1);

    /**
     * Wraps codes outside the known set; toString reports them as "UNKNOWN".
     */
    public static final ScpPAgentStatus STATUS_CUSTOM(int valorig) {
        return ByValue(valorig);
    }

}
