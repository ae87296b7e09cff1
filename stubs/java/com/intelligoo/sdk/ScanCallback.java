// Stand-in for the intelligoo door SDK's ScanCallback: receives the door devices a scan found with their signal strengths.
package com.intelligoo.sdk;

import java.util.ArrayList;

public abstract class ScanCallback {

    /**
     * The serials and their RSSIs, index for index.
     */
    public abstract void onScanResult(ArrayList<String> devSns, ArrayList<Integer> rssis);

    public abstract void onScanResultAtOnce(String devSn, int rssi);
}
