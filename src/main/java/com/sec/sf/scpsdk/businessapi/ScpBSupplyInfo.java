package com.sec.sf.scpsdk.businessapi;

/**
 * Represents SupplyInfo
 */
public class ScpBSupplyInfo extends ScpBObject {
    /**
     * Every field stays null until its setter is called, so a null result from a getter means the
     * value was never given.
     */
    String deviceResourceId = null;
    ScpBSupplyType supplyType = null;
    SupplyElement[] supplyElementList = null;
    Long updateTime = null;

    /**
     * Default Constructor.
     */
    public ScpBSupplyInfo() {
        super();
    }

    /**
     * Copy Constructor.
     *
     * @param other
     *            the object to copy from
     */
    public ScpBSupplyInfo(ScpBSupplyInfo other) {
        // Base-class state is left to the base copy constructor; only the fields declared here are
        // handled below. other must be non-null.
        super(other);

        // Strings and enum instances are shared by reference, not duplicated.
        this.deviceResourceId = other.deviceResourceId;
        this.supplyType = other.supplyType;

        // A null list stays null in the copy. An empty array gives a new empty array.
        if (other.supplyElementList != null) {
            // A new array, so replacing an entry in the copy leaves the source list unchanged.
            this.supplyElementList = new SupplyElement[other.supplyElementList.length];
            for (int i = 0; i < other.supplyElementList.length; i++) {
                // Each element is copied, so setters on the copy's elements do not touch the
                // source. A null entry makes this throw NullPointerException, because the element
                // copy constructor reads fields of its argument.
                this.supplyElementList[i] = new SupplyElement(other.supplyElementList[i]);
            }
        }

        this.updateTime = other.updateTime;
    }

    /**
     * Setter for ResourceId. See valid detailed description from base class.
     */
    @Override
    public ScpBSupplyInfo setResourceId(String val) {
        // Overridden only to narrow the return type, so chained setter calls keep the
        // ScpBSupplyInfo type.
        super.setResourceId(val);
        return this;
    }

    /**
     * Setter for ServiceProviderResourceId. See valid detailed description from base class.
     */
    @Override
    public ScpBSupplyInfo setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    /**
     * Setter for ManagedDomainResourceId. See valid detailed description from base class.
     */
    @Override
    public ScpBSupplyInfo setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    /**
     * * ResourceId of the Device resource that the supply information is associated with.
     *
     */
    public String deviceResourceId() {
        return this.deviceResourceId;
    }

    /**
     * Setter for DeviceResourceId. See valid detailed description from the getter.
     */
    public ScpBSupplyInfo setDeviceResourceId(String val) {
        this.deviceResourceId = val;
        return this;
    }

    /**
     * * SupplyType value
     *
     */
    public ScpBSupplyType supplyType() {
        return this.supplyType;
    }

    /**
     * Setter for SupplyType. See valid detailed description from the getter.
     */
    public ScpBSupplyInfo setSupplyType(ScpBSupplyType val) {
        this.supplyType = val;
        return this;
    }

    /**
     * * SupplyElementList value
     *
     */
    public SupplyElement[] supplyElementList() {
        // Returns the stored array itself. Changes to its entries by the caller are seen by this
        // object.
        return this.supplyElementList;
    }

    /**
     * Setter for SupplyElementList. See valid detailed description from the getter.
     */
    public ScpBSupplyInfo setSupplyElementList(SupplyElement[] val) {
        // Stores the given array without copying it. The caller and this object share it
        // afterwards.
        this.supplyElementList = val;
        return this;
    }

    /**
     * * UpdateTime value
     *
     */
    public Long updateTime() {
        return this.updateTime;
    }

    /**
     * Setter for UpdateTime. See valid detailed description from the getter.
     */
    public ScpBSupplyInfo setUpdateTime(Long val) {
        this.updateTime = val;
        return this;
    }

