// Stands in for sentry's Session under its obfuscated name: h is its start date.
package io.sentry;

import java.util.Date;

public class e6_2 {
    public Date h;
}
