/*
 * Single Function1 whose kind field selects one of several small mappings over phone entries,
 * SQLite statements, events, sequences and linked key-value nodes. Kinds 0 to 11 each have a
 * branch, and any other kind falls to the default, which repeats the phone check of kind 0. Most
 * branches null-check their argument and cast it to the type that branch expects, so passing the
 * wrong type throws a ClassCastException.
 */
package app.contacts2;

import net.ralmero.CommonUtils;

import model.User;

import kotlin.Unit;

import app.event.OneShotEvent;
import app.util2.ReactiveSource;

import checks.Checks;

import kotlin.collections.builders.SetBuilder;

import concurrent.Dispatcher;

import coroutines.context.ContextElement;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import model.Contact;

import kotlin.jvm.functions.Function1;

import keyvalue.Node;

import linked.Element;

import phone.PhoneEntry;

import kotlin.sequences.Sequence;

import java.util.ArrayList;

/* Mapping function that carries a `kind` selector and dispatches on it. */
public final class QueryMapper implements Function1 {
    public final int kind;

    public QueryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PhoneEntry it3 = (PhoneEntry) obj;
                Checks.checkNotNullParameter(it3, "it");
                String phoneNumber = it3.phoneNumber;
                // A null or empty number is not checked and maps to false; otherwise the result is
                // true only when isValidPhoneNumber returns true.
                if (phoneNumber != null && phoneNumber.length() != 0) {
                    return Boolean.valueOf((Boolean.valueOf(CommonUtils.isValidPhoneNumber(phoneNumber)) == Boolean.TRUE));
                }
                return Boolean.FALSE;
            case 1:
                SQLiteStatement stmt = (SQLiteStatement) obj;
                Checks.checkNotNullParameter(stmt, "it");
                // Advances the statement by one row and reports whether a row was available.
                return Boolean.valueOf(stmt.step());
            case 2:
                SQLiteStatement statement = (SQLiteStatement) obj;
                Checks.checkNotNullParameter(statement, "statement");
                SetBuilder ids = new SetBuilder();
                // Collects column 0 of every row into a set, so a repeated id appears once. The
                // long is cast to int, which keeps only its low 32 bits, so 4294967297 becomes 1.
                while (statement.step()) {
                    ids.add(((int) statement.getLong(0)));
                }
                Object it4 = ReactiveSource.takeIfNotEmpty(ids);
                return it4;
            case 3:
                Boolean isWelcome = (Boolean) obj;
                // getClass makes a null flag throw a NullPointerException before Unit is returned.
                isWelcome.getClass();
                return Unit.INSTANCE;
            case 4:
                Object it5 = ((User) ((OneShotEvent) obj).getContentIfNotHandled());
                return Unit.INSTANCE;
            case 5:
                Sequence sequence = (Sequence) obj;
                Checks.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 6:
                return obj;
            case 7:
                return Boolean.valueOf((obj == null));
            case 8:
                Node it6 = (Node) obj;
                Checks.checkNotNullParameter(it6, "it");
                // Steps to the next element of a linked chain; a next element that is null or is
                // not a Node ends the walk with null.
                Element next = it6.next;
                return next instanceof Node ? (Node) next : null;
            case 9:
                Node it7 = (Node) obj;
                Checks.checkNotNullParameter(it7, "it");
                // Joins key and value with '=', so key a and value 1 give a=1; a null key or value
                // appears as the text null.
                return ((it7.key + "=") + it7.value);
            case 10:
                ContextElement element = (ContextElement) obj;
                return element instanceof Dispatcher ? (Dispatcher) element : null;
            case 11:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Checks.checkNotNullParameter(_connection, "_connection");
                // Runs a Room-style query for contacts by userId and maps each row into a Contact;
                // the finally block closes the statement even when a column lookup or a row read
                // throws.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Contact where userId == ?");
                try {
                    _stmt.bindText(1, "");
                    // Each column index is resolved by name, so the column order in the table does
                    // not matter; a missing column throws before any row is read.
                    int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfContactPhoneId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhoneId");
                    int _columnIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfNumber = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    int _columnIndexOfEmail = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
                    int _columnIndexOfContactListTypeId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactListTypeId");
                    int _columnIndexOfSelected = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                    int _columnIndexOfUserId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        String _tmpId = _stmt.getText(_columnIndexOfId);
                        // contactPhoneId, name, number and email are nullable and checked with
                        // isNull; id, contactListTypeId, selected and userId are read without that
                        // check.
                        Long _tmpContactPhoneId = !_stmt.isNull(_columnIndexOfContactPhoneId) ? Long.valueOf(_stmt.getLong(_columnIndexOfContactPhoneId)) : null;
                        String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                        String _tmpNumber = _stmt.isNull(_columnIndexOfNumber) ? null : _stmt.getText(_columnIndexOfNumber);
                        String _tmpEmail = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
                        int _tmpContactListTypeId = (int) _stmt.getLong(_columnIndexOfContactListTypeId);
                        // selected is stored as an integer: 0 maps to false, and any other value,
                        // for example 1 or 2, maps to true.
                        boolean _tmpSelected = ((int) _stmt.getLong(_columnIndexOfSelected)) != 0;
                        String _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                        _result.add(new Contact(_tmpId, _tmpContactPhoneId, _tmpName, _tmpNumber, _tmpEmail, _tmpContactListTypeId, _tmpSelected, _tmpUserId));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            // Any kind outside 0 to 11, such as 12 or -1, runs the same phone check as kind 0.
            default:
                PhoneEntry it8 = (PhoneEntry) obj;
                Checks.checkNotNullParameter(it8, "it");
                String phoneNumber2 = it8.phoneNumber;
                if (phoneNumber2 != null && phoneNumber2.length() != 0) {
                    return Boolean.valueOf((Boolean.valueOf(CommonUtils.isValidPhoneNumber(phoneNumber2)) == Boolean.TRUE));
                }
                return Boolean.FALSE;
        }
    }
}
