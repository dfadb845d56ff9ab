/*
 * Parameter structure for listing XMPP servers with no fields of its own. create populates it, and
 * visitFields covers only base-class data unless FieldVisitorOverride handles the visit first.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetXmppServersParams extends StructureTypeBase
{
  public static GetXmppServersParams create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    GetXmppServersParams xoaObject = new GetXmppServersParams();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this, GetXmppServersParams.class,
  pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);

 }
}
