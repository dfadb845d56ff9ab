/*
 * Represents the open set of reasons a job resource can be unavailable: wire values are resolved
 * through the creator with the current values() and a factory that calls findOrCreate, so an
 * unknown name yields a new instance.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Why a job resource is not available (reasons of the *JobResourceNotAvailable types). Values read
 * from the wire are kept as they come.
 */
public final class JobResourceNotAvailableReason extends ExtensibleEnum<JobResourceNotAvailableReason>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<JobResourceNotAvailableReason> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<JobResourceNotAvailableReason>() {
        @Override
        public JobResourceNotAvailableReason create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private JobResourceNotAvailableReason(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static JobResourceNotAvailableReason create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, JobResourceNotAvailableReason.class, fieldKey, values(), FACTORY);
    }

    public static JobResourceNotAvailableReason find(String value)
    {
        return getByName(JobResourceNotAvailableReason.class, value);
    }

    public static JobResourceNotAvailableReason findOrCreate(String value, int id)
    {
        // The lock is ExtensibleEnum.class, shared with JobType and TaskStateKind, so the name
        // lookup and the creation below happen as one step against any other findOrCreate.
        synchronized (ExtensibleEnum.class) {
            JobResourceNotAvailableReason retval = getByName(JobResourceNotAvailableReason.class, value);
            if (retval != null) {
                // An existing value takes the new id: findOrCreate with a known name and id 3
                // returns that same instance, now with ordinal 3.
                retval.setOrdinal(id);
                return retval;
            }
            return new JobResourceNotAvailableReason(value, id);
        }
    }

    public static JobResourceNotAvailableReason[] values()
    {
        return ExtensibleEnum.values(JobResourceNotAvailableReason.class);
    }
}
