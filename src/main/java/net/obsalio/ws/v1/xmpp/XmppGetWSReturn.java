/*
 * Holds an xmpp get response: response request options, a contentFilter list and a
 * WebServiceServiceDetails body. It is built and walked like the request parameters: create fills
 * a fresh instance, and visitFields visits requestOptions, contentFilter, then body, assigning
 * each returned value back.
 */
package net.obsalio.ws.v1.xmpp;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.WebServiceServiceDetails;

public class XmppGetWSReturn extends StructureTypeBase
{
  public RequestOptionsResponse requestOptions;

  @Features({})
  @Omittable(false)
  public List<String> contentFilter;
  /**
   * Lazily creates an empty list, so this getter never returns null even though the field may
   * still be null.
   */
  public List<String> getContentFilter() {
     if (this.contentFilter == null) {
        this.contentFilter = new ArrayList<>();
     }
     return contentFilter;
  }
  public final static long CONTENTFILTER_MAX_LENGTH = 255L;

  public WebServiceServiceDetails body;

  public static XmppGetWSReturn create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppGetWSReturn xoaObject = new XmppGetWSReturn();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    // When the override reports true, none of the fields below are visited.
    if (FieldVisitorOverride.visitFields(this, XmppGetWSReturn.class,
  pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    this.requestOptions = pVisitor.visitField(pCookie, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
    this.contentFilter = pVisitor.visitField(pCookie, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    // body is a nested structure, so it gets its class and no length limit.
    this.body = pVisitor.visitField(pCookie, "body", this.body, WebServiceServiceDetails.class, false);

 }
}
