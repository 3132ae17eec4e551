// Stand-in for the ads SDK: banner size of the offline ad stand-in.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
