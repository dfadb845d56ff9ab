package net.obsalio.ws.v1.copier.copyjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.JobProcessingAvailability;

/**
 * Body of a copy job factory get reply: availability, accounting rules, defaults and capabilities.
 */
public class CopyJobFactory extends StructureTypeBase
{

    public JobProcessingAvailability availability;

    /**
     * true if and only if a valid printer accounting principal must be provided to start a job
     */
    public Boolean accountingPrincipalRequired;
    
    /**
     * True if this service accepts stored accounting principals instead of explicit credentials.
     */
    public Boolean usingStoredAccountingPrincipals;

    /**
     * The defaults for creating copy jobs on this service instance
     */
    public CopyJobParams defaults;

    /**
     * The creation capabilities for copy jobs on this service instance
     */
    public CreateCopyJobParamCaps capabilities;

    public CopyJobFactory()
    {
        super();
    }

    public static CopyJobFactory create(DataTypeCreator creator, Object creationContext, String discrimination)
    {
        CopyJobFactory o = new CopyJobFactory();
        o.extraFields = creator.populateCompoundObject(creationContext, o, discrimination);
        return o;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object visitingContext)
    {
        // If the override handled the visit, none of these fields are visited.
        if(FieldVisitorOverride.visitFields(this, CopyJobFactory.class, visitor, visitingContext)) return;

        super.visitFields(visitor, visitingContext);
        // Fields are visited in declaration order, after the base fields.
        availability = visitor.visitField(visitingContext, "availability", availability, JobProcessingAvailability.class, false);
        // Both Boolean fields are boxed and may be null, so check them before unboxing to avoid a
        // NullPointerException.
        accountingPrincipalRequired = visitor.visitField(visitingContext, "accountingPrincipalRequired", accountingPrincipalRequired, Boolean.class, false);
        usingStoredAccountingPrincipals = visitor.visitField(visitingContext, "usingStoredAccountingPrincipals", usingStoredAccountingPrincipals, Boolean.class, false);
        defaults = visitor.visitField(visitingContext, "defaults", defaults, CopyJobParams.class, false);
        capabilities = visitor.visitField(visitingContext, "capabilities", capabilities, CreateCopyJobParamCaps.class, false);
    }

}
