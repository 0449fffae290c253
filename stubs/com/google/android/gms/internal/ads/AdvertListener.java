// Stand-in for Google Mobile Ads' AdListener (named AdvertListener by the code): no ad is served,
// so no callback is ever made.
package com.google.android.gms.internal.ads;

public abstract class AdvertListener {
}
