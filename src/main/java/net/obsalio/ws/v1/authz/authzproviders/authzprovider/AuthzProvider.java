/*
 * Holds an authorization provider as a structure that declares no fields. create fills a fresh
 * instance through the creator. visitFields lets FieldVisitorOverride take the whole visit before
 * it falls back to the inherited walk.
 */
package net.obsalio.ws.v1.authz.authzproviders.authzprovider;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An authorization provider, listed in AuthzProvidersGetWSReturn.authzproviders.
 * AuthzProviderAddedEv extends it and declares no fields of its own.
 */
public class AuthzProvider extends StructureTypeBase
{
    public static AuthzProvider create(DataTypeCreator creator, Object context, String fieldKey)
    {
        AuthzProvider result = new AuthzProvider();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When this returns true, neither inherited nor other fields are visited here.
        if (FieldVisitorOverride.visitFields(this, AuthzProvider.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
