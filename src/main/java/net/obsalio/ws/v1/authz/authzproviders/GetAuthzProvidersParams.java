package net.obsalio.ws.v1.authz.authzproviders;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base filter parameters for listing providers, with only selectActive; AuthzProvidersGetWSParams
 * extends it.
 */
public class GetAuthzProvidersParams extends StructureTypeBase
{
  
  /**
   * A Boolean rather than a boolean, so an unset value stays null and differs from false.
   */
  public Boolean selectActive;
  
  /**
   * Create an instance of GetAuthzProvidersParams to be used as a field in another XO Web Service structure
   * 
   * @param creator  creator object used to populate field
   * @param context  context object used to populate field
   * @param field    field name.
   * @return a new instance of GetAuthzProvidersParams
   */
  public static GetAuthzProvidersParams create(DataTypeCreator creator, Object context, String field)
  {
    GetAuthzProvidersParams instance = new GetAuthzProvidersParams();
    instance.extraFields = creator.populateCompoundObject(context,instance,field);
    return instance;
  }
  
  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    if (!FieldVisitorOverride.visitFields(this, GetAuthzProvidersParams.class, visitor, context))
    {
      super.visitFields(visitor, context);
      // false marks a single value rather than a list.
      selectActive = visitor.visitField(context, "selectActive", selectActive, Boolean.class, false);
    }
  }
}
