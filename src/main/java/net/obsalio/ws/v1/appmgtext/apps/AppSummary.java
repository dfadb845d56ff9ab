/*
 * Wraps a single appResourceId, built by create and walked by visitFields after the parent's
 * fields, unless FieldVisitorOverride handles the class itself.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class AppSummary extends StructureTypeBase {
/**
 * No bounds are passed, so any Integer value, or null, is handed to the visitor unchecked here.
 */
public Integer appResourceId;

public static AppSummary create(DataTypeCreator creator, Object context, String fieldKey) {
AppSummary result = new AppSummary();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppSummary.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'appResourceId'
appResourceId = visitor.visitField(context, "appResourceId", appResourceId, Integer.class, false);
}
}
