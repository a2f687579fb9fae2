/*
 * Drives page changes through the drawer and checks when MainActivity's interstitial is loaded and
 * when it is shown. It also checks that the private pacing timer still accepts tasks after the
 * activity is stopped and restarted. It reaches into MainActivity's interstitialAd, setCanShowAd
 * and timer, so renaming those breaks it.
 */
package com.zenvoto.swift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdPacingTest
{
  /** Changes page by the drawer through chapters first to last; an interstitial is loaded only after loadedAt. */
  private static void changePages(MainActivity activity, int first, int last, int loadedAt) {
    for (int change = first; change <= last; change++) {
      App.chooseChapter(activity, change);
      // Exactly one change in the range expects a loaded ad; passing 0, or any number outside the
      // range, asserts that none does.
      assertEquals("change " + change, change == loadedAt, activity.interstitialAd.isLoaded());
    }
  }

  @Test
  public void interstitialLoadsFromTheFifthChangeWhileAllowedAndShowsOnTheNext() throws Exception {
    MainActivity activity = App.start();
    // The pacing timer's first run comes at once on its own thread, then it waits 2 minutes.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      // Waits while any Timer thread is running or blocked, so that the first run of the timer
      // ends before any page changes.
      while (thread.getName().startsWith("Timer-") && (thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED))
        Thread.sleep(1);
    }
    // The ad is loaded at change 5, and change 6 shows it, which leaves it unloaded.
    changePages(activity, 1, 6, 5);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    // The show started the count over; the timer's next run allows loading again.
    activity.setCanShowAd(true);
    // In this pass the ad is expected to be loaded only at change 12 and shown at change 13.
    changePages(activity, 7, 13, 12);
    // The show at 13 disallowed loading: the count passes 5 with nothing loaded.
    changePages(activity, 14, 19, 0);
  }

  @Test
  public void pacingTimerStillRunsAfterTheAppIsLeftAndReturnedTo() throws Exception {
    // setup, stop and restart take the activity through onStop and back through onRestart and
    // onStart without destroying it.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().stop().restart().get();
    // Reads the private timer field by reflection. java.util.Timer.schedule throws
    // IllegalStateException if the timer was cancelled, and that fails the test.
    Field timer = MainActivity.class.getDeclaredField("timer");
    timer.setAccessible(true);
    // A cancelled timer refuses new tasks.
    ((Timer)timer.get(activity)).schedule(new TimerTask() { public void run() {} }, 0L);
  }
}
