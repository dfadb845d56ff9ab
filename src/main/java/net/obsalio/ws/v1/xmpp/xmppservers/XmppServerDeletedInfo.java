package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/** This entity shall be used in notifying deletion of xmpp servers. **/
public class XmppServerDeletedInfo extends StructureTypeBase
{
    /**
     * Holds server ids, not server objects. Not omittable, and an empty list is allowed.
     */
    @Features({  })
    @Omittable(false)
    public List<Integer> deleted;

    /**
     * Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
     */
    public static XmppServerDeletedInfo create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServerDeletedInfo field = new XmppServerDeletedInfo();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /**
         Contains the newly deleted xmpp servers id.
        Note that:
        1- Server ids are the same as the ones used in xmppservers collection resource.
        2- This value may also be an empty array in some cases where xmpp service is being deleted.
    **/
    public List<Integer> getDeleted()
    {
        // Null becomes a stored empty list, so later calls return the same list and additions
        // change this object.
        if (deleted == null)
            deleted = new ArrayList<Integer>();
        return deleted;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        if (FieldVisitorOverride.visitFields(this, XmppServerDeletedInfo.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // true marks a list field of Integer ids. No range is checked on the ids.
        this.deleted = visitor.visitField(ctx, "deleted", deleted, Integer.class, true);
    }
}
