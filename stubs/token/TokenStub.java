package token;

/**
 * Stand-in for play-services' ICancelToken stub class constants.
 */
public final class TokenStub {
    public static int flags = 0;

    private TokenStub() {
    }
}
