/*
 * Holds a video controller and the lifecycle callbacks meant for it, and forwards the callbacks,
 * wrapped in a CallbacksWrapper, whenever both are present. Either one may arrive first: whichever
 * is set second triggers the hand-off. Both fields are read and written only under one lock. A
 * RemoteException from the controller is logged and not thrown, so registration never fails once
 * the null check has passed.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.CallbacksWrapper;
import com.google.android.gms.internal.IVideoController;
import com.google.android.gms.internal.Logger;
import com.google.android.gms.internal.bgg;

@bgg
public final class VideoController
{
    /**
     * Lock for both controller and callbacks; every read and write of them happens inside it.
     */
    private final Object lock;
    private IVideoController controller;
    /**
     * Kept after forwarding so that setController can hand the same callbacks to a controller that
     * arrives later.
     */
    private VideoLifecycleCallbacks callbacks;
    
    public VideoController() {
        this.lock = new Object();
    }
    
    public final IVideoController getController() {
        synchronized (this.lock) {
            return this.controller;
        }
    }
    
    public final void setVideoLifecycleCallbacks(final VideoLifecycleCallbacks videoLifecycleCallbacks) {
        // The check runs before the lock is taken, so a null is refused with a
        // NullPointerException and the stored callbacks stay unchanged.
        Preconditions.checkNotNull(videoLifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.lock) {
            this.callbacks = videoLifecycleCallbacks;
            // With no controller yet, the callbacks are only stored until setController forwards
            // them.
            if (this.controller != null) {
                try {
                    // Each forward builds a new wrapper, so every controller gets its own
                    // CallbacksWrapper around the same callbacks.
                    this.controller.setVideoLifecycleCallbacks(new CallbacksWrapper(videoLifecycleCallbacks));
                }
                catch (RemoteException ex) {
                    Logger.error("Unable to call setVideoLifecycleCallbacks on video controller.", ex);
                }
            }
        }
    }
    
    /**
     * Storing a controller replays any callbacks registered earlier, so either registration order
     * works; the nested call takes the lock again, which Java allows.
     */
    public final void setController(final IVideoController controller) {
        synchronized (this.lock) {
            this.controller = controller;
            if (this.callbacks != null) {
                this.setVideoLifecycleCallbacks(this.callbacks);
            }
        }
    }
    
    /**
     * All five hooks have empty bodies, so a subclass overrides only the ones it needs.
     */
    public static class VideoLifecycleCallbacks
    {
        public void a() {
        }
        
        public void a(final boolean value) {
        }
        
        public void b() {
        }
        
        public void c() {
        }
        
        public void d() {
        }
    }
}
