// Stand-in for the print SDK's fax connection settings: how long a fax connection may take to open
// and to answer, in milliseconds.
package com.sec.print.mobileprint.fax;

public class FaxConnectionConfig {

    private int connectionTimeout = 30000;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    int getConnectionTimeout() {
        return connectionTimeout;
    }
}
