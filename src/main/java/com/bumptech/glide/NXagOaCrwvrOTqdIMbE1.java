package com.bumptech.glide;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/**
 * A fixed ring of preallocated items, handed out in turn so calls do not allocate.
 */
final class NXagOaCrwvrOTqdIMbE1
{
    private final Queue<cXicbtXyRnl22YVaSSsw> XUcGPyQKnjyJXL8S6YW8;

    /**
     * Size must be at least 1. With an empty queue, poll returns null and the handout throws.
     */
    private NXagOaCrwvrOTqdIMbE1(int size)
    {
        XUcGPyQKnjyJXL8S6YW8 = Util.createQueue(size);

        for(int i = 0; i < size; i++)
        {
            XUcGPyQKnjyJXL8S6YW8.offer(new cXicbtXyRnl22YVaSSsw((byte) 0));
        }
    }

    NXagOaCrwvrOTqdIMbE1(int size, byte unused)
    {
        this(size);
    }

    // Takes the next item in rotation and puts it back at the end of the queue
    public final cXicbtXyRnl22YVaSSsw XUcGPyQKnjyJXL8S6YW8(int first, int second)
    {
        // Items are shared: with size 2, the third call returns the first item again with new
        // values, so callers must not keep a returned item.
        cXicbtXyRnl22YVaSSsw item = XUcGPyQKnjyJXL8S6YW8.poll();
        XUcGPyQKnjyJXL8S6YW8.offer(item);
        item.JNJVXacHY3stHEKVFFym = first;
        item.XUcGPyQKnjyJXL8S6YW8 = second;

        return item;
    }
}
