package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;
import net.obsalio.ws.v1.device.DeviceModuleRemoveableValue;
import net.obsalio.ws.v1.device.DeviceModuleState;
import net.obsalio.ws.v1.device.systemdev.SystemDevModule;

/**
 * Base of the module added and removed events, which carry all of these fields unchanged. Every
 * property is a nullable wrapper or reference, so an absent value reads as null.
 */
public class CardReaderModule extends StructureTypeBase implements SystemDevModule {

    public CardReaderModule() {
        super();
    }

    /**
     * The unique ID of the Card Reader Module. Collection methods require this property.
     */
    public Integer id;

    /**
     * Specifies whether this Card Reader Module model is removeable or not.
     */
    public DeviceModuleRemoveableValue removeableKind;

    /**
     * A list of attributes of the Card Reader Module.
     */
    public List<Attribute> attributes;

    /**
     * Current Effective State of Card Reader Module.
     */
    public DeviceModuleState state;

    /**
     * Enabled state for a Card Reader Module device.
     */
    public Boolean enabled;

    /**
     * Details from last card info read. If there is no last card info, no such property exist.
     */
    public CardInfo lastCardInfo;

    /**
     * Used to indicate style and type of card reader
     */
    public CardReaderStyle cardReaderStyle;

    /**
     * True if this reader accepts Common Access Cards.
     */
    public Boolean cacReader;

    /**
     * Used to indicate if there is a card currently in the reader.
     */
    public Boolean cardInserted;

    /**
     * True if this reader accepts Smart Cards.
     */
    public Boolean smartCardCapable;

    /**
     * Builds an empty module and stores the creator's result as extraFields.
     */
    public static CardReaderModule create(DataTypeCreator c, Object ctx, String type) {
        CardReaderModule newStruct = new CardReaderModule();
        newStruct.extraFields = c.populateCompoundObject(ctx, newStruct, type);
        return newStruct;
    }

    /**
     * A list of attributes of the Card Reader Module.
     */
    public List<Attribute> getAttributes() {
        // Creates the list on first call. Direct reads of the field can still see null until this
        // runs.
        if (this.attributes == null) {
            this.attributes = new ArrayList<Attribute>();
        }
        return this.attributes;
    }

    @Override
    public void visitFields(FieldVisitor v, Object ctx) {
        if(!FieldVisitorOverride.visitFields(this, CardReaderModule.class, v, ctx)) {
            super.visitFields(v, ctx);
            // Fields are visited in declaration order, starting with id.
            // ICardReaderModules.cardReaderModule takes a primitive int, so a null id cannot be
            // used for a lookup there.
            this.id = v.visitField(ctx, "id", this.id, Integer.class, false);
            this.removeableKind = v.visitField(ctx, "removeableKind", this.removeableKind, DeviceModuleRemoveableValue.class, false);
            // The only list field here, so the element class is passed with the flag set to true.
            this.attributes = v.visitField(ctx, "attributes", this.attributes, Attribute.class, true);
            this.state = v.visitField(ctx, "state", this.state, DeviceModuleState.class, false);
            this.enabled = v.visitField(ctx, "enabled", this.enabled, Boolean.class, false);
            // Stays null when there is no last card info. Unlike attributes, it has no getter that
            // fills it in.
            this.lastCardInfo = v.visitField(ctx, "lastCardInfo", this.lastCardInfo, CardInfo.class, false);
            this.cardReaderStyle = v.visitField(ctx, "cardReaderStyle", this.cardReaderStyle, CardReaderStyle.class, false);
            this.cacReader = v.visitField(ctx, "cacReader", this.cacReader, Boolean.class, false);
            this.cardInserted = v.visitField(ctx, "cardInserted", this.cardInserted, Boolean.class, false);
            this.smartCardCapable = v.visitField(ctx, "smartCardCapable", this.smartCardCapable, Boolean.class, false);
        }
    }
}
