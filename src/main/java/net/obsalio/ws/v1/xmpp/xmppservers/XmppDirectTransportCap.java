/*
 * Capability counterpart of XmppDirectTransport, for the transportCap list of XmppCaps. It has no
 * fields, so create and visitFields handle only base-class data unless FieldVisitorOverride takes
 * the visit.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppDirectTransportCap extends StructureTypeBase implements
    XmppTransportCap
{
  public static XmppDirectTransportCap create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppDirectTransportCap xoaObject = new XmppDirectTransportCap();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppDirectTransportCap.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);

 }
}
