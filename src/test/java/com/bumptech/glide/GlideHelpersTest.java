/*
 * Runs the small Glide helpers directly on Robolectric: the size ring, the runnable that starts a
 * future's request, and the one that adds a request manager to a lifecycle.
 */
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
        // A ring of two holders: the third next call comes back to the first holder and overwrites
        // its sizes.
        SizeHolderRing ring = new SizeHolderRing(2, (byte) 0);
        SizeHolder first = ring.next(1, 2);
        SizeHolder second = ring.next(3, 4);
        assertNotSame(first, second);
        assertEquals(3, second.width);
        assertEquals(4, second.height);

        assertSame(first, ring.next(5, 6));
        assertEquals(5, first.width);
        assertEquals(6, first.height);
    }

    @Test
    public void futureRunnableStartsTheRequestOnlyWhenTheFutureIsNotCancelled() {
        // The file need not exist: only whether into ran is checked, with no looper idling in
        // between.
        GenericRequestBuilder builder = Glide.with(context).load(new File("missing.png"));
        Handler mainHandler = new Handler(Looper.getMainLooper());

        RequestFutureTarget live = new RequestFutureTarget(mainHandler, 10, 10);
        new FutureRequestStarter(builder, live).run();
        assertTrue(live.getRequest().isRunning());

        RequestFutureTarget cancelled = new RequestFutureTarget(mainHandler, 10, 10);
        // Cancelled before run, so the starter skips into and the target never gets a request.
        cancelled.cancel(false);
        new FutureRequestStarter(builder, cancelled).run();
        assertNull(cancelled.getRequest());
    }

    @Test
    public void lifecycleRunnableAddsTheRequestManagerAsListener() {
        RequestManager manager = Glide.with(context);
        List<LifecycleListener> listeners = new ArrayList<>();
        // Lifecycle is implemented by a method reference, so each addListener call just appends to
        // the list.
        Lifecycle lifecycle = listeners::add;

        new LifecycleRegistration(manager, lifecycle).run();

        // Exactly one registration, of the manager itself.
        assertEquals(List.of(manager), listeners);
    }
}
