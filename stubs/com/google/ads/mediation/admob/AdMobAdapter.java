// Stand-in for Google AdMob (not served by any registry): the AdMob adapter class named in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
