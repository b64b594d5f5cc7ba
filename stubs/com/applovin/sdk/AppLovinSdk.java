// Stand-in for the AppLovin SDK (not served by any registry): calls are accepted and change nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
