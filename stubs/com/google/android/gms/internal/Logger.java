// Stand-in for the ad SDK's logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class Logger
{
  public static void error(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
