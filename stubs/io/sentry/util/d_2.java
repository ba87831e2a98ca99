// Stands in for sentry's LazyEvaluator.Evaluator under its obfuscated name: h makes the value.
package io.sentry.util;

public interface d_2 {
    Object h();
}
