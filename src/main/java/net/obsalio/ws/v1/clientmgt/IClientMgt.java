package net.obsalio.ws.v1.clientmgt;

/**
 * Client Management Service services.
 * 
 */
@net.obsalio.ws.Features({
})
public interface IClientMgt extends net.obsalio.ws.IWSService<net.obsalio.ws.v1.WebServiceServiceDetails> {

  // The name of this service's path. get is marked idempotent, so repeating it must not change
  // state. clientreg() returns the nested service.
  public static final String PATH_STRING = "clientmgt";

  /**
   * Return service-level metadata for the requested WS service.
   * 
   * @return Service-level metadata for this WS service.
   * @throws RequestException in failure case.
   */
  @net.obsalio.ws.Features({
  })
  @net.obsalio.ws.IsIdempotentMethod()
  net.obsalio.ws.v1.WebServiceServiceDetails get() throws net.obsalio.ws.RequestException;

  /**
   * Return the interface for the Clientreg service.
   * 
   * @return The Clientreg service.
   */
  @net.obsalio.ws.Features({
  })
  net.obsalio.ws.v1.clientmgt.clientreg.IClientreg clientreg();

}
