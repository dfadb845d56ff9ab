/*
 * Represents paper usage for one device as two categories, small and large, each split into mono,
 * color and overall groups whose entries hold print, copy, fax-print, report and total counts. The
 * default constructor yields a fully populated tree of zero counts, while the copy constructor
 * deep-copies the nested objects so copy and source can be changed apart. Categories have no
 * setters: callers change counts in place through the accessors, e.g.
 * smallUsageCount().monoSimplex().setPrint(5).
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBPaperUsage extends ScpBObject
{
    String deviceResourceId;

    /**
     * One set of five counters; total is stored like the others and is not computed here from
     * print, copy, faxPrint and report, so keeping it consistent is up to whoever sets it.
     */
    public static class PaperUsageCount
    {
        long print;
        long copy;
        long faxPrint;
        long report;
        long total;

        /**
         * A null argument yields all five counts at 0; the no-argument constructor relies on this,
         * and so does a category copy when one of its counters is missing.
         */
        public PaperUsageCount(PaperUsageCount other)
        {
            this.print = 0L;
            this.copy = 0L;
            this.faxPrint = 0L;
            this.report = 0L;
            this.total = 0L;

            if (other != null)
            {
                this.print = other.print;
                this.copy = other.copy;
                this.faxPrint = other.faxPrint;
                this.report = other.report;
                this.total = other.total;
            }
        }

        public PaperUsageCount()
        {
            this(null);
        }

        public long print()
        {
            return(this.print);
        }

        public PaperUsageCount setPrint(long val)
        {
            this.print = val;
            return(this);
        }

        public long copy()
        {
            return(this.copy);
        }

        public PaperUsageCount setCopy(long val)
        {
            this.copy = val;
            return(this);
        }

        public long faxPrint()
        {
            return(this.faxPrint);
        }

        public PaperUsageCount setFaxPrint(long val)
        {
            this.faxPrint = val;
            return(this);
        }

        public long report()
        {
            return(this.report);
        }

        public PaperUsageCount setReport(long val)
        {
            this.report = val;
            return(this);
        }

        public long total()
        {
            return(this.total);
        }

        public PaperUsageCount setTotal(long val)
        {
            this.total = val;
            return(this);
        }

    }

    /**
     * Nine counters: simplex, duplex, eco ratio and total for mono and for color, plus an overall
     * total, none derived from the others here.
     */
    public static class PaperUsageCategory
    {
        PaperUsageCount monoSimplex;
        PaperUsageCount monoDuplex;
        PaperUsageCount monoEcoRatio;
        PaperUsageCount monoTotal;
        PaperUsageCount colorSimplex;
        PaperUsageCount colorDuplex;
        PaperUsageCount colorEcoRatio;
        PaperUsageCount colorTotal;
        PaperUsageCount total;

        /**
         * With null, all nine counters stay null; otherwise each is copied into a new
         * PaperUsageCount, so a null counter in other becomes a zero counter rather than null,
         * e.g. other.colorDuplex == null gives colorDuplex().total() == 0.
         */
        public PaperUsageCategory(PaperUsageCategory other)
        {
            this.monoSimplex = null;
            this.monoDuplex = null;
            this.monoEcoRatio = null;
            this.monoTotal = null;
            this.colorSimplex = null;
            this.colorDuplex = null;
            this.colorEcoRatio = null;
            this.colorTotal = null;
            this.total = null;

            if (other != null)
            {
                this.monoSimplex = new PaperUsageCount(other.monoSimplex);
                this.monoDuplex = new PaperUsageCount(other.monoDuplex);
                this.monoEcoRatio = new PaperUsageCount(other.monoEcoRatio);
                this.monoTotal = new PaperUsageCount(other.monoTotal);
                this.colorSimplex = new PaperUsageCount(other.colorSimplex);
                this.colorDuplex = new PaperUsageCount((other.colorDuplex));
                this.colorEcoRatio = new PaperUsageCount(other.colorEcoRatio);
                this.colorTotal = new PaperUsageCount(other.colorTotal);
                this.total = new PaperUsageCount((other.total));
            }
        }

        /**
         * Calling this(null) first leaves the nine counters null, so each is then filled with a
         * fresh zero counter and no accessor of a default-built category returns null.
         */
        public PaperUsageCategory()
        {
            this(null);
            this.monoSimplex = new PaperUsageCount();
            this.monoDuplex = new PaperUsageCount();
            this.monoEcoRatio = new PaperUsageCount();
            this.monoTotal = new PaperUsageCount();
            this.colorSimplex = new PaperUsageCount();
            this.colorDuplex = new PaperUsageCount();
            this.colorEcoRatio = new PaperUsageCount();
            this.colorTotal = new PaperUsageCount();
            this.total = new PaperUsageCount();
        }

        public PaperUsageCount monoSimplex()
        {
            return(this.monoSimplex);
        }

        public PaperUsageCount monoDuplex()
        {
            return(this.monoDuplex);
        }

        public PaperUsageCount monoEcoRatio()
        {
            return(this.monoEcoRatio);
        }

        public PaperUsageCount monoTotal()
        {
            return(this.monoTotal);
        }

        public PaperUsageCount colorSimplex()
        {
            return(this.colorSimplex);
        }

        public PaperUsageCount colorDuplex()
        {
            return(this.colorDuplex);
        }

        public PaperUsageCount colorEcoRatio()
        {
            return(this.colorEcoRatio);
        }

        public PaperUsageCount colorTotal()
        {
            return(this.colorTotal);
        }

        public PaperUsageCount total()
        {
            return(this.total);
        }

    }

    PaperUsageCategory smallUsageCount;
    PaperUsageCategory largeUsageCount;

    public ScpBPaperUsage()
    {
        super();
        this.deviceResourceId = null;
        this.smallUsageCount = null;
        this.largeUsageCount = null;
        this.smallUsageCount = new PaperUsageCategory();
        this.largeUsageCount = new PaperUsageCategory();
    }

    /**
     * Copies the device ID and builds new categories from other's; if one of other's categories is
     * null, the copy gets a category whose nine counters are all null, unlike the zero counters of
     * a default-built object. A null other throws a NullPointerException in the ScpBObject copy
     * constructor.
     */
    public ScpBPaperUsage(ScpBPaperUsage other)
    {
        super(other);
        this.deviceResourceId = null;
        this.smallUsageCount = null;
        this.largeUsageCount = null;

        this.deviceResourceId = other.deviceResourceId;
        this.smallUsageCount = new PaperUsageCategory(other.smallUsageCount);
        this.largeUsageCount = new PaperUsageCategory(other.largeUsageCount);
    }

    @Override
    public ScpBPaperUsage setResourceId(String val)
    {
        super.setResourceId(val);
        return(this);
    }

    @Override
    public ScpBPaperUsage setServiceProviderResourceId(String val)
    {
        super.setServiceProviderResourceId(val);
        return(this);
    }

    @Override
    public ScpBPaperUsage setManagedDomainResourceId(String val)
    {
        super.setManagedDomainResourceId(val);
        return(this);
    }

    public String deviceResourceId()
    {
        return(this.deviceResourceId);
    }

    public ScpBPaperUsage setDeviceResourceId(String val)
    {
        this.deviceResourceId = val;
        return(this);
    }

    /**
     * Returns the live category, not a copy, so changes made through it alter this object.
     */
    public PaperUsageCategory smallUsageCount()
    {
        return(this.smallUsageCount);
    }

    public PaperUsageCategory largeUsageCount()
    {
        return(this.largeUsageCount);
    }
}
