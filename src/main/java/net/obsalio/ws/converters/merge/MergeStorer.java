/*
 * Merges fields through a shared Map. SHALLOW_STORER, visited over a source, puts each non-null
 * field under its key. SHALLOW_EXTRACTOR, visited over a target, then returns the map value when
 * it fits the field's type, and the field's current value otherwise. The storing pass must fill
 * the same map first, and that map is the only state the two instances share.
 */
package net.obsalio.ws.converters.merge;

import java.util.List;
import java.util.Map;

import net.obsalio.ws.FieldValue;
import net.obsalio.ws.FieldVisitor;

final class MergeStorer implements FieldVisitor 
{
    static final MergeStorer SHALLOW_STORER = new MergeStorer(false);
    static final MergeStorer SHALLOW_EXTRACTOR = new MergeStorer(true);
    
    private final boolean extractor;

    private MergeStorer(boolean isExtractor)
    { 
        this.extractor = isExtractor;
    }

    @SuppressWarnings("unchecked")
    public <T, B> void storeField(Object context, String fieldKey, T fieldValue, boolean isList, Class<B> baseClass, Object...metadata)
    {
        // Skipping nulls leaves the key absent, so a null source field never replaces a target
        // value.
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
                		// Every element must be an instance of baseClass, and one mismatched or
                		// null element rejects the whole list. For example, ["a", 5] checked
                		// against String yields null, while an empty list passes.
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
    		result = extractField(context, fieldKey, isList, baseClass, metadata);
    		// A missing or rejected map value falls back to the field's current value, which is
    		// what keeps target fields unchanged.
    		if (result == null)
    			result = fieldValue;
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
