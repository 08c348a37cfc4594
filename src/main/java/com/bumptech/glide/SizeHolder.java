package com.bumptech.glide;

/**
 * An item of the ring in SizeHolderRing: the two sizes that the ring sets on each handout.
 */
final class SizeHolder
{
    int width;
    int height;

    /**
     * The byte argument is ignored; width and height start at zero.
     */
    SizeHolder(byte unused)
    {
    }
}
