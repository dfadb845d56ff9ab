package com.sec.sf.scpsdk.businessapi;

import java.util.Arrays;

//! [ScpBDevice]
/**
 * Information about a device.
 */
public class ScpBDevice extends ScpBObject {
    /**
     * Cloud Portal Advanced device group objects only if the device group contains one or more devices.
     * This is for information only use it to display any information about the device provided to the site.
     */
    String xoaSiteResourceId;
    /**
     * Date and time the device was added to the service provider's system.
     */
    Long dateAdded;
    
    /**
     * Device serial number.
     */
    String serialNumber;
    /**
     * IP address for the device.
     * This value may be updated but, if so, it is only maintained for Cloud Portal Advanced and may not reflect the service provider's IP address.
     */
    String ipAddress;
    /**
     * Device's default output color mode.
     */
    ScpBDeviceColorMode colorMode;
    /**
     * Device's default duplex mode.
     */
    ScpBDeviceDuplex duplex;
    /**
     * Device's monochrome print speed in pages per minute.
     */
    Integer monoSpeed;
    /**
     * Device's color print speed in pages per minute.
     */
    Integer colorSpeed;
    /**
     * Target host name for local DNS queries, that is the alias and IP address.
     */
    String hostName;
    /**
     * A user friendly name sent from the device.
     */
    String location;
    /**
     * Manufacturer of the device.
     */
    String manufacturer;
    /**
     * Printer model as stated by the device.
     */
    String model;
    /**
     * MAC address of the device.
     */
    String macAddress;
    /**
     * This is the value sent by the device as "MDL-SF-PROSWING-Alias".
     *
     */
    String alias;
    /**
     * The company name of the device as stored on the device.
     */
    String companyName;
    /**
     * Number of pages printed on the device since it was reset (total color plus total monochrome).
     */
    Long pagesPrinted;
    /**
     * Number of pages printed on the device since the device was last restarted (total color plus total monochrome).
     */
    Long pagesPrintedSincePowerOn;
    /**
     * Engine subsystem firmware version.
     */
    String engineFirmwareVersion;
    /**
     * System subsystem firmware version.
     */
    String systemFirmwareVersion;
    /**
     * User resource ID of the user associated with the device using pull print.
     * Only used with pull print devices. This is returned only if the service provider stores the information.
     *
     */
    String userResourceId;
    /**
     * Status of the device.
     */
    ScpBDeviceStatus status;
    /**
     * Total pages printed in monochrome mode on the device.
     */
    Long pagesPrintedMono;
    /**
     * Total pages printed in color mode on the device.
     */
    Long pagesPrintedColor;
    /**
     * Epoch time in milliseconds of the last status check.
     */
    Long lastUpdateTime;
    /**
     * Service provider generated primary key to the DeviceGroup entry.
     * This is used to identify the device.
     */
    String deviceGroupResourceIdSet[];
    /**
     * Total number of errors on the device. An error is a status with level = "critical" or level = "5"
     */
    Long totalErrors;
    /**
     * Total number of warnings on the device. A warning is a status with level = "warning" or level = "2" or level = "3" or level = "4"
     */
    Long totalWarnings;
    /**
     * Device state maintained by SCP to identify if the device can be queries for printer status or counters.
     */
    ScpBDeviceState state;

    /**
     * Adds fields that ScpBDevice lacks. It has no copy constructor, and ScpBDevice's copy
     * constructor does not carry these fields, so copying through it drops them.
     */
    public static class Extended extends ScpBDevice  {

        /**
         * All five fields are null until set. A null Boolean is distinct from false, and unboxing
         * it throws a NullPointerException, so check for null before using these as booleans.
         */
        Boolean pullPrintEnabled = null;
        Boolean favorite = null;
        String favoriteResourceId = null;
        String outputLicenseKey = null;
        Boolean notUpdated = null;

        public Boolean pullPrintEnabled() {
            return pullPrintEnabled;
        }
        
        /**
         * Inherited setters return ScpBDevice, so call the Extended setters first in a chain. For
         * example, setFavorite(true).setModel(m) compiles, but the reverse order does not.
         */
        public Extended setPullPrintEnabled(Boolean val) {
            this.pullPrintEnabled = val;
            return this;
        }

        public Boolean favorite() {
            return favorite;
        }
        
        public Extended setFavorite(Boolean val) {
            this.favorite = val;
            return this;
        }

        public String favoriteResourceId() {
            return favoriteResourceId;
        }
        
        public Extended setFavoriteResourceId(String val) {
            this.favoriteResourceId = val;
            return this;
        }

        public String outputLicenseKey() {
            return outputLicenseKey;
        }
        
        public Extended setOutputLicenseKey(String val) {
            this.outputLicenseKey = val;
            return this;
        }

