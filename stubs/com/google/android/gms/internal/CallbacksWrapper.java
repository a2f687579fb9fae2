// Stand-in for the ad SDK's wrapper that hands video lifecycle callbacks to a controller.
package com.google.android.gms.internal;

import com.google.android.gms.ads.VideoController;

public final class CallbacksWrapper
{
  public final VideoController.VideoLifecycleCallbacks callbacks;

  public CallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }
}
