/*
 * Mirrors the delete params on the reply side: request options plus a content filter list, with no
 * jsWrapper. Here contentFilter is marked Omittable(false), while the params type marks it true.
 * create and visitFields follow the same steps as in the params type.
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

public class ConfigDeleteWSReturn extends StructureTypeBase {

  public RequestOptionsResponse requestOptions;

  @Features({})
  @Omittable(false)
  public List<String>           contentFilter;

  public static final long      CONTENTFILTER_MAX_LENGTH = 255L;

  public List<String> getContentFilter() {
    // Creates and stores an empty list on first use. Until then visitFields sees null rather than
    // an empty list.
    if (contentFilter == null) contentFilter = new ArrayList<String>();
    return contentFilter;
  }

  public static ConfigDeleteWSReturn create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final ConfigDeleteWSReturn instance = new ConfigDeleteWSReturn();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ConfigDeleteWSReturn.this,
        ConfigDeleteWSReturn.class, fv, store)) {
      super.visitFields(fv, store);
    
      requestOptions = fv.visitField(store, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
      // The true flag goes with the List field, as it does for every list visited in these types,
      // and the 255 limit goes with it.
      contentFilter = fv.visitField(store, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
  }
}
