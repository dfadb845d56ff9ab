/*
 * Scans a range of last octets on the current Wi-Fi subnet and returns the host names of addresses
 * that answer a reachability probe. The device's own address, the gateway and both DNS servers are
 * skipped. The loader follows the AsyncTaskLoader cycle: it caches the last list in mData,
 * delivers it again on start, reloads when there is no cache or the content has changed, cancels
 * on stop and drops the cache on reset.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HostsLoader extends AsyncTaskLoader<List<String>> {
    private final static String TAG = "HostsLoader";
    /**
     * The scan covers last octets from mStartHost inclusive to mEndHost exclusive.
     */
    private final int mStartHost;
    private final int mEndHost;
    /**
     * Timeout in milliseconds for the first probe; each retry adds this amount again.
     */
    private final static int REACHABLE_TIMEOUT = 200;
    private final static int REACH_ATTEMPTS = 2;

    private List<String> mData;

    public HostsLoader(Context context, int start, int end) {
        super(context);
        mStartHost = start;
        mEndHost = end;
    }

    /**
     * The DHCP address is stored low byte first, so 0x0101A8C0 gives "192.168.1.".
     */
    private static String getIPsubnet(int address) {
        return String.valueOf(address & 0xFF)
                + "." + ((address >>>= 8) & 0xFF)
                + "." + ((address >>>= 8) & 0xFF)
                + ".";
    }

    @Override
    public List<String> loadInBackground() {
        List<String> list = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        // Without connection info the own address is 0, so last octet 0 is excluded instead.
        int ipAddress = wifiManager.getConnectionInfo() == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        String subNet, ipSubAddress;
        int scanned = 0;
        // The top byte of each value is the last octet, which is compared against the loop index
        // i.
        int[] exludedIpSubAddresses = new int[4];
        exludedIpSubAddresses[0] = (ipAddress >> 24) & 0xff;
        exludedIpSubAddresses[1] = (dhcp.gateway >> 24) & 0xff;
        exludedIpSubAddresses[2] = (dhcp.dns1 >> 24) & 0xff;
        exludedIpSubAddresses[3] = (dhcp.dns2 >> 24) & 0xff;

        subNet = getIPsubnet(dhcp.ipAddress);
        if (subNet.endsWith("*")) { //we should remove the * symbol
            subNet = subNet.substring(0, subNet.length() - 1);
        }

        // The array must be sorted before the binarySearch calls below.
        Arrays.sort(exludedIpSubAddresses);
        for (int i = mStartHost; i < mEndHost; i++) {
            ipSubAddress = subNet + String.valueOf(i);
            scanned++;
            int timeout = REACHABLE_TIMEOUT;
            // Probes each host at most twice, with timeouts of 200 ms and then 400 ms, sleeping 20
            // ms before each probe.
            for (int j = 0; j < REACH_ATTEMPTS; j++) {

                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Wait interrupted!");
                }

                try {
                    InetAddress address = InetAddress.getByName(ipSubAddress);
                    // Excluded octets never reach isReachable, but their loop still runs both
                    // iterations.
                    if (Arrays.binarySearch(exludedIpSubAddresses, i) < 0 && address.isReachable(timeout)) {
                        // getCanonicalHostName returns the textual IP when no name can be
                        // resolved.
                        list.add(address.getCanonicalHostName());
                        // Ends the retry loop once the host has answered.
                        j = REACH_ATTEMPTS;
                    }
                } catch (IOException e) {
                    Log.d(TAG, "Failed to reach " + ipSubAddress + e.getMessage());
                }

                // A cancelled load returns the hosts found so far.
                if (isLoadInBackgroundCanceled()) {
                    return list;
                }

                timeout += REACHABLE_TIMEOUT;
            }
        }

        Log.d(TAG, "Scanned " + mStartHost + "-" + mEndHost + " found: " + list.size());
        return list;
    }

    @Override
    public void deliverResult(List<String> data) {
        // After a reset, results are discarded rather than cached.
        if (isReset()) {
            return;
        }

        mData = data;

        // Results are cached even while the loader is stopped, but they are only passed on while
        // it is started.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }

        // Reloads only when there is no cached list or a content change is pending.
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Cancels any running scan and clears the cache, so the next start scans again.
        onStopLoading();

        if (mData != null) {
            mData = null;
        }
    }

}
