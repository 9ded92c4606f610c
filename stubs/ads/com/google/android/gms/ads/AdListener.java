// Stand-in for the ad SDK's listener: the stand-in ads send it no events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
