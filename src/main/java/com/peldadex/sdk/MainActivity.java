/*
 * Launches the app: onCreate makes one TextView the content, registers this activity with
 * PeldaDexSDK as context and listener, then starts the vivo channel; each callback appends one
 * line.
 */
package com.peldadex.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The launcher: sets up PeldaDexSDK and the vivo channel, then shows each result on a line of its own.
 */
public class MainActivity extends Activity implements PeldaDexSDKListener {
    private TextView screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new TextView(this);
        setContentView(screen);
        // PeldaDexSDK forwards results to its listener without a null check, so the listener must
        // be set here before the channel can report.
        PeldaDexSDK.getInstance().init(this, this);
        ViVoSDK.getInstance().initOnCreate();
    }

    @Override
    public void onResult(int code, String msg) {
        screen.append(code + " " + msg + "\n");
    }

    @Override
    public void onLoginResult(String result) {
        screen.append(result + "\n");
    }

    @Override
    public void onLogout(int code, String msg) {
        screen.append(code + " " + msg + "\n");
    }
}
