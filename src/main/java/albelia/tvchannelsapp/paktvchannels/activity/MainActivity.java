/*
 * Opens with FirstFragment in the container and starts one of two activities from its buttons.
 * Fragments in the container change only through changeFragment, which this activity implements
 * for ChangeFragmentListener.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import albelia.tvchannelsapp.paktvchannels.R;

/**
 * The start screen: the video list, and buttons to the live matches and the series schedule.
 */
public class MainActivity extends Activity implements ChangeFragmentListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.live_button).setOnClickListener(this);
        findViewById(R.id.schedule_button).setOnClickListener(this);
        changeFragment(new FirstFragment(), false);
    }

    @Override
    public void changeFragment(Fragment frg, boolean removeOld) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Replace removes whatever fragments the container holds before adding frg, while add puts
        // frg over them. Neither goes on the back stack, so back leaves the activity instead of
        // undoing the change.
        if (removeOld) {
            transaction.replace(R.id.container, frg);
        } else {
            transaction.add(R.id.container, frg);
        }
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are registered, so any id other than live_button means
        // schedule_button.
        Class<?> screen = v.getId() == R.id.live_button ? LiveMatch_Activity.class : ScheduleMatch_Activity.class;
        startActivity(new Intent(this, screen));
    }
}
