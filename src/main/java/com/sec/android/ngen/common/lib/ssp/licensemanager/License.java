/*
 * Immutable-to-callers record of one application's license, whose package-private fields and
 * constructor let LicenseManagerService.getLicense fill it directly from the provider's JSON or
 * from an asset license.xml; callers only read it through the getters. Any field may be null when
 * its source omitted the value.
 */
package com.sec.android.ngen.common.lib.ssp.licensemanager;

import java.util.Date;

public class License {

    public static enum LicenseType {
        CHARGED,
        DEMO,
        NON_COMMERCIAL,
        PERM_ENABLED,
        TRIAL,
        PERM_DISABLED;
    }

    public static enum LicenseState {
        DEACTIVATED,
        ACTIVATED;
    }

    /**
     * Both dates stay null when the source has no "instant" value; the license.xml path never sets
     * them.
     */
    Date   expirationDate;
    Date   activationDate;
    LicenseState state;
    LicenseType type;

    /**
     * Boxed so that "not given" (null) differs from a parsed value; the JSON path always sets
     * builtIn, but the license.xml path leaves it null for an unrecognised BuiltIn setting.
     */
    Boolean builtIn;
    Integer numDevices;
    Integer numUsers;
    Integer weekCount;

    public static class LicensedAppInfo {
        String appId;
        String appName;
        String appVersion;
        Integer id;

        private LicensedAppInfo() {
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppVersion() {
            return appVersion;
        }
    }

    /**
     * Created with the license, so getAppInfo never returns null; getLicense writes its fields
     * afterwards.
     */
    LicensedAppInfo appInfo = new LicensedAppInfo();

    License() {
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public LicensedAppInfo getAppInfo() {
        return appInfo;
    }

    public Boolean getBuiltIn() {
        return builtIn;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Integer getNumDevices() {
        return numDevices;
    }

    public Integer getNumUsers() {
        return numUsers;
    }

    public LicenseState getState() {
        return state;
    }

    public LicenseType getType() {
        return type;
    }

    public Integer getWeekCount() {
        return weekCount;
    }

}
