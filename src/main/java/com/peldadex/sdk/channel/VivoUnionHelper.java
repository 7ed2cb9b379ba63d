/*
 * Static pass-through wrappers over VivoUnionSDK: each method forwards its arguments unchanged to
 * one VivoUnionSDK call for role reporting, missed-order registration, payment, login or order
 * completion. Callers therefore reach the vivo SDK through this one class.
 */
package com.peldadex.sdk.channel;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

public class VivoUnionHelper {

    private static final String TAG = "VivoUnionHelper";

    public static void reportRoleInfo(VivoRoleInfo info) {
        VivoUnionSDK.reportRoleInfo(info);
    }

    public static void registerOrderResultEventHandler(Context context, MissOrderEventHandler missOrderEventHandler){
        VivoUnionSDK.registerMissOrderEventHandler(context,missOrderEventHandler);
    }

    /**
     * paymentWay is passed on as given; unlike payV2, this path sends an extra payment-way
     * argument.
     */
    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback vivoPayCallback, int paymentWay) {
        VivoUnionSDK.payNowV2(activity,payInfo, vivoPayCallback,paymentWay);
    }

    public static void payV2(Activity activity, VivoPayInfo vivoPayInfo, VivoPayCallback mVivoPayCallback) {
        VivoUnionSDK.payV2(activity,vivoPayInfo, mVivoPayCallback);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    /**
     * The isMissOrder flag tells vivo whether these transaction numbers came from the missed-order
     * path.
     */
    public static void sendCompleteOrderNotification(List<String> tranNo, boolean isMissOrder) {
        VivoUnionSDK.reportOrderComplete(tranNo, isMissOrder);
    }
}
