package app.bridge;

import app.cursor.ContactEntity;

import fields.Field;

import function.Function;

/**
 * A cursor entity's column whose integer code is mapped to a value by function
 * (app.cursor.CursorEntity.listField, e.g. an address type).
 */
public final class RecordPasswordBinding {
    public final ContactEntity entity;
    public final Field field;
    public final Function function;

    public RecordPasswordBinding(ContactEntity entity, Field field, Function function) {
        this.entity = entity;
        this.field = field;
        this.function = function;
    }
}
