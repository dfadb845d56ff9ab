/*
 * Parameter structure for fetching one counted user that declares no fields, so visitFields only
 * checks for an override and then runs the base walk. CountedUserGetWSParams extends it with its
 * request-level fields.
 */
package net.obsalio.ws.v1.usercounters.countedusers.counteduser;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetCountedUserParams extends StructureTypeBase {

    public static GetCountedUserParams create(DataTypeCreator creator, Object source, String pathSegment) {
        final GetCountedUserParams struct = new GetCountedUserParams();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        if (FieldVisitorOverride.visitFields(this, GetCountedUserParams.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
    }
}
