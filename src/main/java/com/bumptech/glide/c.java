/*
 * Static helpers and an abstract base for subclasses share this class. The helpers lowercase and
 * capitalize ASCII text, turn values into SQL literals and build SQL conditions, tint and set up
 * the end icon of a Material text field, close resources, map integers to image scale types, and
 * wrap file output streams for Sentry tracing. One helper reads a class header from a class's
 * declared annotations, and another parses slash-separated class paths. The helpers keep no shared
 * state. The abstract instance methods build an Intent from a context and input and turn a result
 * Intent and code back into a value, leaving the rest to subclasses.
 */
package com.bumptech.glide;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DatabaseUtils;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.SuspendTaskContinuation;

import annotationnames.KnownAnnotations;

import annotations.AnnotationArguments;

import checks.NullChecks;

import classfiles.KotlinClassFile;

import classids.ClassIds;

import closing.Closer;

import codec.StringCodec;

import collections.ArrayOps;
import collections.IterableOps;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import coroutinecontext.EmptyContext;

import coroutines.Blocking;

import decoding.StringArrayDecoder;

import errors.Throwables;

import header.ClassHeader;
import header.HeaderKind;
import header.HeaderReader;
import header.HeaderVisitor;

import io.sentry.Sentry;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import naming.DottedName;
import naming.QualifiedClassName;

import results.SyncResult;

import sequences.SequenceOps;
import sequences.ValueSequence;

import sql.Column;
import sql.ColumnReference;
import sql.ComparisonOperator;
import sql.Condition;
import sql.GroupedCondition;
import sql.LiteralValue;
import sql.LogicalOperator;
import sql.ValueFormatter;

import sqlvalues.SimpleDate;
import sqlvalues.ValueHolder;
import sqlvalues.ValueWrapper;

import strings.StringMatching;
import strings.StringOps;

import versions.FormatVersion;

public abstract class c {
    // Lowercases ASCII letters A-Z only.
    public static final String A(String s) {
        NullChecks.checkParameter(s, "<this>");
        StringBuilder builder = new StringBuilder(s.length());
        int length = s.length();
        for (int index = 0; index < length; index++) {
            char charAt = s.charAt(index);
            // '[' is the character right after 'Z', so only A-Z match; other characters, including
            // non-ASCII capitals, are copied unchanged, so "AbÇ" gives "abÇ".
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            builder.append(charAt);
        }
        String result = builder.toString();
        NullChecks.checkValue(result, "toString(...)");
        return result;
    }

    // Formats a value as an SQL literal.
    public static final String B(Object value, boolean encode) {
        // A null value becomes the unquoted keyword NULL, not the quoted string 'null'.
        if (value == null) {
            return "NULL";
        }
        // Booleans are written as the integers 1 and 0.
        if (value instanceof Boolean) {
            if ((Boolean) value) {
                return "1";
            }
            return "0";
        }
        if (value instanceof String) {
            // When encode is set, the text goes through StringCodec.encode before escaping;
            // sqlEscapeString then wraps it in single quotes and doubles any quote inside it.
            String escaped = DatabaseUtils.sqlEscapeString(encode ? StringCodec.encode((String) value) : (String) value);
            NullChecks.checkValue(escaped, "sqlEscapeString(\n       \u2026     this\n        }\n    )");
            return escaped;
        }
        // Arrays and collections are converted and fed back through this method, so they are
        // formatted by the sequence branch below with the same encode flag.
        if (value instanceof Object[]) {
            return B(ArrayOps.toList((Object[]) value), encode);
        }
        if (value instanceof Collection) {
            return B(IterableOps.toSequence((Iterable) value), encode);
        }
        if (value instanceof ValueSequence) {
            // Each element is mapped through a ValueFormatter that carries the encode flag, and
            // the results are joined with ", ".
            return SequenceOps.joinToString(SequenceOps.map((ValueSequence) value, new ValueFormatter(encode)), ", ", 56);
        }
        if (value instanceof ValueHolder) {
            return B(((ValueHolder) value).getValue(), encode);
        }
        if (value instanceof Date) {
            // Dates become their epoch milliseconds as an unquoted number.
            return String.valueOf(((Date) value).getTime());
        }
        if (value instanceof SimpleDate) {
            SimpleDate date = (SimpleDate) value;
            Object year = date.year;
            Object yearText = year == null ? "-" : year;
            // The month is increased by one before padding to width 2 and the day is padded as it
            // is; a null year prints "-", so year 2020, month 2, day 5 gives "2020-03-05", and a
            // missing year gives "--03-05".
            String month = StringOps.padStart(2, String.valueOf(date.month + 1));
            String day = StringOps.padStart(2, String.valueOf(date.day));
            return yearText + "-" + month + "-" + day;
        }
        if (value instanceof ValueWrapper) {
            return B(((ValueWrapper) value).unwrap(), encode);
        }
        // Any other type falls back to its toString and goes through the String branch, so the
        // Integer 5 comes out as the quoted literal '5'.
        return B(value.toString(), encode);
    }

