package app.welcome;

/**
 * The screen that listens to the welcome view (WelcomeActivity); WelcomeClickListener walks the
 * registered ones.
 */
public interface ProfileObserver {
}
