/*
 * Runs a whole button pairing under Robolectric shadows. The scan started by LorbeVikActivity is
 * fed two devices, and only the one named SHR0042 gets a GATT connection, while MainActivity's
 * status title is polled for each change. After service discovery and the notification write, a
 * notified byte 2 is handed to a BluetoothServiceEngine, which leads to a logged event. The link
 * is then dropped and restored, and log counts show a second set-up and still exactly one command
 * per click. Services built here go into services so that @After destroys them.
 */
package app.lorbevik

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanSettings
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.location.LocationManager
import android.preference.PreferenceManager
import android.widget.TextView
import app.bluetooth.BluetoothUuids
import app.events.EventCacheRepository
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity
import com.norlenor.sherif.ui.main.MainActivity
import entity.RecordEntity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.AppHarness
import java.util.UUID

/** The connect popup finds the "SHR" button, pairs it (the home status follows), and its notified click reaches the engine. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val services = mutableListOf<ServiceController<*>>()

    @Before
    fun start() {
        AppHarness.start()
    }

    @After
    fun stop() {
        services.forEach { it.destroy() }
    }

    @Test
    fun scannedButtonIsPairedAndItsClickReachesTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // This is the button's GATT layout: a primary service holds the notify characteristic,
        // whose descriptor is where the test later expects ENABLE_NOTIFICATION_VALUE to be
        // written.
        val characteristic = BluetoothGattCharacteristic(BluetoothUuids.NOTIFY_CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        characteristic.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_WRITE))
        val buttonService = BluetoothGattService(BluetoothUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        buttonService.addCharacteristic(characteristic)
        // One device has a non-matching name and one has a name starting with SHR, so the scan's
        // selection by name is what gets tested.
        val phone = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01").also { shadowOf(it).setName("Pixel") }
        val button = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02").also { shadowOf(it).setName("SHR0042") }

        // The home screen's button status, before and after the pairing.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A local helper that polls until the home status title shows the given text.
        fun status(text: String) = AppHarness.until { main.findViewById<TextView>(R.id.status_connexion_bouton_title).text.toString() == text }
        status("Bouton déconnecté")
        // Clearing the earlier starts makes nextStartedService below return the service that the
        // popup starts.
        shadowOf(app).clearStartedServices()

        val popup = Robolectric.buildActivity(LorbeVikActivity::class.java).setup().get()
        // Robolectric does not run a started service by itself. The service is therefore built
        // from the popup's own intent and given a start command.
        services += Robolectric.buildService(BluetoothServiceV2::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        // single() also asserts that exactly one scan callback was registered.
        val scan = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        // The phone is reported first and with a weaker signal (-60 against -50), so picking the
        // button cannot come from taking the first result.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(phone, null, -60, 0))
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(button, null, -50, 0))

        // The app's connectGatt call shows up on the button's shadow; the test waits for it before
        // driving the connection.
        AppHarness.until { shadowOf(button).bluetoothGatts.isNotEmpty() }
        val gatt: BluetoothGatt = shadowOf(button).bluetoothGatts.single()
        shadowOf(button).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // The discovery waits for the services handed in below; a bond state that comes first doesn't end it.
        AppHarness.until { BluetoothServiceV2.gattConnection?.servicesCallback != null }
        // The bond broadcast is sent while discovery is still pending. Idling the main looper
        // delivers it, and the sleep gives background threads time to react before any services
        // exist.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, button)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDING))
        ShadowLooper.idleMainLooper()
        Thread.sleep(300)
        // Services only become discoverable once they are added to the shadow, and
        // discoverServices then reports them to the waiting callback.
        shadowOf(gatt).addDiscoverableService(buttonService)
        gatt.discoverServices()

        // connectionFinished is the popup's end flag. The checks after it cover the unconnected
        // phone, the notification write, the gatt held by BluetoothServiceV2, and the stored
        // connection preference.
        AppHarness.until { popup.connectionFinished }
        assertTrue(shadowOf(phone).bluetoothGatts.isEmpty())
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).latestWrittenBytes)
        assertSame(gatt, BluetoothServiceV2.gattConnection!!.gattClient.gatt)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(ApplicationMonSherif.ACTION_BUTTON_CONNECTION_STATE_CHANGE, false))
        status("Bouton connecté")

        // A double click notified by the button starts the standard alert, which finds no recipient.
        services += Robolectric.buildService(BluetoothServiceEngine::class.java).create()
        // The test calls the gatt callback directly, as if the button had notified the
        // characteristic with the payload byte 2.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, byteArrayOf(2))

        // The repository is cast to EventCacheRepository to read getRecentEvents. No contacts were
        // added, so the alert's outcome is the no-contact event.
        val events = ApplicationMonSherif.instance!!.appComponent.eventRepository.get() as EventCacheRepository
        AppHarness.until { (events.getRecentEvents() as List<RecordEntity>).any { it.description == "Aucun contact :/" } }

        // The link drops and comes back; once the engine has set the button up again (after its
        // 3 s pause), a click is still one command.
        fun setUps() = ShadowLog.getLogsForTag("BluetoothServiceCallback").count { it.msg == "Connexion au bouton réalisée avec succès !" }
        // Counting log lines rather than state makes any duplicate handling of one click show up
        // as an extra count.
        fun commands() = ShadowLog.getLogsForTag("MonSherif").count { it.msg.orEmpty().startsWith("NEW BUTTON COMMAND RECEIVED") }
        // The link drops and returns on the same gatt, and the status text must follow both ways.
        shadowOf(button).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        status("Bouton déconnecté")
        shadowOf(button).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        status("Bouton connecté")
        // Two set-ups are expected: the first pairing and the one after the reconnection.
        AppHarness.until { setUps() == 2 }
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, byteArrayOf(2))
        // After at least two commands, a 500 ms pause lets any late extra command be logged before
        // the exact count is checked.
        AppHarness.until { commands() >= 2 }
        Thread.sleep(500)
        assertEquals(2, commands())
    }
}
