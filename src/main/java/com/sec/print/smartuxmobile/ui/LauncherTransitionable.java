/*
 * Contract for a view that takes part in Launcher transitions. It exposes its content view and
 * receives prepare, start, step and end callbacks. Each callback says whether the change is
 * animated and whether it heads toward the workspace, and a step carries a progress value t.
 */
package com.sec.print.smartuxmobile.ui;

import android.view.View;

interface LauncherTransitionable {
    @SuppressWarnings("javadocs")
    View getContent();

    @SuppressWarnings("javadocs")
    void onLauncherTransitionPrepare(Launcher l, boolean animated, boolean toWorkspace);

    @SuppressWarnings("javadocs")
    void onLauncherTransitionStart(Launcher l, boolean animated, boolean toWorkspace);

    @SuppressWarnings("javadocs")
    void onLauncherTransitionStep(Launcher l, float t);

    @SuppressWarnings("javadocs")
    void onLauncherTransitionEnd(Launcher l, boolean animated, boolean toWorkspace);
}
