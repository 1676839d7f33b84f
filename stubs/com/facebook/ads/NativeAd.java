// Stand-in for the Facebook Audience Network SDK (ad service; no network): a native ad that loads
// at once, on the caller's (main) thread, with a placeholder ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the placeholder ad and reports it loaded, then its media ready. */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError("No placement id"));
            return;
        }
        loaded = true;
        listener.onAdLoaded(this);
        listener.onMediaDownloaded(this);
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    /** Shown as the title. */
    public String getAdvertiserName() {
        return loaded ? "Placeholder ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "A stand-in ad with no network behind it." : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn More" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Stand-in" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    /** Reports the impression; a click on any of the clickable views reports a click. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
        listener.onLoggingImpression(this);
    }
}
