/*
 * Holds the reply of a config get call: request options, a content filter and the fetched Config
 * in body, which is the same type IConfig.get returns. Fields are visited in that order after the
 * base visit, and only when FieldVisitorOverride has not handled the class.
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
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.appmgtext.configs.Config;

public class ConfigGetWSReturn extends StructureTypeBase {

  public RequestOptionsResponse requestOptions;

  @Features({})
  @Omittable(false)
  public List<String>           contentFilter;

  public static final long      CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    // The list is built on first use and kept. Before that, the visitor receives null.
    return contentFilter;
  }

  /**
   * Has no lazy getter, so it stays null until it is set or filled by a visitor.
   */
  public Config                 body;

  public static ConfigGetWSReturn create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final ConfigGetWSReturn instance = new ConfigGetWSReturn();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ConfigGetWSReturn.this,
        ConfigGetWSReturn.class, fv, store)) {
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
      // Visited as a single value with no length bound, unlike the string list above.
      body = fv.visitField(store, "body", body, Config.class, false);
    }
  }
}
