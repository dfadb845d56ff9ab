/*
 * Mutable record of one firmware installation on a device. It holds the task state, the firmware
 * versions before and after, the start and end times, and the device's serial number and model.
 * Fields follow the same pattern as ScpBFirmware: null by default, read by getters named after
 * them, and written by setters that return this for chaining. The inherited ID setters are
 * overridden so the chain stays typed as ScpBFirmwareTask.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBFirmwareTask extends ScpBObject {

  public ScpBFirmwareTask() {
  }

  /**
   * The copy constructor lets super copy the common fields, then assigns the rest by reference.
   * The state refers to the same ScpBFirmwareTaskState object as the source, and this class offers
   * no way to change that object.
   */
  public ScpBFirmwareTask(ScpBFirmwareTask other) {
    super(other);
    this.state = other.state;
    this.stateDescription = other.stateDescription;
    this.originalFirmwareVersion = other.originalFirmwareVersion;
    this.newFirmwareVersion = other.newFirmwareVersion;
    this.firmwareInstallationStartTime = other.firmwareInstallationStartTime;
    this.firmwareInstallationEndTime = other.firmwareInstallationEndTime;
    this.deviceSerialNumber = other.deviceSerialNumber;
    this.deviceModel = other.deviceModel;
  }

  public ScpBFirmwareTask setResourceId(String val) {
    super.setResourceId(val);
    return this;
  };

  public ScpBFirmwareTask setServiceProviderResourceId(String val) {
    super.setServiceProviderResourceId(val);
    return this;
  };

  public ScpBFirmwareTask setManagedDomainResourceId(String val) {
    super.setManagedDomainResourceId(val);
    return this;
  };

  /**
   * The state is one of the ScpBFirmwareTaskState constants, or a value made with
   * FW_TASK_STATE_CUSTOM for a state name that has no constant.
   */
  public ScpBFirmwareTaskState state() { return state; }

  public ScpBFirmwareTask setState(ScpBFirmwareTaskState val) {
    state = val;
    return this;
  }

  public String stateDescription() { return stateDescription; }

  public ScpBFirmwareTask setStateDescription(String val) {
    stateDescription = val;
    return this;
  }

  public String originalFirmwareVersion() { return originalFirmwareVersion; }

  public ScpBFirmwareTask setOriginalFirmwareVersion(String val) {
    originalFirmwareVersion = val;
    return this;
  }

  public String newFirmwareVersion() { return newFirmwareVersion; }

  public ScpBFirmwareTask setNewFirmwareVersion(String val) {
    newFirmwareVersion = val;
    return this;
  }

  /**
   * Start and end are separate nullable Long values, and nothing here checks that the end comes
   * after the start.
   */
  public Long firmwareInstallationStartTime() { return firmwareInstallationStartTime; }

  public ScpBFirmwareTask setFirmwareInstallationStartTime(Long val) {
    firmwareInstallationStartTime = val;
    return this;
  }

  public Long firmwareInstallationEndTime() { return firmwareInstallationEndTime; }

  public ScpBFirmwareTask setFirmwareInstallationEndTime(Long val) {
    firmwareInstallationEndTime = val;
    return this;
  }

  public String deviceSerialNumber() { return deviceSerialNumber; }

  public ScpBFirmwareTask setDeviceSerialNumber(String val) {
    deviceSerialNumber = val;
    return this;
  }

  public String deviceModel() { return deviceModel; }

  public ScpBFirmwareTask setDeviceModel(String val) {
    deviceModel = val;
    return this;
  }

  ScpBFirmwareTaskState state = null;
  String stateDescription = null;
  String originalFirmwareVersion = null;
  String newFirmwareVersion = null;
  Long firmwareInstallationStartTime = null;
  Long firmwareInstallationEndTime = null;
  String deviceSerialNumber = null;
  String deviceModel = null;

};
