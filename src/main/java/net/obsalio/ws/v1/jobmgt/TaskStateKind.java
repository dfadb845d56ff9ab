/*
 * Represents the open set of task states: create resolves a wire value through the creator,
 * passing the current values() and a factory whose create calls findOrCreate, so unknown names
 * still yield an instance.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * State of a task (FaxDestination.state, TaskStateChanged.newState). Values read from the wire are
 * kept as they come.
 */
public final class TaskStateKind extends ExtensibleEnum<TaskStateKind>
{
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<TaskStateKind> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<TaskStateKind>() {
        @Override
        public TaskStateKind create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private TaskStateKind(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static TaskStateKind create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, TaskStateKind.class, fieldKey, values(), FACTORY);
    }

    public static TaskStateKind find(String value)
    {
        return getByName(TaskStateKind.class, value);
    }

    public static TaskStateKind findOrCreate(String value, int id)
    {
        // The lock on ExtensibleEnum.class is also taken by JobType and
        // JobResourceNotAvailableReason, so all three serialize their lookup-then-create.
        synchronized (ExtensibleEnum.class) {
            TaskStateKind retval = getByName(TaskStateKind.class, value);
            if (retval != null) {
                // Found names are reused with their ordinal reset: an existing entry asked for
                // with id 5 comes back as the same object, now with ordinal 5.
                retval.setOrdinal(id);
                return retval;
            }
            return new TaskStateKind(value, id);
        }
    }

    public static TaskStateKind[] values()
    {
        return ExtensibleEnum.values(TaskStateKind.class);
    }
}
