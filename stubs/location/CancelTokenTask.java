package location;

import token.CancelToken;

/**
 * Stand-in for the cancel handle that cancels a remote location call through its token.
 */
public final class CancelTokenTask {
    public final CancelToken token;
    public final int kind;

    public CancelTokenTask(CancelToken token, int kind) {
        this.token = token;
        this.kind = kind;
    }
}
