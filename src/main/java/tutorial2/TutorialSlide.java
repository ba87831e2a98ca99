/*
 * Immutable description of one tutorial slide: bits in defaultsMask override constructor
 * arguments, and two methods turn resource ids into display strings.
 */
package tutorial2;

import android.content.Context;

import com.domiedigital.geozen.R;

public final class TutorialSlide {

    public TutorialSlide(int position, Object text, Integer titleRes, Integer subtitleRes, int layoutRes, Integer iconRes, boolean showBack, boolean showNext, int defaultsMask) {
        // Mask bits: 32 drops the icon, 64 hides back, 128 hides next, 256 hides skip and 1024
        // drops the description. For example, mask 96 clears the icon and back but keeps next,
        // skip and the map description.
        Integer iconRes2 = (defaultsMask & 32) != 0 ? null : iconRes;
        boolean showBack2 = (defaultsMask & 64) != 0 ? false : showBack;
        boolean showNext2 = (defaultsMask & 128) != 0 ? false : showNext;
        boolean showSkip = (defaultsMask & 256) == 0;
        Integer descriptionRes = (defaultsMask & 1024) != 0 ? null : Integer.valueOf(R.string.tutoriel_new_slide_for_map_description);
        this.position = position;
        this.text = text;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.layoutRes = layoutRes;
        this.iconRes = iconRes2;
        this.showBack = showBack2;
        this.showNext = showNext2;
        this.showSkip = showSkip;
        // dismissable is false for every slide built by this constructor.
        this.dismissable = false;
        this.descriptionRes = descriptionRes;
    }

    public final int position;
    public final Object text;
    public final Integer titleRes;
    public final Integer subtitleRes;

    public final int layoutRes;

    public final Integer iconRes;

    public final boolean showBack;

    public final boolean showNext;

    public final boolean showSkip;

    public final boolean dismissable;

    public final Integer descriptionRes;

    public final String resolveTitle(Context context) {
        // titleRes is unboxed here, so a slide whose title is null cannot resolve it.
        String string = context.getString(titleRes);
        return string;
    }

    public final String resolveText(Context context) {
        Object obj = text;
        // A non-empty String is returned as-is, an Integer is read as a string resource, and
        // anything else, including null or an empty string, yields an empty result.
        if (obj instanceof String && ((String) obj).length() != 0) {
            return (String) obj;
        }
        if (obj instanceof Integer) {
            String string = context.getString(((Integer) obj).intValue());
            return string;
        }
        return "";
    }
}
