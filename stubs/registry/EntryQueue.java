package registry;

import java.util.ArrayDeque;

/**
 * Stand-in for an obfuscated library queue of pending entries, kept by app.ui.StateHolder kind 10.
 */
public class EntryQueue extends ArrayDeque<Object> {
}
