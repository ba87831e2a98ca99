package bonding

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import client.GattCallbackAdapter
import events.BondStateChanged
import model.BondState

/**
 * Stands in for the BLE client library's bond-state receiver (not served): hands each bond-state
 * broadcast to the GATT callback registered for the device's address.
 */
class BondStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        callbacks[device.address]?.eventSink?.publish(BondStateChanged(BondState.fromValue(state)))
    }

    companion object {
        val callbacks = mutableMapOf<String, GattCallbackAdapter>()
        var instance: BondStateReceiver? = null
    }
}
