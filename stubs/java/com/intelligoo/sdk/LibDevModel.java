// Stand-in for the intelligoo door SDK's LibDevModel: a door device's key data, with the scan and open-door calls of a simulated Bluetooth controller.
package com.intelligoo.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LibDevModel {
    /**
     * The system property naming the doors in range, as "SERIAL:RSSI" entries separated by
     * commas, for example "0001A2:-60,0001A3:-70". Unset or empty means none.
     */
    private static final String IN_RANGE_PROPERTY = "intelligoo.inRange";
    /**
     * Result code for opening a door that the latest scan did not find.
     */
    private static final int ERROR_NOT_IN_RANGE = 1;

    private static final Set<String> lastScanned = new HashSet<>();

    public String devSn;
    public String devMac;
    public int devType;
    public String eKey;
    public String startDate;
    public String endDate;
    public int openType;
    public int privilege;
    public int useCount;
    public int verified;
    public String cardno;

    /**
     * Reports the doors in range through callback.onScanResult on the main thread. The scan here
     * finishes at once, so the quick-scan flag and the scan time change nothing.
     *
     * @return 0, the scan started
     */
    public static int scanDevice(Context context, boolean isQuickScan, int scanTime, final ScanCallback callback) {
        final ArrayList<String> devSns = new ArrayList<>();
        final ArrayList<Integer> rssis = new ArrayList<>();
        String inRange = System.getProperty(IN_RANGE_PROPERTY, "");
        for (String entry : inRange.split(",")) {
            entry = entry.trim();
            if (entry.isEmpty()) {
                continue;
            }
            int colon = entry.lastIndexOf(':');
            devSns.add(entry.substring(0, colon).trim());
            rssis.add(Integer.parseInt(entry.substring(colon + 1).trim()));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (lastScanned) {
                    lastScanned.clear();
                    lastScanned.addAll(devSns);
                }
                callback.onScanResult(devSns, rssis);
            }
        });
        return 0;
    }

    /**
     * Answers through callback on the main thread: 0 when the latest scan found the device,
     * ERROR_NOT_IN_RANGE otherwise.
     *
     * @return 0, the request was accepted
     */
    public static int openDoor(Context context, LibDevModel device, final LibInterface.ManagerCallback callback) {
        final int result;
        synchronized (lastScanned) {
            result = device.devSn != null && lastScanned.contains(device.devSn) ? 0 : ERROR_NOT_IN_RANGE;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.setResult(result, new Bundle());
            }
        });
        return 0;
    }
}
