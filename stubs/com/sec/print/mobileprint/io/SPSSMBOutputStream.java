// Stand-in for the print SDK's SMB output stream: spools the job as a file on the printer's SMB print
// share (smb://ip/share/), with jcifs and the given domain, user name and password.
package com.sec.print.mobileprint.io;

import com.sec.print.mobileprint.MPLogger;

import java.io.IOException;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

public class SPSSMBOutputStream extends SPSOutputStream {

    private final String domain;
    private final String userName;
    private final String password;
    private final String ipAddress;
    private final String shareName;

    public SPSSMBOutputStream(String domain, String userName, String password, String ipAddress, String shareName) {
        this.domain = domain;
        this.userName = userName;
        this.password = password;
        this.ipAddress = ipAddress;
        this.shareName = shareName;
    }

    @Override
    public boolean open() {
        String url = "smb://" + ipAddress + "/" + shareName + "/job" + System.currentTimeMillis();
        try {
            NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(domain, userName, password);
            out = new SmbFileOutputStream(new SmbFile(url, auth));
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "open " + url + ": " + e);
            return false;
        }
    }
}
