/*
 * Carries the settings for creating an XMPP server, including a polymorphic transport and
 * credentials, a sensitive JID pattern and three lists with lazy getters. create fills a fresh
 * instance from a DataTypeCreator. visitFields hands each field to the visitor in declaration
 * order, after the base fields, and assigns the returned value back. It passes a length limit for
 * each string or string-wrapper field.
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

public class CreateXmppServerParams extends StructureTypeBase
{
  public XmppTransport transport;

  /**
   * Held in a SensitiveStringWrapper rather than a String, yet still visited with the
   * 255-character JIDPATTERN_MAX_LENGTH limit.
   */
  public SensitiveStringWrapper jidPattern;

  public String presenceStatusMessagePattern;

  public XmppCredentials credentials;

  @Features({})
  @Omittable(true)
  public List<String> friends;
  /**
   * Returns a new empty list on the first call when friends is null, and stores it in the field so
   * later additions land there.
   */
  public List<String> getFriends() {
     if (this.friends == null) {
        this.friends = new ArrayList<>();
     }
     return friends;
  }

  public Boolean enabled;

  @Features({})
  @Omittable(false)
  public List<XmppUses> enabledUses;
  /**
   * Same lazy creation as getFriends, applied to enabledUses, which is marked Omittable(false).
   */
  public List<XmppUses> getEnabledUses() {
     if (this.enabledUses == null) {
        this.enabledUses = new ArrayList<>();
     }
     return enabledUses;
  }

  @Features({})
  @Omittable(true)
  public List<String> jidDomains;
  /**
   * Same lazy creation for jidDomains.
   */
  public List<String> getJidDomains() {
     if (this.jidDomains == null) {
        this.jidDomains = new ArrayList<>();
     }
     return jidDomains;
  }

  public static CreateXmppServerParams create(DataTypeCreator aCreator,
      Object aOrigin, String aFieldName)
  {
    CreateXmppServerParams xoaObject = new CreateXmppServerParams();
    xoaObject.extraFields = aCreator.populateCompoundObject(aOrigin,
      xoaObject, aFieldName);
    return xoaObject;
  }

  @Override
  public void visitFields(FieldVisitor pVisitor, Object pCookie)
  {
    if (FieldVisitorOverride.visitFields(this, CreateXmppServerParams.class,
  pVisitor, pCookie)) return;

    super.visitFields(pVisitor, pCookie);
    // transport and credentials are interface types, so the visitor receives the interface class
    // and no length limit.
    this.transport = pVisitor.visitField(pCookie, "transport", this.transport, XmppTransport.class, false);
    this.jidPattern = pVisitor.visitField(pCookie, "jidPattern", this.jidPattern, SensitiveStringWrapper.class, false, JIDPATTERN_MAX_LENGTH);
    this.presenceStatusMessagePattern = pVisitor.visitField(pCookie, "presenceStatusMessagePattern", this.presenceStatusMessagePattern, String.class, false, PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH);
    this.credentials = pVisitor.visitField(pCookie, "credentials", this.credentials, XmppCredentials.class, false);
    this.friends = pVisitor.visitField(pCookie, "friends", this.friends, String.class, true, FRIENDS_MAX_LENGTH);
    this.enabled = pVisitor.visitField(pCookie, "enabled", this.enabled, Boolean.class, false);
    // No length limit is passed because the elements are XmppUses, not strings.
    this.enabledUses = pVisitor.visitField(pCookie, "enabledUses", this.enabledUses, XmppUses.class, true);
    this.jidDomains = pVisitor.visitField(pCookie, "jidDomains", this.jidDomains, String.class, true, JIDDOMAINS_MAX_LENGTH);

 }
  /**
   * Declared after visitFields but usable there as compile-time constants; each caps a string
   * field at 255.
   */
  public final static long FRIENDS_MAX_LENGTH = 255L;
  public final static long JIDDOMAINS_MAX_LENGTH = 255L;
  public final static long PRESENCESTATUSMESSAGEPATTERN_MAX_LENGTH = 255L;
  public final static long JIDPATTERN_MAX_LENGTH = 255L;
}
