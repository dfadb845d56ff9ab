/*
 * A CreateXmppServerStatus variant that carries a CreateXmppServerParams in conflicting. It is
 * built and walked like the other structures.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppCreateConflict extends StructureTypeBase implements
    CreateXmppServerStatus
{
  public CreateXmppServerParams conflicting;

  public static XmppCreateConflict create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppCreateConflict xoaObject = new XmppCreateConflict();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppCreateConflict.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    // Visited as a nested CreateXmppServerParams with no limit argument.
    this.conflicting = pVisitor.visitField(pCookie, "conflicting", this.conflicting, CreateXmppServerParams.class, false);

 }
}
