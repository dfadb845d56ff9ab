/*
 * Starts a secure-print activity after filling the intent with extras. These are the selected
 * device's IP, MAC address and serial number, the job-accounting user ID and password, and the
 * component of AccountInfoActivity. The app instance from SmartUXMobile supplies the context and
 * content resolver for every lookup. The user credentials are sent only when job accounting is
 * enabled and an account type is stored; otherwise both are empty strings.
 */
package com.sec.print.smartuxmobile.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.ui.activity.AccountInfoActivity;

public final class SecurePrintHelper {

    /**
     * Extras are added before the launch, so the started activity receives all of them at once.
     */
    public static void startActivity(final Intent intent, final Bundle options) {
        updateIntentDeviceInfo(intent);

        updateIntentUserInfo(intent);

        // Passes AccountInfoActivity's component so the receiving side can refer to it.
        intent.putExtra("ACCOUNT_INFO_COMPONENT", new ComponentName(SmartUXMobile.getInstance(), AccountInfoActivity.class));

        SmartUXMobile.getInstance().startActivity(intent, options);
    }

    private static void updateIntentDeviceInfo(final Intent intent) {
        SpsPrinterInfo printerInfo = SelectedPrinter.getSPSPrinter(SmartUXMobile.getInstance().getContentResolver());
        // With no selected printer the IP extra is an empty string rather than missing.
        intent.putExtra("DEVICE_IP_ADDRESS", printerInfo != null ? printerInfo.getIP() : "");

        // null is passed as the fallback for DeviceService.getString, so the MAC and serial extras
        // hold whatever it returns when the attribute is unavailable.
        intent.putExtra("DEVICE_MAC_ADDRESS", DeviceService.getString(SmartUXMobile.getInstance(), DeviceAttribute.DA_NETWORK_MACADDRESS, null));

        intent.putExtra("DEVICE_SERIAL_NUMBER",
                DeviceService.getString(SmartUXMobile.getInstance(), DeviceAttribute.DA_SYSTEM_SERIALNUMBER, null));
    }

    private static void updateIntentUserInfo(final Intent intent) {
        // The account type is checked for null first because switching on a null enum would throw.
        if (SettingsManager.getManager().readBoolean("job_accounting_enabled") &&
                SettingsManager.getManager().readJobAccountingAccountType() != null) {

            switch (SettingsManager.getManager().readJobAccountingAccountType()) {
                case ID_PW:
                    intent.putExtra("USER_ID", SettingsManager.getManager().readString("job_accounting_user_id"));
                    intent.putExtra("USER_PASSWORD", SettingsManager.getManager().readJobAccountingPassword());
                    break;

                // ID_ONLY sends the stored user ID with an empty password.
                case ID_ONLY:
                    intent.putExtra("USER_ID", SettingsManager.getManager().readString("job_accounting_user_id"));
                    intent.putExtra("USER_PASSWORD", "");
                    break;

                // PIN_LOGIN reaches this branch, so it sends empty ID and password, just as
                // disabled accounting does.
                default:
                    intent.putExtra("USER_ID", "");
                    intent.putExtra("USER_PASSWORD", "");
                    break;
            }
        } else {
            intent.putExtra("USER_ID", "");
            intent.putExtra("USER_PASSWORD", "");
        }
    }
}
