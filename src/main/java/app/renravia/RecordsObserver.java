/*
 * Observer callback for the records screen, written as a Kotlin Function1 over OneShotEvent
 * values; kind 0 handles a new record list and any other kind handles a User. Content is read
 * through getContentIfNotHandled, and null content is ignored. Both branches catch and log errors
 * and always return Unit.INSTANCE.
 */
package app.renravia;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.domiedigital.geozen.R;

import app.ui.StateHolder;

import model.User;

import java.util.List;

import kotlin.Unit;

import app.event.OneShotEvent;

import work.trigger.Logger2;

import kotlin.jvm.functions.Function1;

public final class RecordsObserver implements Function1 {
    public final int kind;
    public final RenraViaFragment fragment;

    public RecordsObserver(RenraViaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                RenraViaFragment fragment = this.fragment;
                List contentIfNotHandled = (List) ((OneShotEvent) p0).getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    try {
                        contentIfNotHandled.isEmpty();
                        // binding is re-read before each use and each step is skipped if it is
                        // null, so an event that arrives after the view is gone changes nothing
                        // visible.
                        StateHolder stateHolder = fragment.binding;
                        if (stateHolder != null) {
                            ((LinearLayout) stateHolder.owner).setVisibility(View.VISIBLE);
                        }
                        StateHolder stateHolder2 = fragment.binding;
                        if (stateHolder2 != null) {
                            ((RelativeLayout) stateHolder2.helper).setVisibility(View.GONE);
                        }
                        // A new list also stops playback: the prompt flag is cleared and the
                        // fragment's player is released.
                        fragment.passwordPromptShown = false;
                        MediaPlayer mediaPlayer = fragment.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        StateHolder stateHolder3 = fragment.binding;
                        RecordsAdapter adapter3 = (RecordsAdapter) (stateHolder3 != null ? ((RecyclerView) stateHolder3.extra).getAdapter() : null);
                        if (adapter3 != null) {
                            // Replaces the adapter's list outright and redraws every row. An empty
                            // list still shows the list container, with no rows.
                            adapter3.items = contentIfNotHandled;
                            adapter3.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        Logger2.logError(ex);
                    }
                }
                return Unit.INSTANCE;
            default:
                User contentIfNotHandled2 = (User) ((OneShotEvent) p0).getContentIfNotHandled();
                if (contentIfNotHandled2 != null) {
                    RenraViaFragment renraViaFragment = this.fragment;
                    try {
                        // The user's remote-sync flag chooses between the two sync-status label
                        // strings shown on the button.
                        if (contentIfNotHandled2.getRecordsRemoteSync()) {
                            StateHolder stateHolder4 = renraViaFragment.binding;
                            if (stateHolder4 != null) {
                                // items must hold a Button here, otherwise the cast fails and the
                                // catch logs it.
                                TextView buttonEnableRemoteSync = (Button) stateHolder4.items;
                                if (buttonEnableRemoteSync != null) {
                                    // requireContext throws if the fragment is detached; the catch
                                    // below logs it.
                                    buttonEnableRemoteSync.setText(renraViaFragment.requireContext()
                                            .getString(R.string.monsherif_Synchronisation_automatique_des_enregistrements_audios_active_toucher_pour_dsactiver));
                                }
                            }
                        } else {
                            StateHolder stateHolder5 = renraViaFragment.binding;
                            if (stateHolder5 != null) {
                                TextView buttonEnableRemoteSync2 = (Button) stateHolder5.items;
                                if (buttonEnableRemoteSync2 != null) {
                                    buttonEnableRemoteSync2.setText(renraViaFragment.requireContext()
                                            .getString(R.string.monsherif_Synchronisation_automatique_des_enregistrements_audios_dsactive_toucher_pour_activer));
                                }
                            }
                        }
                    } catch (Exception ex2) {
                        Logger2.logError(ex2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
