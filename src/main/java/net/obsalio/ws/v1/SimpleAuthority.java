/*
 * Keeps an open set of authority names in which only the admin setting authority is declared,
 * built at class load by findOrCreate; other names join at run time through FACTORY or direct
 * findOrCreate calls. create resolves a field against the current values(), find reads without
 * creating, and every instance passes through the same lock and getByName lookup.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * An authority given by name, such as managing the administrator settings
 * ("saAdminSettingManage").
 */
public final class SimpleAuthority extends ExtensibleEnum<SimpleAuthority>
{
    private static final long serialVersionUID = 1L;

    /**
     * Values read through create are built by findOrCreate, so a wire string that is already
     * registered yields that same instance and any other one becomes a new value.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<SimpleAuthority> FACTORY =
            new DataTypeCreator.ExtensibleEnumFactory<SimpleAuthority>() {
        @Override
        public SimpleAuthority create(String value, int ordinal) {
            return findOrCreate(value, ordinal);
        }
    };

    /** The value is 'saAdminSettingManage', ordinal 1. */
    public static final SimpleAuthority SA_ADMIN_SETTING_MANAGE = findOrCreate("saAdminSettingManage", 1);

    /**
     * Private, so instances only arise inside findOrCreate.
     */
    private SimpleAuthority(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static SimpleAuthority create(DataTypeCreator factory, Object context, String fieldKey)
    {
        // Candidates are read at each call, so SA_ADMIN_SETTING_MANAGE and any authority created
        // since are offered.
        return factory.getExtensibleEnumValue(context, SimpleAuthority.class, fieldKey, values(), FACTORY);
    }

    public static SimpleAuthority find(String value)
    {
        return getByName(SimpleAuthority.class, value);
    }

    public static SimpleAuthority findOrCreate(String value, int ordinal)
    {
        // The lock is the one every extensible enum shares, so lookup and creation cannot
        // interleave with another findOrCreate.
        synchronized (ExtensibleEnum.class) {
            SimpleAuthority retval = getByName(SimpleAuthority.class, value);
            if (retval != null) {
                // The existing instance takes this call's ordinal:
                // findOrCreate("saAdminSettingManage", 3) returns SA_ADMIN_SETTING_MANAGE with
                // ordinal 3 instead of 1.
                retval.setOrdinal(ordinal);
                return retval;
            }
            return new SimpleAuthority(value, ordinal);
        }
    }

    public static SimpleAuthority[] values()
    {
        return ExtensibleEnum.values(SimpleAuthority.class);
    }
}
