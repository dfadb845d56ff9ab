/*
 * Describes one entry point of an app, as held in App.appEntryPoints. It holds a schemaId and
 * name, each capped at 255, an EntryPointKind, a url, the requiresAuthc flag, a list of required
 * SimpleAuthority values and a UiTheme in displayAdjust. create fills it through a
 * DataTypeCreator, and visitFields walks it for a FieldVisitor, storing back each returned value.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SimpleAuthority;
import net.obsalio.ws.v1.UiTheme;

public class AppEntryPoint extends StructureTypeBase {
public static final long SCHEMAID_MAX_LENGTH = 255L;
public static final long NAME_MAX_LENGTH = 255L;
/**
 * Null until getRequiredSimpleAuths or a visitor sets it. It is the only list field here, so it is
 * the only one visited with the list flag true.
 */
@Features({})
public List<SimpleAuthority> requiredSimpleAuths;
public List<SimpleAuthority> getRequiredSimpleAuths() {
if (requiredSimpleAuths == null) {
requiredSimpleAuths = new ArrayList<SimpleAuthority>();
}
return requiredSimpleAuths;
}

public String schemaId;

public String name;

public EntryPointKind kind;

/**
 * Unlike schemaId and name, url is passed to the visitor with no length cap.
 */
public String url;

public Boolean requiresAuthc;

/**
 * Visited last, after requiredSimpleAuths.
 */
public UiTheme displayAdjust;

public static AppEntryPoint create(DataTypeCreator creator, Object context, String fieldKey) {
AppEntryPoint result = new AppEntryPoint();
result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
return result;
}

public void visitFields(FieldVisitor visitor, Object context) {
if (FieldVisitorOverride.visitFields(this, AppEntryPoint.class, visitor, context)) {
return;
}
super.visitFields(visitor, context);

// field 'schemaId'
schemaId = visitor.visitField(context, "schemaId", schemaId, String.class, false, SCHEMAID_MAX_LENGTH);

// field 'name'
name = visitor.visitField(context, "name", name, String.class, false, NAME_MAX_LENGTH);

// field 'kind'
kind = visitor.visitField(context, "kind", kind, EntryPointKind.class, false);

// field 'url'
url = visitor.visitField(context, "url", url, String.class, false);

// field 'requiresAuthc'
requiresAuthc = visitor.visitField(context, "requiresAuthc", requiresAuthc, Boolean.class, false);

// field 'requiredSimpleAuths'
requiredSimpleAuths = visitor.visitField(context, "requiredSimpleAuths", requiredSimpleAuths, SimpleAuthority.class, true);

// field 'displayAdjust'
displayAdjust = visitor.visitField(context, "displayAdjust", displayAdjust, UiTheme.class, false);
}
}
