/*
 * Holds a user's identity and contact fields plus a friend flag, with chaining setters and a copy
 * constructor that copies each field.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpEUser {

    // User global id
    String userId;

    // first name
    String firstname;

    // last name
    String lastname;

    // phone number
    String phoneNumber;

    // email address
    String email;

    // full name
    String name;

    // whether the user is a friend
    @JsonFieldOptional
    boolean isFriend;

    /**
     * All strings start null and isFriend starts false.
     */
    public ScpEUser() {
        userId = firstname = lastname = phoneNumber = email = name = null;
        isFriend = false;
    }

    /** Copy constructor */

    public ScpEUser(ScpEUser rhs) {

        // Every field is a string or a boolean, so direct assignment yields an independent copy; a
        // null rhs throws NullPointerException.
        userId = rhs.userId;
        firstname = rhs.firstname;
        lastname = rhs.lastname;
        phoneNumber = rhs.phoneNumber;
        email = rhs.email;
        name = rhs.name;
        isFriend = rhs.isFriend;
    }

    public String userId() { return userId; }
    public ScpEUser setUserId(String val) { userId = val; return this; }

    /**
     * The accessor is spelled firstName while the field is firstname, and lastName follows the
     * same pattern.
     */
    public String firstName() { return firstname; }
    public ScpEUser setFirstName(String val) { firstname = val; return this; }

    public String lastName() { return lastname; }
    public ScpEUser setLastName(String val) { lastname = val; return this; }

    public String phoneNumber() { return phoneNumber; }
    public ScpEUser setPhoneNumber(String val) { phoneNumber = val; return this; }

    public String email() { return email; }
    public ScpEUser setEmail(String val) { email = val; return this; }

    public String name() { return name; }
    public ScpEUser setName(String val) { name = val; return this; }

    /**
     * Reads false whenever the flag was never set, because the constructor sets it to false.
     */
    public boolean isFriend() { return isFriend; }
    public ScpEUser setIsFriend(boolean val) { isFriend = val; return this; }
}
