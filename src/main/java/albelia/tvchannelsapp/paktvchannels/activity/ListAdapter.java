/*
 * Binds a list of VideosListModel to rows of the videos_row layout, one row per element, in list
 * order. The list is kept by reference, not copied, so changes the caller makes to it show up once
 * the adapter is told that the data changed.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import albelia.tvchannelsapp.paktvchannels.R;

import java.util.ArrayList;

/**
 * A row per video: its thumbnail, loaded with Picasso, and its title.
 */
public class ListAdapter extends BaseAdapter {
    Context context;
    ArrayList<VideosListModel> videoslistmodel;

    public ListAdapter(Context context, ArrayList<VideosListModel> videoslistmodel) {
        this.context = context;
        this.videoslistmodel = videoslistmodel;
    }

    @Override
    public int getCount() {
        return videoslistmodel.size();
    }

    @Override
    public Object getItem(int position) {
        return videoslistmodel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated. A recycled row is rebound below, so both the title and
            // the image are set on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.videos_row, parent, false);
        }
        VideosListModel video = videoslistmodel.get(position);
        TextView title = convertView.findViewById(R.id.title);
        title.setText(video.getTitle());
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        Picasso.with(context).load(video.getThumbnail()).into(thumbnail);
        return convertView;
    }
}
