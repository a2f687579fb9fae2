// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
// and closes the drawer at the START edge. It draws no icon of its own and shows a framework one.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener
{
  private final DrawerLayout drawerLayout;
  private final Toolbar toolbar;
  private final int openDescription;
  private final int closeDescription;

  public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.openDescription = openDescription;
    this.closeDescription = closeDescription;
    toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view) {
        if (drawerLayout.isDrawerOpen(Gravity.START))
          drawerLayout.closeDrawer(Gravity.START);
        else
          drawerLayout.openDrawer(Gravity.START);
      }
    });
  }

  /** The button describes what its tap does next. */
  public void syncState() {
    this.toolbar.setNavigationContentDescription(this.drawerLayout.isDrawerOpen(Gravity.START) ? this.closeDescription : this.openDescription);
  }

  public void onDrawerOpened(View drawerView) {
    syncState();
  }

  public void onDrawerClosed(View drawerView) {
    syncState();
  }
}
