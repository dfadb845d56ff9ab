/*
 * Plain bean for a manager's resource id, first and last name, email and role. It stands alone
 * rather than extending ScpBObject. ScpBUser.Extended stores one as managerInfo and copies it
 * through the copy constructor here.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBUserManager
{
    String resourceId = null;
    String firstName = null;
    String lastName = null;
    String email = null;
    String role = null;

    public ScpBUserManager() {}
    /**
     * All five fields are immutable Strings, so copying references gives an independent object; a
     * null other throws NullPointerException.
     */
    public ScpBUserManager(ScpBUserManager other) {
        this.resourceId = other.resourceId;
        this.firstName = other.firstName;
        this.lastName = other.lastName;
        this.email = other.email;
        this.role = other.role;
    }

    public String resourceId() { return resourceId; }
    /**
     * This class's own resourceId, unrelated to the ScpBObject one, since the class extends only
     * Object.
     */
    public ScpBUserManager setResourceId(String val) { resourceId = val; return this; }

    public String firstName() { return firstName; }
    public ScpBUserManager setFirstName(String val) { firstName = val; return this; }

    public String lastName() { return lastName; }
    public ScpBUserManager setLastName(String val) { lastName = val; return this; }

    public String email() { return email; }
    public ScpBUserManager setEmail(String val) { email = val; return this; }

    public String role() { return role; }
    public ScpBUserManager setRole(String val) { role = val; return this; }
}
