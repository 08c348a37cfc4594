package com.bumptech.glide;

/**
 * An item of the ring in NXagOaCrwvrOTqdIMbE1: the two sizes that the ring sets on each handout.
 */
final class cXicbtXyRnl22YVaSSsw
{
    int JNJVXacHY3stHEKVFFym;
    int XUcGPyQKnjyJXL8S6YW8;

    cXicbtXyRnl22YVaSSsw(byte unused)
    {
    }
}
