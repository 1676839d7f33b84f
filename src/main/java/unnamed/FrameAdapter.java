/*
 * Starts StickerAdapter on an empty list and adds each frame's thumbRes in list order, so position
 * i holds frames.get(i)'s thumbnail id.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Shows each frame's thumbnail. */
public class FrameAdapter extends StickerAdapter {
    public FrameAdapter(Context context, List<FrameItem> frames) {
        super(context, new ArrayList<Integer>());
        for (FrameItem item : frames) {
            add(item.thumbRes);
        }
    }
}
