package net.obsalio.ws.v1.authz.authzproviders;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Removal event whose payload is only AuthzProviderRemovedEvData, that is, the providerId of the
 * removed provider.
 */
public class AuthzProviderRemovedEv extends AuthzProviderRemovedEvData implements EventBase
{
  /**
   * Event topic is used to subscribe to XO Web Service events
   */
  public static final String EVENT_TOPIC =
      "ws.v1.authz.authzproviders.AuthzProviderRemovedEv";

  /**
   * Create an instance of AuthzProviderRemovedEv to be used as a field in another XO Web Service structure
   * 
   * @param creator
   * @param context
   * @param field
   *          Local field name for this structure type object
   * @return AuthzProviderRemovedEvData
   */
  public static AuthzProviderRemovedEvData create(DataTypeCreator creator, Object context,
                                     String field)
  {
    // The return type is AuthzProviderRemovedEvData so this create matches the parent's create
    // signature; createConcrete returns the concrete event type.
    return AuthzProviderRemovedEv.createConcrete(creator, context, field);

  }
  
  public static AuthzProviderRemovedEv createConcrete(DataTypeCreator creator,
                                     Object context, String field)
  {
    AuthzProviderRemovedEv instance = new AuthzProviderRemovedEv();
    // The instance is populated by the creator, and the creator's return value is kept in
    // extraFields.
    instance.extraFields =
        creator.populateCompoundObject(context, instance, field);
    return instance;

  }
  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    // When the override returns true, the default visit, including providerId, is skipped
    // entirely.
    if (!FieldVisitorOverride.visitFields(this, AuthzProviderRemovedEv.class, visitor, context))
    {
      super.visitFields(visitor, context);
    }
  }
  

}
