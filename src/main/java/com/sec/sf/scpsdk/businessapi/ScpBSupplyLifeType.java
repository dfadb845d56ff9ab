package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Represents SupplyLifeType
 */
public class ScpBSupplyLifeType extends ScpEnum {

    // * Transfer Unit
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRANSFER_UNIT = ByName("TransferUnit");
    // * Fuser
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_FUSER = ByName("Fuser");
    // * Transfer Belt Cleaner
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRANSFER_BELT_CLEANER = ByName("TransferBeltCleaner");
    // * Charger Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_CHARGER_ROLLER = ByName("ChargerRoller");
    // * OPC Cleaning Blade
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_OPC_CLEANING_BLADE = ByName("OpcCleaningBlade");
    // * Transfer Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRANSFER_ROLLER = ByName("TransferRoller");
    // * T2 Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_T2ROLLER = ByName("T2Roller");
    // * Tray1 Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY1_ROLLER = ByName("Tray1Roller");
    // * Tray1 Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY1_FORWARD_ROLLER = ByName("Tray1ForwardRoller");
    // * Tray1 Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY1_RETARD_ROLLER = ByName("Tray1RetardRoller");
    // * Tray1 Reverse Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY1_REVERSE_ROLLER = ByName("Tray1ReverseRoller");
    // * Tray1 Friction Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY1_FRICTION_PAD = ByName("Tray1FrictionPad");
    // * Tray2 Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY2_ROLLER = ByName("Tray2Roller");
    // * Tray2 Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY2_FORWARD_ROLLER = ByName("Tray2ForwardRoller");
    // * Tray2 Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY2_RETARD_ROLLER = ByName("Tray2RetardRoller");
    // * Tray2 Reverse Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY2_REVERSE_ROLLER = ByName("Tray2ReverseRoller");
    // * Tray2 Friction Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY2_FRICTION_PAD = ByName("Tray2FrictionPad");
    // * Tray3 Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY3_ROLLER = ByName("Tray3Roller");
    // * Tray3 Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY3_FORWARD_ROLLER = ByName("Tray3ForwardRoller");
    // * Tray3 Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY3_RETARD_ROLLER = ByName("Tray3RetardRoller");
    // * Tray3 Reverse Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY3_REVERSE_ROLLER = ByName("Tray3ReverseRoller");
    // * Tray4 Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY4_ROLLER = ByName("Tray4Roller");
    // * Tray4 Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY4_FORWARD_ROLLER = ByName("Tray4ForwardRoller");
    // * Tray4 Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY4_RETARD_ROLLER = ByName("Tray4RetardRoller");
    // * Tray4 Reverse Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY4_REVERSE_ROLLER = ByName("Tray4ReverseRoller");
    // * Tray5 Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY5_ROLLER = ByName("Tray5Roller");
    // * Tray5 Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY5_FORWARD_ROLLER = ByName("Tray5ForwardRoller");
    // * Tray5 Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY5_RETARD_ROLLER = ByName("Tray5RetardRoller");
    // * Tray5 Reverse Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_TRAY5_REVERSE_ROLLER = ByName("Tray5ReverseRoller");
    // * MP Tray Feeding Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_TRAY_ROLLER = ByName("MultiPurposeTrayRoller");
    // * MP Forward Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_FORWARD_ROLLER = ByName("MPForwardRoller");
    // * MP Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_RETARD_ROLLER = ByName("MPRetardRoller");
    // * MP Rubber Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_RUBBER_PAD = ByName("MPRubberPad");
    // * MP Friction Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_FRICTION_PAD = ByName("MPFrictionPad");
    // * MP Holder Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_MP_HOLDER_PAD = ByName("MPHolderPad");
    // * Auto Document Feeder Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_ADF_ROLLER = ByName("AutoDocumentFeedRoller");
    // * Auto Document Feeder Rubber Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_ADF_RUBBER_PAD = ByName("AutoDocumentFeedRubberPad");
    // * ADF Retard Roller
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_ADF_RETARD_ROLLER = ByName("ADFRetardRoller");
    // * Cassette Holder Pad
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_CASSETTE_HOLDER_PAD = ByName("CassetteHolderPad");
    // * Dust Cleaning Kit
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_DUST_CLEANING_KIT = ByName("DustCleaningKit");
    /**
     * * Waste Toner Container
     */
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_WASTE_TONER_CONTAINER = ByName("WasteTonerContainer");
    // * PTB Waste Toner Container
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_PTB_WASTE_TONER_CONTAINER = ByName("PTBWasteTonerContainer");
    // * Ozon Filter
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_OZON_FILTER = ByName("OzonFilter");
    // * Dust Filter
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_DUST_FILTER = ByName("DustFilter");
    // * Fan Filter
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_FAN_FILTER = ByName("FanFilter");
    // * Finisher Stapler Cartridge
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_FINISHER_STAPLER_CARTRIDGE =
            ByName("FinisherStaplerCartridge");
    // * Booklet Finisher Stapler Cartridge
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_BOOKLET_STAPER_CARTRIDGE =
            ByName("BookletStaperCartridge");
    // * Punch Waste Hopper
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_PUNCH_WASTE_HOPPER = ByName("PunchWastHopper");

    /** Returns the value with the given custom name. */
    public static final ScpBSupplyLifeType SUPPLY_LIFE_TYPE_CUSTOM(String name) {
        // Uses the same lookup as the constants above. The name is not checked against that list
        // here.
        return ByName(name);
    }

    /**
     * The constructor is made private, so that new instances can be created only from within the class body.
     */
    private ScpBSupplyLifeType() {
        // Private, so no code outside this class can call new on it.
        super();
    }

    /**
     * This static method will return enum instance corresponding to specified name.
     */
    public static ScpBSupplyLifeType ByName(String name) {
        // The class literal ties the lookup to this type. The name is passed on unchanged, with no
        // trimming or case folding.
        return ScpEnum.ByValue(ScpBSupplyLifeType.class, name);
    }

    /**
     * The cast relies on value being the String name given to ByName. A value of any other type
     * would throw ClassCastException. Example: SUPPLY_LIFE_TYPE_MP_TRAY_ROLLER.getName() returns
     * "MultiPurposeTrayRoller", not the constant name.
     */
    public String getName() {
        return (String) value;
    }

}
