package net.obsalio.ws.v1.scanner.scanjobfactory;

/**
 * Result of IScanJobFactory.get: current availability, accounting rules, default job parameters
 * and creation capabilities. The accounting flags are boxed Booleans and may be null, so unboxing
 * them without a check can throw NullPointerException.
 */
public class ScanJobFactory
	extends net.obsalio.ws.StructureTypeBase
{
	/**
	 * Current availability to create scan jobs.
	 * @see net.obsalio.ws.v1.JobProcessingAvailability
	 */
	public net.obsalio.ws.v1.JobProcessingAvailability availability;

	/**
	 * Is an accounting principal required to create a scan job ?
	 */
	public Boolean accountingPrincipalRequired;

	/**
	 * Is using stored accounting principals allowed ?
	 */
	public Boolean usingStoredAccountingPrincipals;

	/**
	 * Default processing parameters used for the job.
	 * See ScanJobParams
	 */
	public ScanJobParams defaults;

	/**
	 * Restrictions on job creation parameters, if any.
	 */
	public CreateScanJobParamCaps capabilities;

	/**
	 * Create a ScanJobFactory object from its JSON-like representation.
	 */
	public static ScanJobFactory create(net.obsalio.ws.DataTypeCreator destCreator, Object data, String path)
	{
		ScanJobFactory destObject = new ScanJobFactory();
		// populateCompoundObject's return value is stored in extraFields.
		destObject.extraFields = destCreator.populateCompoundObject(data, destObject, path);
		return destObject;
	}

	/**
	 * Visit fields.
	 */
	public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object userData)
	{
		// Unless the override returns true, fields are visited in declared order after the
		// superclass, each replaced by the visitor's return value.
		if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactory.class, visitor, userData)) {
			super.visitFields(visitor, userData);

			/* ScanJobFactory.availability */
			availability = visitor.visitField(userData, "availability", this.availability, net.obsalio.ws.v1.JobProcessingAvailability.class, false);

			/* ScanJobFactory.accountingPrincipalRequired */
			accountingPrincipalRequired = visitor.visitField(userData, "accountingPrincipalRequired", this.accountingPrincipalRequired, Boolean.class, false);

			/* ScanJobFactory.usingStoredAccountingPrincipals */
			usingStoredAccountingPrincipals = visitor.visitField(userData, "usingStoredAccountingPrincipals", this.usingStoredAccountingPrincipals, Boolean.class, false);

			/* ScanJobFactory.defaults */
			defaults = visitor.visitField(userData, "defaults", this.defaults, ScanJobParams.class, false);

			/* ScanJobFactory.capabilities */
			capabilities = visitor.visitField(userData, "capabilities", this.capabilities, CreateScanJobParamCaps.class, false);
		}
	}
}
