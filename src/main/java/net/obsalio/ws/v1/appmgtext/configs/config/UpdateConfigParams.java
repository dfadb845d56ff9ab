/*
 * Holds the fields a config update sends: app data, reset and active flags, associated principals,
 * app shortcuts, comonName, a merge priority and merge data. Limits for the principals, the name
 * and the priority are kept as constants and handed to the visitor in visitFields. visitFields
 * visits the eight fields in declaration order after the base visit. ConfigPutWSParams extends
 * this class and visits its own fields after these.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.AppData;
import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.appmgtext.configs.AppShortcut;

public class UpdateConfigParams extends StructureTypeBase {

  /**
   * Set to 256, while the list limits in this package are 255.
   */
  public static final long COMONNAME_MAX_LENGTH = 256L;

  public static final long ASSOCPRINCIPALS_MAX_LENGTH = 255L;

  /**
   * Both bounds are passed to visitField with mergePriority. For example, 0 and -100 fall inside
   * the pair and 150 does not.
   */
  public static final long MERGEPRIORITY_LOW_BOUND = -100L;

  public static final long MERGEPRIORITY_HIGH_BOUND = 100L;

  public AppData                      data;

  public Boolean                      preserveOnReset;

  public Boolean                      configActive;

  @Features({})
  public List<SensitiveStringWrapper> assocPrincipals;

  /**
   * Built on first use and kept. Its entries are SensitiveStringWrapper values rather than plain
   * strings.
   */
  public List<SensitiveStringWrapper> getAssocPrincipals() {
    if (assocPrincipals == null) assocPrincipals = new ArrayList<SensitiveStringWrapper>();
    return assocPrincipals;
  }

  @Features({})
  public List<AppShortcut> appShortcuts;

  public List<AppShortcut> getAppShortcuts() {
    if (appShortcuts == null) appShortcuts = new ArrayList<AppShortcut>();
    return appShortcuts;
  }

  public String  comonName;

  /**
   * Uses Integer rather than int, so it can be null when unset, and the visitor then receives that
   * null.
   */
  public Integer mergePriority;

  public AppData mergeData;

  public static UpdateConfigParams create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final UpdateConfigParams instance = new UpdateConfigParams();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(UpdateConfigParams.this,
        UpdateConfigParams.class, fv, store)) {
      super.visitFields(fv, store);
    
      data = fv.visitField(store, "data", data, AppData.class, false);
      preserveOnReset = fv.visitField(store, "preserveOnReset", preserveOnReset, Boolean.class, false);
      configActive = fv.visitField(store, "configActive", configActive, Boolean.class, false);
      assocPrincipals = fv.visitField(store, "assocPrincipals", assocPrincipals, SensitiveStringWrapper.class, true, ASSOCPRINCIPALS_MAX_LENGTH);
      appShortcuts = fv.visitField(store, "appShortcuts", appShortcuts, AppShortcut.class, true);
      comonName = fv.visitField(store, "comonName", comonName, String.class, false, COMONNAME_MAX_LENGTH);
      // This is the only field given a low and a high bound instead of a maximum length.
      mergePriority = fv.visitField(store, "mergePriority", mergePriority, Integer.class, false, MERGEPRIORITY_LOW_BOUND, MERGEPRIORITY_HIGH_BOUND);
      mergeData = fv.visitField(store, "mergeData", mergeData, AppData.class, false);
    }
  }
}
