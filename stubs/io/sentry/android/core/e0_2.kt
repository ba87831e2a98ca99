package io.sentry.android.core

import io.sentry.util.LazyEvaluator

/**
 * Stands in for an obfuscated sentry-android-core evaluator that io.sentry.b2 kind 5 hands to a
 * LazyEvaluator. No caller tells what its kind-7 value is, so evaluating it fails.
 */
class e0_2(@JvmField val kind: Int) : LazyEvaluator.Evaluator<Any> {
    override fun evaluate(): Any = throw UnsupportedOperationException("evaluator kind $kind")
}
