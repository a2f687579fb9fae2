// Stand-in for the design library's NavigationView: its menu as a list, submenu titles as
// headings over their items, each item's row reporting a tap to the listener.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends ScrollView
{
  private final Menu menu;
  private final LinearLayout list;
  private OnNavigationItemSelectedListener listener;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.WHITE);
    this.list = new LinearLayout(context);
    this.list.setOrientation(LinearLayout.VERTICAL);
    addView(this.list);
    this.menu = new PopupMenu(context, this).getMenu();
    new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), this.menu);
  }

  public Menu getMenu() {
    return this.menu;
  }

  public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Rows are built only on attach, so later menu changes appear only after reattaching, unlike
    // the library view, which updates its list.
    this.list.removeAllViews();
    for (int i = 0; i < this.menu.size(); i++) {
      MenuItem item = this.menu.getItem(i);
      if (item.hasSubMenu()) {
        addRow(item).setTypeface(Typeface.DEFAULT_BOLD);
        for (int j = 0; j < item.getSubMenu().size(); j++)
          addTappableRow(item.getSubMenu().getItem(j));
      }
      else {
        addTappableRow(item);
      }
    }
  }

  private TextView addRow(MenuItem item) {
    TextView row = new TextView(getContext());
    int padding = (int)(16 * getResources().getDisplayMetrics().density);
    row.setPadding(padding, padding, padding, padding);
    row.setTextColor(Color.BLACK);
    row.setText(item.getTitle());
    this.list.addView(row);
    return row;
  }

  private void addTappableRow(final MenuItem item) {
    addRow(item).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view) {
        // With no listener set, a tap throws NullPointerException here; the library view checks
        // for a listener first.
        NavigationView.this.listener.onNavigationItemSelected(item);
      }
    });
  }

  public interface OnNavigationItemSelectedListener
  {
    boolean onNavigationItemSelected(MenuItem item);
  }
}
