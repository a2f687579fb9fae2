/*
 * Starts MainActivity the way the launcher does and acts on its views as a user would. The helpers
 * tap the toolbar's navigation button, tap drawer rows by their text, and choose a chapter by its
 * index in getTitles(). The tests build on these helpers, so the helpers must track the layout ids
 * toolbar and nav_view.
 */
package com.zenvoto.swift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher intent and drives its screen as a user does. */
final class App
{
  static MainActivity start() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Resolves the activity that the manifest's launcher intent names, so the cast below fails if
    // the launcher activity is anything but MainActivity.
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    return (MainActivity)Robolectric.buildActivity(type, launch).setup().get();
  }

  static void tapToolbarButton(MainActivity activity) {
    // Each ImageButton child of the toolbar is clicked. The navigation button is one of them, so
    // this toggles the drawer.
    ViewGroup toolbar = activity.findViewById(R.id.toolbar);
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton)
        toolbar.getChildAt(i).performClick();
    }
  }

  static ViewGroup drawerRows(MainActivity activity) {
    // The NavigationView's first child is the vertical list that holds one row per heading or
    // item.
    return (ViewGroup)((ViewGroup)activity.findViewById(R.id.nav_view)).getChildAt(0);
  }

  static void tapRow(MainActivity activity, String text) {
    ViewGroup rows = drawerRows(activity);
    for (int i = 0; i < rows.getChildCount(); i++) {
      // Every row with matching text is clicked. Heading rows have no click listener, so clicking
      // one does nothing.
      if (((TextView)rows.getChildAt(i)).getText().toString().equals(text))
        rows.getChildAt(i).performClick();
    }
  }

  static void chooseChapter(MainActivity activity, int chapter) {
    tapToolbarButton(activity);
    // Opens the drawer, then taps the row titled getTitles()[chapter]; the drawer's item handler
    // is expected to close it again.
    tapRow(activity, activity.getTitles()[chapter]);
  }

  static boolean drawerOpen(MainActivity activity) {
    // Open means the drawer view is VISIBLE, because DrawerLayout hides a closed drawer with GONE.
    return activity.findViewById(R.id.nav_view).getVisibility() == View.VISIBLE;
  }
}
