package net.obsalio.ws.v1.jobmgt.storeddocuments;

/**
 * Secure Release Job Mode

*/
public final class SecureReleaseJobMode extends net.obsalio.ws.ExtensibleEnum<SecureReleaseJobMode>
{
    /**
     * This is a fixed serialization id. Changing it makes previously serialized instances
     * incompatible.
     */
    private static final long serialVersionUID = 0x0000000000000001L;
    /**
     *  Make all jobs secure.
     */
    public static final SecureReleaseJobMode SRJM_SECURE = findOrCreate("srjmSecure", 1);
    
    /**
     *  Determine from the job settings whether the job is secure or not.
     */
    public static final SecureReleaseJobMode SRJM_MIXED = findOrCreate("srjmMixed", 2);
    
    /**
     * The constructor is private, so new values come only through findOrCreate.
     */
    private SecureReleaseJobMode(String name, int ordinal) {
        super(name, ordinal);
    }
    
/**
     * The Callback Interface used for creating.
     */
    private static final net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<SecureReleaseJobMode> FACTORY = new net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<SecureReleaseJobMode>()
      {
          // Routes decoder-driven creation through findOrCreate, so the decoder and the constants
          // share one instance per name. FACTORY is initialized after the constants, which
          // therefore must not rely on it.
          @Override
          public SecureReleaseJobMode create(String name, int ordinal)
          { return SecureReleaseJobMode.findOrCreate(name, ordinal);
          }
      };
    /**
     * Creates an instance from the decoded data.
     * @param creator Data type creator
     * @param context context
     * @param key key from where to start reading
     * @return created instance
     */
    public static SecureReleaseJobMode create(net.obsalio.ws.DataTypeCreator creator, Object context, String key)
    { return creator.getExtensibleEnumValue(context, SecureReleaseJobMode.class, key, SecureReleaseJobMode.values(), FACTORY);
    }
    


/**
 * Finds the value with the given name.
 *
 * @param nativeName
 * Value name to find.
 * @return SecureReleaseJobMode found or null.
 */
    public static SecureReleaseJobMode find(String nativeName)
    {
        return(net.obsalio.ws.ExtensibleEnum.getByName(SecureReleaseJobMode.class, nativeName));
    }
    
    
/**
 * Finds item or created a new item with the specified value and ordinal.
 * @param nativeName SecureReleaseJobMode name.
 * @param ordinal SecureReleaseJobMode ordinal.
 * @return SecureReleaseJobMode.
 */
    public static SecureReleaseJobMode findOrCreate(String nativeName, int ordinal)
    {
        // Locks on the shared ExtensibleEnum class, which serializes lookup and creation across
        // every extensible enum type, not only this one.
        synchronized (net.obsalio.ws.ExtensibleEnum.class) {
            SecureReleaseJobMode retval = net.obsalio.ws.ExtensibleEnum.getByName(SecureReleaseJobMode.class, nativeName);
            if (retval != null) {
                // An existing name keeps its instance, but its ordinal is overwritten with the one
                // passed in. Decoding a known name with another ordinal therefore changes the
                // constant itself.
                retval.setOrdinal(ordinal);
            } else {
               retval = new SecureReleaseJobMode(nativeName, ordinal);
            }
            return retval;
        }
    }
    
    public static SecureReleaseJobMode[] values()
    {
        return net.obsalio.ws.ExtensibleEnum.values(SecureReleaseJobMode.class);
    }
}
