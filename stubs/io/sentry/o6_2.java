// Stands in for sentry's TransactionOptions under its obfuscated name: g the idle timeout (null if
// none), f whether to wait for children.
package io.sentry;

public class o6_2 {
    public Long g;
    public boolean f;
}
