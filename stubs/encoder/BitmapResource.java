package encoder;

import android.graphics.Bitmap;

import bitmap.ResourceHolder;

import pool.BitmapPool;

/**
 * Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to.
 */
public final class BitmapResource implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
