package callbacks

import support.SharedHolder

/** Stands in for an obfuscated multi-role task; kind 21 runs the holder's second value (its job). */
class SelectorTask(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 21) ((target as SharedHolder).second as Runnable).run()
    }
}
