package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import com.norlenor.sherif.ui.main.MainActivity;

import contacts.core.entities.Contact;
import contacts.core.entities.RawContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the obfuscated file-level helper class the decompile placed under Glide's package
 * (not a Glide class). Only the members the callers use: y(context) opens MainActivity on top of a
 * cleared task, after the caller has finished its own screen; v(contact) lists the phones of all the
 * contact's raw contacts (the contacts library's phoneList()).
 */
public final class d_2 {
    private d_2() {
    }

    public static void y(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static List<contacts.core.entities.Phone> v(Contact contact) {
        List<contacts.core.entities.Phone> phones = new ArrayList<>();
        for (RawContact rawContact : contact.getJ_3()) {
            phones.addAll(rawContact.getPhones());
        }
        return phones;
    }
}
