package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

/**
 * Adds the request manager to the lifecycle's listeners only when run, not at construction.
 */
final class Y6oPaIVmvVm3madpFbk implements Runnable
{
    private RequestManager XUcGPyQKnjyJXL8S6YW8;
    private Lifecycle XUcGPyQKnjyJXL8S6YW8_2;

    Y6oPaIVmvVm3madpFbk(RequestManager requestManager, Lifecycle lifecycle)
    {
        XUcGPyQKnjyJXL8S6YW8 = requestManager;
        XUcGPyQKnjyJXL8S6YW8_2 = lifecycle;
    }

    @Override
    public final void run()
    {
        XUcGPyQKnjyJXL8S6YW8_2.addListener(XUcGPyQKnjyJXL8S6YW8);
    }
}
