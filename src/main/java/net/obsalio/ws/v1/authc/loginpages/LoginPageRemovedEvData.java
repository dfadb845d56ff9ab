/*
 * Carries the identifier of a removed login page as a nullable Integer. create builds an instance
 * through the creator. visitFields visits loginPageId after the superclass fields and stores back
 * what the visitor returns.
 */
package net.obsalio.ws.v1.authc.loginpages;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Structure containing event data of login page removed event.
 */
public class LoginPageRemovedEvData extends StructureTypeBase  {


	/**
	 * Identifier of the login page that has been removed
	 */
	public Integer loginPageId;




	public static LoginPageRemovedEvData create(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPageRemovedEvData result = new LoginPageRemovedEvData();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, LoginPageRemovedEvData.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
		// Unlike the count fields of LoginPages, loginPageId is visited with no bounds arguments,
		// so no range is passed to the visitor.
		loginPageId = visitor.visitField(context, "loginPageId", loginPageId, Integer.class, false);
	}



}
