/*
 * Backends that SfLogger.SetLoggerType can select for all loggers.
 */
package com.sec.sf.logger;

public enum SfLoggerType {
    STDOUT,
    STDERR,
    JAVA_LOGGING,
    ANDROID_LOGGING
}
