// Stand-in for the support library's FragmentManager, holding the framework one.
package android.support.v4.a;

import android.app.FragmentManager;

public class m
{
  final FragmentManager a;

  public m(FragmentManager a) {
    this.a = a;
  }
}
