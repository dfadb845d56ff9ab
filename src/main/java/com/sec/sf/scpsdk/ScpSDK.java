/*
 * Keeps process-wide SDK settings in static fields: the "SCPSDK" logger and its level, the HTTP
 * proxy, the strict-JSON flag, the default retry policy and the per-request log folder. Every
 * setter overwrites a shared static, so a change applies to any caller that reads the value
 * afterwards. Getters return the live value with no copying. The async thread limit is not stored
 * here but handed straight to AsyncExecutor. logVersionOnce writes the version line through the
 * same logger and uses a flag so that later calls skip it.
 */
package com.sec.sf.scpsdk;

import com.sec.sf.httpsdk.SfProxyInfo;
import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLogger;
import com.sec.sf.logger.SfLoggerType;
import com.sec.sf.scpsdk.impl.AsyncExecutor;

import java.io.File;
import java.net.Proxy;

public class ScpSDK {
    /**
     * Set to true after the first logVersionOnce call; nothing in this class sets it back.
     */
    static boolean versionLogged = false;
    static SfLogger logger = SfLogger.GetLogger("SCPSDK");
    /**
     * Defaults to SfProxyInfo.ProxySelector, and SetHttpProxy(Proxy) restores that default when
     * passed null.
     */
    static SfProxyInfo httpProxy = SfProxyInfo.ProxySelector;
    static boolean strictJson = false;
    /**
     * Null means no default retry policy has been set.
     */
    static ScpRequestRetryPolicy requestRetryPolicy = null;
    /**
     * Null means per-request logging is off; SetPerRequestLogFolder(null) and
     * DisableLoggingEachRequest both lead here.
     */
    static File perRequestLogFolder = null;

    public static void SetLogLevel(SfLogLevel level) {
        logger.SetLogLevel(level);
    }

    public static SfLogLevel GetLogLevel() {
        return logger.GetLogLevel();
    }

    public static boolean SetLoggerType(SfLoggerType type) {
        return SfLogger.SetLoggerType(type);
    }

    public static SfLogger GetLogger() {
        return logger;
    }

    public static void SetHttpProxy(Proxy proxy) {
        if (proxy == null) httpProxy = SfProxyInfo.ProxySelector;
        else {
            httpProxy = SfProxyInfo.FromProxy(proxy);
        }
    }

    /**
     * Unlike the Proxy overload, this stores the argument as given, so a null argument leaves
     * httpProxy null rather than ProxySelector.
     */
    public static void SetHttpProxy(SfProxyInfo proxy) {
        httpProxy = proxy;
    }

    public static SfProxyInfo GetHttpProxy() {
        return httpProxy;
    }

    public static void SetDefaultRequestRetryPolicy(ScpRequestRetryPolicy policy) {
        requestRetryPolicy = policy;
    }

    public static ScpRequestRetryPolicy GetDefaultRequestRetryPolicy() {
        return requestRetryPolicy;
    }

    public static void SetStrictJson(boolean strict) {
        strictJson = strict;
    }

    public static boolean IsStrictJson() {
        return strictJson;
    }

    public static void SetMaximumSimultaneousAsynchronousRequests(int threads) {
        AsyncExecutor.setMaximumThreads(threads);
    }

    static public String GetVersion() {
        return Version.VERSION;
    }

    static void logVersionOnce() {
        if (!versionLogged) {
            logger.Log(ScpSDK.class, SfLogLevel.INFO, "SCP SDK Version: "+GetVersion());
            versionLogged = true;
        }
    }

    /**
     * A null folder skips all checks and turns per-request logging off.
     */
    public static void SetPerRequestLogFolder(File folder) {
        if (folder != null) {
            // A missing path is created along with its parents; an existing path is only accepted
            // if it is a directory.
            if (!folder.exists()) folder.mkdirs();
            else {
                 if (!folder.isDirectory())
                     throw new IllegalArgumentException("Provided path is not a folder, but file");
            }
        }
        // Reached only when the checks above did not throw, so a path to a regular file leaves the
        // previous folder in place.
        perRequestLogFolder = folder;
    }

    public static void DisableLoggingEachRequest() {
        perRequestLogFolder = null;
    }

    public static File GetPerRequestLogFolder() { return perRequestLogFolder; }


}
