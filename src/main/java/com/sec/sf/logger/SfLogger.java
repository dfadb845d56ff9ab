/*
 * Routes log messages from named per-SDK loggers to one process-wide backend chosen by
 * SetLoggerType, which the static block sets to standard error. GetLogger hands out one shared
 * SfLogger per name, and each instance filters messages by its own level. Log strips carriage
 * returns and splits the text into lines of at most 1024 characters, passing each line to the
 * backend. Backend writes and backend swaps both lock SfLogger.class, so the backend is never
 * swapped in the middle of a write.
 */
package com.sec.sf.logger;

import com.sec.sf.logger.impl.AndroidLoggerImpl;
import com.sec.sf.logger.impl.JavaLoggerImpl;
import com.sec.sf.logger.impl.StreamLoggerImpl;

import java.util.HashMap;
import java.util.Map;

public class SfLogger {
    public interface LoggerImpl {
        void doLog(String name, String tag, SfLogLevel level, String text);
    }
    
    static Map<String, SfLogger> loggers = new HashMap<String, SfLogger>();
    static LoggerImpl loggerImpl = null;
    
    static {
        SetLoggerType(SfLoggerType.STDERR);
    }
    
    protected SfLogger(String sdkName) {
        this.sdkName = sdkName;
    }
    
    /**
     * Returns false and keeps the current backend when Android logging is requested but
     * android.util.Log.println was not found, and for any unlisted type.
     */
    public static synchronized boolean SetLoggerType(SfLoggerType loggerType) {
        boolean result = true;
        
        switch (loggerType) {
        case STDOUT:
            loggerImpl = new StreamLoggerImpl(System.out);
            break;
        case STDERR:
            loggerImpl = new StreamLoggerImpl(System.err);
            break;
        case JAVA_LOGGING:
            loggerImpl = new JavaLoggerImpl();
            break;
        case ANDROID_LOGGING:
            if (!AndroidLoggerImpl.hasAndroidLogger())
                result = false;
            else
                loggerImpl = new AndroidLoggerImpl();
            break;
        default:
            result = false;
            break;
        }
        
        return result;
    }
    
    /**
     * Caching under the map's lock means repeated calls with the same name return the same
     * instance, so the level set on it applies to every caller using that name.
     */
    public static SfLogger GetLogger(String sdkName) {
        synchronized (loggers) {
            SfLogger logger = loggers.get(sdkName);
            if (logger == null) {
                logger = new SfLogger(sdkName);
                loggers.put(sdkName,  logger);
            }
            
            return logger;            
        }
    }
    
    String sdkName;
    /**
     * At the default NONE, nothing is logged, because the two tests in Log would then need
     * NONE.greaterOrEqual(level) to be both true and false.
     */
    SfLogLevel logLevel = SfLogLevel.NONE;
    
    public void SetLogLevel(SfLogLevel newLevel) {
        logLevel = newLevel;
    }
    
    public SfLogLevel GetLogLevel() {
        return logLevel;
    }
    
    public void Log(Class<?> clazz, SfLogLevel level, String text) {
        if (logLevel.greaterOrEqual(level) && !SfLogLevel.NONE.greaterOrEqual(level)) {

        	if (text == null)
        		text = "";

			text = text.replace("\r", "");
			int i = 0;
			int length = text.length();
			if (length == 0) {
				synchronized (SfLogger.class) {
					loggerImpl.doLog(sdkName, clazz.getSimpleName(), level, "");
				}
				return;
			}
			// Example: "ab\ncd" gives "ab" then "cd". Empty lines between consecutive newlines are
			// skipped because k equals i. A 2500-character line with no newline is sent as chunks
			// of 1024, 1024 and 452 characters.
			while (i < length) {
				int j = text.indexOf("\n", i);
				boolean flag = j != -1;
				if (!flag)
					j = text.length();

				int k = j;
				// check if string is too long for the log
				int max_len = 1024;
				if (k > i + max_len) {
					// Clearing flag stops the next chunk from skipping a character, since no
					// newline was consumed at this split.
					flag = false;

					// split the string at max_len boundary
					k = i + max_len;
				}
				if (k > i) {
					String logLine;
					if (i == 0 && k == text.length())
						logLine = text;
					else
						logLine = text.substring(i, k);
					if (logLine != null && !logLine.isEmpty()) {
						synchronized (SfLogger.class) {
							loggerImpl.doLog(sdkName, clazz.getSimpleName(), level, logLine);
						}
					}
				}
				i = k;
				if (flag)
					i++;
			}
        }
    }
}
