package calls;

import java.lang.reflect.Type;

/** Stand-in for retrofit's CallAdapter: the response type and the adapted call. */
public interface ResponseCallAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
