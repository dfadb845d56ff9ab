/*
 * Abstract base for favorite records. It adds a user resource ID to the common ScpBObject fields
 * and overrides the inherited ID setters so that chained calls keep returning this type.
 */
package com.sec.sf.scpsdk.businessapi;

public abstract class ScpBFavoriteBase extends ScpBObject {

  public ScpBFavoriteBase() {
  }

  /**
   * The copy constructor lets super copy the common fields, then copies the user ID.
   */
  public ScpBFavoriteBase(ScpBFavoriteBase other) {
    super(other);
    this.userResourceId = other.userResourceId;
  }

  public ScpBFavoriteBase setResourceId(String val) {
    super.setResourceId(val);
    return this;
  };

  public ScpBFavoriteBase setServiceProviderResourceId(String val) {
    super.setServiceProviderResourceId(val);
    return this;
  };

  public ScpBFavoriteBase setManagedDomainResourceId(String val) {
    super.setManagedDomainResourceId(val);
    return this;
  };

  public String userResourceId() { return userResourceId; }

  public ScpBFavoriteBase setUserResourceId(String val) {
    userResourceId = val;
    return this;
  }

  String userResourceId = null;

};
