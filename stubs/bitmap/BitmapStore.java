// Stands in for Glide's BitmapPool as the decode callbacks (imaging.DecodeListener) receive it.
package bitmap;

public interface BitmapStore {
}
