/*
 * Pins how JsonAdapterFactory writes request parameter objects to Gson trees and reads answer
 * classes back from them, calling it directly with no server. AdaptToJson gives the request body,
 * and with true as a second argument a form where secret fields are replaced. AdaptFromJson fills
 * a response class from a parsed tree, and the tests read its accessors.
 */
package com.sec.sf.scpsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBAddDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentIntoFriendshipResponse;
import com.sec.sf.scpsdk.publicapi.ScpPPrintColor;
import com.sec.sf.scpsdk.publicapi.ScpPPrintOption;
import com.sec.sf.scpsdk.publicapi.ScpPSamsungAccount;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;

import org.junit.Test;

/** How request bodies are written and answers read through the reflective JSON adapters. */
public class JsonConversionTest {

    @Test
    public void body_dropsNullOptionalFieldsKeepsNullRequiredOnes() {
        // Only the content key is set. The unset totalPages must still be written, as a JSON null,
        // while the unset agentId and printOption must be left out.
        JsonObject json = JsonAdapterFactory.AdaptToJson(new ScpPSendContentJobToMeParameters().setContentKey("k")).getAsJsonObject();
        assertEquals("k", json.get("contentKey").getAsString());
        assertTrue(json.get("totalPages").isJsonNull());
        assertFalse(json.has("agentId"));
        assertFalse(json.has("printOption"));
    }

    @Test
    public void monochromePrintOption_isWrittenAsMONOCHROME() {
        // The monochrome color constant must reach the body as the string MONOCHROME inside the
        // nested printOption object.
        JsonObject json = JsonAdapterFactory.AdaptToJson(new ScpPSendContentJobToMeParameters().setContentKey("k")
                .setPrintOption(new ScpPPrintOption().setColor(ScpPPrintColor.PRINT_COLOR_MONOCHROME))).getAsJsonObject();
        assertEquals("MONOCHROME", json.getAsJsonObject("printOption").get("color").getAsString());
    }

    @Test
    public void secretFields_areMaskedOnlyInTheLoggedForm() {
        ScpPSamsungAccount account = new ScpPSamsungAccount().setAccountEmail("me@example.com").setAccessToken("sa-token");
        assertEquals("sa-token", JsonAdapterFactory.AdaptToJson(account).getAsJsonObject().get("samsungAccessToken").getAsString());
        // The plain form keeps the real token; with true, both the account and the token become
        // five asterisks.
        JsonObject masked = JsonAdapterFactory.AdaptToJson(account, true).getAsJsonObject();
        assertEquals("*****", masked.get("samsungAccount").getAsString());
        assertEquals("*****", masked.get("samsungAccessToken").getAsString());
    }

    @Test
    public void answer_fillsInheritedFieldsAndMergedObjects() {
        // The device's fields lie at the top level of the answer rather than under a device key,
        // yet device() returns all three of them.
        ScpBDevice device = JsonAdapterFactory.AdaptFromJson(ScpBGetDeviceResponse.class,
                JsonParser.parseString("{\"resourceId\":\"dev-1\",\"model\":\"M\",\"monoSpeed\":30}")).device();
        assertEquals("dev-1", device.resourceId());
        assertEquals("M", device.model());
        assertEquals(Integer.valueOf(30), device.monoSpeed());

        // Each entry of the users array is read into a UserResponse, and errorCode 30002 arrives
        // as an Integer.
        ScpPBindAgentIntoFriendshipResponse.UserResponse[] users = JsonAdapterFactory.AdaptFromJson(ScpPBindAgentIntoFriendshipResponse.class,
                JsonParser.parseString("{\"users\":[{\"countryCode\":\"82\",\"phoneNumber\":\"010\",\"errorCode\":30002}]}")).userBindResults();
        assertEquals("010", users[0].phoneNumber());
        assertEquals(Integer.valueOf(30002), users[0].errorCode());
    }

    @Test
    public void addDeviceTonerProviderAnswer_isReadAsTheProvider() {
        // Like the device answer, the provider's fields sit at the top level and are read through
        // deviceTonerProvider().
        ScpBDeviceTonerProvider provider = JsonAdapterFactory.AdaptFromJson(ScpBAddDeviceTonerProviderResponse.class,
                JsonParser.parseString("{\"resourceId\":\"dtp-1\",\"deviceSerialNumber\":\"SN-1\"}")).deviceTonerProvider();
        assertEquals("dtp-1", provider.resourceId());
        assertEquals("SN-1", provider.deviceSerialNumber());
    }
}
