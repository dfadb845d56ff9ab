package com.sec.android.ngen.common.alib.systemcommon;

/**
 * Define the Sdk Version in particular format.
 */
public class Sdk {

  /**
   * Defines various version Levels.
   */
  public static class VERSION_LEVEL {
    /**
     * Version 1.
     */
    public static final int ONE = 1;
    /**
     * Version 2.
     */
    public static final int TWO = 2;
    /**
     * Version 3.
     */
    public static final int THREE = 3;
    /**
     * Undefined version level.
     */
    public static final int UNDEFINED = -1;
  }

  /**
   * SDK Version.
   */
  public static class VERSION {

    /**
     * Returns VERSION LEVEL defined.
     */
    public static final int LEVEL = VERSION_LEVEL.THREE;
    /**
     * Returns VERSION_NAME in format major.minor.patch. E.g: 1.2.3
     */
    public static final String VERSION_NAME = "1.5.1b";

    /**
     * No Version is present.
     */
    public static final String NO_VERSION = "0.0.0";
  }
}
