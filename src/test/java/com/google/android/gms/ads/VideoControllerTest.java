package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.RemoteException;

import com.google.android.gms.internal.ata;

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
    i controller = new i();
    i.VideoLifecycleCallbacks early = new i.VideoLifecycleCallbacks();
    i.VideoLifecycleCallbacks late = new i.VideoLifecycleCallbacks();
    List<ata> received = new ArrayList<ata>();
    controller.a(early);
    controller.a(received::add);
    controller.a(late);
    assertEquals(2, received.size());
    assertSame(early, received.get(0).a);
    assertSame(late, received.get(1).a);
  }

  @Test
  public void nullCallbacksAreRefused() {
    try {
      new i().a((i.VideoLifecycleCallbacks)null);
      fail();
    }
    catch (NullPointerException expected) {
      assertEquals("VideoLifecycleCallbacks may not be null.", expected.getMessage());
    }
  }

  @Test
  public void aControllerFailureIsLoggedNotThrown() {
    i controller = new i();
    RemoteException failure = new RemoteException("controller gone");
    controller.a(callbacks -> { throw failure; });
    controller.a(new i.VideoLifecycleCallbacks());
    ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
    assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", logged.msg);
    assertSame(failure, logged.throwable);
  }
}
