/*
 * Starts a prepared request into a future target when run, unless that future was cancelled first,
 * in which case the builder is never used.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.RequestFutureTarget;

final class FutureRequestStarter implements Runnable
{
    private GenericRequestBuilder builder;
    private RequestFutureTarget target;

    FutureRequestStarter(GenericRequestBuilder builder, RequestFutureTarget target)
    {
        this.builder = builder;
        this.target = target;
    }

    @Override
    public final void run()
    {
        if(!target.isCancelled())
            builder.into(target);
    }
}
