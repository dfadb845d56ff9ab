/*
 * Represents the open set of job types: create resolves a wire value through the creator with the
 * current values() and a factory, and that factory calls findOrCreate so an unknown name becomes a
 * new instance.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Type of a job (Job.type, JobComplete.type, jobType of the parameter types). Values read from the
 * wire are kept as they come.
 */
public final class JobType extends ExtensibleEnum<JobType>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<JobType> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<JobType>() {
        @Override
        public JobType create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private JobType(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static JobType create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, JobType.class, fieldKey, values(), FACTORY);
    }

    public static JobType find(String value)
    {
        return getByName(JobType.class, value);
    }

    public static JobType findOrCreate(String value, int id)
    {
        // Locking ExtensibleEnum.class makes lookup and creation one step against every
        // findOrCreate that takes this lock, JobType or not.
        synchronized (ExtensibleEnum.class) {
            JobType retval = getByName(JobType.class, value);
            if (retval != null) {
                // A known name keeps its instance but takes the given id as its ordinal.
                retval.setOrdinal(id);
                return retval;
            }
            return new JobType(value, id);
        }
    }

    public static JobType[] values()
    {
        return ExtensibleEnum.values(JobType.class);
    }
}
