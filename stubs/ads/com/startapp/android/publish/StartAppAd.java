// Stand-in for the StartApp ad SDK: it shows no ad, so back goes on as usual.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void onBackPressed(Activity activity) {
    }

    public void onBackPressed() {
    }
}
