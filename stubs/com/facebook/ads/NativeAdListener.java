// Stand-in for the Facebook Audience Network SDK (ad service; no network): native ad events.
package com.facebook.ads;

public interface NativeAdListener {
    /** Media downloaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    /** Loaded. */
    void b(Ad ad);

    /** Clicked. */
    void c(Ad ad);

    /** Impression logged. */
    void d(Ad ad);
}
