package com.sec.sf.scpsdk.businessapi;

/**
 * ScpBDocument describes a stored document.
 */
public class ScpBDocument extends ScpBObject {
	/**
	 * All fields start null, so a null getter result means the value was never set.
	 */
	String userResourceId = null;
	String senderResourceId = null;
	String senderFirstName = null;
	String senderLastName = null;
	Long creationDate = null;
	Long expireDate = null;
	Long size = null;
	String preRenderingState = null;
	String name = null;
	String message = null;
	String format = null;
	/**
	 * Bucket and storage object ids are held independently; nothing here checks that the object
	 * belongs to the bucket.
	 */
	String bucketResourceId = null;
	String storageObjectResourceId = null;
	ScpBDocumentMetadata documentMetadata = null;
	String origin = null;
	String aclResourceId = null;
	
	/**
	 * Constructor.
	 */
	public ScpBDocument() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDocument(ScpBDocument value) {
		// The source must not be null, since every field is read from it after the base copy.
		super(value);
		this.userResourceId = value.userResourceId;
		this.senderResourceId = value.senderResourceId;
		this.senderFirstName = value.senderFirstName;
		this.senderLastName = value.senderLastName;
		this.creationDate = value.creationDate;
		this.expireDate = value.expireDate;
		this.size = value.size;
		this.preRenderingState = value.preRenderingState;
		this.name = value.name;
		this.message = value.message;
		this.format = value.format;
		this.bucketResourceId = value.bucketResourceId;
		this.storageObjectResourceId = value.storageObjectResourceId;
		// Metadata is the only field given its own copy, through its copy constructor. The other
		// fields are Strings and Longs, which are immutable, so sharing them is enough.
		this.documentMetadata = (value.documentMetadata != null) ? new ScpBDocumentMetadata(value.documentMetadata) : null;
		this.origin = value.origin;
		this.aclResourceId = value.aclResourceId;
	}
	
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	/** @param val attribute value to set */
	@Override
	public ScpBDocument setResourceId(String val) {
		super.setResourceId(val); 
		return this; 
	}
	
