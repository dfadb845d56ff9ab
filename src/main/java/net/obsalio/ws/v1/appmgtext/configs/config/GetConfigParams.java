/*
 * Base type for get inputs, with no fields of its own, and ConfigGetWSParams extends it. Its
 * visitFields checks the override for this class and then runs the base visit.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetConfigParams extends StructureTypeBase {

  public static GetConfigParams create(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final GetConfigParams instance = new GetConfigParams();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(GetConfigParams.this,
        GetConfigParams.class, fv, store)) {
      super.visitFields(fv, store);
    }
  }
}
