// Stand-in for the support library's FragmentManager, holding the framework one.
package android.support.v4.app;

public class FragmentManager
{
  final android.app.FragmentManager frameworkManager;

  public FragmentManager(android.app.FragmentManager frameworkManager) {
    this.frameworkManager = frameworkManager;
  }
}
