/*
 * A mutable record of one document job's history entry: who ran it, which document and ACL it
 * used, timing, size and page counts, status, origin and the target it was sent to, plus optional
 * nested job metadata. Callers build or change it with fluent setters that each return the same
 * instance, so calls can be chained in any order. The copy constructor gives an independent
 * snapshot that still shares the status and type objects. Unset values stay null, which is the
 * only "absent" marker.
 */
package com.sec.sf.scpsdk.businessapi;

/**
 * Extends ScpBObject for the resource-id triple (resource, service provider, managed domain) and
 * adds the job-specific fields declared at the bottom.
 */
public class ScpBDocumentJobHistory extends ScpBObject {

    /**
     * Leaves every field at its declared null default, so readers must treat each accessor as
     * possibly null.
     */
    public ScpBDocumentJobHistory() {
    }

    /**
     * Copies the base fields through super(other), then copies each field here by reference.
     * Strings and boxed numbers are immutable, so sharing them is harmless. The origin, jobType
     * and jobStatus objects are shared between the two instances. Passing a null other throws
     * NullPointerException on the first field read.
     */
    public ScpBDocumentJobHistory(final ScpBDocumentJobHistory other) {
        super(other);
        this.userResourceId = other.userResourceId;
        this.documentResourceId = other.documentResourceId;
        this.aclResourceId = other.aclResourceId;
        this.name = other.name;
        this.startTime = other.startTime;
        this.completionTime = other.completionTime;
        this.size = other.size;
        this.pages = other.pages;
        this.docPages = other.docPages;
        this.message = other.message;
        this.format = other.format;
        this.origin = other.origin;
        this.keepDocument = other.keepDocument;
        this.jobType = other.jobType;
        this.jobStatus = other.jobStatus;
        this.jobStatusDetails = other.jobStatusDetails;
        // Only jobMetadata is deep-copied, so editing the copy's metadata cannot change the
        // source. A null source stays null rather than becoming an empty metadata object.
        this.jobMetadata = (other.jobMetadata != null) ? new ScpBDocumentMetadata(other.jobMetadata) : null;
        this.targetResourceId = other.targetResourceId;
        this.targetServiceProviderId = other.targetServiceProviderId;
        this.targetManagedDomainId = other.targetManagedDomainId;
        this.jobTargetName = other.jobTargetName;
        this.email = other.email;
    }

