// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.query;

public class QueryInfoGenerationCallback {
}
