/*
 * Gives authentication types a generic copy through clone. A null input yields null, and a failed
 * clone prints its stack trace and yields null.
 */
package com.sec.sf.scpsdk;

public abstract class ScpCommonAuthentication implements Cloneable {
    @SuppressWarnings("unchecked")
    public static <T extends ScpCommonAuthentication> T Copy(T from) {
        T result = null;

        try {
            result = (from == null ? null : (T) from.clone());
        }
        catch (Exception err) {
            err.printStackTrace();
        }
        
        return result;
    }
}
