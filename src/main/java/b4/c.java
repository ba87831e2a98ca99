/*
 * Holds one of two unrelated values, chosen by the constructor used. One is a transport response:
 * status code, optional redirect URL and next-request delay in milliseconds. The other is a stream
 * transformer that delays upstream by h milliseconds on the source's scheduler, then maps the
 * result through PipelineStep.
 */
package b4;

import java.net.URL;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import app.util2.i_2;
import io.reactivex.Scheduler;

import app.emergency.PipelineStep;

import sb.m_2;

import yc.f1_2;
import yc.p_2;

public final class c implements i_2 {
    /**
     * Status code or delay in milliseconds, depending on the constructor.
     */
    public final int h;
    /**
     * Redirect URL, or the m_2 source whose h field supplies the scheduler.
     */
    public final Object j;
    public final long i;

    public c(m_2 source, int delayMillis, long value) {
        this.j = source;
        this.h = delayMillis;
        this.i = value;
    }

    @Override
    public Observable n(Observable upstream) {
        long delay = this.h;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = (Scheduler) ((m_2) this.j).h;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative delays are clamped, so -50 becomes a 0 ms timer.
        f1_2 timer = new f1_2(Math.max(delay, 0L), timeUnit, scheduler);
        p_2 delayed = new p_2(upstream, timer, 3);
        PipelineStep mapper = new PipelineStep(2, this);
        // The delayed stream is wrapped again with a PipelineStep built around this object.
        return new p_2(delayed, mapper, 2);
    }

    public c(int responseCode, URL redirectUrl, long nextRequestMillis) {
        this.h = responseCode;
        this.j = redirectUrl;
        this.i = nextRequestMillis;
    }
}
