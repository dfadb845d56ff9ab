/*
 * Holds one instance of each business service facade and hands them out through accessors that
 * override the abstract API type. Every facade is built by a field initializer with this as its
 * argument, so all of them exist once construction finishes. Each accessor returns the same object
 * on every call. Request configuration goes through configure, which here defers entirely to the
 * superclass.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestResponse;

/**
 * Provides a set of service factory facades that each support a set of public
 * methods to retrieve resources in a Scp Business service.
 */
public class ScpBusinessApi extends com.sec.sf.scpsdk.businessapi.ScpBusinessApi {

  /**
   * Field initializers run in declaration order during construction, so each service constructor
   * receives this before the fields declared after it are assigned.
   */
  protected final ScpBSvcIdmMgt idmmgtsvc = new ScpBSvcIdmMgt(this);

  protected final ScpBSvcUserMgt usermgtsvc = new ScpBSvcUserMgt(this);

  protected final ScpBSvcSvcProvMgt svcprovmgtsvc = new ScpBSvcSvcProvMgt(this);

  protected final ScpBSvcTonerProvMgt tonerprovmgtsvc = new ScpBSvcTonerProvMgt(this);

  protected final ScpBSvcDeviceMgt devmgtsvc = new ScpBSvcDeviceMgt(this);

  protected final ScpBSvcNotifyMgt notificationmgt =
        new ScpBSvcNotifyMgt(this);

  protected final ScpBSvcContentMgt contentmgtsvc =
      new ScpBSvcContentMgt(this);

  protected final ScpBSvcXoaCommMgt xoacommmgtsvc =
      new ScpBSvcXoaCommMgt(this);

  protected final ScpBSvcDocMgt docmgtsvc = new ScpBSvcDocMgt(this);

  protected final ScpBSvcUsageTrackerMgt usgtrckrsvc = new ScpBSvcUsageTrackerMgt(this);

  protected final ScpBSvcBIMgt bimgtsvc = new ScpBSvcBIMgt(this);
  
  /**
   * Accessors return the concrete field as its public interface type; the fields are final, so
   * callers always get the same facade instance.
   */
  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcIdmMgt idmmgtsvc() {
    return this.idmmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcUserMgt usermgtsvc() {
    return this.usermgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcSvcProvMgt svcprovmgtsvc() {
    return this.svcprovmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcTonerProvMgt tonerprovmgtsvc() {
    return this.tonerprovmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt devmgtsvc() {
    return this.devmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcNotifyMgt notificationmgt() {
    return this.notificationmgt;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcContentMgt contentmgtsvc() {
    return this.contentmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcXoaCommMgt xoacommmgtsvc() {
    return this.xoacommmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcDocMgt docmgtsvc() {
    return this.docmgtsvc;
  }

  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcUsageTrackerMgt usgtrckrsvc() {
    return this.usgtrckrsvc;
  }
  
  @Override
  public com.sec.sf.scpsdk.businessapi.ScpBSvcBIMgt bimgtsvc() {
    return this.bimgtsvc;
  }
  
  /**
   * Configure any common ScpRequest properties
   * @param <ResponseType> Response type of the request
   * @param request Request to configure
   * @return Configured request
   */
  @Override
  public <ResponseType extends ScpRequestResponse> ScpRequest<ResponseType> configure(ScpRequest<ResponseType> request) {
    
    // No setting is added at this level; the request comes back exactly as the superclass
    // configure returns it.
    return super.configure(request);
  }
}
