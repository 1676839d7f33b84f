// Stand-in for the AdMob SDK (ad service; no network): an ad request.
package unnamed;

public class AdRequest {
    private AdRequest() {
    }

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
