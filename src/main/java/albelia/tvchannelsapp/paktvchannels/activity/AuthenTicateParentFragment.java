/*
 * Gives fragments a network check and an asynchronous HTTP GET whose body is delivered to their
 * getAPIResult. APICall is an inner class that calls the enclosing fragment's getAPIResult, so a
 * subclass creates it from its own instance and executes it with the URL as the first argument.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import albelia.tvchannelsapp.paktvchannels.utils.Utils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fragments extending this get HTTP GET results on the main thread through getAPIResult.
 */
public abstract class AuthenTicateParentFragment extends Fragment {

    public boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Gives false when no network is active at all, and also while a network exists but is not
        // yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public abstract void getAPIResult(String result);

    /**
     * Hands the body, or "" when the request fails, to getAPIResult.
     */
    public class APICall extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(params[0]).openConnection();
                return Utils.convertInputStreamToString(urlConnection.getInputStream());
            } catch (Exception e) {
                // Any exception gives "", such as a missing URL argument or an HTTP error status,
                // on which HttpURLConnection's getInputStream throws. Callers cannot tell an empty
                // body from a failure.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            getAPIResult(result);
        }
    }
}
