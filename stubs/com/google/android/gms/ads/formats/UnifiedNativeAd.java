// Stand-in for Google AdMob (not served by any registry): the older native-ad type, named only as a field type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
