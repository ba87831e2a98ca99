// Stands in for androidx.activity's ActivityResultRegistry under its obfuscated name: a request code
// to key, b key to request code, d the launched keys, e key to callback (d_2), f results parsed
// before a callback was registered, g results still pending; a(requestCode, resultCode, data)
// dispatches a result.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class f {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, d_2> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    public abstract boolean a(int requestCode, int resultCode, Intent data);
}
