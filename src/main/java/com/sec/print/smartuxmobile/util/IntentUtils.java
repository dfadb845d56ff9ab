package com.sec.print.smartuxmobile.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.sec.print.smartuxmobile.application.SmartUXMobile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Intent utilities
 */
public final class IntentUtils {
    /**
     * Chooses how createChooser uses its package set: keep every resolved app, keep only the
     * listed packages, or keep all except the listed ones.
     */
    public enum ChooserPackagesFilter {
        ALL,
        INCLUDED,
        EXCLUDED
    }

    /**
     * Finds the activities that handle an intent built from the action, extras and type, and keeps
     * those allowed by the package filter. Each kept activity gets its own explicit intent. The
     * result is null if nothing matches, the single explicit intent if exactly one matches (no
     * dialog), or a system chooser otherwise. packages must not be null when the filter is
     * INCLUDED or EXCLUDED.
     */
    public static Intent createChooser(String intentAction, Bundle intentExtras, String intentType, HashSet<String> packages,
                                       ChooserPackagesFilter packagesFilter, CharSequence chooserDialogTitle) {
        // check if provided action is valid, other fields are optional
        Intent result;
        // The action is the only required argument; an empty action returns null before the
        // PackageManager is queried.
        if (TextUtils.isEmpty(intentAction)) {
            Log.e("SmartUXMobile", "Failed to create intent chooser, invalid intent action");
            result = null;
        } else {
            // create share intent without context
            Intent shareIntent = new Intent(intentAction);

            // glue optional extras if has such
            if (intentExtras != null) {
                shareIntent.replaceExtras(intentExtras);
            }

            // glue optional type if valid
            if (!TextUtils.isEmpty(intentType)) {
                shareIntent.setType(intentType);
            }

            // resolve activities that handles given share intent
            PackageManager packageManager = SmartUXMobile.getInstance().getPackageManager();
            // This query intent is used only to find candidate activities; it is never returned.
            List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(shareIntent, 0);

            // check if has resolvers for given share intent
            if (resolveInfo == null || resolveInfo.isEmpty()) {
                Log.e("SmartUXMobile", "Failed to create intent chooser, no applications to handle share intent");
                result = null;
            } else {
                // fill target direct share intents list
                ArrayList<Intent> targetShareIntents = new ArrayList<>();
                for (ResolveInfo info : resolveInfo) {
                    // check if current resolved intent must be added to the target direct share intents list
                    if (packagesFilter == null || packagesFilter == ChooserPackagesFilter.ALL ||
                            (packagesFilter == ChooserPackagesFilter.EXCLUDED && !packages.contains(info.activityInfo.applicationInfo.packageName)) ||
                            (packagesFilter == ChooserPackagesFilter.INCLUDED && packages.contains(info.activityInfo.applicationInfo.packageName))) {
                        // create share intent for current application
                        Intent intent = new Intent(intentAction);
                        // glue optional extras if has such
                        if (intentExtras != null) {
                            intent.replaceExtras(intentExtras);
                        }

                        // glue optional type if valid
                        if (!TextUtils.isEmpty(intentType)) {
                            intent.setType(intentType);
                        }

                        // set package name to intent directly
                        intent.setClassName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);

                        // add intent to the target direct share intents list
                        targetShareIntents.add(intent);
                    }
                }

                // create intent chooser with target direct share intents
                if (targetShareIntents.size() == 0) {
                    // Activities can resolve and still all be filtered out, which also returns
                    // null.
                    result = null;
                } else if (targetShareIntents.size() == 1) {
                    result = targetShareIntents.get(0);
                } else {
                    // The first target becomes the chooser's base intent and the rest are passed
                    // as initial intents. For example, three matches give a chooser built on the
                    // first and an array of the other two, and all three appear in the dialog.
                    Intent chooser = Intent.createChooser(targetShareIntents.remove(0), chooserDialogTitle);
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));

                    result = chooser;
                }
            }
        }

        return result;
    }
}
