/*
 * Names an agent's kind as string-valued ScpEnum constants, with a custom factory for names
 * outside the three constants. The class is final and its constructor is private, so values come
 * only from ByName.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public final class ScpPAgentType extends ScpEnum {
    private ScpPAgentType() {
    }

    public static ScpPAgentType ByName(String val) {
        return ScpEnum.ByValue(ScpPAgentType.class, val);
    }
    public String getName() {
        return (String)value;
    }

    /**
     * Uses the same lookup as ByName, so a custom name that matches a constant's string goes
     * through the same ScpEnum.ByValue path.
     */
    public static final ScpPAgentType AGENT_TYPE_CUSTOM(String valorig) {
        return ByName(valorig);
    }

    static public final ScpPAgentType AGENT_TYPE_PRT_AGENT = ByName("PRT_AGENT");
    static public final ScpPAgentType AGENT_TYPE_PC_AGENT = ByName("PC_AGENT");
    static public final ScpPAgentType AGENT_TYPE_POST_AGENT = ByName("POST_AGENT");
}
