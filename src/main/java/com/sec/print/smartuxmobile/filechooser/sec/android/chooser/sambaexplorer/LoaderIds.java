/*
 * Distinct constant integer ids for loaders; the private constructor keeps the class from being
 * instantiated.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

public final class LoaderIds {
    private LoaderIds() {
    }

    public static final int LOADER_ID_FILES = 0;
    public static final int LOADER_ID_SMBS = 1;
    public static final int LOADER_ID_HOSTS_0 = 2;
    public static final int LOADER_ID_HOSTS_1 = 3;
    public static final int LOADER_ID_HOSTS_2 = 4;
}
