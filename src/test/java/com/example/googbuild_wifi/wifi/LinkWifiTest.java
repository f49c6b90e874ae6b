/*
 * Checks LinkWifi against Robolectric's Wi-Fi and connectivity shadows. Each test sets the
 * device's connection state, calls one LinkWifi method, then reads back suggestions, saved
 * configurations, enabled networks or the returned name. Together they fix these behaviours:
 * linkWifi skips a network the device is already on, and quoting applies to saved configurations
 * but not to suggestions. They also cover each lookup getSSID falls back on, and the coded
 * BaseException it throws when none finds a name.
 */
package com.example.googbuild_wifi.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.example.googbuild_wifi.ErrorMsg;
import com.example.googbuild_wifi.exception.BaseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinkWifiTest {
    private Context context;
    private WifiManager wifiManager;
    private LinkWifi linkWifi;

    @Before
    public void setUp() {
        // Each test starts from a new LinkWifi built on the test application's context.
        context = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        linkWifi = new LinkWifi(context);
    }

    /** Puts the stand-in device on the network {@code ssid} with the network id {@code networkId}. */
    private void joinDevice(String ssid, int networkId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // getSSID's fallback uses the id to find the saved configuration with the same networkId;
        // other tests pass an arbitrary 3.
        shadowOf(info).setNetworkId(networkId);
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    @Test
    public void linkWifiHandsANewNetworkToTheDevice() throws Exception {
        joinDevice("Office", 3);
        linkWifi.linkWifi("RobotAP", "robot1234", true);

        // The suggestion keeps ssid and password unquoted, while the saved configuration wraps
        // both in double quotes and is also enabled.
        assertEquals(1, wifiManager.getNetworkSuggestions().size());
        assertEquals("RobotAP", wifiManager.getNetworkSuggestions().get(0).getSsid());
        assertEquals("robot1234", wifiManager.getNetworkSuggestions().get(0).getPassphrase());
        List<WifiConfiguration> saved = wifiManager.getConfiguredNetworks();
        assertEquals(1, saved.size());
        assertEquals("\"RobotAP\"", saved.get(0).SSID);
        assertEquals("\"robot1234\"", saved.get(0).preSharedKey);
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(saved.get(0).networkId));
    }

    @Test
    public void linkWifiJoinsWhenTheDeviceIsOnNoNetwork() throws Exception {
        // With no connection info set, the network is still added both ways.
        linkWifi.linkWifi("RobotAP", "robot1234", true);

        assertEquals(1, wifiManager.getNetworkSuggestions().size());
        assertEquals(1, wifiManager.getConfiguredNetworks().size());
    }

    @Test
    public void linkWifiTakesSsidAndPasswordAsGivenWithoutQmark() throws Exception {
        joinDevice("Office", 3);
        // With qmark false, the saved configuration keeps SSID and preSharedKey exactly as passed.
        linkWifi.linkWifi("RobotAP", "robot1234", false);

        WifiConfiguration saved = wifiManager.getConfiguredNetworks().get(0);
        assertEquals("RobotAP", saved.SSID);
        assertEquals("robot1234", saved.preSharedKey);
    }

    @Test
    public void linkWifiAddsNothingWhenAlreadyOnTheNetwork() throws Exception {
        // The name equals the current network, so linkWifi adds neither a suggestion nor a
        // configuration.
        joinDevice("RobotAP", 3);
        linkWifi.linkWifi("RobotAP", "robot1234", true);

        assertTrue(wifiManager.getNetworkSuggestions().isEmpty());
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void isConnectedComparesWithTheQuotedName() throws Exception {
        joinDevice("RobotAP", 3);

        assertTrue(linkWifi.isConnected("\"RobotAP\""));
        // The bare name fails, so callers must pass the quoted form.
        assertFalse(linkWifi.isConnected("RobotAP"));
        assertFalse(linkWifi.isConnected("\"Office\""));
    }

    @Test
    public void openWifiTurnsWifiOn() {
        // Returns true even when Wi-Fi is already on; the second call checks that it really
        // switches an off radio back on.
        assertTrue(linkWifi.openWifi());

        wifiManager.setWifiEnabled(false);
        assertTrue(linkWifi.openWifi());
        assertTrue(wifiManager.isWifiEnabled());
    }

    @Test
    public void getSSIDReturnsTheCurrentNameInOnePairOfQuotes() throws Exception {
        joinDevice("Office", 3);
        assertEquals("\"Office\"", linkWifi.getSSID());
    }

    @Test
    public void getSSIDFallsBackToTheActiveNetworksExtraInfo() throws Exception {
        // No connection info is set here, so the name must come from the extra info of the active
        // Wi-Fi NetworkInfo, returned with its quotes as given.
        NetworkInfo active = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(active).setExtraInfo("\"Lab\"");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(active);

        assertEquals("\"Lab\"", linkWifi.getSSID());
    }

    @Test
    public void getSSIDFallsBackToTheSavedConfigurationWithTheCurrentNetworkId() throws Exception {
        WifiConfiguration other = new WifiConfiguration();
        other.SSID = "\"Office\"";
        wifiManager.addNetwork(other);
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"Lab\"";
        // Adding Office first gives Lab a different id, so passing Lab's id checks that the lookup
        // matches by networkId rather than taking the first entry. The SSID is Android's
        // unknown-SSID value, so the connection info cannot supply the name.
        joinDevice("<unknown ssid>", wifiManager.addNetwork(config));

        assertEquals("\"Lab\"", linkWifi.getSSID());
    }

    /** Answers the saved-network query with null, as the device does while Wi-Fi is turning on. */
    @Implements(WifiManager.class)
    public static class ShadowWifiManagerWithoutSavedNetworks extends ShadowWifiManager {
        @Implementation
        protected List<WifiConfiguration> getConfiguredNetworks() {
            // Returning null rather than an empty list makes getSSID meet a missing list, which it
            // must survive without a NullPointerException.
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowWifiManagerWithoutSavedNetworks.class)
    public void getSSIDThrowsTheErrorCodeWhenNoLookupFindsAName() {
        // With no connection info, no active network and no saved list, every lookup fails and
        // getSSID must throw.
        try {
            linkWifi.getSSID();
            fail("no network, yet getSSID returned");
        } catch (BaseException e) {
            // Both the code and the message text are part of what callers receive.
            assertEquals(ErrorMsg.Error.code, e.getCode());
            assertTrue(e.getMessage().contains("位置信息"));
        }
    }
}
