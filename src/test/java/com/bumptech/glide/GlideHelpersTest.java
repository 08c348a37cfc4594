package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestFutureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideHelpersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void ringHandsOutItsItemsInTurnWithNewSizes() {
        NXagOaCrwvrOTqdIMbE1 ring = new NXagOaCrwvrOTqdIMbE1(2, (byte) 0);
        cXicbtXyRnl22YVaSSsw first = ring.XUcGPyQKnjyJXL8S6YW8(1, 2);
        cXicbtXyRnl22YVaSSsw second = ring.XUcGPyQKnjyJXL8S6YW8(3, 4);
        assertNotSame(first, second);
        assertEquals(3, second.JNJVXacHY3stHEKVFFym);
        assertEquals(4, second.XUcGPyQKnjyJXL8S6YW8);

        assertSame(first, ring.XUcGPyQKnjyJXL8S6YW8(5, 6));
        assertEquals(5, first.JNJVXacHY3stHEKVFFym);
        assertEquals(6, first.XUcGPyQKnjyJXL8S6YW8);
    }

    @Test
    public void futureRunnableStartsTheRequestOnlyWhenTheFutureIsNotCancelled() {
        GenericRequestBuilder builder = Glide.with(context).load(new File("missing.png"));
        Handler mainHandler = new Handler(Looper.getMainLooper());

        RequestFutureTarget live = new RequestFutureTarget(mainHandler, 10, 10);
        new XUcGPyQKnjyJXL8S6YW8(builder, live).run();
        assertTrue(live.getRequest().isRunning());

        RequestFutureTarget cancelled = new RequestFutureTarget(mainHandler, 10, 10);
        cancelled.cancel(false);
        new XUcGPyQKnjyJXL8S6YW8(builder, cancelled).run();
        assertNull(cancelled.getRequest());
    }

    @Test
    public void lifecycleRunnableAddsTheRequestManagerAsListener() {
        RequestManager manager = Glide.with(context);
        List<LifecycleListener> listeners = new ArrayList<>();
        Lifecycle lifecycle = listeners::add;

        new Y6oPaIVmvVm3madpFbk(manager, lifecycle).run();

        assertEquals(List.of(manager), listeners);
    }
}
