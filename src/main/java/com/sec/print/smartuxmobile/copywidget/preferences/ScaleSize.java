package com.sec.print.smartuxmobile.copywidget.preferences;

import android.content.Context;
import android.util.Log;

import com.sec.print.smartuxmobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each scale constant to its percentage and to a paper-size hint shown under it.
 */
public class ScaleSize {
 	int minScale;
 	int maxScale;

 	public static enum EnumScaleSize {
		/**
		 * Declaration order matters: ordinals serve as radio button ids, and getEnumScaleList
		 * returns scales in this order, not sorted by value.
		 */
		_100_Perercent, _61_Perercent, _70_Perercent, _81_Perercent,
		_86_Perercent, _141_Perercent, _200_Perercent
	}

 	// convertScaletoDesc is made for converting the ENUM to SCALE SIZE like _100_Perercent -> 100%
 	public static String convertScaletoDesc(EnumScaleSize EnumScale) {
		// For example, _141_Perercent becomes "141%".
		return String.valueOf(convertEnumtoInt(EnumScale.name())) + "%";
	}

 	public int getMax() {
		return maxScale;
	}

 	public int getMin() {
		return minScale;
	}

    // getDetail returns the paper size description of a scale, ex) 61% -> 'A3 → B5(JIS)'

    public static String getDetail(Context context, EnumScaleSize EnumScale) {
        // The map is rebuilt on every call. Every constant has an entry.
        HashMap<String, String> mapDesc= new HashMap<String, String>();
        String msgOriginal= context.getString(R.string.original);
        String msgDefault= context.getString(R.string.defulat_value);

        mapDesc.put(EnumScaleSize._100_Perercent.name(), String.format("%s(%s)", msgOriginal, msgDefault));
        mapDesc.put(EnumScaleSize._61_Perercent.name(), "A3 → B5(JIS)");
        mapDesc.put(EnumScaleSize._70_Perercent.name(), "A3 → A4 | B4 → B5(JIS) | A4 → A5");
        mapDesc.put(EnumScaleSize._81_Perercent.name(), "B4 → A4 | B5(JIS) → A5");
        mapDesc.put(EnumScaleSize._86_Perercent.name(), "A3 → B4 | A4 → B5(JIS)");
        mapDesc.put(EnumScaleSize._141_Perercent.name(), "A4 → A3 | A5 → A4");
        mapDesc.put(EnumScaleSize._200_Perercent.name(), "A5 → A3");
        return mapDesc.get(EnumScale.name());
	}

    /**
	 * HashMap for convrting String like "_100_Perercent" to int like "100" and
	 * store it
	 * 
	 * @return Hashmap which includes records which key is "_100_Perercent" and
	 *         value is 100
	 */
	private static HashMap<String, Integer> getEnumtoIntTable() {
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put(EnumScaleSize._100_Perercent.name(), 100);
		map.put(EnumScaleSize._61_Perercent.name(), 61);
		map.put(EnumScaleSize._70_Perercent.name(), 70);
		map.put(EnumScaleSize._81_Perercent.name(), 81);
		map.put(EnumScaleSize._86_Perercent.name(), 86);
		map.put(EnumScaleSize._141_Perercent.name(), 141);
		map.put(EnumScaleSize._200_Perercent.name(), 200);
		return map;
	}

	/**
	 * EnumtoInt convert char array like "_100_Perercent" to int.
	 * 
	 * @param scaleName
	 *            String type name of EnumScaleSize ex) "_100_Perercent"
	 * @return the scale in percent, or 100 if the name is unknown
	 */
	public static int convertEnumtoInt(String scaleName) {
		int mScale;
		HashMap<String, Integer> map = getEnumtoIntTable();
		try {
			// For an unknown name, map.get returns null and unboxing it throws
			// NullPointerException, which the catch turns into 100.
			mScale = map.get(scaleName);
		} catch (Exception e) {
			Log.d("ScaleSize", "hashmap error, scale will be 100%");
			mScale = 100;
		}
		return mScale;
	}

	/*
	 * Returns the scales between minScale and maxScale, both inclusive.
	 * If maxScale is 100, the list goes from _61_Perercent to _100_Perercent.
	 */

	public static List<EnumScaleSize> getEnumScaleList(int maxScale, int minScale) {
		List<EnumScaleSize> list = new ArrayList<EnumScaleSize>();
		HashMap<String, Integer> map = getEnumtoIntTable();
		// The loop is bounded by the table size, which equals the number of constants. A constant
		// added without a table entry would make the unboxing below throw.
		for(int i=0; i< map.size(); i++){
			int scalsize= map.get(EnumScaleSize.values()[i].name());
			if (maxScale >= scalsize && minScale <=scalsize)
				list.add(EnumScaleSize.values()[i]);
		}
		return list;
	}
}
