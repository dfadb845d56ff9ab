/*
 * Models one feeder of a printing device as a PrintDevModule: its id, removable kind, attributes,
 * feeder id and number, state, stack, the media sizes it can detect, its media capacities, and a
 * media weight range. create builds an empty Feeder and lets the DataTypeCreator populate it,
 * storing unmatched input in extraFields. visitFields first defers to any registered override,
 * then to the base class, then visits the eleven fields in declaration order, handing over bounds
 * for feederNumber and both weights. FeederGetWSReturn carries a Feeder as its body, and
 * FeedersGetWSReturn carries a list of them.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.MediaCapacity;
import net.obsalio.ws.v1.device.printdev.PrintDevModule;

/**
 *  Properties of the feeder component
 **/
public class Feeder extends StructureTypeBase implements PrintDevModule
{
    public static Feeder create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        Feeder obj = new Feeder();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }

    public Integer id;
    public DeviceModuleRemoveableValue removeableKind;
    public List<Attribute> attributes;
    /**
     * Like the other list getters here, this substitutes an empty ArrayList for null, so callers
     * can add entries directly.
     */
    public List<Attribute> getAttributes()
    {
        if(this.attributes == null){
            this.attributes = new java.util.ArrayList<Attribute>();
        }
        return this.attributes;
    }
    public FeederId feederId;
    public Integer feederNumber;
    public FeederState state;
    public FeederStack stack;
    @Features({})
    public List<MediaSize> detectableMediaSizes;
    public List<MediaSize> getDetectableMediaSizes()
    {
        if(this.detectableMediaSizes == null){
            this.detectableMediaSizes = new java.util.ArrayList<MediaSize>();
        }
        return this.detectableMediaSizes;
    }
    @Features({})
    public List<MediaCapacity> mediaCapacities;
    public List<MediaCapacity> getMediaCapacities()
    {
        if(this.mediaCapacities == null){
            this.mediaCapacities = new java.util.ArrayList<MediaCapacity>();
        }
        return this.mediaCapacities;
    }
    public Integer mediaMinWeight;
    public Integer mediaMaxWeight;

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, Feeder.class, visitor, data)) {
            return;
        }

        super.visitFields(visitor, data);

        // id is visited with no bounds, whereas feederNumber below is limited to 1 through 99.
        this.id = visitor.visitField(data, "id", this.id, Integer.class, false);
        this.removeableKind = visitor.visitField(data, "removeableKind", this.removeableKind, DeviceModuleRemoveableValue.class, false);
        this.attributes = visitor.visitField(data, "attributes", this.attributes, Attribute.class, true);
        this.feederId = visitor.visitField(data, "feederId", this.feederId, FeederId.class, false);
        // With these bound constants, feederNumber values 1 and 99 sit on the limits, and 0 or 100
        // fall outside them.
        this.feederNumber = visitor.visitField(data, "feederNumber", this.feederNumber, Integer.class, false, FEEDERNUMBER_LOW_BOUND, FEEDERNUMBER_HIGH_BOUND);
        this.state = visitor.visitField(data, "state", this.state, FeederState.class, false);
        this.stack = visitor.visitField(data, "stack", this.stack, FeederStack.class, false);
        this.detectableMediaSizes = visitor.visitField(data, "detectableMediaSizes", this.detectableMediaSizes, MediaSize.class, true);
        this.mediaCapacities = visitor.visitField(data, "mediaCapacities", this.mediaCapacities, MediaCapacity.class, true);
        // Each weight gets the same range of 1 to 400, and the two are bounded independently; this
        // method sets no relation between them.
        this.mediaMinWeight = visitor.visitField(data, "mediaMinWeight", this.mediaMinWeight, Integer.class, false, MEDIAMINWEIGHT_LOW_BOUND, MEDIAMINWEIGHT_HIGH_BOUND);
        this.mediaMaxWeight = visitor.visitField(data, "mediaMaxWeight", this.mediaMaxWeight, Integer.class, false, MEDIAMAXWEIGHT_LOW_BOUND, MEDIAMAXWEIGHT_HIGH_BOUND);
    }

    /**
     * These are long-typed bound constants for the visited Integer fields, and each pair is passed
     * as low, then high.
     */
    public static final long FEEDERNUMBER_LOW_BOUND = 1;
    public static final long FEEDERNUMBER_HIGH_BOUND = 99;
    public static final long MEDIAMINWEIGHT_LOW_BOUND = 1;
    public static final long MEDIAMINWEIGHT_HIGH_BOUND = 400;
    public static final long MEDIAMAXWEIGHT_LOW_BOUND = 1;
    public static final long MEDIAMAXWEIGHT_HIGH_BOUND = 400;
}
