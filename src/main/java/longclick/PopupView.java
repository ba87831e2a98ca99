package longclick;

/** The screen that hosts the long-press settings popup (PopupClicLong). */
public interface PopupView {
}
