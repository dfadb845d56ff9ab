/*
 * Prints each message as one line, "[LEVEL:name:tag]: text", to the given PrintStream.
 */
package com.sec.sf.logger.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.logger.SfLogger;

import java.io.PrintStream;

public class StreamLoggerImpl implements SfLogger.LoggerImpl {

    public StreamLoggerImpl(PrintStream out) {
        this.out = out;
    }

    PrintStream out;
    @Override
    public void doLog(String name, String tag, SfLogLevel level, String text) {
        // Locking the stream itself keeps whole lines together when several instances write to the
        // same stream.
        synchronized (out) {
            out.println("[" + level.name() + ":" + name + ":" + tag + "]: " + text);
        }
        
    }

}
