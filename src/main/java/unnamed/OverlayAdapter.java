/*
 * Adds each overlay's thumbnail resource id, in list order, to an adapter that starts with an
 * empty list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Shows each overlay's thumbnail. */
public class OverlayAdapter extends StickerAdapter {
    public OverlayAdapter(Context context, List<OverlayItem> overlays) {
        super(context, new ArrayList<Integer>());
        for (OverlayItem item : overlays) {
            add(item.thumbRes);
        }
    }
}
