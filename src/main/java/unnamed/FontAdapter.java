/*
 * Serves typefaces to a spinner. The closed spinner and its drop-down rows both show the same
 * sample text at 18sp with 8dp padding in the row's typeface, and they reuse the TextView passed
 * back as convertView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Spinner rows, each the sample text in one typeface. */
public class FontAdapter extends ArrayAdapter<Typeface> {
    private final String sample;

    public FontAdapter(Context context, ArrayList<Typeface> fonts, String sample) {
        super(context, 0, fonts);
        this.sample = sample;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter makes is a plain TextView.
        TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(18);
        row.setText(sample);
        row.setTypeface(getItem(position));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows look the same as the selected row.
        return getView(position, convertView, parent);
    }
}
