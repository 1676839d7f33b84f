/*
 * Turns a list of asset paths into square image cells. Each time a cell is bound, the texture is
 * decoded afresh from the app's assets; a given cell is reused, and a path that cannot be opened
 * leaves the cell blank.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** One cell per texture asset path, showing that texture. */
public class TextureAdapter extends ArrayAdapter<String> {

    public TextureAdapter(ArrayList<String> paths, Context context) {
        super(context, 0, paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(getContext());
        // Cells are 48 dp square, 96 pixels at density 2. CENTER_CROP fills the square and cuts
        // off the overflow of the longer side.
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            InputStream in = getContext().getAssets().open(getItem(position));
            cell.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            // A failed open clears the image, so a recycled cell does not keep the previous
            // texture.
            cell.setImageBitmap(null);
        }
        return cell;
    }
}
