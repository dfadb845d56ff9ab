package net.obsalio.ws.v1.device.systemdev.cardreadermodules;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.ICardReaderModule;

/*
  Definition of supported methods for Card Reader Modules.

  Note: when a content-type other than application/json is involved,
  unexpected/unknown parameters to the method request are ignored even if
  parameters is not "additionalParameters=true" annotated.
  When application/json is the only content-type supported, the "packed" structs
  with "additionalParameters=false" MUST BE included on the request.
 */
@Features( { } )
public interface ICardReaderModules extends IWSCollectionResource<CardReaderModules> {
    /**
     * Resources in the collection cardReaderModules
     */
    public static final String COLLECTED_RESOURCE = "cardReaderModule";
    // The path segment matches the package name, and COLLECTED_RESOURCE matches the
    // cardReaderModule accessor. In get, startIndex and maxResults are primitive int and cannot
    // carry null, so the null cases described for them are settled before the call. Their
    // documented ranges, 1 to 2147483647 and 0 to 2147483647, match the bounds in
    // CardReaderModulesGetWSParams.
    public static final String PATH_STRING = "cardreadermodules";

    /**
     * Returns the card reader module resource with the given id.
     */
    @Features({ })
    public ICardReaderModule cardReaderModule(int cardReaderModuleId);

    /**
     *
     * @param params The packed Input parameters.<br/>Allowed Input values are as follows:<br/><table summary="empty"><tr><td>name</td><td>disp-type</td><td>type</td><td>length</td><td>default</td><td>max</td><td>min</td><td>enum</td></tr><tr><td>contentFilter</td><td>boolean</td><td>List<String></td><td></td><td></td><td></td><td></td><td><table summary="empty"><tr><td>cardreadermoduleIds</td></tr><tr><td>cardreadermoduleIds/@resourcePath</td></tr><tr><td>id</td></tr><tr><td>id/@resourcePath</td></tr><tr><td>attributes</td></tr><tr><td>attributes/@resourcePath</td></tr><tr><td>attributes/attribute</td></tr><tr><td>attributes/attribute[1]</td></tr><tr><td>attributes/attribute/@resourcePath</td></tr><tr><td>attributes/attribute/name</td></tr><tr><td>attributes/attribute/value</td></tr><tr><td>state</td></tr><tr><td>state/@resourcePath</td></tr><tr><td>state/effectiveState</td></tr><tr><td>state/dmeStates</td></tr><tr><td>state/dmeStates/@resourcePath</td></tr><tr><td>state/dmeStates/dmeState</td></tr><tr><td>state/dmeStates/dmeState[1]</td></tr><tr><td>state/powerdown</td></tr><tr><td>state/peripherals</td></tr><tr><td>state/jobStatusEnable</td></tr><tr><td>state/frontEffectiveInterface</td></tr><tr><td>state/rearEffectiveInterface</td></tr><tr><td>state/statusMessage</td></tr><tr><td>state/powerState</td></tr><tr><td>enabled</td></tr><tr><td>lastCardInfo</td></tr><tr><td>lastCardInfo/@resourcePath</td></tr><tr><td>lastCardInfo/cardData</td></tr><tr><td>lastCardInfo/timeRead</td></tr><tr><td>cardReaderStyle</td></tr><tr><td>cardReaderStyle/@resourcePath</td></tr><tr><td>cacReader</td></tr><tr><td>cardInserted</td></tr><tr><td>smartCardCapable</td></tr></table></td></tr><tr><td>maxResults</td><td>boolean</td><td>int</td><td></td><td></td><td>2147483647</td><td>0</td><td></td></tr><tr><td>startIndex</td><td>boolean</td><td>int</td><td></td><td></td><td>2147483647</td><td>1</td><td></td></tr></table>
     * @param startIndex The 1-based starting index of returned Card Reader Module resources, returned when starting the data retrieval.<br/>In case of null or omitted value, first returned resource will be the beginning one in the set (equivalent to 1).<br/>In case of integer value outside the valid range, the value should be limited to the closest valid bound.
     * @param maxResults The maximum number of returned Card Reader Module resources for the response.<br/>0 means no limit, otherwise only the specified number of resources can be been returned.<br/>In case of null or omitted value, it is limited by the device resource and the response can indicate it is unbounded but the count of returned resources may be restricted.<br/>In case of integer value outside of the valid range, value should be limited to the bounds otherwise return a warning about that.
     * @param contentFilter Return list of resources in collection "cardreadermodules":<br/><table summary="empty"><tr><td>name</td><td>disp-type</td><td>type</td><td>length</td><td>default</td><td>max</td><td>min</td><td>enum</td></tr><tr><td>contentFilter</td><td>boolean</td><td>List<String></td><td></td><td></td><td></td><td></td><td><table summary="empty"><tr><td>cardreadermoduleIds</td></tr><tr><td>cardreadermoduleIds/@resourcePath</td></tr><tr><td>id</td></tr><tr><td>id/@resourcePath</td></tr><tr><td>attributes</td></tr><tr><td>attributes/@resourcePath</td></tr><tr><td>attributes/attribute</td></tr><tr><td>attributes/attribute[1]</td></tr><tr><td>attributes/attribute/@resourcePath</td></tr><tr><td>attributes/attribute/name</td></tr><tr><td>attributes/attribute/value</td></tr><tr><td>state</td></tr><tr><td>state/@resourcePath</td></tr><tr><td>state/effectiveState</td></tr><tr><td>state/dmeStates</td></tr><tr><td>state/dmeStates/@resourcePath</td></tr><tr><td>state/dmeStates/dmeState</td></tr><tr><td>state/dmeStates/dmeState[1]</td></tr><tr><td>state/powerdown</td></tr><tr><td>state/peripherals</td></tr><tr><td>state/jobStatusEnable</td></tr><tr><td>state/frontEffectiveInterface</td></tr><tr><td>state/rearEffectiveInterface</td></tr><tr><td>state/statusMessage</td></tr><tr><td>state/powerState</td></tr><tr><td>enabled</td></tr><tr><td>lastCardInfo</td></tr><tr><td>lastCardInfo/@resourcePath</td></tr><tr><td>lastCardInfo/cardData</td></tr><tr><td>lastCardInfo/timeRead</td></tr><tr><td>cardReaderStyle</td></tr><tr><td>cardReaderStyle/@resourcePath</td></tr><tr><td>cacReader</td></tr><tr><td>cardInserted</td></tr><tr><td>smartCardCapable</td></tr></table></td></tr></table><br/>In case of null or omitted value, the response is limited to the non-optional fields of each resource.
     * @return Output parameters.
     * @throws RequestException
     */
    @Features({ })
    @IsIdempotentMethod
    public CardReaderModules get(CardReaderModulesGetParams params, int startIndex, int maxResults, List<String> contentFilter) throws RequestException;
}
