/*
 * Runs LinkWifi once the way an app would, on a Robolectric device whose starting state comes from
 * system properties, then prints what happened. The setup switches Wi-Fi off and optionally sets a
 * current network. It then calls linkWifi with quoting on. It reports the current name, the
 * connection check, the Wi-Fi state and every saved configuration and suggestion left on the
 * device.
 */
package com.example.googbuild_wifi.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;

import com.example.googbuild_wifi.exception.BaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * One run of LinkWifi as an app calls it, on Robolectric's stand-in device:
 * mvn -q test -Dtest=LinkWifiExample -Dssid=RobotAP -Dpassword=robot1234 -Dcurrent=Office
 */
@RunWith(RobolectricTestRunner.class)
public class LinkWifiExample {
    @Test
    public void run() {
        // Each property defaults to empty, so a run without -D flags hands empty strings to
        // linkWifi.
        String ssid = System.getProperty("ssid", "");
        String password = System.getProperty("password", "");
        String current = System.getProperty("current", "");

        // The host's part: the stand-in device has Wi-Fi off and is on the network `current`, if any.
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Starting with Wi-Fi off lets the later "wifi on" line show whether the call switched it
        // back on.
        wifiManager.setWifiEnabled(false);
        if (!current.isEmpty()) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(current);
            shadowOf(wifiManager).setConnectionInfo(info);
        }

        // The app's part.
        LinkWifi linkWifi = new LinkWifi(context);
        try {
            linkWifi.linkWifi(ssid, password, true);
            System.out.println("current network: " + linkWifi.getSSID());
            // isConnected matches only the double-quoted form, so RobotAP is checked as "RobotAP".
            System.out.println("connected to " + ssid + ": " + linkWifi.isConnected("\"" + ssid + "\""));
        } catch (BaseException e) {
            // A thrown BaseException skips the two prints above, but the device state below is
            // still printed.
            System.out.println("BaseException " + e.getCode() + ": " + e.getMessage());
        }
        System.out.println("wifi on: " + wifiManager.isWifiEnabled());
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            System.out.println("saved configuration: " + config.SSID);
        }
        for (WifiNetworkSuggestion suggestion : wifiManager.getNetworkSuggestions()) {
            System.out.println("suggestion: " + suggestion.getSsid());
        }
    }
}
