package net.obsalio.ws.v1.authz.authzproviders;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters for the collection GET: request options, jsWrapper, contentFilter and paging, on top
 * of selectActive inherited from GetAuthzProvidersParams.
 */
public class AuthzProvidersGetWSParams extends GetAuthzProvidersParams
{
  
  /**
   * Length bound for jsWrapper: 63 characters. contentFilter is given its own bound of 255.
   */
  public static final long JSWRAPPER_MAX_LENGTH = 63; 

  public static final long CONTENTFILTER_MAX_LENGTH = 255; 

  /**
   * startIndex has a lower bound of 1, while maxResults allows 0; both are capped at
   * Integer.MAX_VALUE.
   */
  public static final long STARTINDEX_LOW_BOUND = 1L; 
  public static final long STARTINDEX_HIGH_BOUND = 2147483647; 

  public static final long MAXRESULTS_LOW_BOUND = 0L; 
  public static final long MAXRESULTS_HIGH_BOUND = 2147483647; 

  
  public RequestOptionsRequest requestOptions;
  /**
   * Use for JavaScript wrappers - JSOM
   */
  public String jsWrapper;
  /**
   * Controls the content included in each result
   */
  @Features({})
  @Omittable(true)
  public List<String> contentFilter;
  /**
   * The maximum number of elements in the resulting array
   */
  public Integer maxResults;
  /**
   * The first object to return as an element in the returned array
   */
  public Integer startIndex;
  
  /**
   * Create an instance of AuthzProvidersGetWSParams to be used as a field in another XO Web Service structure
   * 
   * @param creator  creator object used to populate field
   * @param context  context object used to populate field
   * @param field    field name.
   * @return a new instance of AuthzProvidersGetWSParams
   */
  public static GetAuthzProvidersParams create(DataTypeCreator creator, Object context, String field)
  {
    // The return type is the parent type so this create matches GetAuthzProvidersParams.create;
    // createConcrete gives the concrete type.
    return AuthzProvidersGetWSParams.createConcrete(creator, context, field);

  }
  
  public static AuthzProvidersGetWSParams createConcrete(DataTypeCreator creator,
                                     Object context, String field)
  {
    AuthzProvidersGetWSParams instance = new AuthzProvidersGetWSParams();
    instance.extraFields =
        creator.populateCompoundObject(context, instance, field);
    return instance;

  }
  
  /**
   * Lazily creates an empty filter list; the field itself may still be null, which the
   * Omittable(true) field allows.
   */
  public List<String> getContentFilter()
  {
    if (contentFilter == null)
      contentFilter = new ArrayList<String>();
    
    return contentFilter;
  } 

  
  public void visitFields(FieldVisitor visitor, Object context)
  {
    if (!FieldVisitorOverride.visitFields(this, AuthzProvidersGetWSParams.class, visitor, context))
    {
      // The super visit handles selectActive first, and then this class's fields are visited.
      super.visitFields(visitor, context);
      requestOptions = visitor.visitField(context, "requestOptions", requestOptions, RequestOptionsRequest.class, false);
      // String fields pass a maximum length, whereas numeric fields pass low and high bounds.
      jsWrapper = visitor.visitField(context, "jsWrapper", jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
      contentFilter = visitor.visitField(context, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
      maxResults = visitor.visitField(context, "maxResults", maxResults, Integer.class, false, MAXRESULTS_LOW_BOUND, MAXRESULTS_HIGH_BOUND);
      startIndex = visitor.visitField(context, "startIndex", startIndex, Integer.class, false, STARTINDEX_LOW_BOUND, STARTINDEX_HIGH_BOUND);
    }
  }
}
