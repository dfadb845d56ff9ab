/*
 * Writes messages through java.util.logging, with one Logger per SDK name and the tag prefixed as
 * "[tag]: text". SfLogLevel values map onto standard or custom Level objects, which sit between
 * the standard levels so handler thresholds still order them.
 */
package com.sec.sf.logger.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLogger;

import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLoggerImpl implements SfLogger.LoggerImpl {
    /**
     * The map is keyed by the lower-cased name but the Logger is fetched by the name as given, so
     * names that differ only in case reuse whichever Logger was created first. The map is
     * unsynchronized, and SfLogger calls doLog under its class lock.
     */
    Map<String, Logger> loggers = new TreeMap<String, Logger>();
    
    @Override
    public void doLog(String name, String tag, SfLogLevel level, String text) {
        try {
            String key = name.toLowerCase();
            Logger logger = loggers.get(key);
            if (logger == null) {
                logger = Logger.getLogger(name);
                loggers.put(key, logger);
            }  
            
            Level jlevel = convertLevel(level);
            logger.log(jlevel, "[" + tag + "]: " + text);
        }
        catch (Throwable err) {
            err.printStackTrace();
        }
    }

    Level convertLevel(SfLogLevel level) {
        Level result = LogLevel.UNKNOWN;
        
        switch (level) {
        case TRACE:
            result = LogLevel.TRACE;
            break;
        case DEBUG:
            result = LogLevel.DEBUG;
            break;
        case INFO:
            result = Level.INFO;
            break;
        case WARNING:
            result = Level.WARNING;
            break;
        case ERROR:
            result = LogLevel.ERROR;
            break;
        default:
            break;
        }
        
        return result;
    }

    static class LogLevel extends Level {
        LogLevel(String name, int value) {
            super(name, value);
        }
        
        /**
         * With the standard values, TRACE is 301 (just above FINEST), DEBUG is 501 (above FINE),
         * ERROR is 950 (between WARNING and SEVERE) and UNKNOWN is 1001 (above SEVERE), so
         * unmapped levels pass any standard threshold.
         */
        static Level TRACE = new LogLevel("TRACE", FINEST.intValue() + 1);
        static Level DEBUG = new LogLevel("DEBUG", FINE.intValue() + 1);
        static Level ERROR = new LogLevel("ERROR", WARNING.intValue() + 50);
        static Level UNKNOWN = new LogLevel("UNKNOWN", SEVERE.intValue() + 1);
    }
}
