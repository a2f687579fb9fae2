// Stand-in for the support library's ViewPager: shows one page at a time, without swiping.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout
{
  private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
  private PagerAdapter adapter;
  private int currentItem;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    this.currentItem = 0;
    adapter.showItem(this, 0);
  }

  public void addOnPageChangeListener(OnPageChangeListener listener) {
    this.listeners.add(listener);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    if (item == this.currentItem)
      return;
    // Unlike the library pager, item is not clamped to the adapter's range, smoothScroll is
    // ignored, and onPageScrolled and onPageScrollStateChanged never fire.
    this.currentItem = item;
    this.adapter.showItem(this, item);
    for (OnPageChangeListener listener : this.listeners)
      listener.onPageSelected(item);
  }

  public void setCurrentItem(int item) {
    setCurrentItem(item, true);
  }

  public int getCurrentItem() {
    return this.currentItem;
  }

  public interface OnPageChangeListener
  {
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
  }
}
