package com.sec.sf.httpsdk;

import java.net.InetSocketAddress;

/******************************************************************************************
 * Internal helper class for managing pairs of InetSocketAddress instances.
 *
 *******************************************************************************************/
class InetAddressesPair {

    /**
     * Fields where address pair is stored.
     */
    InetSocketAddress addr1, addr2;

    /**
     * Constructor.
     */
    InetAddressesPair(InetSocketAddress addr1, InetSocketAddress addr2) {
        this.addr1 = addr1;
        this.addr2 = addr2;
    }

    /**
     * Address pairs equality comparison.
     */
    public boolean equals(InetAddressesPair o) {
        // Both addresses must be non-null. Order matters: (a, b) does not equal (b, a).
        return (o != null) && addr1.equals(o.addr1) && addr2.equals(o.addr2);
    }

    /**
     * Address pairs equality comparison for general objects.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof InetAddressesPair) && equals((InetAddressesPair) o);
    }

    /**
     * Hash code specialization.
     */
    @Override
    public int hashCode() {
        // Equal pairs give equal hashes, since both parts come from the addresses' own hashCode.
        return (addr1.hashCode() << 16) | addr2.hashCode();
    }

}