        public Boolean notUpdated() {
            return notUpdated;
        }
        
        public Extended setNotUpdated(Boolean val) {
            this.notUpdated = val;
            return this;
        }

    }


    public ScpBDevice() { }

    /**
     * Copies every ScpBDevice field from original. Only the device group array is duplicated;
     * every other field shares its reference with original.
     */
    public ScpBDevice(ScpBDevice original) {
        super(original);
        xoaSiteResourceId = null;
        dateAdded = null;
        serialNumber = null;
        ipAddress = null;
        colorMode = null;
        duplex = null;
        monoSpeed = null;
        colorSpeed = null;
        hostName = null;
        location = null;
        manufacturer = null;
        model = null;
        macAddress = null;
        alias = null;
        companyName = null;
        pagesPrinted = null;
        pagesPrintedSincePowerOn = null;
        engineFirmwareVersion = null;
        systemFirmwareVersion = null;
        userResourceId = null;
        status = null;
        pagesPrintedMono = null;
        pagesPrintedColor = null;
        lastUpdateTime = null;
        deviceGroupResourceIdSet = null;
        totalErrors = null;
        totalWarnings = null;
        state = null;
        xoaSiteResourceId = original.xoaSiteResourceId;
        dateAdded = original.dateAdded;
        serialNumber = original.serialNumber;
        ipAddress = original.ipAddress;
        colorMode = original.colorMode;
        duplex = original.duplex;
        monoSpeed = original.monoSpeed;
        colorSpeed = original.colorSpeed;
        hostName = original.hostName;
        location = original.location;
        manufacturer = original.manufacturer;
        model = original.model;
        macAddress = original.macAddress;
        alias = original.alias;
        companyName = original.companyName;
        pagesPrinted = original.pagesPrinted;
        pagesPrintedSincePowerOn = original.pagesPrintedSincePowerOn;
        engineFirmwareVersion = original.engineFirmwareVersion;
        systemFirmwareVersion = original.systemFirmwareVersion;
        userResourceId = original.userResourceId;
        status = original.status;
        pagesPrintedMono = original.pagesPrintedMono;
        pagesPrintedColor = original.pagesPrintedColor;
        lastUpdateTime = original.lastUpdateTime;
        // Arrays.copyOf with the full length gives an independent array of the same size, so later
        // changes to either array do not reach the other. A null array stays null.
        deviceGroupResourceIdSet =    (original.deviceGroupResourceIdSet != null)?
                Arrays.copyOf(original.deviceGroupResourceIdSet, original.deviceGroupResourceIdSet.length) : null;
        totalErrors = original.totalErrors;
        totalWarnings = original.totalWarnings;
        state = original.state;
    }

