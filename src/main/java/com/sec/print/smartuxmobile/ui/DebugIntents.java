/*
 * Two action-name constants, one asking for the database to be deleted and one for it to be
 * migrated.
 */
package com.sec.print.smartuxmobile.ui;

/**
 * Package-level internal debugging intents
 */
interface DebugIntents {
    static final String DELETE_DATABASE = "com.sec.android.print.remoteui.action.DELETE_DATABASE";
    static final String MIGRATE_DATABASE = "com.sec.android.print.remoteui.action.MIGRATE_DATABASE";
}
