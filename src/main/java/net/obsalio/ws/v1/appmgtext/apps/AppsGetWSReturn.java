/*
 * Groups the reply of an apps fetch: request options, content-filter strings, an Apps body with
 * ids and counts, and a list of full App records. visitFields visits requestOptions first, then
 * contentFilter, body and apps.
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
import net.obsalio.ws.v1.RequestOptionsResponse;

public class AppsGetWSReturn extends StructureTypeBase {
public static final long CONTENTFILTER_MAX_LENGTH = 255L;
@Features({})
@Omittable(false)
public List<String> contentFilter;
public List<String> getContentFilter() {
if (contentFilter == null) {
contentFilter = new ArrayList<String>();
}
return contentFilter;
}
/**
 * Both apps and contentFilter are marked Omittable(false), and each is created empty by its getter
 * on first call.
 */
@Features({})
@Omittable(false)
public List<App> apps;
public List<App> getApps() {
if (apps == null) {
apps = new ArrayList<App>();
}
return apps;
}

public Apps body;

public static AppsGetWSReturn create(DataTypeCreator creator, Object context, String fieldKey) {
AppsGetWSReturn result = new AppsGetWSReturn();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppsGetWSReturn.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'requestOptions'
requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);

// field 'contentFilter'
contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

// field 'body'
body = visitor.visitField(context, "body", body, Apps.class, false);

// field 'apps'
apps = visitor.visitField(context, "apps", apps, App.class, true);
}
/**
 * Declared after visitFields, yet visited first. Its type is RequestOptionsResponse, whereas
 * AppsGetWSParams uses RequestOptionsRequest.
 */
public RequestOptionsResponse requestOptions;
}
