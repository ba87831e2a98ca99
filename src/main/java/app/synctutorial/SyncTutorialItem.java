package app.synctutorial;

/**
 * The screen that listens to the records-sync tutorial popup (PopupSyncTutorial).
 */
public interface SyncTutorialItem {
}
