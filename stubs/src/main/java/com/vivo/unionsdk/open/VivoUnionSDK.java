/* Stand-in for the vivo union SDK (a billing and sign-in service, not rebuilt here): only what this project calls. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers at once, on the caller's thread. No account is signed in and no order is paid until a
 * test's own call to setAccount or setPayResult says otherwise. Every call is logged under the tag
 * VivoUnionSDK.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderEventHandler;
    private static String userName;
    private static String openId;
    private static String authToken;
    private static int payResult = -1;
    /** Paid orders not yet reported complete, with the extUid each was paid for. */
    private static final Map<OrderResultInfo, String> unreported = new LinkedHashMap<>();

    private VivoUnionSDK() {}

    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "onPrivacyAgreed " + context);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        Log.i(TAG, "registerAccountCallback " + activity + " " + callback);
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        Log.i(TAG, "registerMissOrderEventHandler " + context + " " + handler);
        missOrderEventHandler = handler;
    }

    /** Test-only: the account that the next login signs in; a null openId means none. */
    public static void setAccount(String name, String id, String token) {
        Log.i(TAG, "setAccount " + name + " " + id + " " + token);
        userName = name;
        openId = id;
        authToken = token;
    }

    /** Test-only: the code that the next payments answer; 0 is paid. */
    public static void setPayResult(int code) {
        Log.i(TAG, "setPayResult " + code);
        payResult = code;
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login " + activity);
        if (openId != null) {
            accountCallback.onVivoAccountLogin(userName, openId, authToken);
        } else {
            accountCallback.onVivoAccountLoginCancel();
        }
    }

    /** Test-only: the user logs out of the vivo account. */
    public static void logout() {
        Log.i(TAG, "logout");
        accountCallback.onVivoAccountLogout(0);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        Log.i(TAG, "payV2 " + activity + " " + payInfo);
        pay(payInfo, callback);
    }

    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int paymentWay) {
        Log.i(TAG, "payNowV2 " + activity + " " + payInfo + " paymentWay=" + paymentWay);
        pay(payInfo, callback);
    }

    private static void pay(VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo result;
        if (payResult == 0) {
            result = new OrderResultInfo(payInfo.cpOrderNo, UUID.randomUUID().toString());
            unreported.put(result, payInfo.extUid);
        } else {
            result = new OrderResultInfo(payInfo.cpOrderNo, null);
        }
        callback.onVivoPayResult(payResult, result);
    }

    public static void queryMissOrderResult(String extUid) {
        Log.i(TAG, "queryMissOrderResult " + extUid);
        List<OrderResultInfo> missed = new ArrayList<>();
        for (Map.Entry<OrderResultInfo, String> order : unreported.entrySet()) {
            if (extUid.equals(order.getValue())) {
                missed.add(order.getKey());
            }
        }
        missOrderEventHandler.process(missed);
    }

    public static void reportOrderComplete(List<String> transNos, boolean isMissOrder) {
        Log.i(TAG, "reportOrderComplete " + transNos + " isMissOrder=" + isMissOrder);
        unreported.keySet().removeIf(order -> transNos.contains(order.getTransNo()));
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i(TAG, "exit " + activity + " " + callback);
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
