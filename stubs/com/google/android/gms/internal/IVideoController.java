// Stand-in for the ad SDK's video controller interface; its caller hands one to VideoController.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface IVideoController
{
  void setVideoLifecycleCallbacks(CallbacksWrapper callbacks) throws RemoteException;
}
