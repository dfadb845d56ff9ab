/*
 * Saves and loads the protocol, domain, path, port, upload location and market agreement values as
 * encrypted strings in the provider row keyed by server_id "scpCrtSvc". saveSlukInfo writes all
 * supplied values in one update and inserts the row when the update matches nothing. readSlukInfo
 * reads every column back and decrypts them into a SlukInfo. One shared instance is created lazily
 * through getManager, the same way as in the other managers.
 */
package com.sec.print.smartuxmobile.scp.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.scp.provider.SCPDatabaseContract;
import com.sec.print.smartuxmobile.util.EncryptionUtils;

public final class SlukInfoManager {
    /**
     * Lazily created shared instance, guarded by the synchronized getManager.
     */
    private static SlukInfoManager sManager = null;
    
    public static synchronized SlukInfoManager getManager() {
        if (sManager == null) {
            sManager = new SlukInfoManager();
        }
        
        return sManager;
    }
    
    /**
     * Only non-empty arguments are put into the values, so passing null or "" leaves that column's
     * stored value untouched when an existing row is updated; for example, saveSlukInfo("https",
     * null, null, null, null, null) changes only protocol. Returns false only when the fallback
     * insert returns null.
     */
    public boolean saveSlukInfo(String protocol, String domain, String path, String port, String ul, String marketAgreement) {
        boolean ret = true;
        
        ContentValues values = new ContentValues();
        
        if (!TextUtils.isEmpty(protocol)) {
            values.put("protocol", 
                    EncryptionUtils.encrypt(protocol, "YOUR_ENCRYPTION_KEY"));
        }
        
        if (!TextUtils.isEmpty(domain)) {
            values.put("domain", 
                    EncryptionUtils.encrypt(domain, "YOUR_ENCRYPTION_KEY"));
        }
        
        if (!TextUtils.isEmpty(path)) {
            values.put("path", 
                    EncryptionUtils.encrypt(path, "YOUR_ENCRYPTION_KEY"));
        }
        
        if (!TextUtils.isEmpty(port)) {
            values.put("port", 
                    EncryptionUtils.encrypt(port, "YOUR_ENCRYPTION_KEY"));
        }
        
        if (!TextUtils.isEmpty(ul)) {
            values.put("upload_location", 
                    EncryptionUtils.encrypt(ul, "YOUR_ENCRYPTION_KEY"));
        }
        
        if (!TextUtils.isEmpty(marketAgreement)) {
            values.put("market_agreement", 
                    EncryptionUtils.encrypt(marketAgreement, "YOUR_ENCRYPTION_KEY"));
        }
        
        ContentResolver cr = SmartUXMobile.getInstance().getContentResolver();
        
        int rows = cr.update(SCPDatabaseContract.SLUK_INFO_URI, values, 
                "server_id=?", 
                new String[] {"scpCrtSvc"});
        
        // Zero updated rows means no matching row exists yet; server_id is added so the inserted
        // row is found by later "server_id=?" queries.
        if (rows <= 0) {
            values.put("server_id", "scpCrtSvc");
            
            Uri status = cr.insert(SCPDatabaseContract.SLUK_INFO_URI, values);
            
            if (status == null) {
                ret = false;
            }
        }
        
        return ret;
    }
    
    
    /**
     * Queries all columns of the first row for server_id, copies the raw strings, closes the
     * cursor, then decrypts each value; returns null after logging when the query yields no cursor
     * or no row.
     */
    public SlukInfo readSlukInfo() {
        SlukInfo ret = null;
        
        ContentResolver cr = SmartUXMobile.getInstance().getContentResolver();
        
        Cursor c = cr.query(SCPDatabaseContract.SLUK_INFO_URI, null, "server_id=?", new String[] {"scpCrtSvc"}, null);
        
        if (c == null) {
            Log.e("SmartUXMobile", "Failed to read sluk info");
        } else if (!c.moveToFirst()) {
            Log.e("SmartUXMobile", "Failed to read sluk info, no data");
            c.close();
        } else {
            ret = new SlukInfo();
            ret.mProtocol = c.getString(c.getColumnIndex("protocol"));
            ret.mDomain = c.getString(c.getColumnIndex("domain"));
            ret.mPath = c.getString(c.getColumnIndex("path"));
            ret.mPort = c.getString(c.getColumnIndex("port"));
            ret.mUploadLocation = c.getString(c.getColumnIndex("upload_location"));
            ret.mMarketAgreement = c.getString(c.getColumnIndex("market_agreement"));
            
            c.close();
            
            // A column that was never saved comes back from the cursor as null and is passed
            // straight to decrypt.
            ret.mProtocol = EncryptionUtils.decrypt(ret.mProtocol, "YOUR_ENCRYPTION_KEY");
            ret.mDomain = EncryptionUtils.decrypt(ret.mDomain, "YOUR_ENCRYPTION_KEY");
            ret.mPath = EncryptionUtils.decrypt(ret.mPath, "YOUR_ENCRYPTION_KEY");
            ret.mPort = EncryptionUtils.decrypt(ret.mPort, "YOUR_ENCRYPTION_KEY");
            ret.mUploadLocation = EncryptionUtils.decrypt(ret.mUploadLocation, "YOUR_ENCRYPTION_KEY");
            ret.mMarketAgreement = EncryptionUtils.decrypt(ret.mMarketAgreement, "YOUR_ENCRYPTION_KEY");
        }
                
        return ret;
    }
    
    /**
     * Holder returned by readSlukInfo, with one decrypted value per stored column.
     */
    public static final class SlukInfo {
        public String mProtocol = null;
        public String mDomain = null;
        public String mPath = null;
        public String mPort = null;
        public String mUploadLocation = null;
        public String mMarketAgreement = null;
    }
}
