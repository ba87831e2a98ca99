package ui.pretutorial;

/**
 * The screen that listens to the pre-tutorial view (PreTutorialActivity).
 */
public interface PreTutorialListener {
}
