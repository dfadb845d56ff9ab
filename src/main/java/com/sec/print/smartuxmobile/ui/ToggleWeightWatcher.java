/*
 * Activity subclass that adds no behaviour of its own to Activity.
 */
package com.sec.print.smartuxmobile.ui;

import android.app.Activity;

public class ToggleWeightWatcher extends Activity  {
}
