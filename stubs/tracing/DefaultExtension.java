package tracing;

import extension.Extension;

/** Stand-in for the tracing library's default extension. */
public class DefaultExtension implements Extension {
}
