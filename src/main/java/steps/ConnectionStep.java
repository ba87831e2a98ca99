package steps;

/**
 * Steps of the button connection, in the order PopupBluetoothCallback.onConnectionStep reads
 * their ordinals.
 */
public enum ConnectionStep {
    SCANNING_FOR_PERIPHERAL,
    PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT,
    PERIPHERAL_CONNECTED_READING_SERVICES,
    PERIPHERAL_CONNECTED_ACTIVATE_NOTIFICATION_FOR_BUTTON_CLIC,
    CONNECTION_PROCESS_FINISHED
}
