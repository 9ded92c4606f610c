/*
 * Tests the start screen's video list under Robolectric and holds waitFor, which the other tests
 * import. One test checks the first page, and then the next page loading when the list is scrolled
 * to its end. The other checks that no list appears while the device reports no network.
 */
package albelia.tvchannelsapp.paktvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import albelia.tvchannelsapp.paktvchannels.activity.MainActivity;
import albelia.tvchannelsapp.paktvchannels.activity.VideosListModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Lets the background request and Picasso's delayed delivery reach the main looper, for five
     * seconds at the most.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms of real time so background threads can run, then advances the
        // main looper's clock by 100 ms to run what they posted. After 100 rounds it returns
        // without failing, and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static String title(ListView list, int position) {
        // Casts the item to VideosListModel, so it works only on an adapter whose items are of
        // that type.
        return ((VideosListModel) list.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void showsFirstPageOfVideosAndLoadsNextPageAtListEnd() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Also waits for the first thumbnail, since Picasso delivers the image after the list
        // itself appears.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable() != null);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Pakistan TV news headlines", title(list, 0));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());

        // Selecting the last of the ten rows reaches the list's end. The test expects the second
        // page to replace the first, so row 0 changes its title while the count stays 10.
        list.setSelection(9);
        waitFor(() -> title(list, 0).equals("Pakistan TV documentary: Lahore"));
        assertEquals("Pakistan TV documentary: Lahore", title(list, 0));
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void makesNoRequestWithoutNetwork() throws Exception {
        ApiServer.start();
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, haveNetworkConnection returns false. The adapter is never set,
        // so waitFor runs its whole five seconds before the null check.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertNull(list.getAdapter());
    }
}
