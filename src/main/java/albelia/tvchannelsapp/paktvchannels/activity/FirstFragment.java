/*
 * Shows a paged list of videos from a Dailymotion search and fetches the next page when the user
 * scrolls to the end. onCreateView inflates the layout and requests page 1. getAPIResult parses
 * the response's "list" array into VideosListModel rows, and setAdapter installs them. The scroll
 * listener shares pag and preLast with callApi, so reaching the list end requests the next page
 * number once.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import albelia.tvchannelsapp.paktvchannels.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstFragment   extends AuthenTicateParentFragment implements View.OnClickListener{

    View rootView;

    /**
     * The page number is appended at the end; for example pag 2 gives "...&page=2".
     */
    String url_videos = "https://api.dailymotion.com/videos?fields=channel,id,owner,thumbnail_180_url,title,&search=pakistan tv&page=";
    /**
     * Holds the lastItem value from the previous onScroll call, so the same end position does not
     * trigger a second request.
     */
    int  preLast=1;
    int pag=1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frst_frgment, container, false);

        loadUi();
        clickListeners();
        callApi(pag);

        return rootView;
    }

    private void callApi(int pag) {

        // Without a connection, no request starts for this page.
        if (haveNetworkConnection(getActivity())) {
            new APICall().execute(url_videos +pag);
        }
    }

    private void loadUi() {

    }

    private void clickListeners() {

    }

    @Override
    public void getAPIResult(String Result) {

        Log.e("result", Result);
        try {
            // Text that is not JSON, such as an empty response, throws JSONException here. So does
            // an item missing id, title or thumbnail_180_url. Either way control lands in the
            // catch.
            getJson(Result);

        } catch (JSONException e) {
            getThumbnails(Result);
            e.printStackTrace();
        }

    }

    private void getThumbnails(String result) {

    }

    private void getJson(String result) throws JSONException {
        ArrayList<VideosListModel> videoslistmodel= new ArrayList<VideosListModel>();

        JSONObject jsonObject=new JSONObject(result);
        JSONArray jsonArray=jsonObject.getJSONArray("list");
        for (int i=0;i<jsonArray.length();i++){
            JSONObject jsonObject1=jsonArray.getJSONObject(i);
            String id=jsonObject1.getString("id");

            VideosListModel videoslist=new VideosListModel(id,jsonObject1.getString("title"),jsonObject1.getString("thumbnail_180_url"));
            videoslistmodel.add(videoslist);
            Log.e("json", id);
            setAdapter(videoslistmodel);


        }

    }

    private void setAdapter(ArrayList<VideosListModel> videoslistmodel) {

        ListView videoslv=rootView.findViewById(R.id.listView);
        ListAdapter videosAdapter=new ListAdapter(getActivity(),videoslistmodel);
        videoslv.setAdapter(videosAdapter);

        videoslv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The case always matches, because videoslv was looked up by R.id.listView.
                switch (videoslv.getId()) {

                    case R.id.listView:
                        // Example: with 10 rows, first visible row 6 and 4 visible, lastItem is
                        // 10, which equals totalItemCount, so the end has been reached.
                        final int lastItem = firstVisibleItem + visibleItemCount;
                        if (lastItem == totalItemCount) {   // It is Meaning that we reach at end of the list view

                            // onScroll keeps firing while the list rests at the end. After the
                            // first request preLast equals lastItem, so later calls with the same
                            // values do nothing.
                            if (preLast != lastItem) { //to avoid multiple calls for last item
                                pag=pag+1;
                                callApi(pag);
                                Log.d("Last", "Last");
                                preLast = lastItem;
                            }
                        } else {

                            // Moving away from the end sets preLast below the total, so coming
                            // back to the end requests the next page again.
                            preLast = lastItem;
                        }

                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
