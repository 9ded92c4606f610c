/*
 * Runs one HTTP GET off the main thread and passes the response body to the subclass's
 * getAPIResult on the main thread. A subclass calls callApi with a full URL. APICall's
 * doInBackground fetches it, and onPostExecute may dismiss the shared progress dialog before
 * handing over the text. Failures never reach the subclass as exceptions; it gets an empty string
 * instead.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import albelia.tvchannelsapp.paktvchannels.utils.Utils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseActivity extends Activity {

    /**
     * Created in onPreExecute and read in onPostExecute only when the loader flag is set;
     * otherwise it is never assigned.
     */
    private ProgressDialog pDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Always starts the task with the loader off, so no progress dialog appears on this path.
     */
    public void callApi(String url) {
        new APICall(false).execute(url);
    }

    public abstract void getAPIResult(String result);

    public class APICall extends AsyncTask<String, Void, String> {

        boolean showLoader = true;

        public APICall(boolean showLoader) {
            this.showLoader = showLoader;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showLoader) {
                pDialog = new ProgressDialog(BaseActivity.this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(true);
                pDialog.show();
            }

        }

        @Override
        protected String doInBackground(String... params) {
            // Stays empty on a non-200 status or any exception, so an empty string is how callers
            // see a failure.
            String responseData = "";
            try {
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestMethod("GET");
                if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Do normal input or output stream reading
                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    responseData = Utils.convertInputStreamToString(inputStream);
                }
                else {
                    Log.d("exception", "Failed to fetch data!");
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.d("exception", String.valueOf(e.getLocalizedMessage()));
            }
            return responseData;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The flag is checked first, so pDialog is never read when no dialog was created.
            if (showLoader && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            getAPIResult(result);
        }
    }
}
