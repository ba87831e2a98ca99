package token;

import android.os.IInterface;

/**
 * Stand-in for play-services' ICancelToken.
 */
public interface CancelToken extends IInterface {
}
