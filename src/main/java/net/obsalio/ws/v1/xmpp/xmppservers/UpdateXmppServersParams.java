/*
 * Update parameters for the server collection with no fields of its own. create and visitFields
 * deal only with base-class data, after FieldVisitorOverride gets the first chance to handle the
 * visit.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class UpdateXmppServersParams extends StructureTypeBase
{
  public static UpdateXmppServersParams create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    UpdateXmppServersParams xoaObject = new UpdateXmppServersParams();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      UpdateXmppServersParams.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);

 }
}
