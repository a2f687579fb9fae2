// Stand-in for the support library's PagerAdapter.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter
{
  public abstract int getCount();

  /** Puts the page at position into container, in place of the page shown before. */
  public abstract void showItem(ViewGroup container, int position);
}
