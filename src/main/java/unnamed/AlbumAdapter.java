/*
 * Each grid cell is an ImageView 110dp tall and as wide as its column, center-cropped. The file at
 * that position is decoded on the calling thread every time the cell is bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Grid cells, each showing one image file, decoded at a reduced size. */
public class AlbumAdapter extends ArrayAdapter<String> {

    public AlbumAdapter(Context context, ArrayList<String> paths) {
        super(context, 0, paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(getContext());
        // dp to px: 110dp at density 3 is 330 px.
        int size = (int) (110 * getContext().getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 keeps every fourth pixel each way, so a 4000x3000 photo decodes as
        // 1000x750, a sixteenth of the memory; an undecodable file gives null and an empty cell.
        options.inSampleSize = 4;
        cell.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
        return cell;
    }
}
