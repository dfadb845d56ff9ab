/*
 * Replaces the static loggerImpl with one that records the level of every message it gets, then
 * logs at each level to see which get through. The real implementation is restored in finally, so
 * a failed assertion still leaves it in place for other tests.
 */
package com.sec.sf.logger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which messages a logger writes at each level. */
public class SfLoggerLevelTest {

    @Test
    public void logger_writesItsLevelAndLessVerboseOnes_noneWritesNothing() {
        // Final so the anonymous implementation can add to it.
        final List<SfLogLevel> written = new ArrayList<SfLogLevel>();
        SfLogger.LoggerImpl saved = SfLogger.loggerImpl;
        SfLogger.loggerImpl = new SfLogger.LoggerImpl() {
            @Override
            public void doLog(String name, String tag, SfLogLevel level, String text) {
                written.add(level);
            }
        };
        try {
            SfLogger logger = SfLogger.GetLogger("LevelTest");
            logger.SetLogLevel(SfLogLevel.INFO);
            for (SfLogLevel level : SfLogLevel.values()) {
                logger.Log(SfLoggerLevelTest.class, level, "x");
            }
            // With INFO set, only INFO, WARNING and ERROR reach doLog, in the order values() gave
            // them.
            assertEquals(Arrays.asList(SfLogLevel.INFO, SfLogLevel.WARNING, SfLogLevel.ERROR), written);

            written.clear();
            logger.SetLogLevel(SfLogLevel.NONE);
            // A logger set to NONE holds back even ERROR.
            logger.Log(SfLoggerLevelTest.class, SfLogLevel.ERROR, "x");
            logger.SetLogLevel(SfLogLevel.TRACE);
            // A message logged at NONE is never written, even with the level set to TRACE.
            logger.Log(SfLoggerLevelTest.class, SfLogLevel.NONE, "x");
            assertEquals(0, written.size());
        }
        finally {
            SfLogger.loggerImpl = saved;
        }
    }
}
