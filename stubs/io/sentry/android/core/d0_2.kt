package io.sentry.android.core

/** Stands in for the obfuscated first argument of app.tasks.DispatchRunnable's kind-18 constructor (not stored). */
class d0_2
