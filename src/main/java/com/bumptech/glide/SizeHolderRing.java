package com.bumptech.glide;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/**
 * A fixed ring of preallocated items, handed out in turn so calls do not allocate.
 */
final class SizeHolderRing
{
    private final Queue<SizeHolder> queue;

    /**
     * Size must be at least 1. With an empty queue, poll returns null and the handout throws.
     */
    private SizeHolderRing(int size)
    {
        queue = Util.createQueue(size);

        for(int i = 0; i < size; i++)
        {
            queue.offer(new SizeHolder((byte) 0));
        }
    }

    /**
     * The byte argument is ignored; size must still be at least 1.
     */
    SizeHolderRing(int size, byte unused)
    {
        this(size);
    }

    // Takes the next item in rotation and puts it back at the end of the queue
    public final SizeHolder next(int width, int height)
    {
        // Items are shared: with size 2, the third call returns the first item again with new
        // values, so callers must not keep a returned item.
        SizeHolder item = queue.poll();
        // Offering the item straight back keeps the queue at its starting size, so a ring of 2
        // hands out first, second, first.
        queue.offer(item);
        item.width = width;
        item.height = height;

        return item;
    }
}
