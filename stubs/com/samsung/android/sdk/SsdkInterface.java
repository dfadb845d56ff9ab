/*
 * Stand-in for the Samsung Mobile SDK's SsdkInterface (an outside library no package registry
 * serves): only the members that com.sec.android.ngen.common.lib.ssp.Ssp implements.
 */
package com.samsung.android.sdk;

import android.content.Context;

public interface SsdkInterface {

    void initialize(Context context) throws SsdkUnsupportedException;

    int getVersionCode();

    String getVersionName();

    boolean isFeatureEnabled(int type);
}
