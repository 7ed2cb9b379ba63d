/*
 * A lazily created singleton that the rest of the SDK reaches through getInstance. init stores the
 * activity and listener and loads key-value settings from the app's assets into SDKParams; the
 * three result methods pass straight to the listener. Until init runs, getContext and getSDKParams
 * return null and the result methods throw NullPointerException.
 */
package com.peldadex.sdk;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the game's activity, its listener and the channel settings, and hands the channel's
 * results on to the listener.
 */
public class PeldaDexSDK {
    public static final String SDK_PARAMS_FILE = "sdk_params.properties";

    private static PeldaDexSDK instance;

    private Activity context;
    private PeldaDexSDKListener listener;
    private SDKParams sdkParams;

    private PeldaDexSDK() {}

    public static PeldaDexSDK getInstance() {
        if (instance == null) {
            instance = new PeldaDexSDK();
        }
        return instance;
    }

    public void init(Activity context, PeldaDexSDKListener listener) {
        this.context = context;
        this.listener = listener;
        Properties params = new Properties();
        // A missing or unreadable file is only printed: SDKParams is still built, and any key not
        // loaded gives null from getString.
        try (InputStream in = context.getAssets().open(SDK_PARAMS_FILE)) {
            params.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.sdkParams = new SDKParams(params);
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    public void onLogout(int code, String msg) {
        listener.onLogout(code, msg);
    }
}
