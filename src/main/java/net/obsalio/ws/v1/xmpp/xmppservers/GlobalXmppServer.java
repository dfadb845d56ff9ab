/*
 * Describes one XMPP server as returned by create in IXmppServers: an integer id, the settings
 * supplied at creation, and a presence status message and JID next to their pattern fields. create
 * fills a fresh instance from a DataTypeCreator. visitFields walks the base fields first, then
 * each own field, writing back what the visitor returns. The visit order differs from declaration
 * order, so anything driven by the visitor follows visitFields, not the field list.
 */
package net.obsalio.ws.v1.xmpp.xmppservers;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

public class GlobalXmppServer extends StructureTypeBase
{
  /**
   * Visited with no limit or bounds, as are transport, enabled and enabledUses.
   */
  public Integer id;

  public XmppTransport transport;

  public SensitiveStringWrapper jid;

  public String presenceStatusMessagePattern;

  public String presenceStatusMessage;

  /**
   * Marked Omittable(false) here, while CreateXmppServerParams marks friends Omittable(true).
   */
  @Features({})
  @Omittable(false)
  public List<String> friends;
  /**
   * Creates and stores an empty list when friends is null, so callers always get a list back.
   */
  public List<String> getFriends() {
     if (this.friends == null) {
        this.friends = new ArrayList<>();
     }
     return friends;
  }

  public Boolean enabled;

  @Features({})
  @Omittable(true)
  public List<String> jidDomains;
  /**
   * Same lazy creation, for jidDomains.
   */
  public List<String> getJidDomains() {
     if (this.jidDomains == null) {
        this.jidDomains = new ArrayList<>();
     }
     return jidDomains;
  }

  @Features({})
  @Omittable(false)
  public List<XmppUses> enabledUses;
  /**
   * Same lazy creation, for enabledUses.
   */
  public List<XmppUses> getEnabledUses() {
     if (this.enabledUses == null) {
        this.enabledUses = new ArrayList<>();
     }
     return enabledUses;
  }

  /**
   * Declared last but visited right after friends.
   */
  public SensitiveStringWrapper jidPattern;

  public static GlobalXmppServer create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    GlobalXmppServer xoaObject = new GlobalXmppServer();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this, GlobalXmppServer.class,
  pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    this.id = pVisitor.visitField(pCookie, "id", this.id, Integer.class, false);
    this.transport = pVisitor.visitField(pCookie, "transport", this.transport, XmppTransport.class, false);
    // jid and jidPattern are both sensitive wrappers, and each is capped at 255 characters.
    this.jid = pVisitor.visitField(pCookie, "jid", this.jid, SensitiveStringWrapper.class, false, JID_MAX_LENGTH);
    // presenceStatusMessage allows 256, one more than the 255 of presenceStatusMessagePattern.
    this.presenceStatusMessage = pVisitor.visitField(pCookie, "presenceStatusMessage", this.presenceStatusMessage, String.class, false, PRESENCESTATUSMESSAGE_MAX_LENGTH);
    this.friends = pVisitor.visitField(pCookie, "friends", this.friends, String.class, true, FRIENDS_MAX_LENGTH);
    this.jidPattern = pVisitor.visitField(pCookie, "jidPattern", this.jidPattern, SensitiveStringWrapper.class, false, JIDPATTERN_MAX_LENGTH);
    this.presenceStatusMessagePattern = pVisitor.visitField(pCookie, "presenceStatusMessagePattern", this.presenceStatusMessagePattern, String.class, false, PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH);
    // enabled is a Boolean object, so it can be null, as well as true or false.
    this.enabled = pVisitor.visitField(pCookie, "enabled", this.enabled, Boolean.class, false);
    this.enabledUses = pVisitor.visitField(pCookie, "enabledUses", this.enabledUses, XmppUses.class, true);
    this.jidDomains = pVisitor.visitField(pCookie, "jidDomains", this.jidDomains, String.class, true, JIDDOMAINS_MAX_LENGTH);

 }
  public final static long PRESENCESTATUSMESSAGE_MAX_LENGTH = 256L;
  public final static long JIDPATTERN_MAX_LENGTH = 255L;
  public final static long FRIENDS_MAX_LENGTH = 255L;
  public final static long JID_MAX_LENGTH = 255L;
  public final static long JIDDOMAINS_MAX_LENGTH = 255L;
  public final static long PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH = 255L;
}
