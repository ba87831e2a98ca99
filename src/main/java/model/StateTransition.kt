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
}
