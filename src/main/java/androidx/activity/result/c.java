package androidx.activity.result;

import com.domiedigital.geozen.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tutorial2.TutorialSlide;

/**
 * The tutorial's slides, in order (read by tutorial.TutorialViewModel and
 * tutorial.TutorialStateObserver through h()); each slide's position is its index in the list.
 * Not an androidx class: the app's slide list under the name its callers use.
 */
public final class c {
    private static final List SLIDES = Collections.unmodifiableList(Arrays.asList(
            new TutorialSlide(0, R.string.tutoriel_slide_0_title, R.string.tutoriel_slide_0_description, R.string.tutoriel_button_suivant,
                    R.drawable.tutoriel_picture_0, null, false, false, 32 | 1024),
            new TutorialSlide(1, R.string.tutoriel_slide_1_title, R.string.tutoriel_slide_1_description, R.string.tutoriel_button_suivant,
                    R.drawable.tutoriel_page_3, null, false, false, 32 | 1024),
            new TutorialSlide(2, R.string.tutoriel_slide_2_title, R.string.tutoriel_slide_2_description, R.string.tutoriel_button_terminer,
                    R.drawable.tutoriel_picture_0, null, false, false, 32)));

    public static List h() {
        return SLIDES;
    }
}
