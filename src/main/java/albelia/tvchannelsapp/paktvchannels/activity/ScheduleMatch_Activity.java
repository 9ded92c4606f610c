/*
 * Shows a fixed list of twenty series entries, each pairing a display title with text from a
 * string resource, with banner and interstitial ads. Nothing is fetched. onCreate builds the
 * SeriesDetailModel objects, collects them in order and binds them through ScheduleMatch_Adapter.
 * BaseActivity requires getAPIResult, but this class never calls callApi, so it stays empty. The
 * ads follow the same pattern as the other screens: a shared adRequest serves the banner and the
 * first interstitial loads, and a fresh request is built after each close.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import albelia.tvchannelsapp.paktvchannels.R;
import albelia.tvchannelsapp.paktvchannels.adapter.ScheduleMatch_Adapter;
import albelia.tvchannelsapp.paktvchannels.model.SeriesDetailModel;

import java.util.ArrayList;

public class ScheduleMatch_Activity extends BaseActivity {
    /**
     * Built once in onCreate and reused by displayInterstitial for every reload.
     */
    AdRequest adRequest;
    /**
     * Created after the first displayInterstitial call. onBackPressed relies on onCreate having
     * set it.
     */
    private StartAppAd startAppAd;
    private InterstitialAd interstitial;
    /**
     * Shows the interstitial only if a load has finished, then always starts another load with the
     * shared request.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        interstitial.loadAd(adRequest);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the live-match layout, so the list is looked up as R.id.live_listview below.
        setContentView(R.layout.activity_livematch);
        AdView adViews = findViewById(R.id.adView);

        // Marks the emulator and one listed device as test devices. The same request is used for
        // the banner and for the interstitial loads.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("253901095554400DCBAECAD53633E1FA")
                .build();
        adViews.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // Runs right after loadAd, so it shows an ad only if one is already loaded. Otherwise it
        // just starts another load.
        displayInterstitial();
        startAppAd = new StartAppAd(this);
        // The listener is attached after the first loads have started. Each later close requests a
        // new interstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Each model pairs a literal display title with text read from a string resource. Every
        // resource id used here must exist in the app's strings, or the build fails.
        SeriesDetailModel seriesDetailModel= new SeriesDetailModel("australia vs new zealand 2016",getResources().getString(R.string.ausvsnz));
        SeriesDetailModel seriesDetailModel1= new SeriesDetailModel("australia vs southafrica 2016",getResources().getString(R.string.ausvssa));
        SeriesDetailModel seriesDetailModel2= new SeriesDetailModel("australia vs srilanka 2017",getResources().getString(R.string.ausvssri17));
        SeriesDetailModel seriesDetailModel3= new SeriesDetailModel("bangladesh vs england 2016",getResources().getString(R.string.bngvseng));
        SeriesDetailModel seriesDetailModel4= new SeriesDetailModel("bangladesh vs newzealand vs ireland 2017",getResources().getString(R.string.bngvsnzvsire));
		SeriesDetailModel seriesDetailModel5= new SeriesDetailModel("champions trophy 2017",getResources().getString(R.string.champions_tr2017));
		SeriesDetailModel seriesDetailModel6= new SeriesDetailModel("england vs india 2016",getResources().getString(R.string.endvsind));
		SeriesDetailModel seriesDetailModel7= new SeriesDetailModel("england vs southafrica 2017",getResources().getString(R.string.engvssa));
		SeriesDetailModel seriesDetailModel8= new SeriesDetailModel("icc womens cup",getResources().getString(R.string.iccwomenscup));
		SeriesDetailModel seriesDetailModel9= new SeriesDetailModel("india vs bangladesh 2017",getResources().getString(R.string.indvsbng17));
		SeriesDetailModel seriesDetailModel10= new SeriesDetailModel("india vs newzealand 2016",getResources().getString(R.string.indvsnz16));
		SeriesDetailModel seriesDetailModel11= new SeriesDetailModel("newzealand vs australia 2017",getResources().getString(R.string.nzvsaus17));
		SeriesDetailModel seriesDetailModel12= new SeriesDetailModel("newzealand vs bangladesh 2016",getResources().getString(R.string.nzvsbng));
		SeriesDetailModel seriesDetailModel13= new SeriesDetailModel("newzealand vs pakistan 2016",getResources().getString(R.string.nzvspak16));
		SeriesDetailModel seriesDetailModel14= new SeriesDetailModel("pakistan vs australia 2016&2017",getResources().getString(R.string.akvsaus1617));
		SeriesDetailModel seriesDetailModel15= new SeriesDetailModel("pakistan vs england 2016",getResources().getString(R.string.pakvseng16));
		SeriesDetailModel seriesDetailModel16= new SeriesDetailModel("southafrica vs australia 2016",getResources().getString(R.string.savsaus16));
		SeriesDetailModel seriesDetailModel17= new SeriesDetailModel("srilanka vs australia 2016",getResources().getString(R.string.srvsaus16));
		SeriesDetailModel seriesDetailModel18= new SeriesDetailModel("srilanka vs southafrica 2016",getResources().getString(R.string.srivssa16));
		SeriesDetailModel seriesDetailModel19= new SeriesDetailModel("westindies vs england 2017",getResources().getString(R.string.wivseng17));


		// Rows appear in insertion order, model 0 through model 19. Adding a series means creating
		// its model and also adding it here at the wanted position.
		ArrayList<SeriesDetailModel> seriesDetailModelsArray= new ArrayList<SeriesDetailModel>();
        seriesDetailModelsArray.add(seriesDetailModel);
        seriesDetailModelsArray.add(seriesDetailModel1);
        seriesDetailModelsArray.add(seriesDetailModel2);
        seriesDetailModelsArray.add(seriesDetailModel3);
        seriesDetailModelsArray.add(seriesDetailModel4);
		seriesDetailModelsArray.add(seriesDetailModel5);
		seriesDetailModelsArray.add(seriesDetailModel6);
		seriesDetailModelsArray.add(seriesDetailModel7);
		seriesDetailModelsArray.add(seriesDetailModel8);
		seriesDetailModelsArray.add(seriesDetailModel9);
		seriesDetailModelsArray.add(seriesDetailModel10);
		seriesDetailModelsArray.add(seriesDetailModel11);
		seriesDetailModelsArray.add(seriesDetailModel12);
		seriesDetailModelsArray.add(seriesDetailModel13);
		seriesDetailModelsArray.add(seriesDetailModel14);
		seriesDetailModelsArray.add(seriesDetailModel15);
		seriesDetailModelsArray.add(seriesDetailModel16);
		seriesDetailModelsArray.add(seriesDetailModel17);
		seriesDetailModelsArray.add(seriesDetailModel18);
		seriesDetailModelsArray.add(seriesDetailModel19);



		// The adapter gets the whole list once; nothing in this class changes it afterwards.
		ScheduleMatch_Adapter scheduleMatch_adapter = new ScheduleMatch_Adapter(this, seriesDetailModelsArray);
        ListView listView = findViewById(R.id.live_listview);
        listView.setAdapter(scheduleMatch_adapter);
    }
    @Override
    public void getAPIResult(String Result) {

    }
    @Override
    public void onBackPressed() {
        // The order matters: the ad check and reload run first, then StartApp's back handling, and
        // only then does super close the activity.
        displayInterstitial();
        // Unlike the other two screens, this call passes no activity argument.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    private void requestNewInterstitial() {
        // Builds a new request that lists one test device. The local variable hides the field,
        // which keeps its original value.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitial.loadAd(adRequest);
    }
}
