/*
 * Reacts to the tutorial's LiveData events for a TutorialActivity. In mode 0 a true event moves
 * the activity to the next screen; in any other mode the event's integer selects a TutorialSlide,
 * and that slide's fields are copied into the activity's TutorialView. The slide is fetched with
 * c.h().get(step) each time it is needed, so the step is used directly as a list index. The whole
 * update runs in one try, so a failure is logged and stops the update part-way, leaving the
 * remaining views as the previous slide set them.
 */
package tutorial;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.c;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import checks.Checks;
import app.event.OneShotEvent;
import work.trigger.Logger2;
import tutorial2.TutorialSlide;

public final class TutorialStateObserver implements Observer {
    // 0: tutorial finished, otherwise: the current step changed
    public final int mode;
    public final TutorialActivity activity;

    public TutorialStateObserver(TutorialActivity tutorialActivity, int mode) {
        this.mode = mode;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                TutorialActivity tutorialActivity = this.activity;
                // Only a non-null true result navigates; a null or false result leaves the
                // activity where it is.
                Boolean bool = (Boolean) ((OneShotEvent) obj).getContentIfNotHandled();
                if (bool != null && bool.booleanValue()) {
                    tutorialActivity.navigateToNextScreen();
                }
                return;
            default:
                TutorialActivity tutorialActivity2 = this.activity;
                // A null result skips the update. A number past the end of the list makes get
                // throw, and the catch below logs it.
                Integer num = (Integer) ((OneShotEvent) obj).getContentIfNotHandled();
                if (num != null) {
                    int intValue = num.intValue();
                    // If the activity has no view, the step is dropped without any update.
                    TutorialView tutorialView = tutorialActivity2.getTutorialViewMvc();
                    if (tutorialView != null) {
                        try {
                            // Returns before touching any view when there is no context, because
                            // the title, icon and button steps all need one.
                            if (tutorialView.getContext() == null) {
                                return;
                            }
                            // showBack decides how the resolveText title is shown: it is parsed as
                            // HTML with flag 0 (legacy mode) when true, and set as plain text
                            // otherwise.
                            if (((TutorialSlide) c.h().get(intValue)).showBack) {
                                TextView textView = (TextView) tutorialView.findViewById(R.id.titleTutoriel);
                                if (textView != null) {
                                    Context context = tutorialView.getContext();
                                    Checks.checkNotNull(context);
                                    textView.setText(Html.fromHtml(((TutorialSlide) c.h().get(intValue)).resolveText(context), 0));
                                }
                            } else {
                                TextView textView2 = (TextView) tutorialView.findViewById(R.id.titleTutoriel);
                                if (textView2 != null) {
                                    Context context2 = tutorialView.getContext();
                                    Checks.checkNotNull(context2);
                                    textView2.setText(((TutorialSlide) c.h().get(intValue)).resolveText(context2));
                                }
                            }
                            // With no descriptionRes the third description view is hidden
                            // (visibility 8, View.GONE). Otherwise it is shown (0, View.VISIBLE)
                            // and filled from that string resource.
                            if (((TutorialSlide) c.h().get(intValue)).descriptionRes == null) {
                                TextView textView3 = (TextView) tutorialView.findViewById(R.id.descriptionThirdJustifiedTutoriel);
                                if (textView3 != null) {
                                    textView3.setVisibility(8);
                                }
                            } else {
                                TextView textView4 = (TextView) tutorialView.findViewById(R.id.descriptionThirdJustifiedTutoriel);
                                if (textView4 != null) {
                                    textView4.setVisibility(0);
                                }
                                TextView textView5 = (TextView) tutorialView.findViewById(R.id.descriptionThirdJustifiedTutoriel);
                                if (textView5 != null) {
                                    Integer num2 = ((TutorialSlide) c.h().get(intValue)).descriptionRes;
                                    Checks.checkNotNull(num2);
                                    textView5.setText(tutorialView.getString(num2.intValue()));
                                }
                            }
                            // A null iconRes hides the icon view. Otherwise Glide loads the
                            // resource id into it, and the not-null check on the view throws into
                            // the catch if the layout lacks it.
                            if (((TutorialSlide) c.h().get(intValue)).iconRes == null) {
                                ImageView imageView = (ImageView) tutorialView.findViewById(R.id.imageViewTutoriel);
                                if (imageView != null) {
                                    imageView.setVisibility(8);
                                }
                            } else {
                                ImageView imageView2 = (ImageView) tutorialView.findViewById(R.id.imageViewTutoriel);
                                if (imageView2 != null) {
                                    imageView2.setVisibility(0);
                                }
                                Context context3 = tutorialView.getContext();
                                Checks.checkNotNull(context3);
                                // Glide.with takes the view's context, so the load request is
                                // bound to that context.
                                RequestBuilder m = Glide.with(context3).load(((TutorialSlide) c.h().get(intValue)).iconRes);
                                View findViewById = tutorialView.findViewById(R.id.imageViewTutoriel);
                                Checks.checkNotNull(findViewById);
                                m.into((ImageView) findViewById);
                            }
                            // With showNext, the resolveTitle text goes as HTML into
                            // descriptionTutoriel only. Without it, the same text is set plainly
                            // on both the justified and the plain description views, and the
                            // dismissable branch below picks which of them is visible.
                            if (((TutorialSlide) c.h().get(intValue)).showNext) {
                                TextView textView6 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView6 != null) {
                                    Context context4 = tutorialView.getContext();
                                    Checks.checkNotNull(context4);
                                    textView6.setText(Html.fromHtml(((TutorialSlide) c.h().get(intValue)).resolveTitle(context4), 0));
                                }
                            } else {
                                TextView textView7 = (TextView) tutorialView.findViewById(R.id.descriptionJustifiedTutoriel);
                                if (textView7 != null) {
                                    Context context5 = tutorialView.getContext();
                                    Checks.checkNotNull(context5);
                                    textView7.setText(((TutorialSlide) c.h().get(intValue)).resolveTitle(context5));
                                }
                                TextView textView8 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView8 != null) {
                                    Context context6 = tutorialView.getContext();
                                    Checks.checkNotNull(context6);
                                    textView8.setText(((TutorialSlide) c.h().get(intValue)).resolveTitle(context6));
                                }
                            }
                            Button button = (Button) tutorialView.findViewById(R.id.buttonNextTutoriel);
                            if (button != null) {
                                Context context7 = tutorialView.getContext();
                                Checks.checkNotNull(context7);
                                // subtitleRes is unboxed here, so a null value throws, and the
                                // catch ends the update before the top image, gravity and
                                // visibility steps run.
                                String string = context7.getString(((TutorialSlide) c.h().get(intValue)).subtitleRes.intValue());
                                Checks.checkNotNullExpressionValue(string, "getString(...)");
                                button.setText(string);
                            }
                            // Hands layoutRes and the top image view to the TaggedPayload that was
                            // passed in when the TutorialView was built.
                            tutorialView.imageLoader.loadImage(((TutorialSlide) c.h().get(intValue)).layoutRes, (ImageView) tutorialView.findViewById(R.id.imageViewAtTopOfTutoriel), false, false);
                            // showSkip centers the plain description (gravity 17, Gravity.CENTER).
                            // Otherwise gravity is cleared to 0 and inter-word justification (mode
                            // 1) is turned on. The justification mode is not reset in the centered
                            // branch, so it stays as an earlier slide left it.
                            if (((TutorialSlide) c.h().get(intValue)).showSkip) {
                                TextView textView9 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView9 != null) {
                                    textView9.setGravity(17);
                                }
                            } else {
                                TextView textView10 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView10 != null) {
                                    textView10.setGravity(0);
                                }
                                TextView textView11 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView11 != null) {
                                    textView11.setJustificationMode(1);
                                }
                            }
                            // The second justified description is hidden for every slide, and
                            // nothing in this update shows it.
                            TextView textView12 = (TextView) tutorialView.findViewById(R.id.descriptionSecondJustifiedTutoriel);
                            if (textView12 != null) {
                                textView12.setVisibility(8);
                            }
                            // dismissable shows the justified description and hides the plain one;
                            // otherwise the reverse happens.
                            if (((TutorialSlide) c.h().get(intValue)).dismissable) {
                                TextView textView13 = (TextView) tutorialView.findViewById(R.id.descriptionJustifiedTutoriel);
                                if (textView13 != null) {
                                    textView13.setVisibility(0);
                                }
                                TextView textView14 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView14 != null) {
                                    textView14.setVisibility(8);
                                }
                            } else {
                                TextView textView15 = (TextView) tutorialView.findViewById(R.id.descriptionJustifiedTutoriel);
                                if (textView15 != null) {
                                    textView15.setVisibility(8);
                                }
                                TextView textView16 = (TextView) tutorialView.findViewById(R.id.descriptionTutoriel);
                                if (textView16 != null) {
                                    textView16.setVisibility(0);
                                }
                            }
                            // Hide the title when it ended up empty
                            TextView textView17 = (TextView) tutorialView.findViewById(R.id.titleTutoriel);
                            // This reads the text set by the showBack branch above, so the check
                            // has to run after that branch; an empty resolveText result hides the
                            // title.
                            CharSequence titleText = textView17 != null ? textView17.getText() : null;
                            if (titleText != null && titleText.length() != 0) {
                                TextView textView18 = (TextView) tutorialView.findViewById(R.id.titleTutoriel);
                                if (textView18 != null) {
                                    textView18.setVisibility(0);
                                }
                            } else {
                                TextView textView19 = (TextView) tutorialView.findViewById(R.id.titleTutoriel);
                                if (textView19 != null) {
                                    textView19.setVisibility(8);
                                }
                            }
                        } catch (Exception e) {
                            // Logging here keeps a bad slide from throwing out of the LiveData
                            // callback.
                            Logger2.logException(e);
                        }
                    }
                }
                return;
        }
    }
}