    /**
     * Joins two conditions with AND, putting each side in its own group so that operators inside
     * them cannot regroup; a null second condition returns the first one unchanged.
     */
    public static final Condition a(Condition condition, Condition other) {
        NullChecks.checkParameter(condition, "<this>");
        if (other != null) {
            GroupedCondition left = new GroupedCondition(condition);
            GroupedCondition right = new GroupedCondition(other);
            LogicalOperator operator = LogicalOperator.AND;
            return new Condition(left, operator, right, false);
        }
        return condition;
    }

    /**
     * Tints the button's drawable, and a stateful color list is first resolved against the
     * combined states of the layout and the button.
     */
    public static void b(TextInputLayout layout, CheckableImageButton button, ColorStateList list, PorterDuff.Mode mode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same drawable resource.
            drawable = drawable.mutate();
            if (list != null && list.isStateful()) {
                int[] drawableState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int length = drawableState.length;
                // The merged array holds the layout's states followed by the button's, so the
                // chosen color reflects states such as focus on either view; that one color is
                // then applied as a single-color list.
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(list.getColorForState(mergedState, list.getDefaultColor())));
            } else {
                drawable.setTintList(list);
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The drawable is set back only when mutate returned a different instance, which avoids
        // resetting the image needlessly.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    // Uppercases the first character if it is an ASCII letter a-z.
    public static final String c(String s) {
        NullChecks.checkParameter(s, "<this>");
        if (s.length() == 0) {
            return s;
        }
        char charAt = s.charAt(0);
        // '{' follows 'z', so only a leading a-z is capitalized: "name" gives "Name", while "éa"
        // and the empty string come back unchanged.
        if ('a' <= charAt && charAt < '{') {
            int length = s.length();
            s = new StringBuilder(length).append(Character.toUpperCase(charAt)).append(s, 1, s.length()).toString();
        }
        return s;
    }

    /**
     * Closes a resource after a block that may have failed. If error is non-null, a failure while
     * closing is added to it as a suppressed throwable and not thrown; without a prior error, a
     * failure while closing is rethrown unchecked.
     */
    public static final void d(AutoCloseable closeable, Throwable error) {
        try {
            if (closeable != null) {
                if (error != null) {
                    try {
                        Closer.close(closeable);
                        return;
                    } catch (Throwable closeError) {
                        Throwables.addSuppressed(error, closeError);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The common ForkJoin pool is skipped. Other executors are shut down and then
                    // awaited in one-day waits until they terminate.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException interruptedException) {
                                    // The first interrupt escalates to shutdownNow, but the loop
                                    // keeps waiting; after that the thread's interrupt flag is set
                                    // again so callers can still see it.
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        // Types that are not listed are rejected with IllegalArgumentException.
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) closeable).release();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; any other value, including 4 and negatives, gives CENTER.
     */
    public static ImageView.ScaleType e(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 5) {
                            if (value != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    public static FileOutputStream f(File file, FileOutputStream stream, boolean append) {
        try {
            // When Sentry tracing is on, the stream is wrapped by Sentry's file-stream factory
            // with the file and append flag; otherwise the caller's stream is returned as it is,
            // and any throwable is rethrown unchecked.
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                return io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(stream, file, append);
            }
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FileOutputStream g(FileOutputStream stream, File file) {
        try {
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                // Same as the File variant above, with append fixed to false.
                return io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(stream, file, false);
            }
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FileOutputStream h(FileOutputStream stream, String path) {
        try {
            if (Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                // The path is turned into a File for the wrapper, and a null path passes a null
                // file.
                return io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(stream, path != null
                        ? new File(path) : null, false);
            }
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads the class header from the annotations declared on the class.
    public static KotlinClassFile i(Class klass) {
        NullChecks.checkParameter(klass, "klass");
        HeaderReader reader = new HeaderReader();
        // Every field of the new reader starts cleared, so the checks below depend only on what
        // the annotations fill in.
        reader.metadataVersion = null;
        reader.extraString = null;
        boolean defaultFlag = false;
        reader.extraInt = 0;
        reader.data = null;
        reader.strings = null;
        reader.incompatibleData = null;
        reader.kind = null;
        reader.extraData = null;
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        NullChecks.checkValue(declaredAnnotations, "getDeclaredAnnotations(...)");
        for (Annotation annotation : declaredAnnotations) {
            NullChecks.checkNotNull(annotation);
            Class annotationClass = io.sentry.config.a_2.k(io.sentry.config.a_2.g(annotation));
            QualifiedClassName classId = ClassIds.of(annotationClass);
            DottedName name = classId.asName();
            HeaderVisitor visitor;
            // Both metadata annotations are always visited, in modes 0 and 1. Any other annotation
            // is looked up in KINDS only while no kind has been found and IGNORE_KINDS is false,
            // so the first match decides the kind and later matches are skipped.
            if (name.equals(KnownAnnotations.METADATA)) {
                visitor = new HeaderVisitor(reader, 0);
            } else if (name.equals(KnownAnnotations.OLD_METADATA)) {
                visitor = new HeaderVisitor(reader, 1);
            } else if (!HeaderReader.IGNORE_KINDS && reader.kind == null) {
                HeaderKind kind = HeaderReader.KINDS.get(classId);
                if (kind != null) {
                    reader.kind = kind;
                    visitor = new HeaderVisitor(reader, 2);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationArguments.visit(visitor, annotation, annotationClass);
            }
        }
        FormatVersion current = FormatVersion.CURRENT;
        ClassHeader header;
        build: {
            // A header is built only if both a kind and a metadata version were read; otherwise
            // the result is null.
            if (reader.kind != null && reader.metadataVersion != null) {
                int[] versionNumbers = reader.metadataVersion;
                // Bit 8 of extraInt sets the version flag; without it the flag is false.
                boolean flagged = (reader.extraInt & 8) != 0 ? true : defaultFlag;
                FormatVersion version = new FormatVersion(versionNumbers, flagged);
                // With an incompatible version, the data is moved to incompatibleData and data is
                // cleared, so the header is still built but has no usable data.
                if (!version.isCompatible(current)) {
                    reader.incompatibleData = reader.data;
                    reader.data = null;
                } else {
                    HeaderKind kind = reader.kind;
                    // With a compatible version, the CLASS, FILE_FACADE and MULTIFILE_CLASS_PART
                    // kinds must carry data; if it is missing, no header is returned.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                            && reader.data == null) {
                        header = null;
                        break build;
                    }
                }
                String[] extraData = reader.extraData;
                if (extraData != null) {
                    StringArrayDecoder.decode(extraData);
                }
                HeaderKind kind = reader.kind;
                String[] data = reader.data;
                String[] incompatibleData = reader.incompatibleData;
                String[] strings = reader.strings;
                String extraString = reader.extraString;
                int extraInt = reader.extraInt;
                header = new ClassHeader(kind, version, data, incompatibleData, strings, extraString, extraInt);
            } else {
                header = null;
            }
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassFile(klass, header);
    }

    /**
     * Builds the condition "column IN (values)" by passing the whole collection as a single
     * literal.
     */
    public static final Condition l(Column column, Collection values) {
        NullChecks.checkParameter(column, "<this>");
        NullChecks.checkParameter(values, "values");
        return new Condition(new ColumnReference(column), ComparisonOperator.IN, new LiteralValue(values, false), false);
    }

    /**
     * Tests whether the character at index is A-Z; an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static final boolean n(int index, String s) {
        char charAt = s.charAt(index);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * Builds the condition "column = TRUE".
     */
    public static final Condition o(Column column) {
        Boolean trueValue = Boolean.TRUE;
        NullChecks.checkParameter(column, "<this>");
        return new Condition(new ColumnReference(column), ComparisonOperator.EQUAL, new LiteralValue(trueValue, false), false);
    }

    /**
     * Returns a new Account whose name and type are each passed through StringCodec.encode, the
     * same encoding that B applies when encode is set.
     */
    public static final Account s(Account account) {
        NullChecks.checkParameter(account, "<this>");
        String name = account.name;
        NullChecks.checkValue(name, "name");
        String encodedName = StringCodec.encode(name);
        String type = account.type;
        NullChecks.checkValue(type, "type");
        String encodedType = StringCodec.encode(type);
        return new Account(encodedName, encodedType);
    }

    /**
     * A narrower form of b: it does something only when the drawable exists and the list is
     * stateful, sets no tint mode, and always sets the mutated drawable back on the button.
     */
    public static void t(TextInputLayout layout, CheckableImageButton button, ColorStateList list) {
        Drawable drawable = button.getDrawable();
        if (button.getDrawable() != null && list != null && list.isStateful()) {
            int[] drawableState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = list.getColorForState(mergedState, list.getDefaultColor());
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            button.setImageDrawable(mutated);
        }
    }

    /**
     * Rejects NaN, then rounds half up: 2.5 gives 3, -2.5 gives -2, and values past the int range
     * clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public static int u(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static final Object v(Function2 function) {
        // Clears the current thread's interrupt status first, so an interrupt left over from
        // earlier is not seen by the blocking run.
        Thread.interrupted();
        SuspendTaskContinuation task = new SuspendTaskContinuation(function, null);
        return Blocking.run(EmptyContext.INSTANCE, task);
    }

    /**
     * The button is focusable and important for accessibility (1) if it has any click or
     * long-click listener; otherwise it is hidden from accessibility (2). Click and press follow
     * only the click listeners, and long-click follows only the listener passed in.
     */
    public static void y(CheckableImageButton button, View.OnLongClickListener listener) {
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int importantYes = 1;
        boolean hasLongClickListener;
        if (listener != null) {
            hasLongClickListener = true;
        } else {
            hasLongClickListener = false;
        }
        if (hasOnClickListeners || hasLongClickListener) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(hasLongClickListener);
        button.setImportantForAccessibility(!focusable ? 2 : importantYes);
    }

    // Parses a slash-separated class path; a leading '.' marks it as local.
    public static final QualifiedClassName z(String s) {
        // A leading '.' is removed and recorded as the local flag.
        boolean isLocal = StringMatching.startsWith(s, ".");
        if (isLocal) {
            s = s.substring(1);
            NullChecks.checkValue(s, "substring(...)");
        }
        // Everything before the last '/' is the package path, with slashes turned into dots; when
        // there is no slash the package is empty. So ".a/b/C" gives package a.b, class C, local,
        // and "C" gives an empty package.
        int slash = StringOps.lastIndexOf(s, '/', 0, 6);
        String packagePath;
        if (slash == -1) {
            packagePath = "";
        } else {
            packagePath = s.substring(0, slash);
            NullChecks.checkValue(packagePath, "substring(...)");
        }
        String packageName = StringMatching.replace(packagePath, '/', '.');
        DottedName packageFqName = new DottedName(packageName);
        String className = StringOps.substringAfterLast(s, '/');
        DottedName relativeName = new DottedName(className);
        return new QualifiedClassName(packageFqName, relativeName, isLocal);
    }

    /**
     * By default there is no synchronous result; subclasses may override this.
     */
    public SyncResult k(Context context, Object input) {
        return null;
    }

    /**
     * Builds the Intent to launch for the given context and input.
     */
    public abstract Intent j(Context context, Object input);

    public abstract boolean m();

    public abstract void p(int value);

    public abstract void q(Typeface typeface, boolean flag);

    /**
     * Turns a result Intent and result code back into an output value.
     */
    public abstract Object r(Intent intent, int resultCode);

    public abstract void w(boolean enabled);

    public abstract void x(boolean enabled);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unchanged; the declared return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
