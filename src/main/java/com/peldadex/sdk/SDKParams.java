/*
 * Read-only view over the loaded properties: getString returns a key's value, or null when the key
 * is absent.
 */
package com.peldadex.sdk;

import java.util.Properties;

/**
 * The channel settings loaded from the shipped settings file.
 */
public class SDKParams {
    private final Properties params;

    public SDKParams(Properties params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.getProperty(key);
    }
}
