package io.sentry;

import java.io.IOException;

/** Stand-in for sentry's ObjectWriter under its obfuscated name (beginObject D, endObject I, name P, values). */
public interface y2_2 {
    y2_2 D() throws IOException;

    y2_2 I() throws IOException;

    y2_2 P(String name);

    y2_2 Z(double value) throws IOException;

    y2_2 a0(long value) throws IOException;

    y2_2 b0(ILogger logger, Object value) throws IOException;

    y2_2 c0(Boolean value) throws IOException;

    y2_2 d0(Number value) throws IOException;

    y2_2 e0(String value) throws IOException;

    y2_2 f0(boolean value) throws IOException;
}
