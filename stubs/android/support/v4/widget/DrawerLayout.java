// Stand-in for the support library's DrawerLayout: a drawer is a child with a layout_gravity,
// shown over the content while open and hidden while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout
{
  private final List<DrawerListener> listeners = new ArrayList<DrawerListener>();

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams)getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY)
        getChildAt(i).setVisibility(GONE);
    }
  }

  private View findDrawer(int gravity) {
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams)getChildAt(i).getLayoutParams()).gravity == gravity)
        return getChildAt(i);
    }
    return null;
  }

  public void openDrawer(int gravity) {
    setDrawerOpen(gravity, true);
  }

  public void closeDrawer(int gravity) {
    setDrawerOpen(gravity, false);
  }

  public boolean isDrawerOpen(int gravity) {
    View drawer = findDrawer(gravity);
    return drawer != null && drawer.getVisibility() == VISIBLE;
  }

  private void setDrawerOpen(int gravity, boolean open) {
    View drawer = findDrawer(gravity);
    // A missing drawer is ignored here, whereas the library DrawerLayout throws
    // IllegalArgumentException from openDrawer and closeDrawer.
    if (drawer == null || (drawer.getVisibility() == VISIBLE) == open)
      return;
    // Listeners hear only opened and closed, with no slide or state-change events.
    drawer.setVisibility(open ? VISIBLE : GONE);
    for (DrawerListener listener : this.listeners) {
      if (open)
        listener.onDrawerOpened(drawer);
      else
        listener.onDrawerClosed(drawer);
    }
  }

  public void addDrawerListener(DrawerListener listener) {
    this.listeners.add(listener);
  }

  public interface DrawerListener
  {
    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
  }
}
