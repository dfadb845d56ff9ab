/*
 * Holds the response to a list request for authorization providers: echoed request options, the
 * content filter, an AuthzProviders summary as body, and the provider objects themselves. create
 * builds an instance and lets the DataTypeCreator fill it. visitFields walks the inherited fields,
 * then the four declared ones.
 */
package net.obsalio.ws.v1.authz.authzproviders;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.authz.authzproviders.authzprovider.AuthzProvider;

public class AuthzProvidersGetWSReturn extends StructureTypeBase
{
  
  public static final long CONTENTFILTER_MAX_LENGTH = 255; 

  public RequestOptionsResponse requestOptions;
  @Features({})
  @Omittable(false)
  public List<String> contentFilter;
  public AuthzProviders body;
  @Features({})
  @Omittable(false)
  public List<AuthzProvider> authzproviders;
  
  /**
   * Create an instance of AuthzProvidersGetWSReturn to be used as a field in another XO Web Service structure
   * 
   * @param creator  creator object used to populate field
   * @param context  context object used to populate field
   * @param field    field name.
   * @return a new instance of AuthzProvidersGetWSReturn
   */
  public static AuthzProvidersGetWSReturn create(DataTypeCreator creator, Object context, String field)
  {
    AuthzProvidersGetWSReturn instance = new AuthzProvidersGetWSReturn();
    // populateCompoundObject fills the new instance from context under the given field name, and
    // its result is kept in extraFields.
    instance.extraFields = creator.populateCompoundObject(context,instance,field);
    return instance;
  }
  
  
  public List<String> getContentFilter()
  {
    // The list is created on first access, so callers can add to it without a null check; until
    // then the field stays null for visitFields.
    if (contentFilter == null)
      contentFilter = new ArrayList<String>();
    
    return contentFilter;
  } 

  
  public List<AuthzProvider> getAuthzproviders()
  {
    if (authzproviders == null)
      authzproviders = new ArrayList<AuthzProvider>();
    
    return authzproviders;
  } 

  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    // When the override returns true it has handled this object, and none of the default visits
    // below run.
    if (!FieldVisitorOverride.visitFields(this, AuthzProvidersGetWSReturn.class, visitor, context))
    {
      // Each visit assigns its result back, so a visitor that reads data can replace the field's
      // value.
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
      // The true flag marks a list field, and 255 is passed as its length limit.
      contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
      body = visitor.visitField(context, "body", body, AuthzProviders.class, false);
      authzproviders = visitor.visitField(context, "authzproviders", authzproviders, AuthzProvider.class, true);
    }
  }
}
