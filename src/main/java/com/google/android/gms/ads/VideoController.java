package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.internal.arw;
import com.google.android.gms.internal.ata;
import com.google.android.gms.internal.bgg;
import com.google.android.gms.internal.jn;

@bgg
public final class i
{
    /**
     * Lock for both b and c; every read and write of them happens inside it.
     */
    private final Object a;
    private arw b;
    private VideoLifecycleCallbacks c;
    
    public i() {
        this.a = new Object();
    }
    
    public final arw a() {
        synchronized (this.a) {
            return this.b;
        }
    }
    
    public final void a(final VideoLifecycleCallbacks videoLifecycleCallbacks) {
        y.a(videoLifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.a) {
            this.c = videoLifecycleCallbacks;
            if (this.b != null) {
                try {
                    this.b.a(new ata(videoLifecycleCallbacks));
                }
                catch (RemoteException ex) {
                    jn.b("Unable to call setVideoLifecycleCallbacks on video controller.", ex);
                }
            }
        }
    }
    
    /**
     * Storing a controller replays any callbacks registered earlier, so either registration order
     * works; the nested call takes lock a again, which Java allows.
     */
    public final void a(final arw b) {
        synchronized (this.a) {
            this.b = b;
            if (this.c != null) {
                this.a(this.c);
            }
        }
    }
    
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
