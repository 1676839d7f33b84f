/*
 * Binds three parallel lists of links, icon URLs and names by position into cells inflated from
 * item_app. Each bind clears the icon and tags the ImageView with the URL it wants. It then starts
 * a new thread to download and decode that URL. The result is posted back to the view and shown
 * only if the tag still matches, because a recycled holder can be rebound before its download
 * ends. A tap opens the link with ACTION_VIEW, and a toast appears when no app can handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import callhistory.waterfallphotoeditor.R;

/** The more-apps grid: each app's icon, loaded from its URL off the main thread, and name; a tap opens its link. */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    private final Context context;
    /**
     * Index i in all three lists describes one app; getItemCount uses names, so links and iconUrls
     * need at least as many entries.
     */
    private final ArrayList<String> links;
    private final ArrayList<String> iconUrls;
    private final ArrayList<String> names;

    public AppsAdapter(Context context, ArrayList<String> links, ArrayList<String> iconUrls, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.iconUrls = iconUrls;
        this.names = names;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View item) {
            super(item);
            icon = (ImageView) item.findViewById(R.id.app_icon);
            name = (TextView) item.findViewById(R.id.app_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final String link = links.get(position);
        final String url = iconUrls.get(position);
        holder.name.setText(names.get(position));
        // Clearing first keeps a recycled cell from showing the previous app's icon while the new
        // one loads.
        holder.icon.setImageBitmap(null);
        holder.icon.setTag(url);
        // One thread per bind with no cancellation, so scrolling back to a cell starts its
        // download again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any failure to connect or read lands in the catch below; data BitmapFactory
                    // can't decode gives a null bitmap, which is still posted and leaves the icon
                    // blank.
                    InputStream in = new URL(url).openStream();
                    final Bitmap icon = BitmapFactory.decodeStream(in);
                    in.close();
                    // post runs the update on the view's UI thread, where the ImageView may be
                    // touched.
                    holder.icon.post(new Runnable() {
                        @Override
                        public void run() {
                            // The holder may have been bound to another app meanwhile.
                            if (url.equals(holder.icon.getTag())) {
                                holder.icon.setImageBitmap(icon);
                            }
                        }
                    });
                } catch (Exception e) {
                    // No icon: the cell keeps its plain background.
                }
            }
        }).start();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any URI the system can resolve opens, market: or http alike; with no
                    // handler, ActivityNotFoundException ends in the toast.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
