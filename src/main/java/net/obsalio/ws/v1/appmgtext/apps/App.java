/*
 * Models one application record: identity and descriptive strings, event-delivery settings, a
 * client secret, entry points, storage data and install status. An instance is built by create,
 * which lets a DataTypeCreator fill its fields. visitFields then hands each field to a
 * FieldVisitor with its declared type, a list flag and any length cap or range, and stores back
 * whatever the visitor returns. The three list fields are created lazily by their getters, so code
 * using a getter never gets null, but visitFields reads the raw field and may pass a null list.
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
import net.obsalio.ws.v1.StorageModuleData;
import net.obsalio.ws.v1.appmgtext.AppEventFilter;
import net.obsalio.ws.v1.appmgtext.AppKind;
import net.obsalio.ws.v1.eventmgt.EventDeliveryMethod;
import net.obsalio.ws.v1.xmpp.xmppservers.XmppServer;

public class App extends StructureTypeBase {
/**
 * Each *_MAX_LENGTH cap goes to visitField with its string field. These are separate constants
 * from the same-named ones in AppUpdateParts, so changing a value here does not change it there.
 */
public static final long APPID_MAX_LENGTH = 255L;
public static final long APPNAME_MAX_LENGTH = 255L;
public static final long APPVERSION_MAX_LENGTH = 255L;
public static final long APPDESCRIPTION_MAX_LENGTH = 255L;
public static final long APPPROVIDER_MAX_LENGTH = 255L;
public static final long APPSIGNER_MAX_LENGTH = 255L;
public static final long APPISSUER_MAX_LENGTH = 255L;
public static final long APPRELEASEDATE_MAX_LENGTH = 255L;
/**
 * Low and high bounds passed together to visitField for eventFailureResumeTimer; a timer of 1441
 * lies above the high bound.
 */
public static final long EVENTFAILURERESUMETIMER_LOW_BOUND = 0L;
public static final long EVENTFAILURERESUMETIMER_HIGH_BOUND = 1440L;
/**
 * Length cap for eventTopicFilter. At 512 it is larger than the 255 used by the other strings, and
 * it is passed with element type String and the list flag true.
 */
public static final long EVENTTOPICFILTER_MAX_LENGTH = 512L;
public static final long CLIENTSECRET_MAX_LENGTH = 255L;
/**
 * Stays null until getEventTopicFilter is called or a visitor assigns it.
 */
@Features({})
public List<String> eventTopicFilter;
/**
 * On first call creates and stores an empty ArrayList, so entries a caller adds to the returned
 * list stay on this object.
 */
public List<String> getEventTopicFilter() {
if (eventTopicFilter == null) {
eventTopicFilter = new ArrayList<String>();
}
return eventTopicFilter;
}
/**
 * Same lazy pattern as eventTopicFilter; getEventFilter below creates the list on first call.
 */
@Features({})
public List<AppEventFilter> eventFilter;
public List<AppEventFilter> getEventFilter() {
if (eventFilter == null) {
eventFilter = new ArrayList<AppEventFilter>();
}
return eventFilter;
}
/**
 * List of AppEntryPoint records; getAppEntryPoints creates it empty on first call.
 */
@Features({})
public List<AppEntryPoint> appEntryPoints;
public List<AppEntryPoint> getAppEntryPoints() {
if (appEntryPoints == null) {
appEntryPoints = new ArrayList<AppEntryPoint>();
}
return appEntryPoints;
}

/**
 * Visited first among App's own fields; unlike eventFailureResumeTimer, no range is passed for it.
 */
public Integer id;

public String appEventUrl;

public EventDeliveryMethod eventDeliveryMethod;

public Boolean eventDeliverySuspended;

public Integer eventFailureResumeTimer;

/**
 * Kept in a SensitiveStringWrapper rather than a String, and visited with the 255 cap
 * CLIENTSECRET_MAX_LENGTH.
 */
public SensitiveStringWrapper clientSecret;

public Boolean appEnabled;

public Boolean remoteAppActive;

public Boolean requiresAuthc;

public XmppServer xmppServer;

public AppKind appKind;

public String appId;

public String appName;

public String appVersion;

public String appDescription;

public String appProvider;

public String appSigner;

public String appIssuer;

public String appReleaseDate;

/**
 * Typed by the AppDetails interface, so visitField receives AppDetails.class rather than a
 * concrete class.
 */
public AppDetails appDetails;

public Boolean luiApplication;

public StorageModuleData resourceStorage;

/**
 * Holds one of the five AppInstallState constants; AppChangeSummary carries the same field.
 */
public AppInstallState installState;

public Boolean canUpdate;

public Boolean canRemove;

/**
 * Builds an empty App and lets the creator fill it from context under fieldKey. Whatever
 * populateCompoundObject returns is kept in extraFields, which App inherits from
 * StructureTypeBase.
 */
public static App create(DataTypeCreator creator, Object context, String fieldKey) {
App result = new App();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

/**
 * If FieldVisitorOverride returns true, it has handled App and nothing else runs. Otherwise the
 * parent's fields are visited first, then App's fields in the order below, which differs from
 * declaration order: eventTopicFilter follows eventFailureResumeTimer, and appEntryPoints follows
 * appDetails. Each result is assigned back, so a visitor may replace any value. List fields are
 * flagged true and all others false.
 */
public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, App.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'id'
id = visitor.visitField(context, "id", id, Integer.class, false);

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

// field 'appKind'
appKind = visitor.visitField(context, "appKind", appKind, AppKind.class, false);

// field 'appId'
appId = visitor.visitField(context, "appId", appId, String.class, false, APPID_MAX_LENGTH);

// field 'appName'
appName = visitor.visitField(context, "appName", appName, String.class, false, APPNAME_MAX_LENGTH);

// field 'appVersion'
appVersion = visitor.visitField(context, "appVersion", appVersion, String.class, false, APPVERSION_MAX_LENGTH);

// field 'appDescription'
appDescription = visitor.visitField(context, "appDescription", appDescription, String.class, false, APPDESCRIPTION_MAX_LENGTH);

// field 'appProvider'
appProvider = visitor.visitField(context, "appProvider", appProvider, String.class, false, APPPROVIDER_MAX_LENGTH);

// field 'appSigner'
appSigner = visitor.visitField(context, "appSigner", appSigner, String.class, false, APPSIGNER_MAX_LENGTH);

// field 'appIssuer'
appIssuer = visitor.visitField(context, "appIssuer", appIssuer, String.class, false, APPISSUER_MAX_LENGTH);

// field 'appReleaseDate'
appReleaseDate = visitor.visitField(context, "appReleaseDate", appReleaseDate, String.class, false, APPRELEASEDATE_MAX_LENGTH);

// field 'appDetails'
appDetails = visitor.visitField(context, "appDetails", appDetails, AppDetails.class, false);

// field 'appEntryPoints'
appEntryPoints = visitor.visitField(context, "appEntryPoints", appEntryPoints, AppEntryPoint.class, true);

// field 'luiApplication'
luiApplication = visitor.visitField(context, "luiApplication", luiApplication, Boolean.class, false);

// field 'resourceStorage'
resourceStorage = visitor.visitField(context, "resourceStorage", resourceStorage, StorageModuleData.class, false);

// field 'installState'
installState = visitor.visitField(context, "installState", installState, AppInstallState.class, false);

// field 'canUpdate'
canUpdate = visitor.visitField(context, "canUpdate", canUpdate, Boolean.class, false);

// field 'canRemove'
canRemove = visitor.visitField(context, "canRemove", canRemove, Boolean.class, false);
}
}
