// Stand-in for the support library's AppCompatActivity, handing on to android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity
{
  public FragmentManager getSupportFragmentManager() {
    // Builds a new wrapper on each call, whereas the library returns the same manager every time.
    return new FragmentManager(getFragmentManager());
  }

  public ActionBar getSupportActionBar() {
    android.app.ActionBar actionBar = getActionBar();
    return actionBar == null ? null : new ActionBar(actionBar);
  }

  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }
}
