/*
 * An event that holds the removed page's identifier, inherited from LoginPageRemovedEvData, and
 * adds no fields. create hides the parent's create and routes to createConcrete, so calling it
 * through this class yields the event type. visitFields defers to the parent after the override
 * check.
 */
package net.obsalio.ws.v1.authc.loginpages;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Event for LoginPageRemoved
 */
public class LoginPageRemovedEv extends LoginPageRemovedEvData implements EventBase {

	/**
	 * Matches this class's package and name with the leading net.obsalio. dropped.
	 */
	public static final String EVENT_TOPIC = "ws.v1.authc.loginpages.LoginPageRemovedEv";


	/**
	 * Same signature as LoginPageRemovedEvData.create, which it hides. The object built is always
	 * a LoginPageRemovedEv; createConcrete returns that type.
	 */
	public static LoginPageRemovedEvData create(DataTypeCreator creator, Object context, String fieldKey) {

		return createConcrete(creator, context, fieldKey);
	}

	public static LoginPageRemovedEv createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPageRemovedEv result = new LoginPageRemovedEv();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, LoginPageRemovedEv.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
	}



}
