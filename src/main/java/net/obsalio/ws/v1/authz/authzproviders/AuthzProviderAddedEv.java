package net.obsalio.ws.v1.authz.authzproviders;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.authz.authzproviders.authzprovider.AuthzProvider;

/**
 * Event payload carrying the same fields as AuthzProvider; EventBase marks it as an event type,
 * and EVENT_TOPIC is the name used to subscribe to it.
 */
public class AuthzProviderAddedEv extends AuthzProvider implements EventBase
{
  /**
   * Event topic is used to subscribe to XO Web Service events
   */
  public static final String EVENT_TOPIC =
      "ws.v1.authz.authzproviders.AuthzProviderAddedEv";

  /**
   * Create an instance of AuthzProviderAddedEv to be used as a field in another XO Web Service structure
   * 
   * @param creator
   * @param context
   * @param field
   *          Local field name for this structure type object
   * @return AuthzProvider
   */
  public static AuthzProvider create(DataTypeCreator creator, Object context,
                                     String field)
  {
    // The return type is AuthzProvider so this create matches the parent's create signature; call
    // createConcrete when the concrete event type is needed.
    return AuthzProviderAddedEv.createConcrete(creator, context, field);

  }
  
  public static AuthzProviderAddedEv createConcrete(DataTypeCreator creator,
                                     Object context, String field)
  {
    AuthzProviderAddedEv instance = new AuthzProviderAddedEv();
    // The new instance is handed to the creator to populate, and whatever the creator returns is
    // stored in extraFields.
    instance.extraFields =
        creator.populateCompoundObject(context, instance, field);
    return instance;

  }
  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    // A true result from the override skips the inherited visit; this event declares no fields of
    // its own.
    if (!FieldVisitorOverride.visitFields(this, AuthzProviderAddedEv.class, visitor, context))
    {
      super.visitFields(visitor, context);
    }
  }
  

}
