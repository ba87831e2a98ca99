/*
 * Static entry points that forward a button command or an alert sender to static relays on two
 * Bluetooth service engine classes. Any Exception from the hand-off is logged and does not reach
 * the caller.
 */
package app.audio;

import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import app.alert.AlertSender;
import app.alert.ButtonCommand;
import net.ralmero.CommonUtils;
import work.trigger.Logger2;

public abstract class CommandDispatcher {
    /**
     * Created once when the class loads and shared by all users of this class.
     */
    public static final EngineDisplayFactory engineFactory = new EngineDisplayFactory();

    public static void dispatchCommand(ButtonCommand share) {
        try {
            // checkReceiver gets a text built from the command before the relay receives it; an
            // exception from either step is logged.
            CommonUtils.checkReceiver("RECEIVED NEW COMMAND " + share);
            BluetoothProServiceEngine.commandRelay.accept(share);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public static void dispatchEvent(AlertSender bean) {
        try {
            BluetoothServiceEngine.commandReceiver.accept(bean);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
