package net.obsalio.ws.v1.jobmgt.jobs.job.tasks;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Structure containing the URI parameters for resources "task".
 */
public class GetTasksParams extends StructureTypeBase {

    /**
     * Type marker method for framework.
     * 
     * @param creator
     *            Data type creator.
     * @param context
     *            User data, passed as is to the creator.
     * @param fieldKey
     *            Key of the field, passed as is to the creator.
     * @return The newly instantiated object.
     */
    public static GetTasksParams create(DataTypeCreator creator, Object context, String fieldKey) {
        GetTasksParams _res = new GetTasksParams();
        _res.extraFields = creator.populateCompoundObject(context, _res, fieldKey);
        return _res;
    }

    /**
     * Declares no fields of its own, so only the override check and the base fields run.
     * TasksGetWSParams reaches this through super, so its objects are also checked against the
     * override with GetTasksParams.class.
     */
    @Override
    public void visitFields(FieldVisitor _visitor, Object _userData) {
        if (FieldVisitorOverride.visitFields(this, GetTasksParams.class, _visitor, _userData))
            return;

        super.visitFields(_visitor, _userData);
    }
}
