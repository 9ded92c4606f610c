/*
 * Shows the score of one match chosen on the previous screen, with banner and interstitial ads.
 * onCreate reads the id, t1 and t2 extras, requests that match from the /csa endpoint and then
 * sets up ads. getAPIResult fills three text views from the first element of the returned JSON
 * array. displayInterstitial reuses the shared adRequest field, while requestNewInterstitial
 * builds its own request.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import albelia.tvchannelsapp.paktvchannels.R;
import albelia.tvchannelsapp.paktvchannels.utils.Const;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatchDetails extends BaseActivity {
    AdRequest adRequest;
    String t1,t2;
    private StartAppAd startAppAd;
    private InterstitialAd interstitial;

    /**
     * Shows the interstitial only if a load has finished, then always starts another load with the
     * shared request, so a later call may find one ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        interstitial.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livedetails);

        String id;
        final Intent intent = getIntent();
        id =intent.getStringExtra("id");
        t1 =intent.getStringExtra("t1");
        t2 =intent.getStringExtra("t2");
        // Example: id "42" requests BASE_URL + "/csa?id=42". A missing extra concatenates as
        // "id=null".
        callApi(Const.BASE_URL+"/csa?id="+id);

        AdView adViews = findViewById(R.id.adView);
        startAppAd = new StartAppAd(this);
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("253901095554400DCBAECAD53633E1FA")
                .build();
        adViews.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // Runs right after loadAd, so it shows an ad only if one is already loaded at this moment.
        displayInterstitial();
        // Each time an interstitial is closed, a fresh load starts through requestNewInterstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
    }

    @Override
    public void getAPIResult(String Result) {
        Log.e("ress",Result);
        String name,score,score_detail;
        // These lookups rely on setContentView in onCreate. The result is delivered on the main
        // thread only after onCreate has returned.
        TextView score_Text = findViewById(R.id.score_Text);
        TextView score_Details = findViewById(R.id.score_Details);
        TextView team_name = findViewById(R.id.team_name);

        try {
            // Expects a JSON array. An empty result makes this parse throw, and an empty array
            // makes getJSONObject(0) throw; both end in the Network error toast.
            JSONArray jsonArray = new JSONArray(Result);
               JSONObject jsonObject=jsonArray.getJSONObject(0);
                score=jsonObject.getString("si");
                score_detail=jsonObject.getString("de");
                // Example: t1 "A" and t2 "B" display "A Vs B".
                name=t1+" Vs "+t2;

                score_Text.setText(score);
                score_Details.setText(score_detail);
              team_name.setText(name);

            }catch(JSONException e){
                e.printStackTrace();
                Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();
        }



        }


    @Override
    public void onBackPressed() {
        // The ad check and reload run before StartApp's back handling and before super closes the
        // screen.
        displayInterstitial();
        startAppAd.onBackPressed(LiveMatchDetails.this);
        super.onBackPressed();
    }
    private void requestNewInterstitial() {
        // This local request hides the adRequest field, so the field keeps the request
        // displayInterstitial uses.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }
}
