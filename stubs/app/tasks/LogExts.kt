package app.tasks

/** Stands in for sentry's HintUtils.createWithTypeCheckHint as the replay code calls it: the typed hint itself is passed on. */
object LogExts {
    @JvmStatic fun <T> hintFor(hint: T): T = hint
}
