// Stand-in for the ad SDK's InterstitialAd; with no ad server, a load succeeds at once and showing
// the ad opens a plain dialog with the word "Ad".
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class InterstitialAd
{
  private final Context context;
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
  }

  /**
   * Loads even when no ad unit is set; the SDK's InterstitialAd throws IllegalStateException in
   * that case.
   */
  public void loadAd(AdRequest request) {
    this.loaded = true;
  }

  public boolean isLoaded() {
    return this.loaded;
  }

  /** A shown ad is used up. */
  public void show() {
    this.loaded = false;
    new AlertDialog.Builder(this.context).setMessage("Ad").show();
  }
}