    /**
     * Overridden only to return ScpBDevice, so chained setters keep this type. Extended and
     * Wrapper still get ScpBDevice back from these.
     */
    @Override
    public ScpBDevice setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }
    
    @Override
    public ScpBDevice setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }
    
    @Override
    public ScpBDevice setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }      
  
    public String xoaSiteResourceId() {
        return xoaSiteResourceId;
    }
    
    public ScpBDevice setXoaSiteResourceId(String val) {
        this.xoaSiteResourceId = val;
        return this;
    }
    
    public Long dateAdded() {
        return dateAdded;
    }
        
    public ScpBDevice setDateAdded(Long val) {
        this.dateAdded = val;
        return this;
    }

    public String serialNumber() {
        return serialNumber;
    }
    
    public ScpBDevice setSerialNumber(String val) {
        this.serialNumber = val;
        return this;
    }

    public String ipAddress() {
        return ipAddress;
    }
    
    public ScpBDevice setIpAddress(String val) {
        this.ipAddress = val;
        return this;
    }
    
    public ScpBDeviceColorMode colorMode() {
        return colorMode;
    }
    
    public ScpBDevice setColorMode(ScpBDeviceColorMode val) {
        this.colorMode = val;
        return this;
    }
    
    public ScpBDeviceDuplex duplex() {
        return duplex;
    }
    
    public ScpBDevice setDuplex(ScpBDeviceDuplex val) {
        this.duplex = val;
        return this;
    }
    
    public Integer monoSpeed() {
        return monoSpeed;
    }
    
    public ScpBDevice setMonoSpeed(Integer val) {
        this.monoSpeed = val;
        return this;
    }
    
    public Integer colorSpeed() {
        return colorSpeed;
    }
    
    public ScpBDevice setColorSpeed(Integer val){
        this.colorSpeed = val;
         return this;
    }
      
    public String hostName() {
        return hostName;
    }
    
    public ScpBDevice setHostName(String val) {
        this.hostName = val;
        return this;
    }
    
    public String  location() {
        return location;
    }
    
    public ScpBDevice setLocation(String val) {
        this.location = val;
        return this;
    }
    
    public String manufacturer() {
        return manufacturer;
    }
    
    public ScpBDevice setManufacturer(String val) {
        this.manufacturer = val;
        return this;
    }
    
    public String model() {
        return model;
    }
    
    public ScpBDevice setModel(String val) {
        this.model = val;
        return this;
    }

    public String macAddress() {
        return macAddress;
    }
    
    public ScpBDevice setMacAddress(String val) {
        this.macAddress = val;
        return this;
    }
    
    public String alias() {
        return alias;
    }
    
    public ScpBDevice setAlias(String val) {
        this.alias = val;
        return this;
    }
    
    public String companyName() {
        return companyName;
    }
    
    public ScpBDevice setCompanyName(String val) {
        this.companyName = val;
        return this;
    }      
    
    /**
     * pagesPrinted is set on its own. Nothing here keeps it equal to pagesPrintedMono plus
     * pagesPrintedColor; for example, 1200 mono and 300 color need 1500 set here by hand.
     */
    public Long pagesPrinted() {
        return pagesPrinted;
    }
    
    public ScpBDevice setPagesPrinted(Long val) {
        this.pagesPrinted = val;
        return this;
    }
    
    public Long pagesPrintedSincePowerOn() {
        return pagesPrintedSincePowerOn;
    }
    
    public ScpBDevice setPagesPrintedSincePowerOn(Long val) {
        this.pagesPrintedSincePowerOn = val;
        return this;
    }
    
    
    public String engineFirmwareVersion() {
        return engineFirmwareVersion;
    }
    
    public ScpBDevice setEngineFirmwareVersion(String val) {
        this.engineFirmwareVersion = val;
        return this;
    }
    
    public String systemFirmwareVersion() {
        return systemFirmwareVersion;
    }
    
    public ScpBDevice setSystemFirmwareVersion(String val) {
        this.systemFirmwareVersion = val;
        return this;
    }
        
    public String userResourceId() {
        return userResourceId;
    }
    
    public ScpBDevice setUserResourceId(String val) {
        this.userResourceId = val;
        return this;
    }
    
    public ScpBDeviceStatus status() {
        return status;
    }
    
    public ScpBDevice setStatus(ScpBDeviceStatus val) {
        this.status = val;
         return this;
    }
    
    public Long pagesPrintedMono() {
        return pagesPrintedMono;
    }
    
    public ScpBDevice setPagesPrintedMono(Long val) {
        this.pagesPrintedMono = val;
        return this;
    }
    
    public Long pagesPrintedColor() {
        return pagesPrintedColor;
    }
    
    public ScpBDevice setPagesPrintedColor(Long val) {
        this.pagesPrintedColor = val;
        return this;
    }

    public Long lastUpdateTime() {
        return lastUpdateTime;
    }
    
    public ScpBDevice setLastUpdateTime(Long val) {
        this.lastUpdateTime = val;
        return this;
    }
    
    /**
     * Returns the stored array itself, so changes made by the caller alter this device. Only the
     * copy constructor duplicates it.
     */
    public String[] deviceGroups() {
        return deviceGroupResourceIdSet;
    }
    
    /**
     * Stores the caller's array as given, without copying, so later changes by the caller show in
     * this device.
     */
    public ScpBDevice setDeviceGroups(String[] val) {
        deviceGroupResourceIdSet = val;
        return this;
    }
    
    public Long totalErrors() {
        return totalErrors;
    }
    
    /**
     * The error and warning counts are stored as given. Nothing here derives them from status or
     * checks them against it.
     */
    public ScpBDevice setTotalErrors(Long val) {
        totalErrors = val;
        return this;
    }
    
    public Long totalWarnings() {
        return totalWarnings;
    }
    
    public ScpBDevice setTotalWarnings(Long val) {
        totalWarnings = val;
        return this;
    }
        
    public ScpBDeviceState state() {
        return state;
    }
    
    /**
     * state and status are separate fields; setting one does not change the other.
     */
    public ScpBDevice setState(ScpBDeviceState val) {
        this.state = val;
        return this;
    }
    
    /**
     * Adds only notUpdated to the ScpBDevice fields. It is a separate field from the one in
     * Extended, and this class has no copy constructor either.
     */
    public static class Wrapper extends ScpBDevice  {

        Boolean notUpdated = null;

        public Boolean notUpdated() {
            return notUpdated;
        }

        /**
         * Inherited setters return ScpBDevice, so call this setter first in a chain to keep the
         * Wrapper type.
         */
        public Wrapper setNotUpdated(Boolean val) {
            this.notUpdated = val;
            return this;
        }
    }
}
//! [ScpBDevice]
