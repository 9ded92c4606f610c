/*
 * Shows each MatchListModel as one line of text in the platform's simple one-line row.
 */
package albelia.tvchannelsapp.paktvchannels.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import albelia.tvchannelsapp.paktvchannels.model.MatchListModel;

import java.util.ArrayList;

/**
 * A row per match showing "t1 Vs t2".
 */
public class LiveMatch_Adapter extends ArrayAdapter<MatchListModel> {

    public LiveMatch_Adapter(Context context, ArrayList<MatchListModel> matchListModels) {
        super(context, android.R.layout.simple_list_item_1, matchListModels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and sets it to the item's toString. The cast
        // holds because that layout's root is a TextView, and the next line overwrites the text:
        // t1 India and t2 Australia read "India Vs Australia".
        TextView row = (TextView) super.getView(position, convertView, parent);
        MatchListModel match = getItem(position);
        row.setText(match.getT1() + " Vs " + match.getT2());
        return row;
    }
}
