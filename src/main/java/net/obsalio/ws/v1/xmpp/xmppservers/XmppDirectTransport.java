/*
 * An XmppTransport variant addressed by host and port. After the base fields, visitFields visits
 * host with a 255-character limit and port with a numeric range.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class XmppDirectTransport extends StructureTypeBase implements
    XmppTransport
{
  public String host;

  /**
   * An Integer rather than an int, so the port can be null when no value was supplied.
   */
  public Integer port;

  public static XmppDirectTransport create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    XmppDirectTransport xoaObject = new XmppDirectTransport();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this,
      XmppDirectTransport.class, pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    this.host = pVisitor.visitField(pCookie, "host", this.host, String.class, false, HOST_MAX_LENGTH);
    // Bounds 0 to 65535 span every 16-bit port number, so 5222 lies inside and 70000 falls
    // outside.
    this.port = pVisitor.visitField(pCookie, "port", this.port, Integer.class, false, PORT_LOW_BOUND, PORT_HIGH_BOUND);

 }
  public final static long PORT_HIGH_BOUND = 65535L;
  public final static long HOST_MAX_LENGTH = 255L;
  public final static long PORT_LOW_BOUND = 0L;
}
