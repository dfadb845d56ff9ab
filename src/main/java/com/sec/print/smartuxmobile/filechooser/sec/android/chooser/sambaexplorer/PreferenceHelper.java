/*
 * Holds one process-wide map from an SMB server or path string to the NTLM login used for it,
 * shared across the explorer's screens; clearAuth(null) empties the whole map.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import java.util.concurrent.ConcurrentHashMap;

import jcifs.smb.NtlmPasswordAuthentication;

public enum PreferenceHelper {
    INSTANCE;

    /**
     * ConcurrentHashMap rejects null keys and values, so setAuth needs both to be non-null.
     */
    private ConcurrentHashMap<String, NtlmPasswordAuthentication> mServersAuths = new ConcurrentHashMap<String, NtlmPasswordAuthentication>();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void setAuth(String server, NtlmPasswordAuthentication auth) {
        mServersAuths.put(server, auth);
    }

    public NtlmPasswordAuthentication getAuth(String server) {
        return mServersAuths.get(server);
    }

    public void clearAuth(String server) {
        if (server == null)
            mServersAuths.clear();
        else
            mServersAuths.remove(server);
    }
}
