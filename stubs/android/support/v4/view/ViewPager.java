// Stand-in for the support library's ViewPager: shows one page at a time, without swiping.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout
{
  private final List<f> listeners = new ArrayList<f>();
  private p adapter;
  private int currentItem;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(p adapter) {
    this.adapter = adapter;
    this.currentItem = 0;
    adapter.a(this, 0);
  }

  /** addOnPageChangeListener */
  public void a(f listener) {
    this.listeners.add(listener);
  }

  /** setCurrentItem(item, smoothScroll) */
  public void a(int item, boolean smoothScroll) {
    if (item == this.currentItem)
      return;
    this.currentItem = item;
    this.adapter.a(this, item);
    for (f listener : this.listeners)
      listener.a(item);
  }

  public void setCurrentItem(int item) {
    a(item, true);
  }

  public int getCurrentItem() {
    return this.currentItem;
  }

  /** OnPageChangeListener */
  public interface f
  {
    /** onPageSelected */
    void a(int position);

    /** onPageScrolled */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** onPageScrollStateChanged */
    void b(int state);
  }
}
