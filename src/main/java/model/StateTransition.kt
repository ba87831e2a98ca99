package model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When built with no arguments, the transition value sent is activating.
 */
class StateTransition {
    @SerializedName("transition")
    @Expose
    private var transition: String = "activating"

    constructor()

    /** The form the account activation coroutine builds it in; the value sent stays activating. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
}
