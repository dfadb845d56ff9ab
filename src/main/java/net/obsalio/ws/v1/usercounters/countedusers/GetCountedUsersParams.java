/*
 * Carries the selection criteria for fetching counted users: a list of principal ids wrapped in
 * SensitiveStringWrapper and a selectCurrentUser flag. It is the base class of
 * CountedUsersGetWSParams, so its visitFields runs as the first step of that subclass's walk,
 * while its own create builds only this base type.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

public class GetCountedUsersParams extends StructureTypeBase {

    /**
     * Cap of 255 passed with the principal id list visit; it matches
     * CountedUser.PRINCIPALID_MAX_LENGTH.
     */
    public static final long SELECTPRINCIPALIDS_MAX_LENGTH = 255;

    @Features(value = {})
    public java.util.List<SensitiveStringWrapper> selectPrincipalIds;

    public Boolean selectCurrentUser;

    public static GetCountedUsersParams create(DataTypeCreator creator, Object source, String pathSegment) {
        final GetCountedUsersParams struct = new GetCountedUsersParams();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object source) {
        // The override lookup uses this base class literal rather than the runtime class, so it
        // applies even when this method is reached through a subclass's super call.
        if (FieldVisitorOverride.visitFields(this, GetCountedUsersParams.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
        this.selectPrincipalIds = visitor.visitField(source, "selectPrincipalIds", this.selectPrincipalIds, SensitiveStringWrapper.class, true,
                SELECTPRINCIPALIDS_MAX_LENGTH);
        this.selectCurrentUser = visitor.visitField(source, "selectCurrentUser", this.selectCurrentUser, Boolean.class, false);
    }

    /**
     * Lazily creates and keeps an empty list, so ids can be added without a null check.
     */
    public java.util.List<SensitiveStringWrapper> getSelectPrincipalIds() {
        if (this.selectPrincipalIds == null) {
            this.selectPrincipalIds = new java.util.ArrayList<SensitiveStringWrapper>();
        }
        return this.selectPrincipalIds;
    }
}
