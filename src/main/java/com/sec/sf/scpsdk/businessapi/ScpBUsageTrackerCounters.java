/*
 * Keeps four Integer counts (colour, mono, send and fax transmit) in a plain mutable bean with
 * chaining setters. It does not extend ScpBObject, so it has no resource ids, and its copy
 * constructor copies exactly these four fields.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBUsageTrackerCounters
{
    /**
     * Each count is boxed and starts null, so null means not set rather than zero; unboxing a null
     * count throws NullPointerException.
     */
    Integer  colorCount = null;
    Integer  monoCount = null;
    Integer  sendCount = null;
    Integer  faxTxCount = null;

    public ScpBUsageTrackerCounters() {}
    public ScpBUsageTrackerCounters(ScpBUsageTrackerCounters other) {
        this.colorCount = other.colorCount;
        this.monoCount = other.monoCount;
        this.sendCount = other.sendCount;
        this.faxTxCount = other.faxTxCount;
    }

    public Integer colorCount() { return colorCount; }
    public ScpBUsageTrackerCounters setColorCount(Integer val) {
        colorCount = val;
        return this;
    }

    public Integer monoCount() { return monoCount; }
    public ScpBUsageTrackerCounters setMonoCount(Integer val) {
        monoCount = val;
        return this;
    }

    public Integer sendCount() { return sendCount; }
    public ScpBUsageTrackerCounters setSendCount(Integer val) {
        sendCount = val;
        return this;
    }

    public Integer faxTxCount() { return faxTxCount; }
    public ScpBUsageTrackerCounters setFaxTxCount(Integer val) {
        faxTxCount = val;
        return this;
    }
}
