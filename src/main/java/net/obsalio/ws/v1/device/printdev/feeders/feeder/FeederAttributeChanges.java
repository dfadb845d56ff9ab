/*
 * Describes a change to one feeder's attributes: the changed resource id, the list of changed
 * Attribute values, and the feeder number. It is the base of FeederAttributesChangedEv, and create
 * here builds only this base type. visitFields visits the base fields, then the three fields,
 * passing feederNumber its bounds of 1 to 99.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

public class FeederAttributeChanges extends StructureTypeBase
{
    public static FeederAttributeChanges create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeederAttributeChanges obj = new FeederAttributeChanges();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public Integer resourceId;
    public List<Attribute> changedAttributes;
    /**
     * Returns a list that is created empty on the first call if none was set.
     */
    public List<Attribute> getChangedAttributes()
    {
        if(this.changedAttributes == null){
            this.changedAttributes = new java.util.ArrayList<Attribute>();
        }
        return this.changedAttributes;
    }
    public Integer feederNumber;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeederAttributeChanges.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        this.resourceId = visitor.visitField(data, "resourceId", this.resourceId, Integer.class, false);
        this.changedAttributes = visitor.visitField(data, "changedAttributes", this.changedAttributes, Attribute.class, true);
        this.feederNumber = visitor.visitField(data, "feederNumber", this.feederNumber, Integer.class, false, FEEDERNUMBER_LOW_BOUND, FEEDERNUMBER_HIGH_BOUND);
    }

    /**
     * This is the same feederNumber range of 1 to 99 as in Feeder.
     */
    public static final long FEEDERNUMBER_LOW_BOUND = 1;
    public static final long FEEDERNUMBER_HIGH_BOUND = 99;
}
