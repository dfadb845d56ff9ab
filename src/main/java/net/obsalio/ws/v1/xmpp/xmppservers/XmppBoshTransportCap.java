/*
 * Represents the BOSH transport as a possible entry in the transportCap list of XmppCaps. It has
 * no fields, so visiting covers only base-class data unless the override takes over.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppBoshTransportCap extends StructureTypeBase implements
    XmppTransportCap
{
  public static XmppBoshTransportCap create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppBoshTransportCap xoaObject = new XmppBoshTransportCap();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppBoshTransportCap.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);

 }
}
