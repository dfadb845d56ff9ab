/*
 * Holds the request parameters for an xmpp get: request options, a jsWrapper string and a
 * contentFilter list. create fills a fresh instance through a DataTypeCreator. visitFields walks
 * each field in a fixed order and stores whatever the visitor returns back into that field, so one
 * walk can both read and replace values.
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
import net.obsalio.ws.v1.RequestOptionsRequest;

public class XmppGetWSParameters extends StructureTypeBase
{
  public RequestOptionsRequest requestOptions;

  public String jsWrapper;
  public final static long JSWRAPPER_MAX_LENGTH = 63L;

  @Features({})
  @Omittable(true)
  public List<String> contentFilter;
  /**
   * Creates the list on the first call, so callers can add to it without a null check; the field
   * itself stays null until this getter or the visitor sets it.
   */
  public List<String> getContentFilter() {
     if (this.contentFilter == null) {
        this.contentFilter = new ArrayList<>();
     }
     return contentFilter;
  }
  public final static long CONTENTFILTER_MAX_LENGTH = 255L;


  public static XmppGetWSParameters create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppGetWSParameters xoaObject = new XmppGetWSParameters();
    // populateCompoundObject receives the new object, and its return value is kept in extraFields.
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    // A true result means FieldVisitorOverride handled this class, so the default walk, base-class
    // fields included, is skipped entirely.
    if (FieldVisitorOverride.visitFields(this, XmppGetWSParameters.class,
  pVisitor, pCookie)) return;

    // Base-class fields are visited before this class's own fields.
    super.visitFields(pVisitor, pCookie);
    this.requestOptions = pVisitor.visitField(pCookie, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
    this.jsWrapper = pVisitor.visitField(pCookie, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
    // true is passed for every list field here and false for single values.
    this.contentFilter = pVisitor.visitField(pCookie, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

 }
}
