// Stand-in for the support library's ActionBar, handing on to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a_2
{
  private final ActionBar actionBar;

  a_2(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  /** setTitle */
  public void a(CharSequence title) {
    this.actionBar.setTitle(title);
  }
}
