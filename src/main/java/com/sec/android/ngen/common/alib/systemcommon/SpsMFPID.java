/*
 * Wraps an MFPID and changes the ID only for Wi-Fi Direct discovery. There the BSSID always comes
 * first, even on a panel, and the DiscoveryType name takes the host's place when host is null.
 * getBSSID and getHost split the same "bssid/host" form.
 */
package com.sec.android.ngen.common.alib.systemcommon;

import android.text.TextUtils;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.DiscoveryType;

import java.text.MessageFormat;

/**
 * The class is to get the BSSID and IP of the device and make the ID.
 *
 *
 */
public final class SpsMFPID {

  final MFPID mBase;
  private final String mID;

  public SpsMFPID(String host, String bssid, DiscoveryType discoveryType) {
    mBase = new MFPID(host, bssid);
    // A switch on a null discoveryType throws NullPointerException.
    switch (discoveryType) {
      case WIFIDIRECT:
        mID =
            MessageFormat.format(MFPID.PATTERN, bssid, (host == null) ? discoveryType.name() : host);
        break;
      default:
        // Other discovery types keep the MFPID rule, so on a panel the ID is just the host.
        mID = mBase.mID;
        break;
    }
  }

  @Override
  public String toString() {
    return mID;
  }

  /**
   * Utility method
   * 
   * @param mfpid
   *          MFP ID
   * @return the BSSID part of the ID, or null if the ID is empty
   */

  public static String getBSSID(String mfpid) {
    return !TextUtils.isEmpty(mfpid) ? mfpid.split("/")[0] : null;
  }

  /**
   * Utility method
   * 
   * @param mfpid
   *          MFP ID
   * @return the host part of the ID, or null if there is none
   */
  public static String getHost(String mfpid) {
    if (!TextUtils.isEmpty(mfpid)) {
      String[] splitStr = mfpid.split("/");
      if (2 == splitStr.length) {
        return splitStr[1];
      }
    }
    return null;
  }
}
