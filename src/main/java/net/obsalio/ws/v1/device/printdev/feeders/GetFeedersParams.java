package net.obsalio.ws.v1.device.printdev.feeders;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 *  Parameters for retrieval of feeders level
 **/
public class GetFeedersParams extends StructureTypeBase
{
    /**
     * This builds only this base type. FeedersGetWSParams.createConcrete builds the subclass with the
     * request fields.
     */
    public static GetFeedersParams create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        GetFeedersParams obj = new GetFeedersParams();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, GetFeedersParams.class, visitor, data)) {
            return;
        }

        // This type has no fields of its own, so only the override check and the base fields run.
        super.visitFields(visitor, data);

    }

}
