// Stand-in for the support library's FragmentPagerAdapter: the page shown is the fragment of its
// position, put into the pager in place of the one before.
package android.support.v4.a;

import android.support.v4.view.p;
import android.view.ViewGroup;

public abstract class r extends p
{
  private final m fragmentManager;

  public r(m fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /** getItem */
  public abstract h a(int position);

  @Override
  public void a(ViewGroup container, int position) {
    this.fragmentManager.a.beginTransaction().replace(container.getId(), a(position)).commitNow();
  }
}
