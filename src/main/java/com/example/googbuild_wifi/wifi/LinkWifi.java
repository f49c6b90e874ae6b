/*
 * Connects the device to a named Wi-Fi network and reports whether it is on that network. linkWifi
 * turns Wi-Fi on and returns early when getSSID already matches. Otherwise it tries a network
 * suggestion on Android 10 and later. When that does not report a connection, it adds and enables
 * a WifiConfiguration. isConnected and both connect paths compare against getSSID, which tries
 * several system sources in turn and returns the name wrapped in double quotes, so SSIDs must be
 * in that quoted form to match.
 */
package com.example.googbuild_wifi.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.util.Log;

import com.example.googbuild_wifi.ErrorMsg;
import com.example.googbuild_wifi.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

public class LinkWifi {
    private Context context;
    private final static String TAG="target_msg:";
    private WifiManager wifiManager;

    public LinkWifi(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
    /**
     * 链接到指定wifi
     * @param ssid wifi名称
     * @param password 密码
     * @throws BaseException 链接出错
     */
    public void linkWifi(String ssid, String password,boolean isAddQmark) throws BaseException {
        // getSSID returns the name in quotes, so with the flag false the caller must pass an
        // already quoted SSID or the connected check cannot match; for example MyNet becomes
        // "MyNet".
        if (isAddQmark) {
            ssid = "\"" + ssid + "\"";
            password = "\"" + password + "\"";
        }

        // The result of turning Wi-Fi on is only logged; connecting is attempted even when it is
        // false.
        boolean status = openWifi();
        Log.i(TAG, "connect: wifi opened = " + status);
        boolean isConnected = isConnected(ssid);

        Log.d(TAG, "connect: is already connected = " + isConnected);
        if (isConnected) {
            return;
        }
        // The suggestion path returns false below Android 10, and also when the device is not on
        // the network right after the suggestion is added; either case falls through to the
        // configuration path, whose result is not used.
        if(!linkWifiGt10(ssid,password)){
            linkWifiLt10(ssid,password);
        }
    }

    /**
     * 小于安卓10的版本可以使用
     * @param ssid
     * @param password
     * @return
     * @throws BaseException
     */
    private boolean linkWifiLt10(String ssid,String password) throws BaseException {
        Log.i(TAG, "linkWifi小于安卓10 called with: ssid = [" + ssid + "], password = [***]");
        WifiConfiguration config = newWifiConfig(ssid, password);
        //添加wifi
        int newWifiId = wifiManager.addNetwork(config);
        Log.i(TAG, "linkWifi小于安卓10 networkId: " +newWifiId);
        // addNetwork reports failure with -1, in which case no network is enabled.
        if (newWifiId == -1) {
            return false;
        }
        wifiManager.enableNetwork(newWifiId, true);
        //链接查看链接状态
       return isConnected(ssid);
    }
    /**
     * 安卓版本>=10
     * @param ssid
     * @param password
     * @throws BaseException
     */
    private boolean linkWifiGt10(String ssid,String password) throws BaseException {
        Log.i(TAG, "linkWifi大于安卓10 called with: ssid = [" + ssid + "], password = [***]");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android 10.0以上
            WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                    .setSsid(ssid.replaceAll("^\"(.*)\"$", "$1"))
                    .setWpa2Passphrase(password.replaceAll("^\"(.*)\"$", "$1")).build();
            List<WifiNetworkSuggestion> list = new ArrayList<>();
            list.add(suggestion);
            //添加wifi
            int status = wifiManager.addNetworkSuggestions(list);
            Log.i(TAG, "linkWifi大于安卓10 status: " + status);
            //链接查看链接状态
            return isConnected(ssid);
        }else{
            return false;
        }
    }

    /**
     * 生成新的wifi配置
     * @param ssid wifi名字
     * @param preSharedKey 密码
     * @return wifi配置
     */
    private WifiConfiguration newWifiConfig(String ssid, String preSharedKey) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        // The bit sets are cleared first so only the WPA-PSK settings below are allowed.
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        wifiConfig.SSID = ssid;
        // WifiConfiguration expects a text passphrase inside double quotes, which linkWifi adds
        // when its flag is set.
        wifiConfig.preSharedKey = preSharedKey;
        // Marking the network hidden makes the system probe for it by name even when it does not
        // broadcast its SSID.
        wifiConfig.hiddenSSID = true;
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        // Both TKIP and CCMP are allowed for group and pairwise ciphers so the profile can match
        // either kind of WPA access point.
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

