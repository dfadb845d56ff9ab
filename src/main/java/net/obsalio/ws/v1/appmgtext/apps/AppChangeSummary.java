/*
 * Carries a short result for one app: a resource id, its AppInstallState and the enabled flag.
 * create fills it through a DataTypeCreator. visitFields walks the three fields in that order
 * after the parent's, unless FieldVisitorOverride takes over.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class AppChangeSummary extends StructureTypeBase {
/**
 * Same name and Integer type as the only field of AppSummary; no bounds are passed.
 */
public Integer appResourceId;

public AppInstallState installState;

public Boolean appEnabled;

public static AppChangeSummary create(DataTypeCreator creator, Object context, String fieldKey) {
AppChangeSummary result = new AppChangeSummary();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppChangeSummary.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'appResourceId'
appResourceId = visitor.visitField(context, "appResourceId", appResourceId, Integer.class, false);

// field 'installState'
installState = visitor.visitField(context, "installState", installState, AppInstallState.class, false);

// field 'appEnabled'
appEnabled = visitor.visitField(context, "appEnabled", appEnabled, Boolean.class, false);
}
}
