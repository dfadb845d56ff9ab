/*
 * Holds the inputs of a config get call. It extends GetConfigParams, so it can be passed where
 * IConfig.get expects that type, and it adds request options, jsWrapper and contentFilter.
 * visitFields first runs the parent's visit, which makes its own override check. It then visits
 * the three fields added here.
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

public class ConfigGetWSParams extends GetConfigParams {

  public static final long JSWRAPPER_MAX_LENGTH = 63L;

  public RequestOptionsRequest   requestOptions;

  public String                  jsWrapper;

  @Features({})
  @Omittable(true)
  public List<String>            contentFilter;

  public static final long       CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    // The list is built on first use and kept. Before that, visitFields passes null to the
    // visitor.
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    return contentFilter;
  }

  /**
   * Hides the parent's static create and keeps its return type. Call createConcrete when the concrete
   * type is needed.
   */
  public static GetConfigParams create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    return createConcrete(wsdt, store, name);
  }

  public static ConfigGetWSParams createConcrete(final DataTypeCreator wsdt, final Object store,
      final String name) {
    // Because the concrete type is built here, create returns a ConfigGetWSParams despite its
    // declared return type, and a caller can cast it back.
    final ConfigGetWSParams instance = new ConfigGetWSParams();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ConfigGetWSParams.this,
        ConfigGetWSParams.class, fv, store)) {
      // Runs GetConfigParams.visitFields, so any parent visit happens before requestOptions,
      // jsWrapper and contentFilter.
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
      jsWrapper = fv.visitField(store, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
  }
}
