package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/** This entity will represent the instantiation of the XmppServers resource family. **/
public class XmppServers extends StructureTypeBase
{
    /**
     * 2147483647 is Integer.MAX_VALUE, so both counts may take any non-negative int value. They
     * are long only to match visitField's bound parameters.
     */
    public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;
    public static final long TOTALCOUNT_LOW_BOUND = 0;
    public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;
    public static final long RESPONSECOUNT_LOW_BOUND = 0;
    /**
        The actual number of requested resources in response to db query.
        This may be less than or equal to the maximum number of requested resources.
    **/
    public Integer responseCount;
    /** The list of resources to which retrieve operation is applied. **/
    @Features({  })
    @Omittable(false)
    public List<Integer> xmppserverIds;
    /** The total number of available resources specified by the request (filtered as appropriate). **/
    public Integer totalCount;
    /** This is used by API to expose xmpp server capabilities.This parameter is not subject to administrator permissions. **/
    public XmppCaps xmppCaps;

    /**
     * Fills a fresh instance from ctx. Whatever the creator returns is kept in extraFields.
     */
    public static XmppServers create(DataTypeCreator creator, Object ctx, String fieldKey)
    {
        XmppServers field = new XmppServers();
        field.extraFields = creator.populateCompoundObject(ctx, field, fieldKey);
        return field;
    }

    /** The list of resources to which retrieve operation is applied. **/
    public List<Integer> getXmppserverIds()
    {
        // Null becomes a stored empty list. Callers always get a list, even when no ids were sent.
        if (xmppserverIds == null)
            xmppserverIds = new ArrayList<Integer>();
        return xmppserverIds;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object ctx)
    {
        if (FieldVisitorOverride.visitFields(this, XmppServers.class, visitor, ctx)) return;
        super.visitFields(visitor, ctx);

        // Only responseCount and totalCount are range-checked. The id list and xmppCaps carry no
        // bounds.
        this.responseCount = visitor.visitField(ctx, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
        this.xmppserverIds = visitor.visitField(ctx, "xmppserverIds", xmppserverIds, Integer.class, true);
        this.totalCount = visitor.visitField(ctx, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
        this.xmppCaps = visitor.visitField(ctx, "xmppCaps", xmppCaps, XmppCaps.class, false);
    }
}
