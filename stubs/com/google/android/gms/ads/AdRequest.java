// Stand-in for the ads SDK: an ad request of the offline ad stand-in; it carries nothing anywhere.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public Builder setRequestAgent(String agent) {
            // The agent is dropped, while the SDK's builder keeps it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
