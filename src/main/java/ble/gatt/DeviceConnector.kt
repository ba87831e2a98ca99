/*
 * Starts a BLE GATT connection and returns the GattConnection after its connect call finishes,
 * whatever status that call produced. One operation queue is shared by the callback adapter and
 * the connection. The adapter is registered for bond-state updates and given the current bond
 * state before connectGatt is called.
 */
package ble.gatt

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import bonding.BondStateReceiver
import client.GattCallbackAdapter
import client.GattClient
import devices.BleDevice
import events.BondStateChanged
import io.sentry.internal.debugmeta.c
import kotlinx.coroutines.CoroutineScope
import model.BondState
import model.ConnectionStateCallback

object DeviceConnector {

    suspend fun connect(
        device: BleDevice,
        context: Context,
        callback: ConnectionStateCallback,
        scope: CoroutineScope,
    ): GattConnection {
        val operationQueue = c(19)
        val gattCallback = GattCallbackAdapter(operationQueue)

        // Keyed by address, so connecting the same device again replaces the earlier adapter.
        BondStateReceiver.callbacks[device.address] = gattCallback
        val bondState = BondState.fromValue(device.bluetoothDevice.bondState)
        gattCallback.eventSink.publish(BondStateChanged(bondState))

        // The bond state receiver is registered once for the whole application
        if (BondStateReceiver.instance == null) {
            BondStateReceiver.instance = BondStateReceiver()
            val applicationContext = context.applicationContext
            val receiver = BondStateReceiver.instance
            val filter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, the flags value 2 is Context.RECEIVER_EXPORTED; older
                // releases pass 0.
                applicationContext.registerReceiver(receiver, filter, null, null, 2)
            } else {
                applicationContext.registerReceiver(receiver, filter, null, null, 0)
            }
        }

        // autoConnect false requests a direct connection, and transport 2 is
        // BluetoothDevice.TRANSPORT_LE.
        val gatt = device.bluetoothDevice.connectGatt(context, false, gattCallback, 2, 0)
        // The !! throws NullPointerException if connectGatt returned null.
        val connection = GattConnection(GattClient(gatt!!, gattCallback), scope, operationQueue)
        connection.connect()
        return connection
    }
}
