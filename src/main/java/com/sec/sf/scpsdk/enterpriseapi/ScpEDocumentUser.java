/*
 * Holds one document user as an id and a full name, with setters that return the same instance so
 * calls can chain.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEDocumentUser {

    // Receiver User UUID
    String userId;

    // Receiver User Full Name (including Korean)
    String fullName;

    public ScpEDocumentUser() { userId = fullName = null; }

    /** Copy constructor */

    public ScpEDocumentUser(ScpEDocumentUser rhs) {

        // Both fields are immutable strings, so copying the references gives an independent
        // object; a null rhs throws NullPointerException.
        userId = rhs.userId;
        fullName = rhs.fullName;
    }

    public String userId() { return userId; }
    public ScpEDocumentUser setUserId(String val) { userId = val; return this; }

    public String fullName() { return fullName; }
    public ScpEDocumentUser setFullName(String val) { fullName = val; return this; }
}
