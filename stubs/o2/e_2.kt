package o2

import android.content.Context

/**
 * Stands in for RxAndroidBle's LocationServicesOkObservableApi23Factory under its obfuscated name:
 * i the context the location-mode receiver is registered on, j the location services status.
 */
class e_2(@JvmField val i: Context, @JvmField val j: ub.g)
