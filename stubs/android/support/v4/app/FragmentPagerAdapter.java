// Stand-in for the support library's FragmentPagerAdapter: the page shown is the fragment of its
// position, put into the pager in place of the one before.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter
{
  private final FragmentManager fragmentManager;

  public FragmentPagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public abstract Fragment getItem(int position);

  @Override
  public void showItem(ViewGroup container, int position) {
    // Replaces the fragment at once; the library adapter keeps visited fragments and only detaches
    // them.
    this.fragmentManager.frameworkManager.beginTransaction().replace(container.getId(), getItem(position)).commitNow();
  }
}
