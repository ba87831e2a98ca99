package app.livedata;

import android.os.Looper;

/**
 * A MutableLiveData that can be fed from any thread: emit sets the value at once on the main
 * thread and posts it from any other (app.contact.ContactViewModel's states).
 */
public class MutableLiveData extends androidx.lifecycle.MutableLiveData {

    public void emit(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
