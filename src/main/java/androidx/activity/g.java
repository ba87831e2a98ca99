/*
 * Runs one deferred action chosen by h, using the objects in j and k and the int in i. The actions
 * are: deliver or park an activity result, report an IntentSender failure as a result, add an
 * intent to a system alarm dispatcher, set a typeface style, or set a bottom sheet state. The
 * three constructors fill the same fields in different argument orders, so which field holds the
 * target depends on the constructor used.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import app.di2.ProviderDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class g implements Runnable {
    public final Object j;
    public final int i;
    public final Object k;
    public final int h;

    public g(int requestCode, int taskType2, Object target, Object owner) {
        this.h = taskType2;
        this.k = target;
        this.j = owner;
        this.i = requestCode;
    }

    @Override
    public final void run() {
        switch (this.h) {
            case 0:
                androidx.activity.result.f registry = (h_2) this.j;
                // A value for a request code with no key does nothing. With a live callback, the
                // value is delivered only if the key was still in the launched set; removing it
                // there stops a second delivery. With no callback, the value is stored in f and
                // dropped from g.
                Object v = ((ProviderDispatcher) this.k).target;
                String str = registry.a.get(this.i);
                if (str != null) {
                    androidx.activity.result.d_2 callbackAndContract = registry.e.get(str);
                    if (callbackAndContract != null) {
                        androidx.activity.result.b_2 callback = callbackAndContract.a;
                        if (registry.d.remove(str)) {
                            callback.a(v);
                        }
                    } else {
                        registry.g.remove(str);
                        registry.f.put(str, v);
                    }
                }
                return;
            case 1:
                androidx.activity.result.f registry2 = (h_2) this.j;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.k;
                registry2.a(this.i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                ((SystemAlarmDispatcher) this.k).add((Intent) this.j, this.i);
                return;
            case 3:
                ((TextView) this.k).setTypeface((Typeface) this.j, this.i);
                return;
            default:
                ((BottomSheetBehavior) this.j).setState(this.i);
                return;
        }
    }

    public g(h_2 registry, int requestCode, Object target, int taskType) {
        this.h = taskType;
        this.j = registry;
        this.i = requestCode;
        this.k = target;
    }

    public g(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.h = 4;
        this.j = bottomSheetBehavior;
        this.k = view;
        this.i = state;
    }
}
