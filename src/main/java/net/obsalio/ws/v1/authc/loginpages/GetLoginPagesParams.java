/*
 * Holds the two lists of login page usages that select which login pages a query returns. create
 * builds a new instance through the creator and keeps whatever it returns as extraFields.
 * visitFields visits the superclass fields first, then both lists, and stores back each value the
 * visitor returns.
 */
package net.obsalio.ws.v1.authc.loginpages;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Structure containing parameters for get loginPages method
 */
public class GetLoginPagesParams extends StructureTypeBase  {


	/**
	 * List of values that select the applicable usages
	 */
	@Features({})
	public List<LoginPageUsage> selectApplicableUsage;

	public List<LoginPageUsage> getSelectApplicableUsage() {
		// Replaces null with a new empty ArrayList on the first call and stores it, so later calls
		// return that same list and anything added through it stays in the field.
		if (selectApplicableUsage == null) { selectApplicableUsage = new ArrayList<LoginPageUsage>(); }
		return selectApplicableUsage;
	}


	/**
	 * List of values that select the active usages
	 */
	@Features({})
	public List<LoginPageUsage> selectActiveUsages;

	public List<LoginPageUsage> getSelectActiveUsages() {
		if (selectActiveUsages == null) { selectActiveUsages = new ArrayList<LoginPageUsage>(); }
		return selectActiveUsages;
	}



	public static GetLoginPagesParams create(DataTypeCreator creator, Object context, String fieldKey) {
		GetLoginPagesParams result = new GetLoginPagesParams();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		// When the override hook returns true, this method returns at once and neither the
		// superclass fields nor the two lists are visited.
		if (FieldVisitorOverride.visitFields(this, GetLoginPagesParams.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
		// The last argument is true for each List field in these files and false for single
		// values.
		selectApplicableUsage = visitor.visitField(context, "selectApplicableUsage", selectApplicableUsage, LoginPageUsage.class, true);
		selectActiveUsages = visitor.visitField(context, "selectActiveUsages", selectActiveUsages, LoginPageUsage.class, true);
	}




}
