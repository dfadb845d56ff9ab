/*
 * Describes XMPP server limits: bounded counts of servers and active servers, a list of transport
 * capabilities and a list of XmppUses. create fills a fresh instance. visitFields passes each
 * count to the visitor with a low and a high bound, and passes both lists with no limit.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class XmppCaps extends StructureTypeBase
{
  /**
   * Visited with bounds 5 to 255, so a value of 4 or 256 lies outside the range given to the
   * visitor.
   */
  public Integer maximumServers;

  /**
   * Visited with bounds 3 to 255; nothing here ties it to maximumServers, so 200 active with 10
   * total lies within both ranges.
   */
  public Integer maximumActiveServers;

  /**
   * Has no Features or Omittable annotations, unlike enabledUsesCap.
   */
  public List<XmppTransportCap> transportCap;
  public List<XmppTransportCap> getTransportCap() {
     if (this.transportCap == null) {
        this.transportCap = new ArrayList<>();
     }
     return transportCap;
  }

  @Features({})
  @Omittable(false)
  public List<XmppUses> enabledUsesCap;
  public List<XmppUses> getEnabledUsesCap() {
     if (this.enabledUsesCap == null) {
        this.enabledUsesCap = new ArrayList<>();
     }
     return enabledUsesCap;
  }

  public static XmppCaps create(DataTypeCreator aCreator, Object aOrigin,
      String aFieldName)
  {
    XmppCaps xoaObject = new XmppCaps();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this, XmppCaps.class,
  pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    this.maximumServers = pVisitor.visitField(pCookie, "maximumServers", this.maximumServers, Integer.class, false, MAXIMUMSERVERS_LOW_BOUND, MAXIMUMSERVERS_HIGH_BOUND);
    this.maximumActiveServers = pVisitor.visitField(pCookie, "maximumActiveServers", this.maximumActiveServers, Integer.class, false, MAXIMUMACTIVESERVERS_LOW_BOUND, MAXIMUMACTIVESERVERS_HIGH_BOUND);
    this.transportCap = pVisitor.visitField(pCookie, "transportCap", this.transportCap, XmppTransportCap.class, true);
    this.enabledUsesCap = pVisitor.visitField(pCookie, "enabledUsesCap", this.enabledUsesCap, XmppUses.class, true);

 }
  /**
   * The low bounds differ, 5 for servers and 3 for active servers, while both high bounds are 255.
   */
  public final static long MAXIMUMSERVERS_LOW_BOUND = 5L;
  public final static long MAXIMUMACTIVESERVERS_HIGH_BOUND = 255L;
  public final static long MAXIMUMSERVERS_HIGH_BOUND = 255L;
  public final static long MAXIMUMACTIVESERVERS_LOW_BOUND = 3L;
}
