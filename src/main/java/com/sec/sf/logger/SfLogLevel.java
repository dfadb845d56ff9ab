/*
 * Orders log levels by a verbosity number rather than by declaration order; greaterOrEqual
 * compares those numbers to decide whether a message passes.
 */
package com.sec.sf.logger;

/**
 * Log levels, from the most verbose to the least, with NONE logging nothing. A logger set to a
 * level writes messages of that level and of every level after it in this list: a logger at DEBUG
 * writes DEBUG, INFO, WARNING and ERROR messages but not TRACE.
 */
public enum SfLogLevel {
    NONE(0),
    TRACE(5),
    DEBUG(4),
    INFO(3),
    WARNING(2),
    ERROR(1);

    private final int verbosity;

    private SfLogLevel(int verbosity) {
        this.verbosity = verbosity;
    }

    /**
     * True when this level is at least as verbose as the other, i.e. a logger at this level writes
     * messages of the other level. NONE is below every level, so a logger at NONE writes nothing.
     */
    public boolean greaterOrEqual(SfLogLevel other) {
        // Example: DEBUG (4) against INFO (3) is true, and against TRACE (5) it is false.
        // ordinal() follows declaration order, which does not match these numbers.
        return verbosity >= other.verbosity;
    }
}
