/*
 * An event that carries all of LoginPage's fields and adds none of its own. create delegates to
 * createConcrete, which fills a new instance through the creator. visitFields visits only what
 * LoginPage visits, unless the override hook takes over first.
 */
package net.obsalio.ws.v1.authc.loginpages;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.authc.loginpages.loginpage.LoginPage;

/**
 * Structure for LoginPageAddedEv
 */
public class LoginPageAddedEv extends LoginPage implements EventBase {

	public static final String EVENT_TOPIC = "ws.v1.authc.loginpages.LoginPageAddedEv";


	/**
	 * Declared to return LoginPage, but the object built is always a LoginPageAddedEv; createConcrete
	 * returns that exact type.
	 */
	public static LoginPage create(DataTypeCreator creator, Object context, String fieldKey) {

		return createConcrete(creator, context, fieldKey);
	}

	public static LoginPageAddedEv createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPageAddedEv result = new LoginPageAddedEv();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		// The class passed here is LoginPageAddedEv, not LoginPage, so the hook is consulted for
		// this event type itself.
		if (FieldVisitorOverride.visitFields(this, LoginPageAddedEv.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
	}



}
