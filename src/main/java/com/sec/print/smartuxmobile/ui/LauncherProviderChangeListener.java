/*
 * Single callback, with no arguments, for changes to the launcher provider.
 */
package com.sec.print.smartuxmobile.ui;

public interface LauncherProviderChangeListener {
    void onLauncherProviderChange();
}
