/*
 * A BasePresenter subclass with no members of its own; WelcomeClickListener reads its registered
 * activities through getActivities.
 */
package app.welcome;

import app.base.BasePresenter;

public final class ActivityRegistry extends BasePresenter {
}
