package net.obsalio.ws.v1.jobmgt.storeddocuments;

/**
 * Stored document job types

*/
public final class StoredDocumentType extends net.obsalio.ws.ExtensibleEnum<StoredDocumentType>
{
    /**
     * This is a fixed serialization id. Changing it makes previously serialized instances
     * incompatible.
     */
    private static final long serialVersionUID = 0x0000000000000001L;
    /**
     *  Stored job held in queue for later processing.
     */
    public static final StoredDocumentType SDT_STORE = findOrCreate("sdtStore", 1);
    
    /**
     *  Job which is immediately printed and stored.
     */
    public static final StoredDocumentType SDT_PRINT_AND_STORE = findOrCreate("sdtPrintAndStore", 2);
    
    /**
     *  Secure print job.
     */
    public static final StoredDocumentType SDT_SECURE_PRINT = findOrCreate("sdtSecurePrint", 3);
    
    /**
     *  Secure fax print job.
     */
    public static final StoredDocumentType SDT_SECURE_FAX_PRINT = findOrCreate("sdtSecureFaxPrint", 4);
    
    /**
     *  Fax print job.
     */
    public static final StoredDocumentType SDT_FAX_PRINT = findOrCreate("sdtFaxPrint", 5);
    
    /**
     * The constructor is private, so values outside the five constants arise only through
     * findOrCreate.
     */
    private StoredDocumentType(String name, int ordinal) {
        super(name, ordinal);
    }
    
/**
     * The Callback Interface used for creating.
     */
    private static final net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<StoredDocumentType> FACTORY = new net.obsalio.ws.DataTypeCreator.ExtensibleEnumFactory<StoredDocumentType>()
      {
          // Decoding routes through findOrCreate, so a decoded name matching a constant yields
          // that same constant. FACTORY is initialized after the constants, which do not use it.
          @Override
          public StoredDocumentType create(String name, int ordinal)
          { return StoredDocumentType.findOrCreate(name, ordinal);
          }
      };
    /**
     * Creates an instance from the decoded data.
     * @param creator Data type creator
     * @param context context
     * @param key key from where to start reading
     * @return created instance
     */
    public static StoredDocumentType create(net.obsalio.ws.DataTypeCreator creator, Object context, String key)
    { return creator.getExtensibleEnumValue(context, StoredDocumentType.class, key, StoredDocumentType.values(), FACTORY);
    }
    


/**
 * Finds the value with the given name.
 *
 * @param nativeName
 * Value name to find.
 * @return StoredDocumentType found or null.
 */
    public static StoredDocumentType find(String nativeName)
    {
        return(net.obsalio.ws.ExtensibleEnum.getByName(StoredDocumentType.class, nativeName));
    }
    
    
/**
 * Finds item or created a new item with the specified value and ordinal.
 * @param nativeName StoredDocumentType name.
 * @param ordinal StoredDocumentType ordinal.
 * @return StoredDocumentType.
 */
    public static StoredDocumentType findOrCreate(String nativeName, int ordinal)
    {
        // Uses one lock shared by all extensible enum types, so two threads cannot both create an
        // instance for the same new name.
        synchronized (net.obsalio.ws.ExtensibleEnum.class) {
            StoredDocumentType retval = net.obsalio.ws.ExtensibleEnum.getByName(StoredDocumentType.class, nativeName);
            if (retval != null) {
                // An existing value is reused, but its ordinal is overwritten with the one given.
                // Decoding "sdtStore" with ordinal 9 changes SDT_STORE's ordinal from 1 to 9.
                retval.setOrdinal(ordinal);
            } else {
               retval = new StoredDocumentType(nativeName, ordinal);
            }
            return retval;
        }
    }
    
    public static StoredDocumentType[] values()
    {
        return net.obsalio.ws.ExtensibleEnum.values(StoredDocumentType.class);
    }
}
