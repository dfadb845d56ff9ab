package com.sec.print.smartuxmobile.ui;

/**
 * Base of the launcher's item descriptions.
 */
class ItemInfo {
}
