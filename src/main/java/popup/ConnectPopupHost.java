package popup;

/** The screen that hosts the button connection popup (ConnectionPopup) and listens to it. */
public interface ConnectPopupHost {
}
