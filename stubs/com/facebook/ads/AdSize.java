// Stand-in for Facebook Audience Network (not served by any registry): the size of a banner ad.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
