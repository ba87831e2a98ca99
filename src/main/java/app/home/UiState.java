/*
 * Abstract base of the location states that SplashResultHandler tells apart.
 */
package app.home;

public abstract class UiState {}
