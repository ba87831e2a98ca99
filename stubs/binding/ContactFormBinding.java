package binding;

/**
 * Stand-in for play-services' ClientSettings as a GmsClient receives it.
 */
public final class ContactFormBinding {
}
