// Stand-in for the support library's AppCompatActivity, handing on to android.app.Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.a.m;
import android.support.v7.widget.Toolbar;

public class e extends Activity
{
  /** getSupportFragmentManager */
  public m f() {
    return new m(getFragmentManager());
  }

  /** getSupportActionBar */
  public a_2 g() {
    ActionBar actionBar = getActionBar();
    return actionBar == null ? null : new a_2(actionBar);
  }

  /** setSupportActionBar */
  public void a(Toolbar toolbar) {
    setActionBar(toolbar);
  }
}
