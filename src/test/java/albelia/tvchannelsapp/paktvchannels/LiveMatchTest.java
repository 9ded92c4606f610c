/*
 * Drives the live-match screens under Robolectric against the local ApiServer: the match list and
 * a tap on it, the score screen for one match, and the error shown when requests fail. Each test
 * calls ApiServer.start first because Const.BASE_URL is static and shared by every test in the
 * JVM, and start resets it. Results come from a background request, so assertions wait with
 * waitFor.
 */
package albelia.tvchannelsapp.paktvchannels;

import static albelia.tvchannelsapp.paktvchannels.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import albelia.tvchannelsapp.paktvchannels.activity.LiveMatchDetails;
import albelia.tvchannelsapp.paktvchannels.activity.LiveMatch_Activity;
import albelia.tvchannelsapp.paktvchannels.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchTest {

    @Test
    public void listsMatchesAndTapOpensThatMatch() throws Exception {
        ApiServer.start();
        LiveMatch_Activity activity = Robolectric.buildActivity(LiveMatch_Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.live_listview);
        // The adapter is set only when the background result reaches the main looper, so the test
        // waits for it before counting rows.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("India Vs Australia", row.getText().toString());

        // Position 1 and id 1 pick the second row, the India and Australia match, whose id, t1 and
        // t2 are expected as extras of the details screen.
        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveMatchDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("1002", intent.getStringExtra("id"));
        assertEquals("India", intent.getStringExtra("t1"));
        assertEquals("Australia", intent.getStringExtra("t2"));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowTheMatchScore() throws Exception {
        ApiServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMatchDetails.class)
                .putExtra("id", "1003").putExtra("t1", "New Zealand").putExtra("t2", "Sri Lanka");
        LiveMatchDetails activity = Robolectric.buildActivity(LiveMatchDetails.class, intent).setup().get();
        TextView score = activity.findViewById(R.id.score_Text);
        // Waits on the score text rather than a fixed time, because the text fills only after the
        // request for id 1003 returns.
        waitFor(() -> score.length() > 0);
        assertEquals("NZ 98/2 (15 ov)", score.getText().toString());
        assertEquals("Kane Williamson 45*, Devon Conway 30", ((TextView) activity.findViewById(R.id.score_Details)).getText().toString());
        assertEquals("New Zealand Vs Sri Lanka", ((TextView) activity.findViewById(R.id.team_name)).getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestShowsNetworkError() throws Exception {
        // Appending /down to what start returns makes every request path begin with /down, which
        // ApiServer's handle answers with 404. In APICall, getInputStream throws on that status
        // and the body becomes "".
        Const.BASE_URL = ApiServer.start() + "/down";
        LiveMatch_Activity activity = Robolectric.buildActivity(LiveMatch_Activity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        // A failed request must leave the list with no adapter.
        assertNull(((ListView) activity.findViewById(R.id.live_listview)).getAdapter());
    }
}
