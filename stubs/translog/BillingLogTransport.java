package translog;

import com.google.android.gms.internal.play_billing.o2_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for play billing's logger transport: keeps the events it logs unless disabled. */
public class BillingLogTransport {
    public Object transport;
    public boolean disabled;
    public final List<o2_2> logged = new ArrayList<>();

    public BillingLogTransport(int unused) {
    }

    public void log(o2_2 event) {
        if (!disabled) {
            logged.add(event);
        }
    }
}
