package androidx.emoji2.text

/** Stands in for the obfuscated second argument of app.tasks.DispatchRunnable's kind-14 constructor (not stored). */
class b0_2
