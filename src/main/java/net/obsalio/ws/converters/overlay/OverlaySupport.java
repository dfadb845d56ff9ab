package net.obsalio.ws.converters.overlay;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

public final class OverlaySupport 
{	
	private OverlaySupport() { };

	/**
	 * Overwrites every field of the target for which the source has a field of the same name,
	 * including null values; an incompatible source value sets the field to null. Fields the
	 * source does not have keep their current value.
	 *  
	 * @param source The object to copy data from
	 * @param target The object that receives the values
	 * @return the target
	 */
    public static <T extends StructureTypeBase> T shallowOverlay(StructureTypeBase source, T target)
    {
        // Fields are matched by name alone. Types are checked only when the target reads the map.
        Map<String, Object> tempMap = new HashMap<String, Object>();
        
        // The source must fill the map before the target reads it.
        source.visitFields(OverlayStorer.SHALLOW_STORER, tempMap);
        target.visitFields(OverlayStorer.SHALLOW_EXTRACTOR, tempMap);
        
        return target;
    }    
    
    /**
     * Converts the source into an instance of the target's class via JSON and then overlays
     * it shallowly onto the target.
     * 
     * @param source The object to copy data from
     * @param target The object that receives the values
     * @return the target, or null if the conversion failed
     */
    public static <T extends StructureTypeBase> T deepOverlay(StructureTypeBase source, T target)
    {
    	T base = null;
    	
		try 
		{
			String sourceAsJson = JsonSupport.convertToJsonString(source);
			// Rebuilding the source as the target's class gives values of the types the target's
			// fields expect before the shallow overlay.
			StructureTypeBase o = JsonSupport.createFromJsonString(target.getClass(), sourceAsJson, null, null);
			// Only fields the source actually has are overlaid; the other target fields keep their values.
			Map<String, Object> sourceFields = new HashMap<String, Object>();
			source.visitFields(OverlayStorer.SHALLOW_STORER, sourceFields);
			Map<String, Object> tempMap = new HashMap<String, Object>();
			o.visitFields(OverlayStorer.SHALLOW_STORER, tempMap);
			tempMap.keySet().retainAll(sourceFields.keySet());
			target.visitFields(OverlayStorer.SHALLOW_EXTRACTOR, tempMap);
			base = target;
		} 
		catch (IOException ioe) 
		{
			// Failures are only printed, and null is returned instead of the target.
			System.out.println("Internal error in OverlaySupport: " + ioe.getMessage());
		}
		return base;
    }
}
