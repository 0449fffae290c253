// Stand-in for AddApptr's BannerPlacement: a placement that never has an ad.
package com.intentsoftware.addapptr;

public class BannerPlacement {
}