        wifiConfig.status = WifiConfiguration.Status.ENABLED;

        return wifiConfig;
    }

    /**
     * 查看启动wifi后是否已经链接
     * @param ssid wifi名字
     */
    public boolean isConnected(String ssid) throws BaseException {
        // A lookup failure from getSSID counts as not connected rather than propagating; a null
        // ssid still throws from equals.
        try {
            return ssid.equals(getSSID());
        } catch (BaseException e) {
            return false;
        }
    }

    /**
     * 打开WiFi
     * @return 是否成功执行打开操作
     */
    public boolean openWifi() {
        boolean openSt = true;
        // When Wi-Fi is already on, no call is made and the method reports true.
        if (!wifiManager.isWifiEnabled()) {
            // 如果wifi不可用，打开WiFi
            openSt =  wifiManager.setWifiEnabled(true);
        }
        return openSt;
    }


    /**
     * 获取当前的ssid，需要组件这步有可能成功率很低,
     * @return 获取当前wifi名字，此处为了大家方便，加了两个双引号，可以直接展开重新链接wifi
     */
    public String getSSID() throws BaseException {
        Log.i(TAG, "getWiFiName");
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.i(TAG, "isp: " + gps);

        String ssidStr;
        Log.i(TAG, "getWiFiName try1 ");
        // The first source is the current connection info, whose network id the last lookup
        // reuses.
        WifiInfo info = wifiManager.getConnectionInfo();
        ssidStr = info.getSSID();
        Log.i(TAG, "ssid1: " + ssidStr);

        // 倘若try1中获取的wifiName不能正常显示，执行如下内容：获取wifi名称

        if (notFindSSID(ssidStr)) {
            Log.i(TAG, "getWiFiName try2 ");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            Log.i(TAG, "getExtraInfo: " + (activeNetwork != null ? activeNetwork.getExtraInfo() : null));
            //判断网络是否已经连接
            if (activeNetwork != null && activeNetwork.getExtraInfo() != null) {
                ssidStr = activeNetwork.getExtraInfo();
            }
            if (notFindSSID(ssidStr)) {
                Log.i(TAG, "getWiFiName try3 ");
                NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    ssidStr = networkInfo.getExtraInfo();
                }
            }
        }
        if (notFindSSID(ssidStr)){
            Log.i(TAG, "getWiFiName try4 ");
            // The last source matches the connection's network id against the saved
            // configurations; a null or empty list leaves the name missing.
            int wifiId = info.getNetworkId();
            @SuppressLint("MissingPermission")
            List<WifiConfiguration> wifiConfigurations = wifiManager.getConfiguredNetworks();
            if (wifiConfigurations == null) {
                wifiConfigurations = new ArrayList<>();
            }
            Log.i(TAG, "configuredNetworks " + wifiConfigurations.size());
            for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
                Log.i(TAG, "ssid3: " + wifiConfiguration.SSID);
                if (wifiConfiguration.networkId == wifiId) {
                    ssidStr = wifiConfiguration.SSID;
                    break;
                }
            }
        }
        Log.i(TAG, "getWiFiName ssid " + ssidStr);
        // When all four lookups fail this throws instead of returning; isConnected answers false then.
        if(notFindSSID(ssidStr)){
            throw new BaseException(ErrorMsg.Error.code,"请在权限管理器中确认APP是否允许【位置信息】权限SS");
        }
        // Surrounding whitespace and one leading and one trailing quote are removed before
        // re-quoting, so MyNet and "MyNet" both come back as "MyNet".
        ssidStr = ssidStr.trim().replaceFirst("^\"", "").replaceFirst("\"$", "");
        return "\"" + ssidStr + "\"";
    }
    private boolean notFindSSID(String ssidStr){
       // A name counts as missing when it is null, empty or contains unknown in any letter case,
       // such as "<unknown ssid>"; a real network whose name contains that word is treated the
       // same way.
       return ssidStr==null||"".equals(ssidStr)||ssidStr.toLowerCase().indexOf("unknown")>-1;
    }
}
