package splash

/** A screen that shows the RGPD permission explanation (SplashscreenActivity.requestRgpdConsent). */
interface PermissionExplanationListener
