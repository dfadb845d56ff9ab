/*
 * A CreateXmppServerStatus variant that carries a CreateXmppServerParams in exceeded. It is built
 * by create and walked by visitFields like the other structures.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppCreateCapExceeded extends StructureTypeBase implements
    CreateXmppServerStatus
{
  public CreateXmppServerParams exceeded;

  public static XmppCreateCapExceeded create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppCreateCapExceeded xoaObject = new XmppCreateCapExceeded();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppCreateCapExceeded.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    // Visited as a nested CreateXmppServerParams with no limit argument.
    this.exceeded = pVisitor.visitField(pCookie, "exceeded", this.exceeded, CreateXmppServerParams.class, false);

 }
}
