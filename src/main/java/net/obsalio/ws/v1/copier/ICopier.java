package net.obsalio.ws.v1.copier;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSService;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.WebServiceServiceDetails;
import net.obsalio.ws.v1.copier.copyjobfactory.ICopyJobFactory;

/**
 * get is marked idempotent, so repeating it must not change copier state. Failures come back as
 * RequestException.
 */
@Features({})
public interface ICopier extends IWSService<WebServiceServiceDetails>
{ 

   	 // Path segment naming this service.
   	 public static final String PATH_STRING = "copier";
   	 
   	/**
   	 * Gets the CopyJobFactory service of this copier
   	 */
   	 @Features({}) 
	 public ICopyJobFactory copyJobFactory();
	        
	     /**
	      * This method is used to get details of the Copier Service
	      */
	     @Features({}) 
	     @IsIdempotentMethod
	     public WebServiceServiceDetails get() 
	             throws RequestException;

}
