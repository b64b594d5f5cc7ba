// Stand-in for Google AdMob (not served by any registry): status passed to the initialization listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
