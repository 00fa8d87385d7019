/*
 * Settings map of strings; getString gives null for an absent key.
 */
package com.cydator.sdk;

import java.util.HashMap;

public class SDKParams extends HashMap<String, String> {

    public String getString(String key) {
        return get(key);
    }
}
