package encoder;

import android.graphics.Bitmap;

import encoding.EncodeOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Glide's BitmapEncoder: writes a bitmap resource to a file (PNG).
 */
public class BitmapEncoder {
    public boolean encode(BitmapResource resource, File file, EncodeOptions options) {
        try (OutputStream out = new FileOutputStream(file)) {
            return resource.bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
