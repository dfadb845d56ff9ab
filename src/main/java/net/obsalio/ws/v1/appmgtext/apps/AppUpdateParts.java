/*
 * Holds a subset of App's settings. It has eleven fields, each present in App with the same name
 * and type and visited in the same relative order. They cover event delivery (url, method,
 * suspension, resume timer, topic and filter lists), the client secret, the appEnabled and
 * remoteAppActive flags, requiresAuthc and the XMPP server. It has no id, descriptive strings,
 * entry points or install state, so this type cannot carry them. create fills an instance through
 * a DataTypeCreator, and visitFields hands each field to a FieldVisitor and assigns back the
 * returned value.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.appmgtext.AppEventFilter;
import net.obsalio.ws.v1.eventmgt.EventDeliveryMethod;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServer;

public class AppUpdateParts extends StructureTypeBase {
/**
 * These four limits repeat App's values (512, 0 to 1440, 255) as separate constants, so editing
 * one class's copy leaves the other unchanged.
 */
public static final long EVENTTOPICFILTER_MAX_LENGTH = 512L;
public static final long EVENTFAILURERESUMETIMER_LOW_BOUND = 0L;
public static final long EVENTFAILURERESUMETIMER_HIGH_BOUND = 1440L;
public static final long CLIENTSECRET_MAX_LENGTH = 255L;
@Features({})
public List<String> eventTopicFilter;
/**
 * Returns the stored list, creating an empty ArrayList on first call; visitFields reads the field
 * directly and so can still see null.
 */
public List<String> getEventTopicFilter() {
if (eventTopicFilter == null) {
eventTopicFilter = new ArrayList<String>();
}
return eventTopicFilter;
}
@Features({})
public List<AppEventFilter> eventFilter;
public List<AppEventFilter> getEventFilter() {
if (eventFilter == null) {
eventFilter = new ArrayList<AppEventFilter>();
}
return eventFilter;
}

public String appEventUrl;

public EventDeliveryMethod eventDeliveryMethod;

public Boolean eventDeliverySuspended;

public Integer eventFailureResumeTimer;

public SensitiveStringWrapper clientSecret;

public Boolean appEnabled;

public Boolean remoteAppActive;

public Boolean requiresAuthc;

public XmppServer xmppServer;

public static AppUpdateParts create(DataTypeCreator creator, Object context, String fieldKey) {
AppUpdateParts result = new AppUpdateParts();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

/**
 * Runs the override check first, then the parent's fields, then this class's fields. Each
 * visitField result replaces the field, including the two lists, which are flagged true.
 */
public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppUpdateParts.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'appEventUrl'
appEventUrl = visitor.visitField(context, "appEventUrl", appEventUrl, String.class, false);

// field 'eventDeliveryMethod'
eventDeliveryMethod = visitor.visitField(context, "eventDeliveryMethod", eventDeliveryMethod, EventDeliveryMethod.class, false);

// field 'eventDeliverySuspended'
eventDeliverySuspended = visitor.visitField(context, "eventDeliverySuspended", eventDeliverySuspended, Boolean.class, false);

// field 'eventFailureResumeTimer'
eventFailureResumeTimer = visitor.visitField(context, "eventFailureResumeTimer", eventFailureResumeTimer, Integer.class, false, EVENTFAILURERESUMETIMER_LOW_BOUND, EVENTFAILURERESUMETIMER_HIGH_BOUND);

// field 'eventTopicFilter'
eventTopicFilter = visitor.visitField(context, "eventTopicFilter", eventTopicFilter, String.class, true, EVENTTOPICFILTER_MAX_LENGTH);

// field 'eventFilter'
eventFilter = visitor.visitField(context, "eventFilter", eventFilter, AppEventFilter.class, true);

// field 'clientSecret'
clientSecret = visitor.visitField(context, "clientSecret", clientSecret, SensitiveStringWrapper.class, false, CLIENTSECRET_MAX_LENGTH);

// field 'appEnabled'
appEnabled = visitor.visitField(context, "appEnabled", appEnabled, Boolean.class, false);

// field 'remoteAppActive'
remoteAppActive = visitor.visitField(context, "remoteAppActive", remoteAppActive, Boolean.class, false);

// field 'requiresAuthc'
requiresAuthc = visitor.visitField(context, "requiresAuthc", requiresAuthc, Boolean.class, false);

// field 'xmppServer'
xmppServer = visitor.visitField(context, "xmppServer", xmppServer, XmppServer.class, false);
}
}
