// Stand-in for the IronSource SDK (not served by any registry): calls are accepted and change nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
