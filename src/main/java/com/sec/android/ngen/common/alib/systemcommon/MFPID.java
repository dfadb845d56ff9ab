/*
 * Builds an ID string for an MFP. On a panel the ID is just the host. On mobile it is the network
 * BSSID and the host joined by PATTERN as "bssid/host". The static helpers split such a string on
 * '/' to get the parts back.
 */
package com.sec.android.ngen.common.alib.systemcommon;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.sec.android.lib.common.platform.Platform;

import java.text.MessageFormat;

/**
 * The class is to get the BSSID and IP of the device and make the ID.
 *
 *
 */
public class MFPID {

  protected static final String PATTERN = "{0}/{1}";
  protected static final int VARS_IN_PATTERN = 2;
  /**
   * mID is package-private so SpsMFPID can reuse the ID built here.
   */
  final String mID;

  /**
   * 
   * @param context
   *          Context
   * @param host
   *          of MFP
   */
  public MFPID(Context context, String host) {
    if (Platform.isPanel()) {
      mID = host;
    } else {
      // On mobile the ID combines the BSSID of the current Wi-Fi connection with the host
      WifiManager wfm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
      // getBSSID() can return null when no network is connected. MessageFormat then writes the
      // text "null" into the ID.
      String bssid = wfm.getConnectionInfo().getBSSID();
      mID = MessageFormat.format(PATTERN, bssid, host);
    }
  }

  /**
   * 
   * @param host
   *          of MFP
   * @param bssid
   *          of the network the MFP was found on
   */
  public MFPID(String host, String bssid) {
    if (Platform.isPanel()) {
      mID = host;
    } else {
      mID = MessageFormat.format(PATTERN, bssid, host);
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
  public static final String getBSSID(String mfpid) {
    return !TextUtils.isEmpty(mfpid) ? mfpid.split("/")[0] : null;
  }

  /**
   * Utility method
   * 
   * @param mfpid
   *          MFP ID
   * @return the address part of the ID, or null if there is none
   */
  public static final String getIpAddress(String mfpid) {
    if (!TextUtils.isEmpty(mfpid)) {
      String[] splitStr = mfpid.split("/");
      // A panel ID has no '/', so splitting gives one part and null is returned.
      if (2 == splitStr.length) {
        return splitStr[1];
      }
    }
    return null;
  }
}