    /**
     * Represents SupplyElement
     */
    public static class SupplyElement {
        /**
         * Level and capacity are kept as strings, while impression and usedDotPercent are Long.
         * All fields stay null until set.
         */
        ScpBSupplyColorType colorType = null;
        ScpBSupplyStatus status = null;
        String level = null;
        String capacity = null;
        Long impression = null;
        String modelId = null;
        String serialNumber = null;
        String etsn = null;
        Long usedDotPercent = null;
        ScpBSupplyCartridgeType kindOfCartridge = null;

        /**
         * Default Constructor.
         */
        public SupplyElement() {
        }

        /**
         * Copy Constructor.
         *
         * @param other
         *            the object to copy from
         */
        public SupplyElement(SupplyElement other) {
            // Field-by-field reference copy. Every field is a String, a Long or an enum instance,
            // so nothing nested is duplicated. other must be non-null.
            this.colorType = other.colorType;
            this.status = other.status;
            this.level = other.level;
            this.capacity = other.capacity;
            this.impression = other.impression;
            this.modelId = other.modelId;
            this.serialNumber = other.serialNumber;
            this.etsn = other.etsn;
            this.usedDotPercent = other.usedDotPercent;
            this.kindOfCartridge = other.kindOfCartridge;
        }

        /**
         * * ColorType value
         *
         */
        public ScpBSupplyColorType colorType() {
            return this.colorType;
        }

        /**
         * Setter for ColorType. See valid detailed description from the getter.
         */
        public SupplyElement setColorType(ScpBSupplyColorType val) {
            this.colorType = val;
            return this;
        }

        /**
         * * Status value
         *
         */
        public ScpBSupplyStatus status() {
            return this.status;
        }

        /**
         * Setter for Status. See valid detailed description from the getter.
         */
        public SupplyElement setStatus(ScpBSupplyStatus val) {
            this.status = val;
            return this;
        }

        /**
         * * Level value
         *
         */
        public String level() {
            return this.level;
        }

        /**
         * Setter for Level. See valid detailed description from the getter.
         */
        public SupplyElement setLevel(String val) {
            this.level = val;
            return this;
        }

        /**
         * * Capacity value
         *
         */
        public String capacity() {
            return this.capacity;
        }

        /**
         * Setter for Capacity. See valid detailed description from the getter.
         */
        public SupplyElement setCapacity(String val) {
            this.capacity = val;
            return this;
        }

        /**
         * * Impression value
         *
         */
        public Long impression() {
            return this.impression;
        }

        /**
         * Setter for Impression. See valid detailed description from the getter.
         */
        public SupplyElement setImpression(Long val) {
            this.impression = val;
            return this;
        }

        /**
         * * ModelID value
         *
         */
        public String modelId() {
            return this.modelId;
        }

        /**
         * Setter for ModelId. See valid detailed description from the getter.
         */
        public SupplyElement setModelId(String val) {
            this.modelId = val;
            return this;
        }

        /**
         * * SerialNumber value
         *
         */
        public String serialNumber() {
            return this.serialNumber;
        }

        /**
         * Setter for SerialNumber. See valid detailed description from the getter.
         */
        public SupplyElement setSerialNumber(String val) {
            this.serialNumber = val;
            return this;
        }

        /**
         * * ETSN value
         *
         */
        public String etsn() {
            return this.etsn;
        }

        /**
         * Setter for Etsn. See valid detailed description from the getter.
         */
        public SupplyElement setEtsn(String val) {
            this.etsn = val;
            return this;
        }

        /**
         * * Used dot percent value
         *
         */
        public Long usedDotPercent() {
            return this.usedDotPercent;
        }

        /**
         * Setter for UsedDotPercent. See valid detailed description from the getter.
         */
        public SupplyElement setUsedDotPercent(Long val) {
            this.usedDotPercent = val;
            return this;
        }

        /**
         * * Kind of this supply cartridge.
         *
         */
        public ScpBSupplyCartridgeType kindOfCartridge() {
            return this.kindOfCartridge;
        }

        /**
         * Setter for KindOfCartridge. See valid detailed description from the getter.
         */
        public SupplyElement setKindOfCartridge(ScpBSupplyCartridgeType val) {
            this.kindOfCartridge = val;
            return this;
        }

    }

}
