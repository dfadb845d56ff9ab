/*
 * Builds an SCP public API client from server location data and authentication data. The request
 * URL takes its protocol, domain and path from the SlukInfo. The authentication parameters take
 * the country code, identifier, app and device IDs, access token and client version from the
 * AuthInfo.
 */
package com.sec.print.smartuxmobile.scp.util;

import android.util.Log;

import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.common.Features;
import com.sec.print.smartuxmobile.scp.manager.AuthInfoManager;
import com.sec.print.smartuxmobile.scp.manager.SlukInfoManager;
import com.sec.sf.httpsdk.SfHttpSDK;
import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLoggerType;
import com.sec.sf.scpsdk.ScpRequestUrl;
import com.sec.sf.scpsdk.ScpSDK;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import java.io.File;

public final class RestUtils {

    public static ScpPublicApi createScpPublicApi(SlukInfoManager.SlukInfo slukInfo, AuthInfoManager.AuthInfo authInfo) {

        ScpPublicApi scpPublicApi = null;

        // Both inputs are required; if either is null, no client is created, an error is logged
        // and null is returned, so callers must check the result.
        if (slukInfo != null && authInfo != null) {
            scpPublicApi = ScpPublicApi.Create();

            // The dump folder and log levels are set through static SDK calls, so they are not
            // tied to the one client built here.
            if (Features.getFeatures().isSCPDumpEnabled()) {
                ScpSDK.SetPerRequestLogFolder(new File(Constants.DEBUG_REST_PATH));
            }

            if (Features.getFeatures().isSCPLogsEnabled()) {
                SfHttpSDK.SetLogLevel(SfLogLevel.TRACE);
                ScpSDK.SetLoggerType(SfLoggerType.ANDROID_LOGGING);
                ScpSDK.SetLogLevel(SfLogLevel.TRACE);
            }

            // The URL object is taken from the client's own parameters and changed in place, so no
            // setter on the client is needed afterwards.
            ScpRequestUrl scpRequestUrl = scpPublicApi.parameters().requestUrl();
            scpRequestUrl.setProtocol(slukInfo.mProtocol);
            scpRequestUrl.setDomain(slukInfo.mDomain);
            scpRequestUrl.setPath(slukInfo.mPath);

            ScpPAuthParameters scpPAuthParameters = scpPublicApi.authentication();
            scpPAuthParameters.setCountryCode(authInfo.mCountryCode);
            scpPAuthParameters.setIdentifier(authInfo.mIdentifier);
            scpPAuthParameters.setAppId(authInfo.mAppId);
            scpPAuthParameters.setMobileDeviceId(authInfo.mMobileDeviceId);
            scpPAuthParameters.setAccessToken(authInfo.mAccessToken);
            scpPAuthParameters.setClientVersionMajor(authInfo.mClientVersionMajor);
            scpPAuthParameters.setClientVersionMinor(authInfo.mClientVersionMinor);
        } else {
            Log.e("SmartUXMobile",
                    String.format("[%s] Failed to create SCP public API, not valid parameters", RestUtils.class.getSimpleName()));
        }

        return scpPublicApi;
    }

}
