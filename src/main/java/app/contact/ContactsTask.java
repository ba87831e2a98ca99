/*
 * Runs one of two contact lookups chosen by kind, casting payload, owner and source to types that
 * depend on that kind. Kind 0 loads the contacts stored under an alert type, marks each as
 * selected and appends them to the caller's list. Any other kind looks up one contact row by the
 * contact's phone id. It hands the row back through an ObjectRef, or null when nothing matches or
 * the query fails. Both kinds report their result only by mutating the payload object.
 */
package app.contact;

import androidx.lifecycle.ViewModel;

import app.contacts.AlertType;
import app.contacts.ContactsViewModel;

import app.contacts4.ContactRepository;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import model.Contact;

import reactive.Action;

import rows.ContactRow;

import checks.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;

import sql.Column;
import sql.ColumnReference;
import sql.ComparisonOperator;
import sql.Condition;
import sql.LiteralValue;
import sql.Projection;
import sql.SelectQuery;
import sql.Table;

import sqlbuilder.Expressions;

import storage.FileUtils;

import work.trigger.Logger2;

public final class ContactsTask implements Action {
    public final int kind;
    public final Serializable payload;
    public final ViewModel owner;
    public final Object source;

    public ContactsTask(Serializable serializable, ViewModel owner, Object obj, int kind) {
        this.kind = kind;
        this.payload = serializable;
        this.owner = owner;
        this.source = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.payload;
                ContactViewModel contactViewModel = (ContactViewModel) this.owner;
                AlertType alertType = (AlertType) this.source;
                Iterable iterable = contactViewModel.roomContactRepository.getContactsByStatus(alertType.typeId);
                // The initial capacity is the iterable's size when it is a collection, otherwise
                // 10.
                ArrayList selectedContacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Contact contact = (Contact) it.next();
                    // setSelected(true) changes each Contact object itself before it is added.
                    contact.setSelected(true);
                    selectedContacts.add(contact);
                }
                // Results are appended, so anything already in the caller's list stays ahead of
                // them.
                arrayList.addAll(selectedContacts);
                return;
            }
            default: {
                ObjectRef result = (ObjectRef) this.payload;
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.owner;
                Contact contact = (Contact) this.source;
                ContactRepository contactRepository = contactsViewModel.contactRepository;
                Long phoneId = contact.getContactPhoneId();
                // A contact with no phone id is looked up with id 0.
                long contactPhoneId = phoneId == null ? 0L : phoneId.longValue();
                contactRepository.getClass();
                ContactRow row;
                try {
                    SelectQuery query = FileUtils.database(contactRepository.context).contactQuery();
                    Column column = Table.contact.idColumn;
                    Long value = contactPhoneId;
                    Checks.checkParameter(column, "<this>");
                    Condition condition = new Condition(new ColumnReference(column), ComparisonOperator.EQUAL, new LiteralValue(value, false), false);
                    // When the query is flagged as inverted, the condition is stored negated, so
                    // it matches rows whose id is not equal to the value.
                    query.condition = query.inverted ? condition.negate() : condition;
                    query.select(Expressions.list(Projection.ALL));
                    // firstOrNull keeps only the first fetched row, or gives null for an empty
                    // result.
                    row = (ContactRow) CollectionsKt.firstOrNull(query.fetch());
                } catch (Exception e2) {
                    Logger2.logError(e2);
                    // Any query exception is logged and reported as a null row, the same as no
                    // match.
                    row = null;
                }
                result.element = row;
                return;
            }
        }
    }
}
