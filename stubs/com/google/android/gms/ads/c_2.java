// Stand-in for the ad SDK's AdRequest; there is no ad server, so a request carries nothing.
package com.google.android.gms.ads;

public final class c_2
{
  private c_2() {
  }

  /** AdRequest.Builder */
  public static final class a_2
  {
    /** build */
    public c_2 a() {
      return new c_2();
    }
  }
}
