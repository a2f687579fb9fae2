// Stand-in for the ad SDK's wrapper that hands video lifecycle callbacks to a controller.
package com.google.android.gms.internal;

import com.google.android.gms.ads.i;

public final class ata
{
  public final i.VideoLifecycleCallbacks a;

  public ata(i.VideoLifecycleCallbacks a) {
    this.a = a;
  }
}
