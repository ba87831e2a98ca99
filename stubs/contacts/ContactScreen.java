// Stands in for Glide's GifDecoder.BitmapProvider-like hook MapFactory implements (the name is the
// first commit's): bitmaps to draw frames into, and the list the decoder fills.
package contacts;

import android.graphics.Bitmap;

public interface ContactScreen {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    Object createList();
}
