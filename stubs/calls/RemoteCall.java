package calls;

import retrofit2.Call;

/** Stand-in for retrofit's Call under its decompiled name. */
public interface RemoteCall extends Call<Object> {
}
