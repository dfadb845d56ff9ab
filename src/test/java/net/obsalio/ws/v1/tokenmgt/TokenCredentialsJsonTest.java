package net.obsalio.ws.v1.tokenmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.converters.json.SensitiveStringEncryption;
import net.obsalio.ws.v1.clientmgt.clientreg.ClientInfo;

import org.junit.Test;

public class TokenCredentialsJsonTest {

    @Test
    public void clientTokensReadAndWriteBack() throws Exception {
        final String json = "{\"clientToken\":{\"token\":\"" + wire("ck") + "\",\"secret\":\"" + wire("cs") + "\"},"
                + "\"sessionToken\":{\"token\":\"" + wire("sk") + "\",\"secret\":\"" + wire("ss") + "\"}}";
        final List<String> errors = new ArrayList<>();
        final ClientInfo info = JsonSupport.createFromJsonString(ClientInfo.class, json, errors, null);

        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals("ck", info.clientToken.token.getString());
        assertEquals("cs", info.clientToken.secret.getString());
        assertEquals("sk", info.sessionToken.token.getString());
        assertEquals("ss", info.sessionToken.secret.getString());
        assertEquals(JsonSupport.readTree(json), JsonSupport.readTree(JsonSupport.convertToJsonString(info)));
    }

    private static String wire(final String value) throws Exception {
        return SensitiveStringEncryption.encrypt(SensitiveStringWrapper.create(value));
    }
}
