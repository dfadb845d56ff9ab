/*
 * Adds request inputs for fetching apps on top of GetAppsParams: request options, a jsWrapper
 * string, content-filter strings, maxResults and startIndex. visitFields runs the parent's walk
 * through super.visitFields before visiting these five fields.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class AppsGetWSParams extends GetAppsParams {
/**
 * jsWrapper is capped at 63, tighter than the 255 passed for contentFilter.
 */
public static final long JSWRAPPER_MAX_LENGTH = 63L;
public static final long CONTENTFILTER_MAX_LENGTH = 255L;
/**
 * startIndex has a low bound of 1 and maxResults a low bound of 0, so startIndex 0 falls outside
 * its range but maxResults 0 does not. Both top out at 2147483647.
 */
public static final long MAXRESULTS_LOW_BOUND = 0L;
public static final long MAXRESULTS_HIGH_BOUND = 2147483647L;
public static final long STARTINDEX_LOW_BOUND = 1L;
public static final long STARTINDEX_HIGH_BOUND = 2147483647L;
/**
 * The only field in this document marked Omittable(true); getContentFilter creates it lazily.
 */
@Features({})
@Omittable(true)
public List<String> contentFilter;
public List<String> getContentFilter() {
if (contentFilter == null) {
contentFilter = new ArrayList<String>();
}
return contentFilter;
}

public RequestOptionsRequest requestOptions;

public String jsWrapper;

public Integer maxResults;

public Integer startIndex;

public static AppsGetWSParams create(DataTypeCreator creator, Object context, String fieldKey) {
AppsGetWSParams result = new AppsGetWSParams();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppsGetWSParams.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'requestOptions'
requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);

// field 'jsWrapper'
jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);

// field 'contentFilter'
contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

// field 'maxResults'
maxResults = visitor.visitField(context, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);

// field 'startIndex'
startIndex = visitor.visitField(context, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
}
}
