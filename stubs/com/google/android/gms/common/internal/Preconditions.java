// Stand-in for the ad SDK's Preconditions.
package com.google.android.gms.common.internal;

public final class y
{
  /** checkNotNull */
  public static <T> T a(T reference, Object message) {
    if (reference == null)
      throw new NullPointerException(String.valueOf(message));
    return reference;
  }
}
