/*
 * Defines the bit-mask options used to select agents by kind. There are two single flags, and ALL
 * is a named mask built from both.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpPAgentFilter extends ScpOptionsBitMask<ScpPAgentFilter> {
    public ScpPAgentFilter() {
        super();
    };
    /**
     * The constructors are private, so callers get masks only from the constants or from the
     * public empty constructor.
     */
    private ScpPAgentFilter(String nameIn) {
        super(nameIn);
    };
    private ScpPAgentFilter(String nameIn, ScpPAgentFilter[] componentsIn) {
        super(nameIn, componentsIn);
    };

    public static ScpPAgentFilter PRINTER_AGENT = new ScpPAgentFilter("PRT_AGENT");
    public static ScpPAgentFilter PC_AGENT = new ScpPAgentFilter("PC_AGENT");
    /**
     * ALL is declared after its components, because static fields initialize in order and would
     * otherwise still be null here.
     */
    public static ScpPAgentFilter ALL = new ScpPAgentFilter("ALL", new ScpPAgentFilter[] { PRINTER_AGENT, PC_AGENT });
}
