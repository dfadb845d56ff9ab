/*
 * An ItemInfo that also carries the ComponentName of an item to add.
 */
package com.sec.print.smartuxmobile.ui;

import android.content.ComponentName;

class PendingAddItemInfo extends ItemInfo {
    ComponentName componentName;
}
