// Stand-in for Google Mobile Ads (com.google.android.gms.ads): it never serves an ad and never
// sends anything. An AdRequest carries no targeting here; it only has to exist.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
