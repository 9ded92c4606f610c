/*
 * Declares a single callback taking a Fragment and a boolean removeOld flag.
 */
package albelia.tvchannelsapp.paktvchannels.activity;

import android.app.Fragment;

public interface ChangeFragmentListener {
	public void changeFragment(Fragment frg, boolean removeOld);
}
