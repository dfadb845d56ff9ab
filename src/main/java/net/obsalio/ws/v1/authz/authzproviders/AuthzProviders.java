package net.obsalio.ws.v1.authz.authzproviders;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 * Collection summary holding the total and returned counts plus the IDs of the returned providers.
 */
public class AuthzProviders extends StructureTypeBase
{
  
  public static final long TOTALCOUNT_LOW_BOUND = 0L; 
  /**
   * 2147483647 equals Integer.MAX_VALUE, so the upper bounds match the Integer fields they
   * constrain.
   */
  public static final long TOTALCOUNT_HIGH_BOUND = 2147483647; 

  public static final long RESPONSECOUNT_LOW_BOUND = 0L; 
  public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647; 

  
  /**
   * Total number of resources in server
   */
  public Integer totalCount;
  /**
   * Number of resources returned by request
   */
  public Integer responseCount;
  @Features({})
  @Omittable(false)
  public List<Integer> authzproviderIds;
  
  /**
   * Create an instance of AuthzProviders to be used as a field in another XO Web Service structure
   * 
   * @param creator  creator object used to populate field
   * @param context  context object used to populate field
   * @param field    field name.
   * @return a new instance of AuthzProviders
   */
  public static AuthzProviders create(DataTypeCreator creator, Object context, String field)
  {
    AuthzProviders instance = new AuthzProviders();
    instance.extraFields = creator.populateCompoundObject(context,instance,field);
    return instance;
  }
  
  
  /**
   * Lazily creates an empty list so callers can add IDs without a null check; the field itself
   * stays null until this is called or a visit sets it.
   */
  public List<Integer> getAuthzproviderIds()
  {
    if (authzproviderIds == null)
      authzproviderIds = new ArrayList<Integer>();
    
    return authzproviderIds;
  } 

  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    if (!FieldVisitorOverride.visitFields(this, AuthzProviders.class, visitor, context))
    {
      super.visitFields(visitor, context);
      // Visit order differs from declaration order. Both counts are visited with the range 0 to
      // Integer.MAX_VALUE.
      responseCount = visitor.visitField(context, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
      // true marks a list field, here a list of Integer IDs.
      authzproviderIds = visitor.visitField(context, "authzproviderIds", authzproviderIds, Integer.class, true);
      totalCount = visitor.visitField(context, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
    }
  }
}
