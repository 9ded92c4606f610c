/*
 * Shows each SeriesDetailModel in the platform's two-line row, with getMatch on the first line and
 * getVenue on the second.
 */
package albelia.tvchannelsapp.paktvchannels.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import albelia.tvchannelsapp.paktvchannels.model.SeriesDetailModel;

import java.util.ArrayList;

/**
 * A row per series showing its title and its schedule line.
 */
public class ScheduleMatch_Adapter extends ArrayAdapter<SeriesDetailModel> {

    public ScheduleMatch_Adapter(Context context, ArrayList<SeriesDetailModel> seriesDetailModels) {
        // Naming text1 lets ArrayAdapter find its TextView inside the two-line layout. Without it,
        // ArrayAdapter expects the whole row to be a TextView.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, seriesDetailModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class writes the item's toString into text1, which the next line replaces.
        // text2 is set only here.
        View row = super.getView(position, convertView, parent);
        SeriesDetailModel series = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(series.getMatch());
        ((TextView) row.findViewById(android.R.id.text2)).setText(series.getVenue());
        return row;
    }
}
