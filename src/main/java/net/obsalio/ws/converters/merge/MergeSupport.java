package net.obsalio.ws.converters.merge;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

public final class MergeSupport 
{	
	private MergeSupport() { };

	/**
	 * Copies into the target every non-null field of the source that has the same name and a
	 * compatible type; fields of the target without such a source value keep their current value.
	 *  
	 * @param source The object to copy data from
	 * @param target The object that receives the values
	 * @return the target
	 */
    public static <T extends StructureTypeBase> T shallowMerge(StructureTypeBase source, T target)
    {
        // Fields are matched by name alone, so the two classes may differ. Types are checked only
        // when the target reads the map.
        Map<String, Object> tempMap = new HashMap<String, Object>();
        
        // The source must fill the map before the target reads it.
        source.visitFields(MergeStorer.SHALLOW_STORER, tempMap);
        target.visitFields(MergeStorer.SHALLOW_EXTRACTOR, tempMap);
        
        return target;
    }    
    
    /**
     * Converts the source into an instance of the target's class via JSON and then merges
     * it shallowly into the target.
     * 
     * @param source The object to copy data from
     * @param target The object that receives the values
     * @return the target, or null if the conversion failed
     */
    public static <T extends StructureTypeBase> T deepMerge(StructureTypeBase source, T target)
    {
    	T base = null;
    	
		try 
		{
			String sourceAsJson = JsonSupport.convertToJsonString(source);
			// Rebuilding the source as the target's class gives values of the types the target's
			// fields expect. Nested values that the shallow type check would otherwise reject can
			// then be copied.
			StructureTypeBase o = JsonSupport.createFromJsonString(target.getClass(), sourceAsJson, null, null);
			base = shallowMerge(o, target);
		} 
		catch (IOException ioe) 
		{
			// Failures are only printed, and null is returned instead of the target.
			System.out.println("Internal error in MergeSupport: " + ioe.getMessage());
		}
		return base;
    }
}
