@file:JvmName("DeviceKt")

package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens url in the app that handles it (browser, store). */
fun openUrl(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
