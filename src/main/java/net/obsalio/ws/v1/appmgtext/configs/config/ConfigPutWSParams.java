/*
 * Holds the inputs of a config update. It extends UpdateConfigParams, so it carries all the update
 * fields such as data, comonName and mergePriority, and adds request options, jsWrapper and
 * contentFilter. create returns it typed as UpdateConfigParams, and createConcrete keeps the
 * concrete type.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

public class ConfigPutWSParams extends UpdateConfigParams {

  public static final long JSWRAPPER_MAX_LENGTH = 63L;

  public RequestOptionsRequest   requestOptions;

  public String                  jsWrapper;

  @Features({})
  @Omittable(true)
  public List<String>            contentFilter;

  public static final long       CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    // Built on first call and stored. Until then visitFields hands null to the visitor.
    return contentFilter;
  }

  /**
   * Same shape as in ConfigGetWSParams. The hiding create returns UpdateConfigParams, while
   * createConcrete returns the concrete class.
   */
  public static UpdateConfigParams create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    return createConcrete(wsdt, store, name);
  }

  public static ConfigPutWSParams createConcrete(final DataTypeCreator wsdt, final Object store,
      final String name) {
    // Builds this subclass, so the instance that create returns through its parent-typed signature
    // is still a ConfigPutWSParams.
    final ConfigPutWSParams instance = new ConfigPutWSParams();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ConfigPutWSParams.this,
        ConfigPutWSParams.class, fv, store)) {
      // Runs UpdateConfigParams.visitFields, so its eight fields, data through mergeData, are
      // visited before the three here. If an override handles UpdateConfigParams, only that part
      // is skipped and the fields below are still visited.
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
      jsWrapper = fv.visitField(store, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
  }
}
