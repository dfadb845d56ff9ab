/*
 * Sends messages to android.util.Log.println, which is looked up by reflection when the class
 * loads, so this code also loads where that class is absent. A stream logger on standard error
 * reports a failed lookup. When a call fails, it reports the failure and then prints the original
 * message.
 */
package com.sec.sf.logger.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLogger;

import java.lang.reflect.Method;

public class AndroidLoggerImpl implements SfLogger.LoggerImpl {

    static SfLogger.LoggerImpl fallback = new StreamLoggerImpl(System.err);
    static Method logMethod = null;

    static {
        Class<?> logger = null;

        try {
            logger = Class.forName("android.util.Log");
        }
        catch (Exception err) {
            // let's hope logger is null!
        }

        if (logger != null) {
            try {
                logMethod = logger.getMethod("println", int.class, String.class, String.class);
            }
            catch (Exception err) {
                fallback.doLog("Logger", "AndroidLogger", SfLogLevel.ERROR, "Failed to load method: " + err.getMessage());
                logMethod = null;
            }
        }
    }

    /**
     * SfLogger.SetLoggerType checks this before it selects this backend.
     */
    public static boolean hasAndroidLogger() {
        return logMethod != null;
    }

    @Override
    public void doLog(String name, String tag, SfLogLevel level, String text) {
        // TRACE through ERROR map in order to priorities 2 through 6, and any other level is sent
        // with priority 7.
        int androidLevel = 7;
        switch (level) {
        case TRACE:
            androidLevel = 2;
            break;
        case DEBUG:
            androidLevel = 3;
            break;
        case INFO:
            androidLevel = 4;
            break;
        case WARNING:
            androidLevel = 5;
            break;
        case ERROR:
            androidLevel = 6;
            break;
        default:
            break;
        }
        try {
            // Static call that uses the SDK name as the Android tag and folds the SfLogger tag
            // into the message as "[tag]: text".
            logMethod.invoke(
                    null,
                    androidLevel,
                    name,
                    "[" + tag + "]: " + text
                    );
        }
        catch (Exception err) {
            // Any exception from the call, including the one raised when the method was never
            // found, routes the message to standard error so it is not lost.
            fallback.doLog(name, "AndroidLogger", SfLogLevel.ERROR, "Failed logging with Android logger: " + err.getMessage());
            fallback.doLog(name, tag, level, text);
        }
    }
}
