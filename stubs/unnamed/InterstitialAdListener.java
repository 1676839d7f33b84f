// Stand-in for the AdMob SDK (ad service; no network): interstitial events.
package unnamed;

public interface InterstitialAdListener {
    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();
}
