// Stand-in for the ad SDK's video controller interface; its caller hands one to i.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface arw
{
  /** setVideoLifecycleCallbacks */
  void a(ata callbacks) throws RemoteException;
}
