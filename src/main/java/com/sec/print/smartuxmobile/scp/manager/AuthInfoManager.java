/*
 * Stores and reads authentication values as encrypted strings in the auth-info provider row whose
 * server_id is "scpCrtSvc", reached through the application's content resolver. Each save method
 * encrypts one value and passes it to writeStringToDB, which updates that row or inserts it when
 * no row matched. Each single-value read fetches one column through readStringFromDB and decrypts
 * it, while readAuthInfo loads every column in one query into an AuthInfo. One shared instance is
 * created lazily by getManager.
 */
package com.sec.print.smartuxmobile.scp.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.scp.provider.SCPDatabaseContract;
import com.sec.print.smartuxmobile.util.EncryptionUtils;

/**
 * 인증 정보만 집중적으로 관리한다.
 *
 */
public final class AuthInfoManager {
    /**
     * Lazily created shared instance; the synchronized getManager ensures concurrent first calls
     * all receive the same object.
     */
    private static AuthInfoManager sManager = null;

    public static synchronized AuthInfoManager getManager() {
        if (sManager == null) {
            sManager = new AuthInfoManager();
        }

        return sManager;
    }

    /**
     * A null argument stores an empty string instead of an encrypted value, so the column is
     * overwritten rather than left unchanged; every save method in this class follows this
     * pattern.
     */
    public boolean saveCountryCode(String countryCode) {
        return writeStringToDB(
                "country_code",
                (countryCode != null) ? EncryptionUtils.encrypt(countryCode,
                        "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveIdentifier(String identifier) {
        return writeStringToDB(
                "identifier", (identifier != null)
                        ? EncryptionUtils.encrypt(identifier,
                                "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveAppId(String appId) {
        return writeStringToDB("app_id",
                (appId != null) ? EncryptionUtils.encrypt(appId,
                        "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveMobileDeviceId(String mobileDeviceId) {
        return writeStringToDB(
                "mobile_device_id",
                (mobileDeviceId != null) ? EncryptionUtils.encrypt(mobileDeviceId,
                        "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveAccessToken(String accessToken) {
        return writeStringToDB(
                "access_token", (accessToken != null)
                        ? EncryptionUtils.encrypt(accessToken,
                                "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveClientVersionMajor(String clientVersionMajor) {
        return writeStringToDB(
                "client_ver_major",
                (clientVersionMajor != null) ? EncryptionUtils.encrypt(clientVersionMajor,
                        "YOUR_ENCRYPTION_KEY") : "");
    }

    public boolean saveClientVersionMinor(String clientVersionMinor) {
        return writeStringToDB(
                "client_ver_minor",
                (clientVersionMinor != null) ? EncryptionUtils.encrypt(clientVersionMinor,
                        "YOUR_ENCRYPTION_KEY") : "");
    }

    /**
     * Decrypts with the same key string used when saving; when readStringFromDB finds no cursor or
     * no row it returns null, and that null is passed to decrypt as is.
     */
    public String readCountryCode() {
        return EncryptionUtils.decrypt(
                readStringFromDB("country_code"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readIdentifier() {
        return EncryptionUtils.decrypt(
                readStringFromDB("identifier"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readAppId() {
        return EncryptionUtils.decrypt(
                readStringFromDB("app_id"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readMobileDeviceId() {
        return EncryptionUtils.decrypt(
                readStringFromDB("mobile_device_id"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readAccessToken() {
        return EncryptionUtils.decrypt(
                readStringFromDB("access_token"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readClientVersionMajor() {
        return EncryptionUtils.decrypt(
                readStringFromDB("client_ver_major"),
                "YOUR_ENCRYPTION_KEY");
    }

    public String readClientVersionMinor() {
        return EncryptionUtils.decrypt(
                readStringFromDB("client_ver_minor"),
                "YOUR_ENCRYPTION_KEY");
    }

    /**
     * Updates first, so an existing row keeps its other columns, and inserts only when no row
     * matched. For example, the first save of "identifier" updates 0 rows and inserts a row
     * holding identifier and server_id; later saves update that row. Returns false only when that
     * insert returns null.
     */
    private static boolean writeStringToDB(String name, String value) {
        boolean ret = true;

        ContentValues values = new ContentValues();
        values.put(name, value);

        ContentResolver cr = SmartUXMobile.getInstance().getContentResolver();

        int rows = cr.update(SCPDatabaseContract.AUTH_INFO_URI, values,
                "server_id=?",
                new String[] {"scpCrtSvc"});

        // server_id goes into the values only for the insert, because on update the selection
        // already names the row; without it the new row would not match the "server_id=?" queries
        // used by the read methods.
        if (rows <= 0) {
            values.put("server_id",
                    "scpCrtSvc");

            Uri status = cr.insert(SCPDatabaseContract.AUTH_INFO_URI, values);

            if (status == null) {
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Projects only the requested column of the first matching row, logs and returns null when the
     * cursor is null or empty, and closes the cursor in both non-null branches.
     */
    private static String readStringFromDB(String name) {
        String ret = null;

        ContentResolver cr = SmartUXMobile.getInstance().getContentResolver();

        Cursor c = cr.query(SCPDatabaseContract.AUTH_INFO_URI, new String[] {name},
                "server_id=?",
                new String[] {"scpCrtSvc"}, null);

        if (c == null) {
            Log.e("SmartUXMobile", "Failed to read auth. info");
        } else if (!c.moveToFirst()) {
            Log.e("SmartUXMobile", "Failed to read auth. info, no data");
            c.close();
        } else {
            ret = c.getString(c.getColumnIndex(name));
            c.close();
        }

        return ret;
    }

    /**
     * A null projection returns all columns of the first matching row; the raw strings are copied
     * out, the cursor is closed, and only then is each value decrypted. Returns null after logging
     * when there is no cursor or no row.
     */
    public AuthInfo readAuthInfo() {
        AuthInfo ret = null;

        ContentResolver cr = SmartUXMobile.getInstance().getContentResolver();

        Cursor c = cr.query(SCPDatabaseContract.AUTH_INFO_URI, null,
                "server_id=?",
                new String[] {"scpCrtSvc"}, null);

        if (c == null) {
            Log.e("SmartUXMobile", "Failed to read auth info");
        } else if (!c.moveToFirst()) {
            Log.e("SmartUXMobile", "Failed to read auth info, no data");
            c.close();
        } else {
            ret = new AuthInfo();
            ret.mCountryCode = c.getString(c
                    .getColumnIndex("country_code"));
            ret.mIdentifier = c.getString(c
                    .getColumnIndex("identifier"));
            ret.mAppId = c
                    .getString(c.getColumnIndex("app_id"));
            ret.mMobileDeviceId = c.getString(c
                    .getColumnIndex("mobile_device_id"));
            ret.mAccessToken = c.getString(c
                    .getColumnIndex("access_token"));
            ret.mClientVersionMajor = c.getString(c
                    .getColumnIndex("client_ver_major"));
            ret.mClientVersionMinor = c.getString(c
                    .getColumnIndex("client_ver_minor"));

            c.close();

            ret.mCountryCode = EncryptionUtils.decrypt(ret.mCountryCode,
                    "YOUR_ENCRYPTION_KEY");
            ret.mIdentifier = EncryptionUtils.decrypt(ret.mIdentifier,
                    "YOUR_ENCRYPTION_KEY");
            ret.mAppId = EncryptionUtils.decrypt(ret.mAppId,
                    "YOUR_ENCRYPTION_KEY");
            ret.mMobileDeviceId = EncryptionUtils.decrypt(ret.mMobileDeviceId,
                    "YOUR_ENCRYPTION_KEY");
            ret.mAccessToken = EncryptionUtils.decrypt(ret.mAccessToken,
                    "YOUR_ENCRYPTION_KEY");
            ret.mClientVersionMajor = EncryptionUtils.decrypt(ret.mClientVersionMajor,
                    "YOUR_ENCRYPTION_KEY");
            ret.mClientVersionMinor = EncryptionUtils.decrypt(ret.mClientVersionMinor,
                    "YOUR_ENCRYPTION_KEY");
        }

        return ret;
    }

    /**
     * Plain holder filled by readAuthInfo with the decrypted value of each auth column.
     */
    public static final class AuthInfo {
        public String mCountryCode = null;
        public String mIdentifier = null;
        public String mAppId = null;
        public String mMobileDeviceId = null;
        public String mAccessToken = null;
        public String mClientVersionMajor = null;
        public String mClientVersionMinor = null;
    }
}
