/*
 * Typed string constants for the device type in a job log, each made by ByName from its name
 * through ScpEnum.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBJobLogDeviceType extends ScpEnum {

  public static final ScpBJobLogDeviceType DEVICE_TYPE_CUSTOM(String name) {
    return ByName(name);
  }

  public static final ScpBJobLogDeviceType DEVICE_TYPE_XOA = ByName("XOA");
  public static final ScpBJobLogDeviceType DEVICE_TYPE_GV = ByName("GV");

  private ScpBJobLogDeviceType() {
  }

  public static ScpBJobLogDeviceType ByName(String name) {
    return ScpEnum.<ScpBJobLogDeviceType>ByValue(ScpBJobLogDeviceType.class, name);
  }

  /**
   * Returns the inherited value as the name string.
   */
  public String getName() {
    return (String)value;
  }

};
