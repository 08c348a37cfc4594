package com.bumptech.glide;

import com.bumptech.glide.request.RequestFutureTarget;

/**
 * Starts a request into a future target when run.
 */
final class XUcGPyQKnjyJXL8S6YW8 implements Runnable
{
    private GenericRequestBuilder XUcGPyQKnjyJXL8S6YW8;
    private RequestFutureTarget XUcGPyQKnjyJXL8S6YW8_2;

    XUcGPyQKnjyJXL8S6YW8(GenericRequestBuilder b, RequestFutureTarget t)
    {
        XUcGPyQKnjyJXL8S6YW8 = b;
        XUcGPyQKnjyJXL8S6YW8_2 = t;
    }

    @Override
    public final void run()
    {
        // If the future was cancelled before this runs, the request is never started.
        if(!XUcGPyQKnjyJXL8S6YW8_2.isCancelled())
            XUcGPyQKnjyJXL8S6YW8.into(XUcGPyQKnjyJXL8S6YW8_2);
    }
}
