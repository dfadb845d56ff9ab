/*
 * Holds a three-part version number of major, milestone and update parts, each an Integer that may
 * be null. create fills a new instance through a DataTypeCreator. visitFields passes the three
 * parts, in that order, to a FieldVisitor with bounds of 0 to 32767 and stores the returned
 * values.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 *
 * Version number made of major, milestone and update parts.
 */
public class XwaVersion extends StructureTypeBase
{
    /**
     * All three parts share the range 0 to 32767, which is Short.MAX_VALUE; a part such as 40000
     * lies outside it even though it fits the Integer field.
     */
    public static final long MAJORVERSION_HIGH_BOUND = 32767;
    public static final long MAJORVERSION_LOW_BOUND = 0;

    public static final long MILESTONEVERSION_HIGH_BOUND = 32767;
    public static final long MILESTONEVERSION_LOW_BOUND = 0;
    public static final long UPDATEVERSION_HIGH_BOUND = 32767;

    public static final long UPDATEVERSION_LOW_BOUND = 0;
    public Integer majorVersion;
    public Integer milestoneVersion;
    public Integer updateVersion;

    public static XwaVersion create(final DataTypeCreator creator, final Object context,
                                    final String fieldName)
    {
        XwaVersion object = new XwaVersion();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object context)
    {
        // A true result from the override skips both the inherited visits and the local ones.
        if (!FieldVisitorOverride.visitFields(this, XwaVersion.class, visitor, context))
        {
            super.visitFields(visitor, context);

            majorVersion = visitor.visitField(context, "majorVersion", majorVersion, Integer.class,
                    false, XwaVersion.MAJORVERSION_LOW_BOUND, XwaVersion.MAJORVERSION_HIGH_BOUND);
            milestoneVersion = visitor.visitField(context, "milestoneVersion", milestoneVersion,
                    Integer.class, false, XwaVersion.MILESTONEVERSION_LOW_BOUND, XwaVersion.MILESTONEVERSION_HIGH_BOUND);
            updateVersion = visitor.visitField(context, "updateVersion", updateVersion, Integer.class,
                    false, XwaVersion.UPDATEVERSION_LOW_BOUND, XwaVersion.UPDATEVERSION_HIGH_BOUND);
        }
    }
}