	/** @param val attribute value to set */
	@Override
	public ScpBDocument setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	/** @param val attribute value to set */
	@Override
	public ScpBDocument setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}

	/**
	 * @return user resource id
	 */
	public String userResourceId() {
		return this.userResourceId;
	}

	/**
	 * Set the user resource id of the document.
	 * @param val userResourceId
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setUserResourceId(String val) {
		this.userResourceId = val;
		return this;
	}

	/**
	 * Get the Id of the sender of the document.
	 * @return sender resource id
	 */
	public String senderResourceId() {
		return this.senderResourceId;
	}
	
	/**
	 * Set the Id of the sender of the document.
	 * @param val SenderResourceId 
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setSenderResourceId(String val) {
		// The sender name fields are not kept in step with this id; each is set on its own.
		this.senderResourceId = val;
		return this;
	}

	/**
	 * Get first name of the sender of the document. 
	 * @return senderFirstName
	 */
	public String senderFirstName() {
		return this.senderFirstName;
	}
	
	/**
	 * Set first name of the sender of the document.
	 * @param val SenderFirstName 
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setSenderFirstName(String val) {
		this.senderFirstName = val;
		return this;
	}

	/**
	 * Get last name of the sender of the document.
	 * @return senderLastName
	 */
	public String senderLastName() {
		return this.senderLastName;
	}
	
	/**
	 * Set last name of the sender of the document.
	 * @param val SenderLastName 
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setSenderLastName(String val) {
		this.senderLastName = val;
		return this;
	}

	/**
	 * Get the creation date.
	 * @return creationDate
	 */
	public Long creationDate() {
		return this.creationDate;
	}
	
	/**
	 * Set the creation date of the document.
	 * @param val CreationDate 
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setCreationDate(Long val) {
		this.creationDate = val;
		return this;
	}

	/**
	 * Get the expire date of the document.
	 * @return expireDate
	 */
	public Long expireDate() {
		return this.expireDate;
	}
	
	/**
	 * Set the expire date of the document.
	 * @param val expireDate 
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setExpireDate(Long val) {
		// No check that the expire date comes after the creation date.
		this.expireDate = val;
		return this;
	}

	/**
	 * Get the size of the document. 
	 * @return size
	 */
	public Long size() {
		return this.size;
	}
	
	/**
	 * Set the size of the document. 
	 * @param val size
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setSize(Long val) {
		// Any value is accepted, including negative numbers and null.
		this.size = val;
		return this;
	}

	/**
	 * Get the pre rendering state of the document.
	 * @return pre rendering state
	 */
	public String preRenderingState() {
		return this.preRenderingState;
	}
	
	/**
	 * Set the pre rendering state of the document.
	 * @param val preRenderingState 
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setPreRenderingState(String val) {
		this.preRenderingState = val;
		return this;
	}

	/**
	 * Get the document name. 
	 * @return document name
	 */
	public String name() {
		return this.name;
	}
	
	/**
	 * Set the document name.
	 * @param val Name
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setName(String val) {
		this.name = val;
		return this;
	}

	/**
	 * Get the message associated with the document.
	 * @return message
	 */
	public String message() {
		return this.message;
	}
	
	/**
	 * Set the message associated with the document.
	 * @param val Message 
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setMessage(String val) {
		this.message = val;
		return this;
	}

	/**
	 * Get the format associated with the document.
	 * @return format
	 */
	public String format() {
		return this.format;
	}
	
	/**
	 * Set the format associated with the document. 
	 * @param val Format 
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setFormat(String val) {
		this.format = val;
		return this;
	}

	/**
	 * Get the resource id of the bucket that contains the document. 
	 * @return bucket resource id 
	 */
	public String bucketResourceId() {
		return this.bucketResourceId;
	}

	/**
	 * Set the resource id of the bucket that contains the document.
	 * @param val BucketResourceId
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setBucketResourceId(String val) {
		this.bucketResourceId = val;
		return this;
	}
	
	/**
	 * Get the resource id of the storage object that contains the document.
	 * @return storageObjectResourceId
	 */
	public String storageObjectResourceId() {
		return this.storageObjectResourceId;
	}
	
	/**
	 * Set the resource id of the storage object that contains the document. 
	 * @param val StorageObjectResourceId
	 * @return the ScpBDocument object
	 */
	public ScpBDocument setStorageObjectResourceId(String val) {
		this.storageObjectResourceId = val;
		return this;
	}

	
	/**
	 * Get the metadata associated with the document. 
	 * @return document metadata
	 */
	public ScpBDocumentMetadata metadata() {
		// Returns the stored metadata object, not a copy, so changes made through it alter this
		// document. The accessor name drops the "document" prefix that the field carries.
		return this.documentMetadata;
	}

	/**
	 * Set the metadata associated with the document. 
	 * @param val Document Metadata
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setMetadata(ScpBDocumentMetadata val) {
		// Stores the given object as is. Unlike the copy constructor, it makes no copy, so the
		// caller and this document share it.
		this.documentMetadata = val;
		return this;
	}

	/**
	 * Get the origin of the document. 
	 * @return document origin
	 */
	public String origin() {
		return this.origin;
	}

	/**
	 * Set the origin of the document. 
	 * @param val DocumentOrigin
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setOrigin(String val) {
		this.origin = val;
		return this;
	}
	
	/**
	 * Get the ACL resource id. 
	 * @return ACL resource id
	 */
	public String aclResourceId() {
		return this.aclResourceId;
	}

	/**
	 * Set the ACL resource id.
	 * @param val AclResourceId
	 * @return the ScpBDocument object 
	 */
	public ScpBDocument setAclResourceId(String val) {
		this.aclResourceId = val;
		return this;
	}
}
