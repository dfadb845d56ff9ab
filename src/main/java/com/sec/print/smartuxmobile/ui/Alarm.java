package com.sec.print.smartuxmobile.ui;

/**
 * An alarm, handed to its OnAlarmListener when it goes off.
 */
public class Alarm {
}
