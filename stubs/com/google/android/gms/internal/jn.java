// Stand-in for the ad SDK's logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class jn
{
  /** Logs an error. */
  public static void b(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
