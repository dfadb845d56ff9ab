package net.obsalio.ws.converters.morph;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

public final class MorphSupport 
{	
	private MorphSupport() { };

	/**
	 * Sets every field of the target to the source field of the same name and a compatible type;
	 * fields without such a source value are set to null.
	 *  
	 * @param source The object to copy data from
	 * @param target The object that receives the values
	 * @return the target
	 */
    public static <T extends StructureTypeBase> T shallowMorph(StructureTypeBase source, T target)
    {
        // Fields are matched by name alone. Types are checked only when the target reads the map.
        Map<String, Object> tempMap = new HashMap<String, Object>();
        
        // The source must fill the map before the target reads it.
        source.visitFields(MorphStorer.SHALLOW_STORER, tempMap);
        target.visitFields(MorphStorer.SHALLOW_EXTRACTOR, tempMap);
        
        return target;
    }    
    
    /**
     * Converts the source into an instance of the target's class via JSON and then morphs
     * it shallowly into the target.
     * 
     * @param source The object to copy data from
     * @param target The object that receives the values
     * @return the target, or null if the conversion failed
     */
    public static <T extends StructureTypeBase> T deepMorph(StructureTypeBase source, T target)
    {
    	T base = null;
    	
		try 
		{
			String sourceAsJson = JsonSupport.convertToJsonString(source);
			// Rebuilding the source as the target's class gives values of the types the target's
			// fields expect before the shallow copy.
			StructureTypeBase o = JsonSupport.createFromJsonString(target.getClass(), sourceAsJson, null, null);
			base = shallowMorph(o, target);
		} 
		catch (IOException ioe) 
		{
			// Failures are only printed, and null is returned instead of the target.
			System.out.println("Internal error in MorphSupport: " + ioe.getMessage());
		}
		return base;
    }
}
