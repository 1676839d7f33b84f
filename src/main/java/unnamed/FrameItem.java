package unnamed;

/** A frame: its thumbnail and the full frame drawable. */
public class FrameItem {
    final int thumbRes;
    private final int frameRes;

    public FrameItem(int thumbRes, int frameRes) {
        this.thumbRes = thumbRes;
        this.frameRes = frameRes;
    }

    public int getFrameRes() {
        return frameRes;
    }
}
