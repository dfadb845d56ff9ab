package net.obsalio.ws.v1.jobmgt.storeddocuments;

/**
 * Secure Release Release Mode

*/
public final class SecureReleaseReleaseMode extends net.obsalio.ws.ExtensibleEnum<SecureReleaseReleaseMode>
{
    /**
     * This is a fixed serialization id. Changing it makes previously serialized instances
     * incompatible.
     */
    private static final long serialVersionUID = 0x0000000000000001L;
    /**
     *  Release must be initiated by pressing the release button on the device.
     */
    public static final SecureReleaseReleaseMode SRRM_EXPLICIT = findOrCreate("srrmExplicit", 1);
    
    /**
     *  The job is released automatically after user authentication or after the user logout.
     */
    public static final SecureReleaseReleaseMode SRRM_AUTOMATIC = findOrCreate("srrmAutomatic", 2);
    
    /**
     * The constructor is private, so new values come only through findOrCreate.
     */
    private SecureReleaseReleaseMode(String name, int ordinal) {
        super(name, ordinal);
    }
    
/**
     * The Callback Interface used for creating.
     */
    private static final net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<SecureReleaseReleaseMode> FACTORY = new net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<SecureReleaseReleaseMode>()
      {
          // Creation requested by the decoder goes through findOrCreate, so SRRM_EXPLICIT and
          // SRRM_AUTOMATIC are reused rather than duplicated. FACTORY is initialized after those
          // constants.
          @Override
          public SecureReleaseReleaseMode create(String name, int ordinal)
          { return SecureReleaseReleaseMode.findOrCreate(name, ordinal);
          }
      };
    /**
     * Creates an instance from the decoded data.
     * @param creator Data type creator
     * @param context context
     * @param key key from where to start reading
     * @return created instance
     */
    public static SecureReleaseReleaseMode create(net.obsalio.ws.DataTypeCreator creator, Object context, String key)
    { return creator.getExtensibleEnumValue(context, SecureReleaseReleaseMode.class, key, SecureReleaseReleaseMode.values(), FACTORY);
    }
    


/**
 * Finds the value with the given name.
 *
 * @param nativeName
 * Value name to find.
 * @return SecureReleaseReleaseMode found or null.
 */
    public static SecureReleaseReleaseMode find(String nativeName)
    {
        return(net.obsalio.ws.ExtensibleEnum.getByName(SecureReleaseReleaseMode.class, nativeName));
    }
    
    
/**
 * Finds item or created a new item with the specified value and ordinal.
 * @param nativeName SecureReleaseReleaseMode name.
 * @param ordinal SecureReleaseReleaseMode ordinal.
 * @return SecureReleaseReleaseMode.
 */
    public static SecureReleaseReleaseMode findOrCreate(String nativeName, int ordinal)
    {
        // Locks on ExtensibleEnum.class, which is shared with every other extensible enum. The
        // check and the creation happen as one step.
        synchronized (net.obsalio.ws.ExtensibleEnum.class) {
            SecureReleaseReleaseMode retval = net.obsalio.ws.ExtensibleEnum.getByName(SecureReleaseReleaseMode.class, nativeName);
            if (retval != null) {
                // A known name keeps its instance, but its ordinal is replaced by the argument.
                // For example, findOrCreate("srrmExplicit", 7) changes the ordinal of
                // SRRM_EXPLICIT to 7.
                retval.setOrdinal(ordinal);
            } else {
               retval = new SecureReleaseReleaseMode(nativeName, ordinal);
            }
            return retval;
        }
    }
    
    public static SecureReleaseReleaseMode[] values()
    {
        return net.obsalio.ws.ExtensibleEnum.values(SecureReleaseReleaseMode.class);
    }
}
