/*
 * Checks the series schedule list under Robolectric. No server is started and nothing is awaited,
 * so the list must be filled by the end of setup.
 */
package albelia.tvchannelsapp.paktvchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import albelia.tvchannelsapp.paktvchannels.activity.ScheduleMatch_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleMatchTest {

    @Test
    public void listsSeriesWithTheirSchedules() {
        ScheduleMatch_Activity activity = Robolectric.buildActivity(ScheduleMatch_Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.live_listview);
        assertEquals(20, list.getAdapter().getCount());
        // Row 11 is checked on both lines: the series title in text1, and the nzvsaus17 string
        // resource in text2.
        View row = list.getAdapter().getView(11, null, list);
        assertEquals("newzealand vs australia 2017", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(activity.getString(R.string.nzvsaus17), ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
