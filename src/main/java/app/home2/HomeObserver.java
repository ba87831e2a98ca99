/*
 * Reacts to OneShotEvent values for the home screen, and kind chooses the content type expected
 * and the views that change. Every case reads the content with getContentIfNotHandled() and stops
 * when it is null, then reaches the HomeScreenPresenter through owner.getMapScreenContract().
 * Kinds 1 to 4 and the default update the connection state and the simple-click, location,
 * double-click and long-click areas. Exceptions raised while updating views are logged through
 * Logger2.logException rather than thrown.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;

import alert.AlertFeature;

import app.bridge.TaggedPayload;
import app.event.OneShotEvent;

import click.IndexedClickListener;

import com.domiedigital.geozen.R;

import io.sentry.b2;

import location.Coordinates;
import location.LocationUpdate;

import model.User;

import app.base.BasePresenter;

import checks.Checks;

import work.trigger.Logger2;

/**
 * Observes home screen events and updates the home views accordingly.
 */
public final class HomeObserver implements Observer {
    /**
     * Cases 1, 2, 4 and the default skip their work when getMapScreenContract() returns null. Case
     * 3 instead hands the presenter to Checks.checkNotNull inside its try.
     */
    public final HomeFragment owner;
    /**
     * Chooses the branch in onChanged. Values 0 to 4 pick their own cases, and any other value
     * runs the long-click branch.
     */
    public final int kind;

