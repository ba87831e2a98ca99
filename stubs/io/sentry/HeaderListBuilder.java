package io.sentry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for okhttp3.Headers.Builder (under an invented name in io.sentry): header names and
 * values in order, as a flat list name, value, name, value...
 */
public final class HeaderListBuilder {
    public final List<String> namesAndValues;

    /** The arguments are the decompiled default-constructor marker of Headers.Builder(). */
    public HeaderListBuilder(int initialCapacity, boolean unused) {
        this.namesAndValues = new ArrayList<>(initialCapacity + 1);
    }

    public HeaderListBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** As okhttp's header-name check: not empty, printable ASCII without spaces. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** As okhttp's header-value check: tabs and printable ASCII only. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Adds the header without validating it, as okhttp's addLenient. */
    public static HeaderListBuilder addLenient(HeaderListBuilder builder, String name, String value) {
        return builder.add(name, value);
    }

    /** Removes every value of the header, names compared ignoring case. */
    public HeaderListBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }
}
