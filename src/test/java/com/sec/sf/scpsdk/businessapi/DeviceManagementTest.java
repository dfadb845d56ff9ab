/*
 * Runs the business API client against a local in-memory server that each setUp starts afresh, so
 * resource ids and favorites never carry over between tests. setUp creates one account and three
 * devices and points the API at the server's host and port. login() trades that account's e-mail
 * and password for a token stored on the API; every test but the last calls it first.
 */
package com.sec.sf.scpsdk.businessapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceExtendedListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.cloud.CloudServerStandIn;

/** The business API's login and device calls, against the cloud server stand-in. */
public class DeviceManagementTest {
    private CloudServerStandIn server;
    private ScpBusinessApi api;
    /**
     * Resource id of the first device added; on a fresh server that is "dev-1", and the other two
     * get "dev-2" and "dev-3".
     */
    private String lobby;

    @Before
    public void setUp() throws Exception {
        server = new CloudServerStandIn().start();
        server.addAccount("admin@example.com", "secret");
        lobby = server.addDevice("Laser 4020", "SN-1", "Lobby");
        server.addDevice("Laser 3010", "SN-2", "Office");
        server.addDevice("Laser 3010", "SN-3", "Hall");
        api = ScpBusinessApi.Create();
        // Only protocol, domain and port are set here; no path is set, unlike the enterprise test.
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login() throws ScpRequestError {
        // The answer's token becomes the access token for later requests; without one the server
        // answers 401, as the last test shows.
        api.authentication().setAccessToken(
                api.idmmgtsvc().createLoginUserNameCredentialsRequest("admin@example.com", "secret").execute().token());
    }

    @Test
    public void deviceList_isPagedByTheFilter() throws Exception {
        login();
        // Devices come back in the order added, and totalCount counts the whole list rather than
        // the page: 3 devices, a page of one from index 1, which is the second device added, SN-2.
        ScpBGetDeviceListResponse page = api.devmgtsvc().createGetDeviceListRequest(false, new ScpBResourceFilter(1L, 1)).execute();
        assertEquals(3, page.totalCount());
        assertEquals(1, page.deviceList().length);
        assertEquals("SN-2", page.deviceList()[0].serialNumber());
    }

    @Test
    public void getDevice_readsTheDeviceObjectFromTheWholeAnswer() throws Exception {
        login();
        ScpBDevice device = api.devmgtsvc().createGetDeviceRequest(lobby).execute().device();
        assertEquals(lobby, device.resourceId());
        assertEquals("Laser 4020", device.model());
        assertEquals("Lobby", device.alias());
    }

    @Test
    public void addAndRemoveFavorite_showsInTheExtendedListUntilRemoved() throws Exception {
        login();
        ScpBDeviceFavorite favorite = api.devmgtsvc().createAddDeviceFavoriteRequest(lobby).execute().deviceFavorite();
        // The extended list with true holds only this login's favorite devices, each marked as a
        // favorite and carrying the favorite's resource id, which must equal the one the add
        // returned.
        ScpBGetDeviceExtendedListResponse favorites = api.devmgtsvc().createGetDeviceExtendedListRequest(true, new ScpBResourceFilter()).execute();
        assertEquals(1, favorites.totalCount());
        assertTrue(favorites.deviceList()[0].favorite());
        assertEquals(favorite.resourceId(), favorites.deviceList()[0].favoriteResourceId());

        // The delete answers 204 No Content, which this request accepts as success.
        api.devmgtsvc().createRemoveDeviceFavoriteRequest(favorite.resourceId()).execute();
        assertEquals(0, api.devmgtsvc().createGetDeviceFavoriteListRequest(new ScpBResourceFilter()).execute().totalCount());
    }

    @Test
    public void deviceGroupListOfFavorites_listsOnlyTheFavoriteGroups() throws Exception {
        login();
        // Groups are created directly on the server; only the first becomes a favorite, so it
        // alone is in the favorites-only list.
        String floor1 = server.addDeviceGroup("Floor 1");
        server.addDeviceGroup("Floor 2");
        api.devmgtsvc().createAddDeviceGroupFavoriteRequest(floor1).execute();
        ScpBGetDeviceGroupListResponse favorites = api.devmgtsvc().createGetDeviceGroupListRequest(true, new ScpBResourceFilter()).execute();
        assertEquals(1, favorites.totalCount());
        assertEquals(floor1, favorites.deviceGroupList()[0].resourceId());
    }

    @Test
    public void userListsOfFavorites_listOnlyTheFavoriteUsers() throws Exception {
        // The second account is added before login so that it exists as a user; a user's id is
        // "user-" plus its login, the id passed to the favorite add.
        server.addAccount("bob@example.com", "pw");
        login();
        api.usermgtsvc().createAddUserFavoriteRequest("user-bob@example.com").execute();
        ScpBUser[] users = api.usermgtsvc().createGetUserListRequest(true, new ScpBResourceFilter()).execute().userList();
        assertEquals(1, users.length);
        assertEquals("bob@example.com", users[0].email());
        ScpBUser.Extended[] extended = api.usermgtsvc().createGetExtendedUserListRequest(true, new ScpBResourceFilter()).execute().userList();
        assertEquals(1, extended.length);
        assertEquals("bob@example.com", extended[0].email());
    }

    @Test
    public void unknownDevice_isNotFound() throws Exception {
        login();
        try {
            // "nope" names no device, so the server answers 404, which the client reports as
            // SCP_IDENTIFIER_NOT_FOUND.
            api.devmgtsvc().createGetDeviceRequest("nope").execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.SCP_IDENTIFIER_NOT_FOUND, err.errorReasonType());
            assertEquals(404, err.httpCode());
        }
    }

    @Test
    public void callWithAnUnknownToken_isAnInvalidToken() throws Exception {
        // No login here: the server never issued this token, so it answers 401 before looking up
        // the device.
        api.authentication().setAccessToken("expired");
        try {
            api.devmgtsvc().createGetDeviceRequest(lobby).execute();
            fail();
        }
        catch (ScpRequestError err) {
            assertEquals(ErrorReasonType.SCP_INVALID_ACCESS_TOKEN, err.errorReasonType());
            assertEquals(401, err.httpCode());
        }
    }
}
