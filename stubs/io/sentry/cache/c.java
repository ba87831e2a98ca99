// Stands in for an obfuscated sentry cache holder whose serializer is made lazily: h its options.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class c {
    public SentryOptions h;
}
