/*
 * Gathers shared constants in one place: ad SDK code IDs and the app ID, log tags, the app's
 * display name, and the server base address on local port 8089.
 */
package com.quarorix.flight.config;

/**
 * 通用常量
 */
public class AppConst {

    public static final String csj_kp_dd = "YOUR_CSJ_KP_DD_CODE_ID";
    public static final String tt_xcp = "YOUR_TT_XCP_CODE_ID";
    public static final String csj_kp = "YOUR_CSJ_KP_CODE_ID";
    public static final String TAG_PRE = "TMediationSDK_DEMO_";
    public static final String TAG = "TTMediationSDK";

    public static final String csjName = "小朋手电筒";
    public static final String csjId= "YOUR_CSJ_APP_ID";

    public static final String BASE_URL = "http://127.0.0.1:8089/";
}
