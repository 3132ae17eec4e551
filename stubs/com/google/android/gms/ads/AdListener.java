// Stand-in for the ads SDK, which no reachable registry serves: listener of the offline ad stand-in.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}
}
