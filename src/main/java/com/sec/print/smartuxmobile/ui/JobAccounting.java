/*
 * Job-accounting choices for the account type and for the user or group type, each value tied to
 * its display string resource. Each enum can be looked up by that resource id or by name,
 * returning null when nothing matches.
 */
package com.sec.print.smartuxmobile.ui;

import com.sec.print.smartuxmobile.R;

public final class JobAccounting {

	public enum AccountType {
		ID_PW(R.string.job_accounting_account_type_id_pw),
		ID_ONLY(R.string.job_accounting_account_type_id_only),
		PIN_LOGIN(R.string.job_accounting_account_type_pin_login);
		
		private final int mTextId;
		
		private AccountType(int textId) {
			mTextId = textId;
		}
		
		/**
		 * Linear scan over values() that returns the first constant whose resource id matches; an
		 * unknown id gives null.
		 */
		public static AccountType getAccountType(int textId) {
			for (AccountType accountType : values()) {
				if (accountType.mTextId == textId) {
					return accountType;
				}
			}
			return null;
		}
		
		/**
		 * Case-insensitive name match: "id_pw" is upper-cased to "ID_PW" and returns ID_PW. A null
		 * or unmatched string gives null rather than throwing.
		 */
		public static AccountType getAccountType(String str) {
			if(str!=null){
				String upperStr = str.toUpperCase();
				for (AccountType accountType : values()) {
					if (accountType.name().toUpperCase().equals(upperStr)) {
						return accountType;
					}
				}
			}
			return null;
		}
	}

	public enum Type {
		USER(R.string.job_accounting_type_user),
		GROUP(R.string.job_accounting_type_group);
		
		private final int mTextId;
		
		private Type(int textId) {
			mTextId = textId;
		}
		
		public static Type getType(int textId) {
			for (Type type : values()) {
				if (type.mTextId == textId) {
					return type;
				}
			}
			return null;
		}
		
		public static Type getType(String str) {
			if(str!=null){
				String upperStr = str.toUpperCase();
				for (Type type : values()) {
					if (type.name().toUpperCase().equals(upperStr)) {
						return type;
					}
				}
			}
			return null;
		}
	}
	
	/**
	 * USER is the fallback when no type has been chosen.
	 */
	public static Type getTypeDefault() {
		return Type.USER;
	}
}
