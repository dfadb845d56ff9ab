/*
 * Mutable data holder for a firmware record, adding download, identity and release fields to the
 * common ScpBObject fields. Each field has a getter named after it and a setter that returns this,
 * so a record can be filled in one chained expression. The inherited ID setters are overridden
 * only to narrow their return type to ScpBFirmware. Every field starts null, meaning not set, and
 * no setter checks its value.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBFirmware extends ScpBObject {

  public ScpBFirmware() {
  }

  /**
   * The copy constructor lets super copy the common fields, then assigns each firmware field by
   * reference. String and Long are immutable, so changing the copy through its setters leaves
   * other untouched.
   */
  public ScpBFirmware(ScpBFirmware other) {
    super(other);
    this.url = other.url;
    this.checksum = other.checksum;
    this.fileSize = other.fileSize;
    this.fileStorageId = other.fileStorageId;
    this.name = other.name;
    this.model = other.model;
    this.version = other.version;
    this.type = other.type;
    this.market = other.market;
    this.customer = other.customer;
    this.uploadTime = other.uploadTime;
    this.releaseTime = other.releaseTime;
    this.description = other.description;
    this.messageType = other.messageType;
    this.messageParams = other.messageParams;
  }

  /**
   * These overrides return ScpBFirmware instead of relying on the parent's setter, so a chain such
   * as setResourceId(id).setUrl(u) can go on calling firmware setters.
   */
  public ScpBFirmware setResourceId(String val) {
    super.setResourceId(val);
    return this;
  };

  public ScpBFirmware setServiceProviderResourceId(String val) {
    super.setServiceProviderResourceId(val);
    return this;
  };

  public ScpBFirmware setManagedDomainResourceId(String val) {
    super.setManagedDomainResourceId(val);
    return this;
  };

  public String url() { return url; }

  public ScpBFirmware setUrl(String val) {
    url = val;
    return this;
  }

  public String checksum() { return checksum; }

  public ScpBFirmware setChecksum(String val) {
    checksum = val;
    return this;
  }

  /**
   * The size and the two times are boxed Long, so null can mean unknown. A caller that unboxes
   * them to long must check for null first.
   */
  public Long fileSize() { return fileSize; }

  public ScpBFirmware setFileSize(Long val) {
    fileSize = val;
    return this;
  }

  public String fileStorageId() { return fileStorageId; }

  public ScpBFirmware setFileStorageId(String val) {
    fileStorageId = val;
    return this;
  }

  public String name() { return name; }

  public ScpBFirmware setName(String val) {
    name = val;
    return this;
  }

  public String model() { return model; }

  public ScpBFirmware setModel(String val) {
    model = val;
    return this;
  }

  public String version() { return version; }

  public ScpBFirmware setVersion(String val) {
    version = val;
    return this;
  }

  public String type() { return type; }

  public ScpBFirmware setType(String val) {
    type = val;
    return this;
  }

  public String market() { return market; }

  public ScpBFirmware setMarket(String val) {
    market = val;
    return this;
  }

  public String customer() { return customer; }

  public ScpBFirmware setCustomer(String val) {
    customer = val;
    return this;
  }

  public Long uploadTime() { return uploadTime; }

  public ScpBFirmware setUploadTime(Long val) {
    uploadTime = val;
    return this;
  }

  public Long releaseTime() { return releaseTime; }

  public ScpBFirmware setReleaseTime(Long val) {
    releaseTime = val;
    return this;
  }

  public String description() { return description; }

  public ScpBFirmware setDescription(String val) {
    description = val;
    return this;
  }

  public String messageType() { return messageType; }

  public ScpBFirmware setMessageType(String val) {
    messageType = val;
    return this;
  }

  public String messageParams() { return messageParams; }

  public ScpBFirmware setMessageParams(String val) {
    messageParams = val;
    return this;
  }

  /**
   * The fields are package-private, so code in this package can read and write them directly
   * without the setters.
   */
  String url = null;
  String checksum = null;
  Long fileSize = null;
  String fileStorageId = null;
  String name = null;
  String model = null;
  String version = null;
  String type = null;
  String market = null;
  String customer = null;
  Long uploadTime = null;
  Long releaseTime = null;
  String description = null;
  String messageType = null;
  String messageParams = null;

};
