package af

/** Stands in for kotlin-reflect's DescriptorVisibility; io.sentry.b2 only passes it around. */
interface p_2
