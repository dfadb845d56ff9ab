/*
 * Names the button reported to click listeners.
 */
package com.sec.print.smartuxmobile.dialog;

public enum DialogButton {POSITIVE_BUTTON, NEGATIVE_BUTTON, OK, CANCEL, YES, NO};
