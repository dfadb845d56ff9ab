/*
 * Holds custom permission name strings as compile-time constants in a nested permission class, so
 * code can refer to them without repeating the literals.
 */
package com.sec.print.smartuxmobile;

public final class Manifest {
    /**
     * Mirrors the name of the permission block in a manifest, and each field holds the full dotted
     * permission name exactly as declared.
     */
    public static final class permission {
        public static final String INSTALL_SHORTCUT="com.android.launcher.permission.INSTALL_SHORTCUT";
        public static final String UNINSTALL_SHORTCUT="com.android.launcher.permission.UNINSTALL_SHORTCUT";
        public static final String READ_SETTINGS="com.sec.android.print.remoteui.permission.READ_SETTINGS";
        public static final String WRITE_SETTINGS="com.sec.android.print.remoteui.permission.WRITE_SETTINGS";
        public static final String C2D_MESSAGE="com.sec.print.smartuxmobile.permission.C2D_MESSAGE";
        public static final String RECEIVE_LAUNCH_BROADCASTS="com.sec.android.print.remoteui.permission.RECEIVE_LAUNCH_BROADCASTS";
        public static final String RECEIVE_FIRST_LOAD_BROADCAST="com.sec.android.print.remoteui.permission.RECEIVE_FIRST_LOAD_BROADCAST";
    }
}
