/*
 * Lists live matches fetched from the /csa endpoint and opens LiveMatchDetails for the tapped row,
 * with banner and interstitial ads. onCreate sets up the ads first and issues the request last.
 * getAPIResult turns each array element into a MatchListModel, binds the list through
 * LiveMatch_Adapter and attaches the click handler. The id, t1 and t2 extra keys written here are
 * the ones LiveMatchDetails reads.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import albelia.tvchannelsapp.paktvchannels.R;
import albelia.tvchannelsapp.paktvchannels.adapter.LiveMatch_Adapter;
import albelia.tvchannelsapp.paktvchannels.model.MatchListModel;
import albelia.tvchannelsapp.paktvchannels.utils.Const;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatch_Activity extends BaseActivity {
    AdRequest adRequest;
    private StartAppAd startAppAd;
    private InterstitialAd interstitial;

    /**
     * Shows the interstitial only if a load has finished, then always requests another with the
     * shared adRequest.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        interstitial.loadAd(adRequest);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livematch);

        AdView adViews = findViewById(R.id.adView);
        startAppAd = new StartAppAd(this);
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("sampledevice")
                .build();
        adViews.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // Runs right after loadAd, so it shows an ad only if one is already loaded at this point.
        displayInterstitial();
        // Each closed interstitial triggers a new load with a freshly built request.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });

        // The result comes back on the main thread after onCreate returns, so the list view from
        // setContentView exists when getAPIResult runs.
        callApi(Const.BASE_URL + "/csa");
    }


    @Override
    public void getAPIResult(String Result) {
        Log.e("redd", Result);

        try {
            // A new list is built for each result. The click listener below captures this same
            // list, so a row position indexes it directly.
            ArrayList<MatchListModel> matchListModels = new ArrayList<MatchListModel>();
            JSONArray jsonArray = new JSONArray(Result);
            for (int i = 0; i < jsonArray.length(); i++) {
                // One element missing id, t1 or t2 throws before the adapter is set, so no list
                // appears and the toast shows. An empty array "[]" instead binds an empty list
                // with no toast.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Arguments are passed in the order id, t2, t1. The click handler reads them back
                // through getT1 and getT2.
                MatchListModel matchModel = new MatchListModel(jsonObject.getString("id"), jsonObject.getString("t2"), jsonObject.getString("t1"));
                matchListModels.add(matchModel);

            }
            LiveMatch_Adapter liveMatch_adapter = new LiveMatch_Adapter(this, matchListModels);
            ListView listView = findViewById(R.id.live_listview);
            listView.setAdapter(liveMatch_adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MatchListModel match = matchListModels.get(position);
                    Intent intent = new Intent(LiveMatch_Activity.this, LiveMatchDetails.class);
                    // These keys must match the getStringExtra names read in
                    // LiveMatchDetails.onCreate.
                    intent.putExtra("id", match.getId());
                    intent.putExtra("t1", match.getT1());
                    intent.putExtra("t2", match.getT2());
                    startActivity(intent);
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();

        }




    }

    @Override
    public void onBackPressed() {
        // The ad check runs first, then StartApp's back handling, and only then does super close
        // the activity.
        displayInterstitial();
        startAppAd.onBackPressed(LiveMatch_Activity.this);
        super.onBackPressed();
    }
    private void requestNewInterstitial() {
        // The local variable hides the adRequest field, which stays as built in onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }
}
