package tutorial;

/**
 * The screen that listens to the tutorial view (TutorialActivity); TutorialClickListener walks
 * the registered ones.
 */
public interface TutorialObserver {
}
