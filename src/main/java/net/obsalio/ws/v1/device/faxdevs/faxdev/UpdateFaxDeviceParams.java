package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.CornerStaplePosition;

/**
 * Parameter object for updating a fax device's settings: answer mode, rings before answering,
 * caller ID, corner staple position, error-correction mode, local station ID and phone number.
 * create has the DataTypeCreator populate a fresh instance. visitFields walks these fields after
 * the base-class fields, passing ranges or length limits where they apply.
 */
public class UpdateFaxDeviceParams extends StructureTypeBase {

    /**
     * answerOnRings may range from 0 to Integer.MAX_VALUE; these bounds are passed to the visitor
     * rather than being checked here.
     */
    public static final long ANSWERONRINGS_HIGH_BOUND = 2147483647L;
    public static final long ANSWERONRINGS_LOW_BOUND = 0L;
    /**
     * localStationId may hold up to 256 characters and phoneNumber up to 64, both enforced through
     * the visitor.
     */
    public static final long LOCALSTATIONID_MAX_LENGTH = 256L;
    public static final long PHONENUMBER_MAX_LENGTH = 64L;

    public FaxDevAnswerMode answerMode;
    public Integer answerOnRings;
    public Boolean callerIdEnable;
    public CornerStaplePosition cornerStaple;
    public Boolean ecmEnabled;
    public String localStationId;
    public String phoneNumber;

    public static UpdateFaxDeviceParams create(DataTypeCreator creator, Object context, String name) {
        UpdateFaxDeviceParams instance = new UpdateFaxDeviceParams();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, UpdateFaxDeviceParams.class, visitor, context)) {
            super.visitFields(visitor, context);
            // cornerStaple is visited first even though it is declared fourth, so the visit order
            // differs from the field order.
            this.cornerStaple = visitor.visitField(context, "cornerStaple", this.cornerStaple,
                    CornerStaplePosition.class, false);
            this.answerMode = visitor.visitField(context, "answerMode", this.answerMode, FaxDevAnswerMode.class,
                    false);
            // answerOnRings is the only numeric field here, and it is visited with its range, so a
            // negative value such as -1 is outside the bounds.
            this.answerOnRings = visitor.visitField(context, "answerOnRings", this.answerOnRings, Integer.class, false,
                    ANSWERONRINGS_LOW_BOUND, ANSWERONRINGS_HIGH_BOUND);
            this.callerIdEnable = visitor.visitField(context, "callerIdEnable", this.callerIdEnable, Boolean.class,
                    false);
            this.ecmEnabled = visitor.visitField(context, "ecmEnabled", this.ecmEnabled, Boolean.class, false);
            // The two string fields are visited last, each with its own length limit as the final
            // argument.
            this.localStationId = visitor.visitField(context, "localStationId", this.localStationId, String.class,
                    false, LOCALSTATIONID_MAX_LENGTH);
            this.phoneNumber = visitor.visitField(context, "phoneNumber", this.phoneNumber, String.class, false,
                    PHONENUMBER_MAX_LENGTH);
        }
    }
}
