// Stand-in for the support library's Fragment: the framework one.
package android.support.v4.a;

public class h extends android.app.Fragment
{
}
