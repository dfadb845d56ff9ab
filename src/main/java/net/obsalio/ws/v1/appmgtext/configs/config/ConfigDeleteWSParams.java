/*
 * Holds the inputs of a config delete call: request options, a jsWrapper string and an optional
 * list of content filter strings. create builds an empty instance, passes it to the
 * DataTypeCreator and keeps the result in extraFields. visitFields then lets a FieldVisitor read
 * or replace each field in turn.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class ConfigDeleteWSParams extends StructureTypeBase {

  public static final long JSWRAPPER_MAX_LENGTH = 63L;

  public RequestOptionsRequest   requestOptions;

  public String                  jsWrapper;

  @Features({})
  @Omittable(true)
  public List<String>            contentFilter;

  public static final long       CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    // The list is built on the first call and kept, so callers can add to it in place. Until then
    // the field stays null, and visitFields hands that null to the visitor.
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    return contentFilter;
  }

  public static ConfigDeleteWSParams create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final ConfigDeleteWSParams instance = new ConfigDeleteWSParams();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    // The per-field visits run only when FieldVisitorOverride returns false. Each visitor result
    // is assigned back, so a visitor that reads from the store fills these fields.
    if (!FieldVisitorOverride.visitFields(ConfigDeleteWSParams.this,
        ConfigDeleteWSParams.class, fv, store)) {
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
      jsWrapper = fv.visitField(store, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
  }
}
