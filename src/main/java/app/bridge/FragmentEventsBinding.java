package app.bridge;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.cursor.ColumnSource;

import fields.Field;

import reflect.Property;

import kotlin.text.StringsKt;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The views of fragment_events: the journal list and the share button. Built from a data row's
 * shared columns instead (app.cursor.EntityFieldSet), it is the non-null flag read from one column.
 * Built with (kind, flag), it is the APK entry of a native library that PlayServicesHelper found.
 */
public final class FragmentEventsBinding {
    public final RelativeLayout root;
    public final RecyclerView eventsRecyclerView;
    public final FloatingActionButton fabShare;
    public final ColumnSource fieldSet;
    public final Field field;
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public FragmentEventsBinding(RelativeLayout root, RecyclerView eventsRecyclerView, FloatingActionButton fabShare) {
        this.root = root;
        this.eventsRecyclerView = eventsRecyclerView;
        this.fabShare = fabShare;
        this.fieldSet = null;
        this.field = null;
    }

    public FragmentEventsBinding(ColumnSource fieldSet, Field field) {
        this.root = null;
        this.eventsRecyclerView = null;
        this.fabShare = null;
        this.fieldSet = fieldSet;
        this.field = field;
    }

    public FragmentEventsBinding(int unusedKind, boolean unused) {
        this.root = null;
        this.eventsRecyclerView = null;
        this.fabShare = null;
        this.fieldSet = null;
        this.field = null;
    }

    /** True only when the column holds the integer 1; absent or other values are false. */
    public Object getFlag(Property property, Object thisRef) {
        String value = fieldSet.readString(field);
        Integer number = value != null ? StringsKt.toIntOrNull(value) : null;
        return number != null && number == 1;
    }
}
