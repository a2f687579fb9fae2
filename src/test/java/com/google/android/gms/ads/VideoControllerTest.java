/*
 * Checks how VideoController hands lifecycle callbacks to a controller, using lambdas as the
 * single-method IVideoController. The tests cover callbacks set before and after the controller,
 * the refusal of null, and a failing controller whose RemoteException is logged and not thrown.
 * Robolectric's ShadowLog captures that log entry.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.RemoteException;

import com.google.android.gms.internal.CallbacksWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest
{
  @Test
  public void callbacksReachTheControllerWhetherSetBeforeOrAfterIt() {
    VideoController controller = new VideoController();
    VideoController.VideoLifecycleCallbacks early = new VideoController.VideoLifecycleCallbacks();
    VideoController.VideoLifecycleCallbacks late = new VideoController.VideoLifecycleCallbacks();
    List<CallbacksWrapper> received = new ArrayList<CallbacksWrapper>();
    controller.setVideoLifecycleCallbacks(early);
    // received::add serves as the controller; storing it replays early at once, and the next
    // registration adds late.
    controller.setController(received::add);
    controller.setVideoLifecycleCallbacks(late);
    // There are exactly two entries: one from the replay and one from the later registration, and
    // neither repeats.
    assertEquals(2, received.size());
    assertSame(early, received.get(0).callbacks);
    assertSame(late, received.get(1).callbacks);
  }

  @Test
  public void nullCallbacksAreRefused() {
    try {
      new VideoController().setVideoLifecycleCallbacks(null);
      fail();
    }
    catch (NullPointerException expected) {
      // The message is the one VideoController passes to Preconditions.checkNotNull.
      assertEquals("VideoLifecycleCallbacks may not be null.", expected.getMessage());
    }
  }

  @Test
  public void aControllerFailureIsLoggedNotThrown() {
    VideoController controller = new VideoController();
    RemoteException failure = new RemoteException("controller gone");
    // This controller fails every call. With no callbacks stored yet, setController forwards
    // nothing, so the failure first happens on the next registration.
    controller.setController(callbacks -> { throw failure; });
    controller.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks());
    // Logger.error writes through Log.e, which ShadowLog records; the newest entry comes from this
    // registration.
    ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
    assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", logged.msg);
    assertSame(failure, logged.throwable);
  }
}
