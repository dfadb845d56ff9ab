/*
 * Stand-in for the cloud-print companion app (package com.sec.cloudprint) on the phone, installed
 * into the Robolectric host: its package, at the lowest version the app accepts, and its provider
 * content://com.sec.cloudprint.provider with the registration rows for the public server
 * (server_id scpCrtSvc) in sluk_info and auth_info, and its registration screen, the activity that
 * answers com.sec.cloudprint.START_SCP_PUBLIC (the companion app's own, so it opens outside this app). The companion app keeps those values encrypted
 * with its own key, which this stand-in does not have: each value is an opaque Base64 block. The
 * start and the tests call install(Application) once the application exists.
 */
package standin.cloudprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;

import org.robolectric.Robolectric;

import java.security.SecureRandom;

/**
 * Has only static members and is used once per application, after the application is created.
 */
public final class CloudPrintHost {

    public static final String PACKAGE_NAME = "com.sec.cloudprint";
    /**
     * The version code the installed package reports.
     */
    public static final int VERSION_CODE = 70;
    public static final String REGISTRATION_ACTION = "com.sec.cloudprint.START_SCP_PUBLIC";

    /**
     * These columns of the sluk_info row each get a random block; server_id is set apart.
     */
    private static final String[] SLUK_COLUMNS = {"protocol", "domain", "path", "port", "upload_location",
            "market_agreement"};
    /**
     * The same holds for the auth_info row.
     */
    private static final String[] AUTH_COLUMNS = {"identifier", "access_token", "country_code", "mobile_device_id",
            "app_id", "client_ver_major", "client_ver_minor"};

    private CloudPrintHost() {
    }

    /**
     * Installs the companion app and registers its provider with one registration row per table.
     */
    public static CloudPrintProvider install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE_NAME;
        info.versionCode = VERSION_CODE;
        info.versionName = "stand-in";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE_NAME;
        // Robolectric's package manager now reports the package as installed, so lookups by
        // PACKAGE_NAME find it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName registration = new ComponentName(PACKAGE_NAME, PACKAGE_NAME + ".RegistrationActivity");
        IntentFilter filter = new IntentFilter(REGISTRATION_ACTION);
        // Implicit intents passed to startActivity get CATEGORY_DEFAULT added, so the filter needs
        // it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must be known to the package manager before a filter can be attached to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(registration);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(registration, filter);

        // Builds a new provider instance and registers it under its authority, so resolver calls
        // reach it.
        CloudPrintProvider provider = Robolectric.buildContentProvider(CloudPrintProvider.class)
                .create(CloudPrintProvider.AUTHORITY).get();
        // Rows go straight into the provider rather than through a content resolver, one row for
        // each table.
        provider.insert(tableUri(CloudPrintProvider.SLUK_INFO), registrationRow(SLUK_COLUMNS));
        provider.insert(tableUri(CloudPrintProvider.AUTH_INFO), registrationRow(AUTH_COLUMNS));
        // Returned so a test can read or change the rows later.
        return provider;
    }

    private static ContentValues registrationRow(String[] columns) {
        // Each row gets fresh blocks, so values differ between the tables and between runs.
        SecureRandom random = new SecureRandom();
        ContentValues row = new ContentValues();
        row.put("server_id", "scpCrtSvc");
        for (String column : columns) {
            // 16 random bytes give 24 Base64 characters, the last two being "=" padding; NO_WRAP
            // keeps them on one line.
            byte[] block = new byte[16];
            random.nextBytes(block);
            row.put(column, Base64.encodeToString(block, Base64.NO_WRAP));
        }
        return row;
    }

    private static Uri tableUri(String table) {
        return Uri.parse("content://" + CloudPrintProvider.AUTHORITY + "/" + table);
    }
}
