package albelia.tvchannelsapp.paktvchannels;

import static albelia.tvchannelsapp.paktvchannels.MainActivityTest.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import albelia.tvchannelsapp.paktvchannels.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.ApiServer;

/**
 * Starts the app (not a test): MainActivity against the stand-in server, then prints the texts
 * that its screen shows once the first page of videos has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Waits only for rows to be laid out, not for thumbnails.
        waitFor(() -> list.getChildCount() > 0);
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the views depth-first in child order. Buttons are TextViews, so their labels print
     * too. Other views that are not groups print nothing.
     */
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
