/*
 * An open set of login page usage tokens, each paired with an ordinal, with both constants built
 * at class load through findOrCreate. create has the creator resolve a field against values(),
 * passing FACTORY to build instances from a token and an ordinal.
 */
package net.obsalio.ws.v1.authc.loginpages;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Usages of a login page.
 */
public final class LoginPageUsage extends ExtensibleEnum<LoginPageUsage> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<LoginPageUsage> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<LoginPageUsage>() {
		@Override
		public LoginPageUsage create(String token, int ordinal) {
			return LoginPageUsage.findOrCreate(token, ordinal);
		}
	};

	/**
	 * Local UI
	 */
	public static final LoginPageUsage LPU_LOCAL_UI = findOrCreate("lpuLocalUi", 1);

	/**
	 * Scan Web Service
	 */
	public static final LoginPageUsage LPU_SWS = findOrCreate("lpuSws", 2);

	private LoginPageUsage(String token, int ordinal) {
		super(token, ordinal);
	}

	public static LoginPageUsage create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, LoginPageUsage.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Returns null if not known
	 */
	public static LoginPageUsage find(String str) {
		return ExtensibleEnum.getByName(LoginPageUsage.class, str);
	}


	public static LoginPageUsage findOrCreate(String token, int ordinal) {
		// Taking the lock on ExtensibleEnum.class makes the lookup and the construction below one
		// step with respect to any other code that holds the same lock.
		synchronized(ExtensibleEnum.class) {
			LoginPageUsage retval =
				ExtensibleEnum.getByName(LoginPageUsage.class, token);
			if (retval != null) {
				// An existing token keeps its instance but takes the ordinal from the latest call;
				// for example, findOrCreate("lpuSws", 5) leaves LPU_SWS itself with ordinal 5.
				retval.setOrdinal(ordinal);
			} else {
				retval = new LoginPageUsage(token, ordinal);
			}

			return retval;
		}
	}

	public static LoginPageUsage[] values() {
		return ExtensibleEnum.values(LoginPageUsage.class);
	}


}
