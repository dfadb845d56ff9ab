/*
 * Lazily creates a single shared object that answers feature-flag queries by reading integer
 * resources through the running application instance. Each query reads the resource again on every
 * call.
 */
package com.sec.print.smartuxmobile.common;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;

public final class Features {

    /*
     * Features is singleton class
     */
    private static Features sFeatures = null;

    /**
     * Synchronized on the class, so concurrent first calls still create just one instance.
     */
    public synchronized static Features getFeatures() {
        if (sFeatures == null) {
            sFeatures = new Features();
        }
        return sFeatures;
    }

    public synchronized boolean isSCPDumpEnabled() {
        int dump = SmartUXMobile.getInstance().getResources().getInteger(R.integer.enable_scp_dump);
        // Dumps stay disabled whatever the resource value is
        return false;
    }

    public synchronized boolean isSCPLogsEnabled() {
        int logs = SmartUXMobile.getInstance().getResources().getInteger(R.integer.enable_scp_logs);
        // Logs stay disabled whatever the resource value is
        return false;
    }

    /**
     * Any nonzero resource value enables the feature: 1 or -1 gives true and 0 gives false. It
     * depends on SmartUXMobile.getInstance() being non-null, which holds only after the
     * application's onCreate has run.
     */
    public synchronized boolean isSimpleScanningNotificationEnabled() {
        int scannings = SmartUXMobile.getInstance().getResources()
                .getInteger(R.integer.enable_simple_scanning_notification);
        return scannings != 0;
    }

    public synchronized boolean isSimpleSCPNotificationEnabled() {
        int scannings = SmartUXMobile.getInstance().getResources()
                .getInteger(R.integer.enable_simple_scp_notification);
        return scannings != 0;
    }
}
