/*
 * Three callbacks that PeldaDexSDK forwards unchanged; MainActivity implements them to print each
 * result.
 */
package com.peldadex.sdk;

/**
 * Receives the results that PeldaDexSDK hands on from the channel SDK.
 */
public interface PeldaDexSDKListener {
    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onLogout(int code, String msg);
}
