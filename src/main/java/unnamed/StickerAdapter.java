/*
 * Turns a list of drawable resource ids into square image cells for a list or grid. Each call to
 * getView reuses the cell it is given when there is one. It then resets that cell's size, padding,
 * scale type and image, so a recycled cell never keeps another item's picture.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Thumbnails of drawable resources, one square cell each; frames and overlays use it too. */
public class StickerAdapter extends ArrayAdapter<Integer> {

    public StickerAdapter(Context context, ArrayList<Integer> drawables) {
        super(context, 0, drawables);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(getContext());
        // The side is 64 dp in pixels, so at density 2 a cell is 128 pixels square; the int cast
        // drops any fraction.
        int size = (int) (64 * getContext().getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // The padding is a sixteenth of the side on every edge, 8 pixels at density 2. FIT_CENTER
        // then fits the whole drawable inside the inner 112-pixel square.
        cell.setPadding(size / 16, size / 16, size / 16, size / 16);
        cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.setImageResource(getItem(position));
        return cell;
    }
}
