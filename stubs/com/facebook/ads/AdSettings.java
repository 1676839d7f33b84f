// Stand-in for the Facebook Audience Network SDK (ad service; no network): ad settings.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    /** Devices registered as test devices. */
    public static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceId) {
        if (!testDevices.contains(deviceId)) {
            testDevices.add(deviceId);
        }
    }
}
