/*
 * Models a user account as a mutable bean with name, contact details, password in plain and map
 * form, authority and role arrays, country, company, creator id, a password-change flag and a
 * state, on top of the ScpBObject resource ids. The nested Extended subclass adds manager details,
 * favourite markers and confirmation fields. The copy constructors take fresh copies of the map,
 * the arrays and the manager object. The setters and getters, by contrast, store and return the
 * caller's objects themselves, so later changes through those references show up in this user.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ScpBUser extends ScpBObject
{
	String firstName = null;
	String lastName = null;
	String email = null;
    String phone = null;
	String password = null;
    /**
     * Values are untyped Objects. The copy constructor copies only the map, so any mutable values
     * inside stay shared between copies.
     */
    Map<String, Object> passwordMap = null;
	String[] authorityList = null;
    /**
     * Exposed through roleList() and setRoleList, not under the field's own name.
     */
    String[] roleSet = null;
	String countryCode = null;
	String company = null;
    String createdByUserResourceId = null;
    Boolean passwordChangeRequired = null;
    ScpBUserState state = null;

	public ScpBUser() {}
	public ScpBUser(ScpBUser other) {
		super(other);
		this.firstName = other.firstName;
		this.lastName = other.lastName;
		this.email = other.email;
		this.phone = other.phone;
		this.password = other.password;
        // new HashMap copies the entries, so adding or removing keys on the copy leaves the source
        // map untouched, though the values themselves are shared. The copy always has HashMap
        // iteration order, whatever map type the source used.
        this.passwordMap = other.passwordMap == null ? null : new HashMap<String, Object>(other.passwordMap);
		// Arrays.copyOf gives a separate array of the same length: {"a","b"} becomes a new
		// two-element array, so writes into one array never reach the other. The String elements
		// are immutable.
		this.authorityList = other.authorityList == null ? null : Arrays.copyOf(other.authorityList, other.authorityList.length);
        this.roleSet = other.roleSet == null ? null : Arrays.copyOf(other.roleSet, other.roleSet.length);
		this.countryCode = other.countryCode;
		this.company = other.company;
        this.createdByUserResourceId = other.createdByUserResourceId;
        this.passwordChangeRequired = other.passwordChangeRequired;
        // state is shared by reference with the source user.
        this.state = other.state;
	}

	/**
	 * Adds fields on top of ScpBUser. Setters inherited from ScpBUser, including the resource-id
	 * overrides, return ScpBUser, so a chain loses the Extended type after calling one of them;
	 * call the Extended setters first or cast.
	 */
	public static class Extended extends ScpBUser
	{
        @JsonFieldOptional
        ScpBUserManager managerInfo = null;
		Boolean favorite = null;
		String favoriteResourceId = null;
		String confirmPrefixUrl = null;
		String confirmPath = null;
		String confirmInfoCreateDate = null;
		
		public Extended() {}
		/**
		 * Takes an Extended, not a plain ScpBUser. managerInfo is rebuilt through the
		 * ScpBUserManager copy constructor, so the two users never share a manager object, and a
		 * null managerInfo stays null.
		 */
		public Extended(Extended other) {
			super(other);
            this.managerInfo = other.managerInfo == null ? null : new ScpBUserManager(other.managerInfo);
			this.favorite = other.favorite;
			this.favoriteResourceId = other.favoriteResourceId;
			this.confirmPrefixUrl = other.confirmPrefixUrl;
			this.confirmPath = other.confirmPath;
			this.confirmInfoCreateDate = other.confirmInfoCreateDate;
		}

        public ScpBUserManager managerInfo() { return managerInfo; }
        public Extended setManagerInfo(ScpBUserManager val) { managerInfo = val; return this; }

		public Boolean favorite() { return favorite; }
		public Extended setFavorite(Boolean val) {
			favorite = val;
			return this;
		}


		public String favoriteResourceId() { return favoriteResourceId; }
		public Extended setFavoriteResourceId(String val) { favoriteResourceId = val; return this; }
		
		public String confirmPrefixUrl() { return confirmPrefixUrl; }
		public Extended setConfirmPrefixUrl(String val) {
			confirmPrefixUrl = val;
			return this;
		}		

		public String confirmPath() { return confirmPath; }
		public Extended setConfirmPath(String val) { confirmPath = val; return this; }

		public String confirmInfoCreateDate() { return confirmInfoCreateDate; }
		public Extended setConfirmInfoCreateDate(String val) {
			confirmInfoCreateDate = val;
			return this;
		}
	}


	@Override
	public ScpBUser setResourceId(String val) {
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBUser setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBUser setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String firstName() { return firstName; }
	public ScpBUser setFirstName(String val) {
		firstName = val;
		return this;
	}
	
	public String lastName() { return lastName; }
	public ScpBUser setLastName(String val) {
		lastName = val;
		return this;
	}
	
	public String email() { return email; }
	public ScpBUser setEmail(String val) {
		email = val;
		return this;
	}	

	public String phone() { return phone; }
	public ScpBUser setPhone(String val) {
		phone = val;
		return this;
	}
	
	public String password() { return password; }
	public ScpBUser setPassword(String val) {
		password = val;
		return this;
	}
    
    /**
     * Returns the raw Map type and the stored map itself, not a copy.
     */
    public Map passwordMap() { return passwordMap; }
    public ScpBUser setPasswordMap(Map<String, Object> val) {
        passwordMap = val;
        return this;
    }
    
    /**
     * Returns and stores the array itself, so writing into it changes this user, unlike the copy
     * constructor, which copies.
     */
    public String[] authorityList() { return authorityList; }
    public ScpBUser setAuthorityList(String[] val) {
    	authorityList = val;
    	return this; 
    }	
    
    /**
     * Reads the roleSet field; the role list name appears only in these two accessors.
     */
    public String []roleList() {
        return roleSet;
    }
    
    public ScpBUser setRoleList(String []roleList) {
        roleSet = roleList;
        return this;
    }
    
    public String countryCode() { return countryCode; }
    public ScpBUser setCountryCode(String val) {
        countryCode = val;
        return this;
    }
    
    public String company() { return company; }
    public ScpBUser setCompany(String val) {
        company = val;
        return this;
    }	

    public String createdByUserResourceId() { return createdByUserResourceId; }
    public ScpBUser setCreatedByUserResourceId(String val) {
        createdByUserResourceId = val;
        return this;
    }

    public Boolean passwordChangeRequired() { return passwordChangeRequired; }
    public ScpBUser setPasswordChangeRequired(Boolean val) {
        passwordChangeRequired = val;
        return this;
    }

    /**
     * The state object is stored by reference, as in the copy constructor.
     */
    public ScpBUserState state() { return state; }
    public ScpBUser setState(ScpBUserState val) {
        state = val;
        return this;
    }
}
