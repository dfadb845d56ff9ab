/*
 * Copies field values between two structures through a shared Map and replaces every target field.
 * SHALLOW_STORER, visited over a source, puts each non-null field under its key.
 * SHALLOW_EXTRACTOR, visited over a target, returns the map value when it fits the field's type
 * and null otherwise. The storing pass must fill the same map first.
 */
package net.obsalio.ws.converters.morph;

import java.util.List;
import java.util.Map;

import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;

final class MorphStorer implements FieldVisitor 
{
    static final MorphStorer SHALLOW_STORER = new MorphStorer(false);
    static final MorphStorer SHALLOW_EXTRACTOR = new MorphStorer(true);
    
    private final boolean extractor;

    private MorphStorer(boolean isExtractor)
    { 
        this.extractor = isExtractor;
    }

    @SuppressWarnings("unchecked")
    public <T, B> void storeField(Object context, String fieldKey, T fieldValue, boolean isList, Class<B> baseClass, Object...metadata)
    {
        // Nulls are not stored, so the extracting pass finds no key and yields null, which is the
        // same result storing them would give.
        if (fieldValue != null)
        {
            Map<String, Object> target = (Map<String, Object>) context;
            target.put(fieldKey, fieldValue);
        }
    }

    @SuppressWarnings("unchecked")
    public <T, B> T extractField(Object context, String fieldKey, boolean isList, Class<B> baseClass, Object...metadata)
    {
        Map<String, Object> target = (Map<String, Object>) context;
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
                		// A single element that is not a baseClass instance, including a null
                		// element, rejects the whole list, while an empty list is accepted.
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
            	value = (baseClass.isInstance(value)) ? value : null;
            }
        }
        return (T) value;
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
    		// There is no fallback to fieldValue here, so a missing, mistyped or rejected value
    		// comes back as null.
    		result = extractField(context, fieldKey, isList, baseClass, metadata);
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
