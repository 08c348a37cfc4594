/*
 * Registers a request manager as a listener of a lifecycle when run, so the registration can be
 * posted to a thread and done later.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

final class LifecycleRegistration implements Runnable
{
    private RequestManager requestManager;
    private Lifecycle lifecycle;

    LifecycleRegistration(RequestManager requestManager, Lifecycle lifecycle)
    {
        this.requestManager = requestManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run()
    {
        lifecycle.addListener(requestManager);
    }
}