    public HomeObserver(HomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                // Only consumes the event.
                OneShotEvent oneShotEvent = (OneShotEvent) t;
                User loggedUser = (User) oneShotEvent.getContentIfNotHandled();
                if (loggedUser != null) {
                    HomeScreenPresenter homeViewMvc = owner.getMapScreenContract();
                }
                return;
            }
            case 1: {
                OneShotEvent oneShotEvent = (OneShotEvent) t;
                Boolean connect = (Boolean) oneShotEvent.getContentIfNotHandled();
                if (connect != null) {
                    // Unboxing happens only after the null check, so null content cannot throw
                    // here.
                    boolean z = connect;
                    HomeScreenPresenter updateConnectionState = owner.getMapScreenContract();
                    // With no presenter the value is dropped, and this observer keeps nothing to
                    // apply later.
                    if (updateConnectionState != null) {
                        updateConnectionState.updateConnectionState(z);
                    }
                }
                return;
            }
            case 2: {
                // Simple-click alert state.
                OneShotEvent oneShotEvent = (OneShotEvent) t;
                // The cast to Integer runs outside the try, so content of another type throws
                // ClassCastException to the caller instead of being logged.
                Number result = (Integer) oneShotEvent.getContentIfNotHandled();
                if (result != null) {
                    int result1 = result.intValue();
                    HomeScreenPresenter r = owner.getMapScreenContract();
                    if (r != null) {
                        Integer checkmark_large = R.drawable.v2_icon_ok;
                        // d is the presenter's imageLoader. Each loadImage call in this class
                        // passes a boxed drawable id, the target ImageView from findView, and the
                        // flags false and true.
                        TaggedPayload d = r.imageLoader;
                        try {
                            boolean fr = false;
                            // fr is true only when b2.j_3 is non-null and its Z() returns true.
                            // This flag alone picks between the two layouts below, and result1 is
                            // read only when fr is false.
                            b2 n = b2.j_3;
                            if (n != null && true == n.Z()) {
                                fr = true;
                            }
                            if (fr) {
                                // In the fr branch the wrapper gets IndexedClickListener(3) and
                                // the button is hidden (8 is View.GONE), whatever result1 is.
                                View wrapperSimpleClicView = (LinearLayout) r.findView(R.id.wrapperSimpleClicView);
                                if (wrapperSimpleClicView != null) {
                                    wrapperSimpleClicView.setOnClickListener(new IndexedClickListener(3));
                                }
                                View buttonSimpleClic = r.findView(R.id.buttonSimpleClic);
                                if (buttonSimpleClic != null) {
                                    buttonSimpleClic.setVisibility(8);
                                }
                                d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementSimpleClic), false, true);
                                b2 n2 = b2.j_3;
                                // j_3 is read again here. If it is now null the wrapper is shown
                                // (0 is View.VISIBLE); otherwise V().getEnabled() picks visible or
                                // gone.
                                if (n2 == null || n2.V().getEnabled()) {
                                    View wrapperSimpleClicView2 = r.findView(R.id.wrapperSimpleClicView);
                                    if (wrapperSimpleClicView2 != null) {
                                        wrapperSimpleClicView2.setVisibility(0);
                                    }
                                } else {
                                    View wrapperSimpleClicView3 = r.findView(R.id.wrapperSimpleClicView);
                                    if (wrapperSimpleClicView3 != null) {
                                        wrapperSimpleClicView3.setVisibility(8);
                                    }
                                }
                                Context context = r.getContext();
                                if (context != null) {
                                    // This inner try turns a failure while building the subtitle
                                    // into a log entry. The text falls back to the empty string
                                    // when j_3 is null or buildDescription returns null.
                                    try {
                                        TextView title_simple_clic = (TextView) r.findView(R.id.sub_title_simple_clic_title);
                                        if (title_simple_clic != null) {
                                            String str = "";
                                            b2 simpleClickSettings = b2.j_3;
                                            if (simpleClickSettings != null) {
                                                String a = simpleClickSettings.V().toClickBehavior().buildDescription(context);
                                                if (a != null) {
                                                    str = a;
                                                }
                                            }
                                            title_simple_clic.setText(str);
                                        }
                                    } catch (Exception e) {
                                        Logger2.logException(e);
                                    }
                                }
                            } else {
                                // Any non-zero result shows the checkmark and zero shows the
                                // danger icon. For example, 1 or -1 load v2_icon_ok and 0 loads
                                // v2_icon_danger_updated.
                                if (result1 != 0) {
                                    d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementSimpleClic), false, true);
                                } else {
                                    Integer danger = R.drawable.v2_icon_danger_updated;
                                    d.loadImage(danger, (ImageView) r.findView(R.id.iconElementSimpleClic), false, true);
                                }
                                View wrapperSimpleClicView4 = (LinearLayout) r.findView(R.id.wrapperSimpleClicView);
                                if (wrapperSimpleClicView4 != null) {
                                    // This area passes 4 to HomeClickListener, while the
                                    // double-click and long-click areas pass 0 and 5.
                                    wrapperSimpleClicView4.setOnClickListener(new HomeClickListener(r, 4));
                                }
                            }
                        } catch (Exception e) {
                            // Anything thrown above is logged here, and the rest of this area's
                            // updates are skipped.
                            Logger2.logException(e);
                        }
                    }
                }
                return;
            }
            case 3: {
                // Current location display.
                HomeFragment this_ = owner;
                // The OneShotEvent cast and the content read sit outside the try, so a wrong event
                // type propagates to the caller.
                LocationUpdate loc = (LocationUpdate) ((OneShotEvent) t).getContentIfNotHandled();
                if (loc != null) {
                    try {
                        BasePresenter baseViewMvc = this_.getMapScreenContract();
                        Checks.checkNotNull(baseViewMvc);
                        View rootView = baseViewMvc.rootView;
                        Checks.checkNotNull(rootView);
                        // If findViewById returns null, setText below throws NullPointerException,
                        // which the catch logs.
                        TextView localisationActuelleText = (TextView) rootView.findViewById(R.id.localisationActuelleText);
                        String str = this_.getString(R.string.home_visualisation_localisation);

                        Coordinates currentLocation = loc.coordinates;
                        // The label is the resource text, a line break, then both coordinates. For
                        // example, latitude 48.85 and longitude 2.35 add a second line reading lat
                        // : 48.85; long : 2.35.
                        localisationActuelleText.setText(str + "\nlat : " + currentLocation.latitude + "; long : " + currentLocation.longitude);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                return;
            }
            case 4: {
                // Double-click alert state.
                OneShotEvent oneShotEvent = (OneShotEvent) t;
                // Same flow as the simple-click case, applied to the double-click views, with T()
                // in place of V() and HomeClickListener index 0.
                Number result = (Integer) oneShotEvent.getContentIfNotHandled();
                if (result != null) {
                    int result1 = result.intValue();
                    HomeScreenPresenter r = owner.getMapScreenContract();
                    if (r != null) {
                        Integer checkmark_large = R.drawable.v2_icon_ok;
                        TaggedPayload d = r.imageLoader;
                        try {
                            boolean fr = false;
                            b2 n = b2.j_3;
                            if (n != null && true == n.Z()) {
                                fr = true;
                            }
                            if (fr) {
                                View wrapperDoubleClic = (LinearLayout) r.findView(R.id.wrapperDoubleClic);
                                if (wrapperDoubleClic != null) {
                                    wrapperDoubleClic.setOnClickListener(new IndexedClickListener(3));
                                }
                                View buttonDoubleClic = r.findView(R.id.buttonDoubleClic);
                                if (buttonDoubleClic != null) {
                                    buttonDoubleClic.setVisibility(8);
                                }
                                d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementDoubleClic), false, true);
                                b2 n2 = b2.j_3;
                                // A null j_3 at this second read shows the wrapper; otherwise
                                // T().getEnabled() decides between 0 (visible) and 8 (gone).
                                if (n2 == null || n2.T().getEnabled()) {
                                    View wrapperDoubleClic2 = r.findView(R.id.wrapperDoubleClic);
                                    if (wrapperDoubleClic2 != null) {
                                        wrapperDoubleClic2.setVisibility(0);
                                    }
                                } else {
                                    View wrapperDoubleClic3 = r.findView(R.id.wrapperDoubleClic);
                                    if (wrapperDoubleClic3 != null) {
                                        wrapperDoubleClic3.setVisibility(8);
                                    }
                                }
                                Context context = r.getContext();
                                if (context != null) {
                                    try {
                                        TextView title_double_clic = (TextView) r.findView(R.id.sub_title_double_clic_title);
                                        if (title_double_clic != null) {
                                            // Empty text is kept when j_3 is null or
                                            // buildDescription returns null, and a failure here is
                                            // only logged.
                                            String str = "";
                                            b2 doubleClickSettings = b2.j_3;
                                            if (doubleClickSettings != null) {
                                                String a = doubleClickSettings.T().toClickBehavior().buildDescription(context);
                                                if (a != null) {
                                                    str = a;
                                                }
                                            }
                                            title_double_clic.setText(str);
                                        }
                                    } catch (Exception e) {
                                        Logger2.logException(e);
                                    }
                                }
                            } else {
                                // A non-zero result shows the checkmark and zero shows the danger
                                // icon, as in the simple-click case.
                                if (result1 != 0) {
                                    d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementDoubleClic), false, true);
                                } else {
                                    Integer danger2 = R.drawable.v2_icon_danger_updated;
                                    d.loadImage(danger2, (ImageView) r.findView(R.id.iconElementDoubleClic), false, true);
                                }
                                View wrapperDoubleClic4 = (LinearLayout) r.findView(R.id.wrapperDoubleClic);
                                if (wrapperDoubleClic4 != null) {
                                    wrapperDoubleClic4.setOnClickListener(new HomeClickListener(r, 0));
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                    }
                }
                return;
            }
            default: {
                // Long-click alert state.
                OneShotEvent result = (OneShotEvent) t;
                // Here the content is an AlertFeature rather than an Integer, and in the non-fr
                // branch its ordinal picks both the icon and the subtitle.
                AlertFeature target = (AlertFeature) result.getContentIfNotHandled();
                if (target != null) {
                    HomeScreenPresenter r = owner.getMapScreenContract();
                    if (r != null) {
                        Integer checkmark_large = R.drawable.v2_icon_ok;
                        TaggedPayload d = r.imageLoader;

                        try {
                            boolean f = false;
                            b2 n = b2.j_3;
                            if (n != null && true == n.Z()) {
                                f = true;
                            }

                            // In the fr branch the steps run in a different order from the other
                            // two areas: icon, then visibility from U().getEnabled(), then
                            // subtitle, and only then the listener and the hidden button. A
                            // subtitle failure caught by the inner try therefore still lets them
                            // run.
                            if (f) {
                                d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementLongClic), false, true);
                                b2 n2 = b2.j_3;
                                // As in the other areas, a null j_3 at this second read shows the
                                // wrapper.
                                if (n2 == null || n2.U().getEnabled()) {
                                    View wrapperLongClic = r.findView(R.id.wrapperLongClic);
                                    if (wrapperLongClic != null) {
                                        wrapperLongClic.setVisibility(0);
                                    }
                                } else {
                                    View wrapperLongClic2 = r.findView(R.id.wrapperLongClic);
                                    if (wrapperLongClic2 != null) {
                                        wrapperLongClic2.setVisibility(8);
                                    }
                                }

                                Context context = r.getContext();
                                if (context != null) {
                                    try {
                                        TextView title_long_clic = (TextView) r.findView(R.id.sub_title_long_clic_title);
                                        if (title_long_clic != null) {
                                            String str = "";
                                            b2 longClickSettings = b2.j_3;
                                            if (longClickSettings != null) {
                                                String a = longClickSettings.U().toClickBehavior().buildDescription(context);
                                                if (a != null) {
                                                    str = a;
                                                }
                                            }

                                            title_long_clic.setText(str);
                                        }
                                    } catch (Exception e) {
                                        Logger2.logException(e);
                                    }
                                }

                                View wrapperLongClic3 = (LinearLayout) r.findView(R.id.wrapperLongClic);
                                if (wrapperLongClic3 != null) {
                                    wrapperLongClic3.setOnClickListener(new IndexedClickListener(3));
                                }

                                View buttonLongClic = r.findView(R.id.buttonLongClic);
                                if (buttonLongClic != null) {
                                    buttonLongClic.setVisibility(8);
                                }
                            } else {
                                // All three strings are read before the switch, whichever ordinal
                                // follows.
                                String stringZero = r.getString(R.string.home_enregistrement_audio_et_alarme);
                                String stringOne = r.getString(R.string.home_enregistrement_audio);
                                String stringTwo = r.getString(R.string.dialog_feature_alarm);
                                // Ordinal 0 shows the checkmark with home_enregistrement_audio, 1
                                // shows the checkmark with dialog_feature_alarm, and 2 shows the
                                // danger icon with home_enregistrement_audio_et_alarme.
                                switch (target.ordinal()) {
                                    case 0:
                                        d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementLongClic), false, true);
                                        TextView longClicTitle = (TextView) r.findView(R.id.sub_title_long_clic_title);
                                        if (longClicTitle != null) {
                                            longClicTitle.setText(stringOne);
                                        }
                                        break;
                                    case 1:
                                        d.loadImage(checkmark_large, (ImageView) r.findView(R.id.iconElementLongClic), false, true);
                                        TextView longClickTitle = (TextView) r.findView(R.id.sub_title_long_clic_title);
                                        if (longClickTitle != null) {
                                            longClickTitle.setText(stringTwo);
                                        }
                                        break;
                                    case 2:
                                        Integer danger3 = R.drawable.v2_icon_danger_updated;
                                        d.loadImage(danger3, (ImageView) r.findView(R.id.iconElementLongClic), false, true);
                                        TextView longClicSubTitle = (TextView) r.findView(R.id.sub_title_long_clic_title);
                                        if (longClicSubTitle != null) {
                                            longClicSubTitle.setText(stringZero);
                                        }
                                        break;
                                    default:
                                        // Any other ordinal throws NoWhenBranchMatchedException,
                                        // which the outer catch logs, so the wrapper below keeps
                                        // whatever listener it already had.
                                        throw new NoWhenBranchMatchedException();
                                }

                                View wrapperLongClic4 = (LinearLayout) r.findView(R.id.wrapperLongClic);
                                if (wrapperLongClic4 != null) {
                                    wrapperLongClic4.setOnClickListener(new HomeClickListener(r, 5));
                                }
                            }
                        }  catch (Exception e) {
                            Logger2.logException(e);
                        }
                    }
                }
                return;
            }

        }
    }
}
