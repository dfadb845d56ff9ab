/*
 * Event type for a changed config. It adds no fields to ConfigSummary and only marks it as an
 * EventBase with its own topic. visitFields checks the override for this class and then defers to
 * ConfigSummary.
 */
package net.obsalio.ws.v1.appmgtext.configs.config;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.appmgtext.configs.ConfigSummary;

public class ExtConfigChangedEv extends ConfigSummary implements EventBase {
  /**
   * The topic matches this class's package and name without the leading net.obsalio.
   */
  public static final String EVENT_TOPIC = "ws.v1.appmgtext.configs.config.ExtConfigChangedEv";

  public static ConfigSummary create(final DataTypeCreator wsdt, final Object store, final String name) {
    // Hides ConfigSummary's static create and returns the supertype, while the object built is
    // still this class. Use createConcrete when the event type itself is needed.
    return createConcrete(wsdt, store, name);
  }

  public static ExtConfigChangedEv createConcrete(final DataTypeCreator wsdt, final Object store,
      final String name) {
    final ExtConfigChangedEv instance = new ExtConfigChangedEv();
    instance.extraFields = wsdt.populateCompoundObject(store, instance, name);
    return instance;
  }

  @Override
  public void visitFields(final FieldVisitor fv, Object store) {
    if (!FieldVisitorOverride.visitFields(ExtConfigChangedEv.this,
        ExtConfigChangedEv.class, fv, store)) {
      super.visitFields(fv, store);
    }
  }
}
