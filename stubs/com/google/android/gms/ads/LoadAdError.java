package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: the error a failed load
 * reports. The stand-in's loads never fail.
 */
public class LoadAdError {
}
