/*
 * Operations on a single smart card resource, typed as a many-valued resource of SmartCard under
 * the path segment smartcard. Every method can throw RequestException. The channel and transmit
 * methods take parameters, a SmartCardStatus list and streaming input and output. update takes its
 * own UpdateSmartCardStatus list.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.StreamingInput;
import net.obsalio.ws.StreamingOutput;

@Features( {} )
public interface ISmartcard 
    extends IWSManyValuedResource<SmartCard> 
{
    public static final String PATH_STRING = "smartcard";
    
    // delete, get and update carry IsIdempotentMethod. The three channel and transmit methods do
    // not.
    @Features( {} ) @IsIdempotentMethod
    void delete() 
        throws RequestException;

    @Features( {} ) @IsIdempotentMethod
    SmartCard get( GetSmartCardParams parameters ) 
        throws RequestException;

    // The status list holds SmartCardStatus entries, unlike update's list of
    // UpdateSmartCardStatus.
    @Features( {} )
    OpenChannelResult openLogicalChannel( OpenChannelParams parameters, List<SmartCardStatus> status, StreamingInput streamingInput, StreamingOutput streamingOutput ) 
        throws RequestException;

    @Features( {} )
    TransmitApduResult transmitApdu( TransmitApduParams parameters, List<SmartCardStatus> status, StreamingInput streamingInput, StreamingOutput streamingOutput ) 
        throws RequestException;

    @Features( {} )
    TransmitControlResult transmitControlCommand( TransmitControlParams parameters, List<SmartCardStatus> status, StreamingInput streamingInput, StreamingOutput streamingOutput ) 
        throws RequestException;

    // Returns a SmartCard, as get does, and is marked idempotent.
    @Features( {} ) @IsIdempotentMethod
    SmartCard update( UpdateSmartCardParams parameters, List<UpdateSmartCardStatus> status ) 
        throws RequestException;

}
