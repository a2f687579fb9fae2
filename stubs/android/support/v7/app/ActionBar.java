// Stand-in for the support library's ActionBar, handing on to android.app.ActionBar.
package android.support.v7.app;

public class ActionBar
{
  private final android.app.ActionBar actionBar;

  ActionBar(android.app.ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  public void setTitle(CharSequence title) {
    this.actionBar.setTitle(title);
  }
}
