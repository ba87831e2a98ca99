// Stands in for Glide's Downsampler.DecodeCallbacks: told when a decode has read the image bounds and
// when the bitmap is decoded.
package imaging;

import android.graphics.Bitmap;

import bitmap.BitmapStore;

public interface DecodeListener {
    void onBoundsObtained();

    void onDecoded(Bitmap bitmap, BitmapStore bitmapPool);
}
