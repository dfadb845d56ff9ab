/*
 * How a printer was found; parcelled by name and fed into its ID.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

public enum DiscoveryType {
    WIFIDIRECT, NETWORK, USB, CLOUD
}
