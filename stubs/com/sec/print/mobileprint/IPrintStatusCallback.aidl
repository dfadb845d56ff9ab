// Stand-in for the print SDK's status callback: the print service reports each status change of a
// job (a PrintingStatusMonitor status value and its page number, percentage or error code).
package com.sec.print.mobileprint;

interface IPrintStatusCallback {
    void statusChanged(int status, int pageIndex);
}
