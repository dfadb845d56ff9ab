package com.sec.android.ngen.common.alib.systemcommon.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class for utilities for event handling.
 */
public class EventUtil {
	// Keys for the event field in the bundle for send starter intent.
	public static final String EVENT_JSON_KEY = "jsonKey";
	public static final String EVENT_RESOURCE_PATH_KEY = "resourcePath";
	public static final String EVENT_TIME_KEY = "time";
	public static final String EVENT_TIMEZONE_KEY = "timezone";
	public static final String EVENT_PARCELABLE_KEY = "eventParcelable";
	
	/**
	 * Prefix for the intent action. For example, for an event with a topic "panel.report.nco.quota.quota-exceeded",
	 * the intent action is "net.obsalio.panel.report.nco.quota"
	 */
	private static final String EVENT_TOPIC_PREFIX_FOR_ACTION = "net.obsalio.";
	
	/**
	 * Get the intent action from the event topic.
	 * 
	 * As an example, for an event with a topic "panel.report.nco.quota.quota-exceeded",
	 * "panel.report.nco.quota" is extracted from the event topic and the intent action is "net.obsalio.panel.report.nco.quota"
	 * 
	 * @param eventTopic Topic of an event
	 * @return Intent action, or null if the event topic is null
	 */
	public static String getIntentActionFromEventTopic(String eventTopic) {
		String intentActionStr = null;
		if (eventTopic != null) {
			// string between the last dot and the end of the event name is removed. 
			// such as "panel.report.nco.quota.quota-exceeded" -> "panel.report.nco.quota" 
			int lastDot = eventTopic.lastIndexOf('.');
			// "panel.report.nco.quota.quota-exceeded" gives
			// "net.obsalio.panel.report.nco.quota". A topic without a dot makes lastDot -1,
			// and substring then throws.
			intentActionStr = EVENT_TOPIC_PREFIX_FOR_ACTION + eventTopic.substring(0, lastDot);
		}
		return intentActionStr;
	}
	
	/**
	 * Get the intent actions from a list of classes, as the names of their packages.
	 * 
	 * @param classPackages List of Java classes.
	 * @return Names of intent actions 
	 */
	public static Set<String> getIntentActionsFromClassPackages(List<Class<?>> classPackages) {
		// Null classes and classes without a package are skipped. Classes in the same package give
		// a single action. A null list throws.
		Set<String> intentActionClassSet = new HashSet<String>();
		
		for(Class<?> clazz:classPackages) {
			if (clazz != null && clazz.getPackage() != null) {
				intentActionClassSet.add(clazz.getPackage().getName());
			}
		}
		return intentActionClassSet;
	}

}
