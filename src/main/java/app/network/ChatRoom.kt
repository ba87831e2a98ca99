/*
 * Gson model that carries the url field of a chat room reply.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatRoom(
    @SerializedName("url") @Expose val url: String = ""
)
