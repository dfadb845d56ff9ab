/*
 * An XmppTransport variant holding a single boshUrl string. create fills it, and visitFields
 * visits boshUrl after the base fields.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppBoshTransport extends StructureTypeBase implements
    XmppTransport
{
  public String boshUrl;

  public static XmppBoshTransport create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppBoshTransport xoaObject = new XmppBoshTransport();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppBoshTransport.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    // Unlike host in XmppDirectTransport, boshUrl is visited with no length limit.
    this.boshUrl = pVisitor.visitField(pCookie, "boshUrl", this.boshUrl, String.class, false);

 }
}
