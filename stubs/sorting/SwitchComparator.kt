package sorting

import io.sentry.android.replay.ReplayFrame
import io.sentry.rrweb.RRWebEvent

/** Stands in for sentry-android-replay's sort lambdas: kind 8 orders replay frames, kind 9 rrweb events, by timestamp. */
class SwitchComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 8) (a as ReplayFrame).b.compareTo((b as ReplayFrame).b)
        else (a as RRWebEvent).timestamp.compareTo((b as RRWebEvent).timestamp)
}
