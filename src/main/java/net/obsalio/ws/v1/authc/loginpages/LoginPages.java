package net.obsalio.ws.v1.authc.loginpages;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Collection of login page identifiers.
 */
public class LoginPages extends StructureTypeBase  {

	/**
	 * Lower bound of responseCount field
	 */
	public static final long RESPONSECOUNT_LOW_BOUND = 0;

	/**
	 * Upper bound of responseCount field
	 */
	public static final long RESPONSECOUNT_HIGH_BOUND = 0x7fffffffL;

	/**
	 * The number of login pages in the response message.
	 */
	public Integer responseCount;


	/**
	 * List of identifiers of login pages
	 */
	@Omittable(false)
	@Features({})
	public List<Integer> loginpageIds;

	/**
	 * Creates an empty list on first call so callers can add without a null check.
	 */
	public List<Integer> getLoginpageIds() {
		if (loginpageIds == null) { loginpageIds = new ArrayList<Integer>(); }
		return loginpageIds;
	}

	/**
	 * Lower bound of totalCount field
	 */
	public static final long TOTALCOUNT_LOW_BOUND = 0;

	/**
	 * Upper bound of totalCount field
	 */
	public static final long TOTALCOUNT_HIGH_BOUND = 0x7fffffffL;

	/**
	 * The total number of login pages.
	 */
	public Integer totalCount;




	public static LoginPages create(DataTypeCreator creator, Object context, String fieldKey) {
		LoginPages result = new LoginPages();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, LoginPages.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
		// Bounds are longs so the full int range fits. 0 to 0x7fffffff (2147483647) accepts every
		// non-negative Integer and rejects only negatives.
		responseCount = visitor.visitField(context, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
		// true marks a list field of Integer identifiers. No bounds apply to the identifiers
		// themselves.
		loginpageIds = visitor.visitField(context, "loginpageIds", loginpageIds, Integer.class, true);
		// Same range as responseCount: 0 to 2147483647.
		totalCount = visitor.visitField(context, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
	}




}
