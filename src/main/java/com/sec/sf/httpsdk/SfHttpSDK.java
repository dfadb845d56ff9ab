/*
 * Holds the SDK-wide logger named HTTPSDK, used by the classes here, and lets callers change its
 * level; it starts at ERROR when the class loads.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLogger;

public class SfHttpSDK {
    static SfLogger logger = SfLogger.GetLogger("HTTPSDK");
    static {
        logger.SetLogLevel(SfLogLevel.ERROR);
    }

    public static void SetLogLevel(SfLogLevel LogLevel)
    {
        logger.SetLogLevel(LogLevel);
    }

    public static SfLogLevel GetLogLevel()
    {
        return logger.GetLogLevel();
    }

    public static SfLogger GetLogger()
    {
        return logger;
    }
}
