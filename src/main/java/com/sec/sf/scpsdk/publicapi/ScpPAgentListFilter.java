/*
 * Defines the bit-mask options that pick which agent lists to query: the user's own list, the
 * friends' list, or both.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpPAgentListFilter extends ScpOptionsBitMask<ScpPAgentListFilter> {
    public ScpPAgentListFilter() {
        super();
    };
    private ScpPAgentListFilter(String nameIn) {
        super(nameIn);
    };

    public static ScpPAgentListFilter MY_LIST = new ScpPAgentListFilter("my");
    public static ScpPAgentListFilter FRIEND_LIST = new ScpPAgentListFilter("friend");
    /**
     * ALL is built with and() from the two flags declared above it, which must already be
     * initialized, so this line has to stay below them.
     */
    public static ScpPAgentListFilter ALL = MY_LIST.and(FRIEND_LIST);
}
