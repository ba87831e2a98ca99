package io.sentry.clientreport;

import app.bridge.TaggedPayload;

/** Stand-in for sentry's IClientReportRecorder (lost envelopes, items and events). */
public interface f {
    void d(d_2 reason, io.sentry.l_2 category, long count);

    void f(d_2 reason, io.sentry.n4_2 item);

    void h(d_2 reason, TaggedPayload envelope);

    void a(d_2 reason, io.sentry.l_2 category);

    TaggedPayload j(TaggedPayload envelope);
}