    /**
     * These three overrides only narrow the return type to this class, so a chain such as
     * setResourceId(...).setName(...) keeps access to the job-history setters.
     */
    @Override
    public ScpBDocumentJobHistory setResourceId(final String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBDocumentJobHistory setServiceProviderResourceId(final String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBDocumentJobHistory setManagedDomainResourceId(final String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public String userResourceId() {
        return this.userResourceId;
    }

    public ScpBDocumentJobHistory setUserResourceId(final String val) {
        this.userResourceId = val;
        return this;
    }

    public String documentResourceId() {
        return this.documentResourceId;
    }

    public ScpBDocumentJobHistory setDocumentResourceId(final String val) {
        this.documentResourceId = val;
        return this;
    }

    public String aclResourceId() {
        return this.aclResourceId;
    }

    public ScpBDocumentJobHistory setAclResourceId(final String val) {
        this.aclResourceId = val;
        return this;
    }

    public String name() {
        return this.name;
    }

    public ScpBDocumentJobHistory setName(final String val) {
        this.name = val;
        return this;
    }

    public Long startTime() {
        return this.startTime;
    }

    public ScpBDocumentJobHistory setStartTime(final Long val) {
        this.startTime = val;
        return this;
    }

    public Long completionTime() {
        return this.completionTime;
    }

    public ScpBDocumentJobHistory setCompletionTime(final Long val) {
        this.completionTime = val;
        return this;
    }

    public Long size() {
        return this.size;
    }

    public ScpBDocumentJobHistory setSize(final Long val) {
        this.size = val;
        return this;
    }

    public Integer pages() {
        return this.pages;
    }

    public ScpBDocumentJobHistory setPages(final Integer val) {
        this.pages = val;
        return this;
    }

    public Integer docPages() {
        return this.docPages;
    }

    public ScpBDocumentJobHistory setDocPages(final Integer val) {
        this.docPages = val;
        return this;
    }

    public String message() {
        return this.message;
    }

    public ScpBDocumentJobHistory setMessage(final String val) {
        this.message = val;
        return this;
    }

    public String format() {
        return this.format;
    }

    public ScpBDocumentJobHistory setFormat(final String val) {
        this.format = val;
        return this;
    }

    public ScpBJobOrigin origin() {
        return this.origin;
    }

    public ScpBDocumentJobHistory setOrigin(final ScpBJobOrigin val) {
        this.origin = val;
        return this;
    }

    public Boolean keepDocument() {
        return this.keepDocument;
    }

    public ScpBDocumentJobHistory setKeepDocument(final Boolean val) {
        this.keepDocument = val;
        return this;
    }

    public ScpBJobType jobType() {
        return this.jobType;
    }

    public ScpBDocumentJobHistory setJobType(final ScpBJobType val) {
        this.jobType = val;
        return this;
    }

    public ScpBJobStatus jobStatus() {
        return this.jobStatus;
    }

    public ScpBDocumentJobHistory setJobStatus(final ScpBJobStatus val) {
        this.jobStatus = val;
        return this;
    }

    public String jobStatusDetails() {
        return this.jobStatusDetails;
    }

    public ScpBDocumentJobHistory setJobStatusDetails(final String val) {
        this.jobStatusDetails = val;
        return this;
    }

    public ScpBDocumentMetadata jobMetadata() {
        return this.jobMetadata;
    }

    /**
     * Stores the caller's object itself with no copy, so later changes to val show through this
     * record. This differs from the copy constructor, which duplicates it.
     */
    public ScpBDocumentJobHistory setJobMetadata(final ScpBDocumentMetadata val) {
        this.jobMetadata = val;
        return this;
    }

    public String targetResourceId() {
        return this.targetResourceId;
    }

    public ScpBDocumentJobHistory setTargetResourceId(final String val) {
        this.targetResourceId = val;
        return this;
    }

    /**
     * The public name says "ResourceId" but the backing field is targetServiceProviderId. The same
     * holds for the managed-domain pair below, so renaming either side must keep them matched.
     */
    public String targetServiceProviderResourceId() {
        return this.targetServiceProviderId;
    }

    public ScpBDocumentJobHistory setTargetServiceProviderResourceId(final String val) {
        this.targetServiceProviderId = val;
        return this;
    }

    public String targetManagedDomainResourceId() {
        return this.targetManagedDomainId;
    }

    public ScpBDocumentJobHistory setTargetManagedDomainResourceId(final String val) {
        this.targetManagedDomainId = val;
        return this;
    }

    public String jobTargetName() {
        return this.jobTargetName;
    }

    public ScpBDocumentJobHistory setJobTargetName(final String val) {
        this.jobTargetName = val;
        return this;
    }

    public String email() {
        return this.email;
    }

    public ScpBDocumentJobHistory setEmail(final String val) {
        this.email = val;
        return this;
    }

    /**
     * Package-private fields with null defaults, so other classes in this package, such as the
     * JSON mapping, can read and write them directly without going through the setters. Boxed
     * types (Long, Integer, Boolean) are used so that "not set" (null) can be told apart from zero
     * or false.
     */
    String userResourceId = null;
    String documentResourceId = null;
    String aclResourceId = null;
    String name = null;
    Long startTime = null;
    Long completionTime = null;
    Long size = null;
    Integer pages = null;
    Integer docPages = null;
    String message = null;
    String format = null;
    ScpBJobOrigin origin = null;
    Boolean keepDocument = null;
    ScpBJobType jobType = null;
    ScpBJobStatus jobStatus = null;
    String jobStatusDetails = null;
    ScpBDocumentMetadata jobMetadata = null;
    String targetResourceId = null;
    String targetServiceProviderId = null;
    String targetManagedDomainId = null;
    String jobTargetName = null;
    String email = null;
}
