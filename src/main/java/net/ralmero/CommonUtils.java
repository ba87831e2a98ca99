/*
 * Static helpers for text normalization, Guava-style lenient formatting, hex conversion, HTTP
 * header checks, phone/email/password checks, Sentry hint handling, Kotlin built-ins loading, Room
 * builder name checks and view alpha/flag access. Many validators catch every exception, log it
 * through Logger2 and return a fallback such as "", null or false instead of throwing. The view
 * helpers share static state. alphaApiEnabled switches off the API-29 alpha calls for the whole
 * process after their first failure. viewFlagsField and viewFlagsFieldFetched cache a single
 * reflective lookup of View's flags field.
 */
package net.ralmero;

import actions.Action;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import builtins.BuiltInsExtensions;
import builtins.BuiltInsVersion;

import collectionutil.Joining;
import kotlin.collections.CollectionsKt;

import com.norlenor.sherif.ApplicationMonSherif;

import database.DatabaseBuilder;

import datasource.BufferedDataSource;
import datasource.DataSource;

import app.message.MessageType;

import fragments.BuiltInsPackageFragment;

import headers.HeaderNames;

import work.trigger.Logger2;

import io.sentry.android.core.l0_2;
import io.sentry.f0_2;
import io.sentry.p_2;
import io.sentry.z1_2;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import keys.LookupKey;

import lookup.LookupResult;
import lookup.LookupTable;

import metadata.PackageFragmentProto;

import modules.LookupResults;
import modules.ModuleDescriptor;

import names.QualifiedName;

import numbers.RadixChecks;

import phone.PhoneNumber;
import phone.PhoneNumbers;

import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.InvalidProtocolException;
import proto.Message;
import proto.Parser;

import recording.Recorder;

import checks.Checks;

import storage.StorageManager;

import streams.StreamHelpers;

import tags.Tag;
import tags.Tags;

import text.Indents;
import text.Texts;

import versions.BinaryVersion;

import views.ViewApi29;

public abstract class CommonUtils {
    /**
     * Starts true and becomes false after the first NoSuchMethodError from either transition-alpha
     * call. From then on, both calls use plain alpha.
     */
    public static boolean alphaApiEnabled = true;
    /**
     * Reflective handle to View's mViewFlags. It stays null if the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the lookup runs at most
     * once.
     */
    public static boolean viewFlagsFieldFetched;

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * deletes the marks, so "é" becomes "e". If normalization fails the result is "". If the regex
     * step fails the result is the decomposed, still-marked text.
     */
    public static final String removeDiacritics(String text) {
        String normalized;
        try {
            normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        } catch (Exception e) {
            Logger2.logException(e);
            return "";
        }
        try {
            Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
            String stripped = pattern.matcher(normalized).replaceAll("");
            return stripped;
        } catch (Exception e) {
            Logger2.logException(e);
            return normalized;
        }
    }

    // Intentionally does nothing
    public static final void ignore(String text) {
    }

    // The names the callers use for ignore, logInfoEvent, isStrongPassword and isPossiblePhoneNumber
    public static final void checkReceiver(String text) {
        ignore(text);
    }

    public static final void log(String text) {
        ignore(text);
    }

    public static void logInfo(String message) {
        logInfoEvent(message);
    }

    public static final boolean isValidPassword(String password) {
        return isStrongPassword(password);
    }

    public static final boolean isValidPhoneNumber(String number) {
        return isPossiblePhoneNumber(number);
    }

    /**
     * On a miss, builds a fresh result from the key. This method does not store it back into
     * ENTRIES.
     */
    public static final LookupResult lookup(LookupKey key) {
        LookupResult result = (LookupResult) LookupTable.ENTRIES.get(key);
        if (result == null) {
            return LookupResults.create(key);
        }
        return result;
    }

