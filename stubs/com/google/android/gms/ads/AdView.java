// Stand-in for the ad SDK's banner view; with no ad server, a loaded banner is a plain bar with
// the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView
{
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
    setBackgroundColor(Color.DKGRAY);
    setTextColor(Color.WHITE);
    setGravity(Gravity.CENTER);
    setText("Ad");
  }
}
