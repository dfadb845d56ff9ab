/*
 * Holds one user's counter record: an Integer id, a principal id wrapped in
 * SensitiveStringWrapper, and two Counter lists named limits and usages. create makes an empty
 * instance and passes it to the DataTypeCreator, which fills it through visitFields; whatever
 * populateCompoundObject returns is kept in extraFields. The list getters swap a null list for an
 * empty one on first use, so callers can add entries without a null check.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Counter;

public class CountedUser extends StructureTypeBase {

    /**
     * Length cap handed to the visitor together with principalId; the check itself happens in the
     * visitor, not in this class.
     */
    public static final long PRINCIPALID_MAX_LENGTH = 255;

    public Integer id;
    public SensitiveStringWrapper principalId;
    public List<Counter> limits;
    public List<Counter> usages;

    public static CountedUser create(DataTypeCreator creator, Object source, String pathSegment) {
        final CountedUser struct = new CountedUser();
        struct.extraFields = creator.populateCompoundObject(source, struct, pathSegment);
        return struct;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object source) {
        // When an override registered for this class handles the visit, it returns true and the
        // default walk below is skipped entirely, including the superclass fields.
        if (FieldVisitorOverride.visitFields(this, CountedUser.class, visitor, source)) {
            return;
        }
        super.visitFields(visitor, source);
        // Each visitField call gets the current value and its result is assigned back, so the
        // field ends up holding whatever the visitor produces; the boolean is true only for the
        // two List fields.
        this.id = visitor.visitField(source, "id", this.id, Integer.class, false);
        this.limits = visitor.visitField(source, "limits", this.limits, Counter.class, true);
        this.principalId = visitor.visitField(source, "principalId", this.principalId, SensitiveStringWrapper.class, false, PRINCIPALID_MAX_LENGTH);
        this.usages = visitor.visitField(source, "usages", this.usages, Counter.class, true);
    }

    /**
     * Stores the new empty ArrayList in the field, so later calls return that same list and
     * additions made through it stay on this object.
     */
    public List<Counter> getLimits() {
        if (this.limits == null) {
            this.limits = new ArrayList<Counter>();
        }
        return this.limits;
    }

    public List<Counter> getUsages() {
        if (this.usages == null) {
            this.usages = new ArrayList<Counter>();
        }
        return this.usages;
    }

}
