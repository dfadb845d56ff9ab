/*
 * Holds the reply of a config update: request options, a content filter, a list of
 * UpdateConfigStatus entries and the resulting Config in body. The last two match the status list
 * parameter and the return value of IConfig.update. visitFields visits the fields in that order
 * after the base visit.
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
import net.obsalio.ws.v1.appmgtext.configs.UpdateConfigStatus;

public class ConfigPutWSReturn extends StructureTypeBase {

  public RequestOptionsResponse requestOptions;

  @Features({})
  @Omittable(false)
  public List<String>           contentFilter;

  public static final long      CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    return contentFilter;
  }

  public List<UpdateConfigStatus> status;

  public List<UpdateConfigStatus> getStatus() {
    // Follows the same lazy pattern as getContentFilter. Until the first call the field is null,
    // and that null is what the visitor gets.
    if (status == null) status = new ArrayList<UpdateConfigStatus>();
    return status;
  }

  /**
   * Has no getter, so it stays null unless it is assigned or a visitor fills it.
   */
  public Config                   body;

  public static ConfigPutWSReturn create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final ConfigPutWSReturn instance = new ConfigPutWSReturn();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ConfigPutWSReturn.this,
        ConfigPutWSReturn.class, fv, store)) {
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
      // Visited as a list (true) but with no maximum length, unlike contentFilter's 255.
      status = fv.visitField(store, "status", status, UpdateConfigStatus.class, true);
      body = fv.visitField(store, "body", body, Config.class, false);
    }
  }
}
