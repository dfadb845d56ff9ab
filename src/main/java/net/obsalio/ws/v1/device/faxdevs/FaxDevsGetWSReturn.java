/*
 * Carries the answer to a get of the fax devs: request options, the content filter strings and the
 * FaxDevs body. create fills a new instance through the DataTypeCreator, and getContentFilter
 * creates the list on first use. visitFields passes the base fields and then these three to the
 * visitor, storing back what it returns.
 */
package net.obsalio.ws.v1.device.faxdevs;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * <pre>
 * Response of the get of the fax devs: request options, content filter and the FaxDevs body.
 * </pre>
 */
public class FaxDevsGetWSReturn extends StructureTypeBase {

	/**
	 * Length limit of 255 passed to the visitor with contentFilter; it is the only field here that
	 * carries a limit.
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;

	/**
	 * Options of the response.
	 */
	public RequestOptionsResponse requestOptions;

	/**
	 * The content filter the response was built with.
	 */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	/**
	 * The fax devs.
	 */
	public FaxDevs body;

	/**
	 * Creates a new instance of {@link FaxDevsGetWSReturn} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link FaxDevsGetWSReturn}.
	 */
	public static FaxDevsGetWSReturn create(DataTypeCreator types, Object context, String dtName) {
		FaxDevsGetWSReturn retval = new FaxDevsGetWSReturn();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	/**
	 * @see #contentFilter
	 */
	public List<String> getContentFilter() {
		// Turns a null contentFilter into an empty list that stays on the object, so callers can
		// add filters to the returned list.
		if (this.contentFilter == null) {
			this.contentFilter = new ArrayList<String>();
		}
		return this.contentFilter;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		if (FieldVisitorOverride.visitFields(this, FaxDevsGetWSReturn.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.requestOptions = visitor.visitField(originator, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
		this.contentFilter = visitor.visitField(originator, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		this.body = visitor.visitField(originator, "body", this.body, FaxDevs.class, false);
	}
}
