package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * <pre>
 * This enumeration specifies the identification numbers of the finishing devices.
 * </pre>
 * 
 */
public final class StackerId extends ExtensibleEnum<StackerId> {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Values read through create are built by findOrCreate, so a name that is already registered
	 * yields that same instance.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<StackerId> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<StackerId>() {
		@Override
		public StackerId create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}};

	/**
	 *
<pre>
The value is 'siStacker1'.
The value is ordinal( 1 ).
</pre>
	 */
	public static final StackerId SI_STACKER1;

	/**
	 *
<pre>
The value is 'siStacker2'.
The value is ordinal( 2 ).
</pre>
	 */
	public static final StackerId SI_STACKER2;

	/**
	 *
<pre>
The value is 'siTopTray'.
The value is ordinal( 3 ).
</pre>
	 */
	public static final StackerId SI_TOP_TRAY;

	/**
	 *
<pre>
The value is 'siInnerTray'.
The value is ordinal( 4 ).
</pre>
	 */
	public static final StackerId SI_INNER_TRAY;

	/**
	 *
<pre>
The value is 'siMultiStackTray'.
The value is ordinal( 5 ).
</pre>
	 */
	public static final StackerId SI_MULTI_STACK_TRAY;

	/**
	 *
<pre>
The value is 'siBookletTray'.
The value is ordinal( 6 ).
</pre>
	 */
	public static final StackerId SI_BOOKLET_TRAY;

	/**
	 *
<pre>
The value is 'siFinishingTray'.
The value is ordinal( 7 ).
</pre>
	 */
	public static final StackerId SI_FINISHING_TRAY;

	private StackerId(String name, int ordinal) {super(name, ordinal);}
	
	public static StackerId create(DataTypeCreator factory,Object context, String dtName) {
		StackerId retval =   factory.getExtensibleEnumValue(context,StackerId.class, dtName, values(), FACTORY);
		return retval;
	}
	
	public static StackerId find(String value) {
		return getByName(StackerId.class, value);
	}
	
	public static StackerId findOrCreate(String value, int id) {
		// The lock is on ExtensibleEnum.class, which every extensible enum shares, so lookup and
		// creation cannot interleave with any other findOrCreate holding the same lock.
		synchronized (ExtensibleEnum.class) {
			StackerId retval = getByName(StackerId.class, value);
			if (retval != null) {
				// A found value has its ordinal overwritten with id. For example,
				// findOrCreate("siStacker1", 9) would change SI_STACKER1's ordinal from 1 to 9.
				retval.setOrdinal(id);
				return retval;
			}
			return new StackerId(value, id);
		}
	}

	public static StackerId[] values() {
		return ExtensibleEnum.values(StackerId.class);
	}

	static {
		// Constants are registered in ordinal order, 1 to 7, when the class loads.
		SI_STACKER1 = findOrCreate("siStacker1", 1);
		SI_STACKER2 = findOrCreate("siStacker2", 2);
		SI_TOP_TRAY = findOrCreate("siTopTray", 3);
		SI_INNER_TRAY = findOrCreate("siInnerTray", 4);
		SI_MULTI_STACK_TRAY = findOrCreate("siMultiStackTray", 5);
		SI_BOOKLET_TRAY = findOrCreate("siBookletTray", 6);
		SI_FINISHING_TRAY = findOrCreate("siFinishingTray", 7);
	}
}
