/*
 * Overlays field values between two structures through a shared Map. SHALLOW_STORER, visited over
 * a source, puts every field under its key, null values included. SHALLOW_EXTRACTOR, visited over
 * a target, replaces only those fields whose key is in the map. The storing pass must fill the
 * same map first, and removing a key from the map before extraction leaves that target field
 * untouched.
 */
package net.obsalio.ws.converters.overlay;

import java.util.List;
import java.util.Map;

import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;

final class OverlayStorer implements FieldVisitor 
{
    static final OverlayStorer SHALLOW_STORER = new OverlayStorer(false);
    static final OverlayStorer SHALLOW_EXTRACTOR = new OverlayStorer(true);
    
    private final boolean extractor;

    private OverlayStorer(boolean isExtractor)
    { 
        this.extractor = isExtractor;
    }

    @SuppressWarnings("unchecked")
    public <T, B> void storeField(Object context, String fieldKey, T fieldValue, boolean isList, Class<B> baseClass, Object...metadata)
    {
            // Nulls are stored as well, so the key records that the source has the field even when
            // its value is null.
            Map<String, Object> target = (Map<String, Object>) context;
            target.put(fieldKey, fieldValue);
    }

    @SuppressWarnings("unchecked")
    public <T, B> T extractField(T destValue, Object context, String fieldKey, boolean isList, Class<B> baseClass, Object...metadata)
    {
        Map<String, Object> target = (Map<String, Object>) context;
        // Testing containsKey rather than null separates a source null, which clears the field,
        // from an absent key, which keeps destValue. For example, a map holding only name mapped
        // to null sets name to null and leaves every other field as it was.
        if (target.containsKey(fieldKey))
        {
            Object value = target.get(fieldKey);
            if (value != null)
            {
                if (isList)
                {
                    if (value instanceof List)
                    {
                        List<?> list = (List<?>) value;
                        for(Object object: list)
                        {
                            if (!baseClass.isInstance(object))
                                return null;
                        }
                    }
                    else
                    {
                        value = null;
                    }
                }
                else
                {
                    // An incompatible value still counts as present, so it clears the field to
                    // null instead of keeping destValue.
                    value = (baseClass.isInstance(value)) ? value : null;
                }
            }
            destValue = (T) value;            
        }
        return destValue;
    }
    
    @SuppressWarnings("unchecked")
    public <T,B> T visitField(
        Object context,
        String fieldKey, 
        T fieldValue, 
        Class<B> baseClass, 
        boolean isList, 
        Object...metadata)
    {
    	T result;
    	
    	if (extractor)
    	{
    		result = extractField(fieldValue, context, fieldKey, isList, baseClass, metadata);
    	}
    	else
    	{
    		storeField(context, fieldKey, fieldValue, isList, baseClass, metadata);
    		result = fieldValue;
    	}
    	
    	return result;
    }

    @Override
	public FieldValue visitExtraField(Object context, String fieldKey, FieldValue fieldValue)
	{
    	return fieldValue;
	}
}
