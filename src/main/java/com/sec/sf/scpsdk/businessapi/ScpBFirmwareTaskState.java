/*
 * Typed string constants for firmware task states, built on ScpEnum. Each constant, and any custom
 * value, is obtained by passing its name to ByName, and getName gives that name back.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBFirmwareTaskState extends ScpEnum {

  /**
   * Wraps a state name not covered by the constants below; it simply calls ByName under a
   * constant-style name.
   */
  public static final ScpBFirmwareTaskState FW_TASK_STATE_CUSTOM(String name) {
    return ByName(name);
  }

  public static final ScpBFirmwareTaskState FW_TASK_STATE_INSTALLING = ByName("FirmwareTaskInstalling");
  public static final ScpBFirmwareTaskState FW_TASK_STATE_INSTALL_COMPLETED = ByName("FirmwareTaskInstallCompleted");
  public static final ScpBFirmwareTaskState FW_TASK_STATE_INSTALL_ERROR = ByName("FirmwareTaskInstallError");
  public static final ScpBFirmwareTaskState FW_TASK_STATE_UPDATE_COMPLETED = ByName("FirmwareTaskFirmwareUpdateCompleted");
  public static final ScpBFirmwareTaskState FW_TASK_STATE_UPDATE_ERROR = ByName("FirmwareTaskFirmwareUpdateError");

  private ScpBFirmwareTaskState() {
  }

  public static ScpBFirmwareTaskState ByName(String name) {
    return ScpEnum.<ScpBFirmwareTaskState>ByValue(ScpBFirmwareTaskState.class, name);
  }

  public String getName() {
    return (String)value;
  }

};
