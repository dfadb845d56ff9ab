/*
 * Holds the version string that ScpSDK.GetVersion returns and logs.
 */
package com.sec.sf.scpsdk;

class Version {
    public static String VERSION = "1.00.010";
}
