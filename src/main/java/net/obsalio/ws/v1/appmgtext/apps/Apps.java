/*
 * Describes a set of app ids with counts and caps: appIds, responseCount, totalCount,
 * activeApplicationsCap and eventFailureResumeTimerCap. Each is passed to a FieldVisitor with its
 * bounds. AppsGetWSReturn holds one as its body field.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

public class Apps extends StructureTypeBase {
/**
 * Both counts run from 0 to 2147483647, which is Integer.MAX_VALUE, so the upper bound excludes
 * nothing an Integer can hold. A negative count such as -1 is what these bounds rule out.
 */
public static final long RESPONSECOUNT_LOW_BOUND = 0L;
public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647L;
public static final long TOTALCOUNT_LOW_BOUND = 0L;
public static final long TOTALCOUNT_HIGH_BOUND = 2147483647L;
/**
 * activeApplicationsCap is bounded 10 to 10000, so a cap of 5 lies below the low bound handed to
 * the visitor.
 */
public static final long ACTIVEAPPLICATIONSCAP_LOW_BOUND = 10L;
public static final long ACTIVEAPPLICATIONSCAP_HIGH_BOUND = 10000L;
/**
 * Marked Omittable(false), yet still created lazily, so the field can be null until first access.
 */
@Features({})
@Omittable(false)
public List<Integer> appIds;
public List<Integer> getAppIds() {
if (appIds == null) {
appIds = new ArrayList<Integer>();
}
return appIds;
}

public Integer responseCount;

public Integer totalCount;

public Integer activeApplicationsCap;

public SupportedFlag eventFailureResumeTimerCap;

public static Apps create(DataTypeCreator creator, Object context, String fieldKey) {
Apps result = new Apps();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

/**
 * responseCount is visited before appIds, although it is declared after it.
 */
public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, Apps.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'responseCount'
responseCount = visitor.visitField(context, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);

// field 'appIds'
appIds = visitor.visitField(context, "appIds", appIds, Integer.class, true);

// field 'totalCount'
totalCount = visitor.visitField(context, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);

// field 'activeApplicationsCap'
activeApplicationsCap = visitor.visitField(context, "activeApplicationsCap", activeApplicationsCap, Integer.class, false, ACTIVEAPPLICATIONSCAP_LOW_BOUND, ACTIVEAPPLICATIONSCAP_HIGH_BOUND);

// field 'eventFailureResumeTimerCap'
eventFailureResumeTimerCap = visitor.visitField(context, "eventFailureResumeTimerCap", eventFailureResumeTimerCap, SupportedFlag.class, false);
}
}
