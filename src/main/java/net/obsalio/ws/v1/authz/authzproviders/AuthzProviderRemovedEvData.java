package net.obsalio.ws.v1.authz.authzproviders;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Removal payload that identifies the removed provider by providerId alone.
 */
public class AuthzProviderRemovedEvData extends StructureTypeBase
{
  public Integer providerId;
  
  
  /**
   * Create an instance of AuthzProviderRemovedEvData to be used as a field in another XO Web Service structure
   * 
   * @param creator  creator object used to populate field
   * @param context  context object used to populate field
   * @param field    field name.
   * @return a new instance of AuthzProviderRemovedEvData
   */
  public static AuthzProviderRemovedEvData create(DataTypeCreator creator, Object context, String field)
  {
    AuthzProviderRemovedEvData instance = new AuthzProviderRemovedEvData();
    instance.extraFields = creator.populateCompoundObject(context,instance,field);
    return instance;
  }
  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    if (!FieldVisitorOverride.visitFields(this, AuthzProviderRemovedEvData.class, visitor, context))
    {
      super.visitFields(visitor, context);
      // Inherited fields are visited before providerId. The field is an Integer, so it stays null
      // when absent; false marks it as a single value rather than a list.
      providerId = visitor.visitField(context, "providerId", providerId, Integer.class, false);
    }
  }
}
