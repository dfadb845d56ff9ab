/*
 * Callback that receives the Alarm object it was registered on.
 */
package com.sec.print.smartuxmobile.ui;

public interface OnAlarmListener {
    public void onAlarm(Alarm alarm);
}
