package unnamed;

/** An overlay: its thumbnail and the overlay drawable. */
public class OverlayItem {
    final int thumbRes;
    private final int overlayRes;

    public OverlayItem(int thumbRes, int overlayRes) {
        this.thumbRes = thumbRes;
        this.overlayRes = overlayRes;
    }

    public int getOverlayRes() {
        return overlayRes;
    }
}
