package events

import io.reactivex.subjects.PublishSubject

/** The Bluetooth adapter's state changes (BluetoothAdapter.STATE_*), as BluetoothServiceV2 receives them. */
object BluetoothEvents {
    @JvmField
    val stream: PublishSubject<Int> = PublishSubject.create()
}
