// Stand-in for the ad SDK's InterstitialAd; with no ad server, a load succeeds at once and showing
// the ad opens a plain dialog with the word "Ad".
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class g
{
  private final Context context;
  private String adUnitId;
  private boolean loaded;

  public g(Context context) {
    this.context = context;
  }

  /** setAdUnitId */
  public void a(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** loadAd */
  public void a(c_2 request) {
    this.loaded = true;
  }

  /** isLoaded */
  public boolean a() {
    return this.loaded;
  }

  /** show: a shown ad is used up */
  public void b() {
    this.loaded = false;
    new AlertDialog.Builder(this.context).setMessage("Ad").show();
  }
}