    /**
     * Mutates the caller's args array, replacing each element with its string form. A null
     * argument becomes "null". If toString throws, the argument becomes "<Class@hexhash threw
     * ExceptionClass>" and a warning is logged. Each "%s" is then filled in order. Leftover
     * arguments go in square brackets at the end, and leftover placeholders stay literal. Example:
     * "a %s b" with (1, 2) gives "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String memHexIdentityString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(memHexIdentityString), e);
                    argString = "<" + memHexIdentityString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = argString;
        }
        // The capacity is only a guess of 16 characters per argument. The builder grows if that is
        // too small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1)
                break;
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Moves past the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // Appends the rest of the template after the last filled placeholder. When no "%s" was
        // found, this is the whole template.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    public static final void recordAndRun(Recorder recorder, Action action, Tag tag) {
        if (recorder.isEnabled()) {
            // Records the tag only when recording is enabled. The action runs either way.
            recorder.record(tag, Tags.DEFAULT);
        }
        try {
            // Every Throwable is swallowed, Errors included, so a failing action never reaches the
            // caller.
            action.run();
        } catch (Throwable e) {
            // Errors from the action are ignored
        }
    }

    public static final BufferedDataSource buffer(DataSource source) {
        return new BufferedDataSource(source);
    }

    public static final String formatPhoneNumber(String number, String other) {
        try {
            String country = Locale.getDefault().getCountry();
            // Takes the region from the default locale's country and falls back to "NC" when that
            // is null, empty or blank.
            String region = country == null || country.length() == 0 || Texts.isBlank(country) || country.equals("") ? "NC"
                    : country;
            PhoneNumbers phoneNumbers = PhoneNumbers.getInstance();
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumbers.parseInto(number, region, false, phoneNumber);
            // Any parse or format failure is logged and gives null.
            return PhoneNumbers.getInstance().formatNumber(phoneNumber);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static final void addHeader(z1_2 builder, String name, String value) {
        // Appends the name and then the trimmed value, so each call adds exactly one name/value
        // pair. The name itself is not trimmed or checked here.
        ArrayList namesAndValues = builder.a;
        namesAndValues.add(name);
        namesAndValues.add(Texts.trim(value).toString());
    }

    public static BuiltInsPackageFragment createBuiltInsPackageFragment(QualifiedName fqName, StorageManager storageManager,
            ModuleDescriptor module, InputStream stream) {
        try {
            BuiltInsVersion version;
            BinaryVersion expectedVersion;
            PackageFragmentProto proto;
            try {
                BuiltInsVersion current = BuiltInsVersion.INSTANCE;
                // Reads the version header first, so the stream is left at the start of the
                // message.
                version = StreamHelpers.readBuiltInsVersion(stream);
                expectedVersion = BuiltInsVersion.INSTANCE;
                int actualMinor = version.minor;
                int expectedMinor = expectedVersion.minor;
                int expectedMajor = expectedVersion.major;
                int actualMajor = version.major;
                // With actual major 0, the expected major must also be 0 and the minors must match
                // exactly. Otherwise the majors must match and the actual minor may be no newer.
                // Example: expected 1.5 accepts 1.3 and 1.5 but rejects 1.6 and 2.0.
                if (actualMajor == 0 ? expectedMajor == 0 && actualMinor == expectedMinor
                        : actualMajor == expectedMajor && actualMinor <= expectedMinor) {
                    ExtensionRegistry registry = new ExtensionRegistry();
                    // Registers the built-in extensions so their fields are parsed rather than
                    // skipped.
                    BuiltInsExtensions.registerAll(registry);
                    Parser parser = PackageFragmentProto.PARSER;
                    CodedInput input = new CodedInput(stream);
                    Message message = (Message) parser.parse(input, registry);
                    try {
                        // Checks that the last tag read was 0. On failure, the partly parsed
                        // message is attached to the exception.
                        input.checkLastTag(0);
                    } catch (InvalidProtocolException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    // A message missing required fields is rejected with the same exception type
                    // and also carries the unfinished message.
                    if (!message.isInitialized()) {
                        Throwable uninitialized = new kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException(null);
                        InvalidProtocolException e = new InvalidProtocolException(uninitialized.getMessage());
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    proto = (PackageFragmentProto) message;
                } else {
                    // A version mismatch is not thrown at this point, so the stream is still
                    // closed normally first.
                    proto = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On any failure, the stream is closed before the original error continues
                    // outward.
                    StreamHelpers.closeSuppressing(stream, e);
                }
            }
            stream.close();
            if (proto == null) {
                // The message names both the expected and the actual version.
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expectedVersion + ", actual " + version + ". Please update Kotlin");
            }
            return new BuiltInsPackageFragment(fqName, storageManager, module, proto, version);
        } catch (Throwable e) {
            // Rethrows checked exceptions such as IOException without declaring them.
            throw sneakyThrow(e);
        }
    }

    public static f0_2 createTypeCheckHint(Object typeCheckHint) {
        f0_2 hint = new f0_2();
        // Stores the value under "sentry:typeCheckHint", the key getTypeCheckHint reads.
        hint.c(typeCheckHint, "sentry:typeCheckHint");
        return hint;
    }

    public static final DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        // Blank names and ":memory:" are rejected. In-memory databases must use the separate
        // builder named in the message.
        if (Texts.isBlank(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        if (name.equals(":memory:")) {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, databaseClass, name);
    }

    public static byte[] hexToBytes(String hexString) {
        // Each byte needs exactly two hex digits, high nibble first. An empty string gives an
        // empty array.
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int byteLength = hexString.length() / 2;
        byte[] bytes = new byte[byteLength];
        for (int i = 0; i < byteLength; i++) {
            // Character.digit accepts both cases and returns -1 for anything else. Example: "0aFF"
            // gives {0x0A, (byte) 0xFF}.
            int hi = Character.digit(hexString.charAt(i * 2), 16);
            int lo = Character.digit(hexString.charAt(i * 2 + 1), 16);
            if (hi == -1 || lo == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((hi << 4) + lo);
        }
        return bytes;
    }

    // True if current equals other, or if current is wrapped in one outer pair of parentheses whose trimmed content equals other
    public static final boolean matchesIgnoringParentheses(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        if (current.length() != 0) {
            int depth = 0;
            // Tracks nesting depth. If the depth returns to 0 before the last character, the
            // opening parenthesis closes early. Example: "(a)(b)" returns false at index 2.
            for (int index = 0; index < current.length(); index++) {
                char c = current.charAt(index);
                if (index == 0 && c != '(') {
                    return false;
                }
                if (c != '(') {
                    if (c == ')' && --depth == 0 && index != current.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
            }
            // A depth other than 0 here means more "(" than ")", and the method returns false.
            // Example: "( x )" matches "x" because the inner text is trimmed.
            if (depth == 0) {
                String inner = current.substring(1, current.length() - 1);
                return Checks.areEqual(Texts.trim(inner).toString(), other);
            }
            return false;
        }
        return false;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte byteValue : bytes) {
            // Masking turns negative bytes into 0..255, so -1 becomes 255 and prints as "ff".
            // Output is lowercase.
            int intValue = byteValue & 0xFF;
            builder.append("0123456789abcdef".charAt(intValue / 16));
            builder.append("0123456789abcdef".charAt(intValue % 16));
        }
        return builder.toString();
    }

    public static final String formatEntriesBlock(Collection collection) {
        if (!collection.isEmpty()) {
            // A non-empty collection gives one entry per line between leading and trailing
            // newlines, then "},". An empty one gives just " }".
            return Indents.trimIndent(Joining.joinToString(collection, ",\n", "\n", "\n", null, 56)) + "},";
        }
        return " }";
    }

    public static Object getTypeCheckHint(f0_2 hint) {
        // The token from the hint is closed after the read on both paths. If the read throws, a
        // failure from close is added as suppressed to the read error, as try-with-resources does.
        p_2 token = hint.c.a();
        Object typeCheckHint;
        try {
            typeCheckHint = hint.a.get("sentry:typeCheckHint");
        } catch (Throwable e) {
            try {
                token.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        token.close();
        return typeCheckHint;
    }

    public static boolean isTypeCheckHintInstance(f0_2 hint, Class type) {
        // A missing hint is null and never matches.
        return type.isInstance(getTypeCheckHint(hint));
    }

    public static final void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            // Allows only '!' (0x21) through '~' (0x7E). That excludes space, control characters,
            // DEL and anything non-ASCII. Example: "a b" fails with "Unexpected char 0x20 at 1 in
            // header name: a b".
            if ('!' <= c && c < '\u007f') {
                continue;
            }
            StringBuilder builder = new StringBuilder("Unexpected char 0x");
            RadixChecks.checkRadix(16);
            // Hex codes below 0x10 are padded to two digits.
            String hex = Integer.toString(c, 16);
            String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                    .append(" in header name: ").append(name).toString();
            throw new IllegalArgumentException(message);
        }
    }

    public static final void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Allows tab and 0x20 through 0x7E. An empty value passes.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(c, 16);
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i).append(" in ")
                        .append(name).append(" value").append(HeaderNames.isSensitive(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final boolean isValidEmail(String email) {
        // Null is matched as the empty string, and so is never valid.
        return Patterns.EMAIL_ADDRESS.matcher(email == null ? "" : email).matches();
    }

    public static boolean isFromHybridSdk(f0_2 hint) {
        // True only for Boolean.TRUE. A missing or null value gives false.
        return Boolean.TRUE.equals(hint.b("sentry:isFromHybridSdk", Boolean.class));
    }

    public static final boolean isPossiblePhoneNumber(String number) {
        int result;
        try {
            String country = Locale.getDefault().getCountry();
            String region = country == null || country.length() == 0 || Texts.isBlank(country) || country.equals("") ? "NC"
                    : country;
            PhoneNumbers phoneNumbers = PhoneNumbers.getInstance();
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumbers.parseInto(number, region, false, phoneNumber);
            PhoneNumbers util = PhoneNumbers.getInstance();
            String nationalNumber = PhoneNumbers.getNationalNumber(phoneNumber);
            int countryCode = phoneNumber.countryCode;
            // An unknown country code sets the result to 3 without a length check.
            if (!util.countryCodeToRegions.containsKey(countryCode)) {
                result = 3;
            } else {
                String regionCode = util.getRegionForCountryCode(countryCode);
                // Region "001" checks the length against non-geographic metadata for the country
                // code. Any other region uses that region's metadata.
                result = PhoneNumbers.checkNumberLength(nationalNumber,
                        "001".equals(regionCode) ? util.getNonGeographicMetadata(countryCode) : util.getRegionMetadata(regionCode), 2);
            }
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
        // True only for result codes 1 and 2. Any exception, including a parse failure, gives
        // false.
        return result == 1 || result == 2;
    }

    public static final boolean isStrongPassword(String password) {
        try {
            // Requires at least 13 characters and at least three of four categories. Example:
            // "abcdefghijkL1" has lowercase, uppercase and a digit, so it passes. A null password
            // is logged and gives false.
            if (password.length() > 12) {
                int length = password.length();
                boolean hasLower = false;
                boolean hasUpper = false;
                boolean hasDigit = false;
                boolean hasSymbol = false;
                for (int i = 0; i < length; i++) {
                    char c = password.charAt(i);
                    if (Character.isLowerCase(c)) {
                        hasLower = true;
                    } else if (Character.isUpperCase(c)) {
                        hasUpper = true;
                    } else if (Character.isDigit(c)) {
                        hasDigit = true;
                    } else if (!Character.isLetterOrDigit(c)) {
                        hasSymbol = true;
                    }
                }
                List categories = CollectionsKt.listOf(new Boolean[]{hasLower, hasUpper, hasDigit, hasSymbol});
                int count;
                if (categories.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = categories.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if ((Boolean) iterator.next() && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (count >= 3) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    public static final String formatEntriesEnd(Collection collection) {
        // Joins the entries with "," on one line and closes them with " }".
        // formatEntriesEndWithComma closes them with "},".
        return Indents.trimIndent(Joining.joinToString(collection, ",", null, null, null, 62)) + Indents.trimIndent(" }");
    }

    public static final String formatEntriesEndWithComma(Collection collection) {
        return Indents.trimIndent(Joining.joinToString(collection, ",", null, null, null, 62)) + Indents.trimIndent("},");
    }

    public static void logInfoEvent(String message) {
        MessageType eventType = MessageType.INFO;
        try {
            ApplicationMonSherif application = ApplicationMonSherif.instance;
            // When no application instance exists, nothing is logged. Repository failures are
            // logged through Logger2 and not rethrown.
            if (application != null) {
                application.getRoomEventRepository().logEvent(eventType, message);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static boolean shouldProcess(f0_2 hint) {
        // Returns false only when the hint is a d_2 or b_2 instance and not an l0_2 instance. An
        // l0_2 hint always passes.
        return !io.sentry.hints.d_2.class.isInstance(getTypeCheckHint(hint)) && !io.sentry.hints.b_2.class.isInstance(getTypeCheckHint(hint))
                || l0_2.class.isInstance(getTypeCheckHint(hint));
    }

    public float getTransitionAlpha(View view) {
        if (alphaApiEnabled) {
            try {
                // Calls the API-29 method until it fails once.
                return ViewApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                // Affects every later call, in both getTransitionAlpha and setTransitionAlpha.
                alphaApiEnabled = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (alphaApiEnabled) {
            try {
                ViewApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiEnabled = false;
            }
        }
        view.setAlpha(alpha);
    }

    // Clears bits 0xC of the view's flags and sets the given bits
    public void setViewFlagsBits(View view, int bits) {
        // Looks the field up once. If the lookup fails, it is logged, the field stays null and
        // later calls do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int oldViewFlags = field.getInt(view);
                // Clears bits 2 and 3, then ORs in the given bits. Bits outside 0xC are set too.
                // Example: old 0x0F with bits 0x4 gives 0x07.
                viewFlagsField.setInt(view, bits | oldViewFlags & ~0xc);
            } catch (IllegalAccessException ignored) { // Do nothing
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
