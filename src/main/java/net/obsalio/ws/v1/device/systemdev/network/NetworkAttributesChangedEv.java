package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitorOverride;

public    class NetworkAttributesChangedEv
 extends  NetworkAttributeChanges
 implements net.obsalio.ws.v1.EventBase {

    /**
     * The topic string is the package path without its net.obsalio prefix, followed by the
     * class name.
     */
    public static final String EVENT_TOPIC = "ws.v1.device.systemdev.network.NetworkAttributesChangedEv";

    /**
     * This keeps the parent's create signature. Callers that need the event type itself use
     * createConcrete.
     */
    public static NetworkAttributeChanges create(DataTypeCreator creator, Object context, String fieldKey) {
        return createConcrete(creator, context, fieldKey);
    }

    public static NetworkAttributesChangedEv createConcrete(DataTypeCreator creator, Object context, String fieldKey) {
        NetworkAttributesChangedEv result = new NetworkAttributesChangedEv();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

   @Override
   public void visitFields(net.obsalio.ws.FieldVisitor fw, Object context) {
       if (!FieldVisitorOverride.visitFields(this, NetworkAttributesChangedEv.class, fw, context)) {
            // This class has no fields of its own, so the super call visits changedAttributes.
            super.visitFields(fw, context);
          }
       }


} // NetworkAttributesChangedEv
