/*
 * Forwards contact clicks and search text from a SmsFeatureView to each registered listener. Each
 * listener is cast to FeatureSmsActivity and served through that activity's ContactViewModel. Both
 * paths pass the static FeatureSmsActivity.screen along with the data.
 */
package app.contact;

import android.view.View;

import app.contacts.ContactListener;

import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity;

import java.util.Set;

import model.Contact;

import reactive.ContactToggleListener;

import checks.Checks;

import textevents.SearchQuery;

import work.trigger.Logger2;

public final class SmsFeatureCallbacks implements ContactToggleListener, ContactListener {
    public final SmsFeatureView activities;

    public SmsFeatureCallbacks(SmsFeatureView smsFeatureView) {
        this.activities = smsFeatureView;
    }

    @Override
    public void onContactClicked(Contact contact, View viewLook, boolean isAdded) {
        Checks.checkParameter(contact, "contact");
        Checks.checkParameter(viewLook, "view");
        try {
            // A listener that is not a FeatureSmsActivity throws ClassCastException outside the
            // inner try. The outer catch logs it, and the remaining listeners are skipped.
            for (SmsFeatureListener listener : (Set<SmsFeatureListener>) this.activities.getListeners()) {
                FeatureSmsActivity activity = (FeatureSmsActivity) listener;
                try {
                    ContactViewModel viewModel = activity.featureSMSActivityViewModel;
                    // An unset view model raises an exception inside the inner try; it is logged
                    // there, so the other listeners still get the contact.
                    if (viewModel == null) {
                        Checks.throwUninitialized("featureSMSActivityViewModel");
                        throw null;
                    }
                    viewModel.loadContactInfo(contact, FeatureSmsActivity.screen);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        } catch (Exception e2) {
            Logger2.logError(e2);
        }
    }

    @Override
    public void accept(Object obj) {
        SearchQuery it = (SearchQuery) obj;
        Checks.checkParameter(it, "it");
        // Unlike onContactClicked, this loop has no outer catch, so a failure from getListeners or
        // from the cast reaches the caller.
        for (SmsFeatureListener listener : (Set<SmsFeatureListener>) this.activities.getListeners()) {
            // The query text is turned into a String again for each listener.
            String message = it.text.toString();
            FeatureSmsActivity activity = (FeatureSmsActivity) listener;
            Checks.checkParameter(message, "message");
            try {
                ContactViewModel viewModel = activity.featureSMSActivityViewModel;
                if (viewModel == null) {
                    Checks.throwUninitialized("featureSMSActivityViewModel");
                    throw null;
                }
                viewModel.saveMessageInfo(message, FeatureSmsActivity.screen);
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
    }
}
