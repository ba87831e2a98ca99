// Stands in for an obfuscated sentry integration that owns a scope callback (b4.b_2 kind 8); only
// its type is used.
package io.sentry;

public class i1_2 {
}
