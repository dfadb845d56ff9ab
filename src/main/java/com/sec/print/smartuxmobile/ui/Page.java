/*
 * Index-based access to the child views on one page, covering counting, lookup and removal.
 */
package com.sec.print.smartuxmobile.ui;

import android.view.View;

interface Page {
    abstract View getChildOnPageAt(int i);

    abstract int getPageChildCount();

    abstract int indexOfChildOnPage(View v);

    abstract void removeAllViewsOnPage();

    abstract void removeViewOnPageAt(int i);
}
