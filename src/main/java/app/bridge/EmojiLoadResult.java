package app.bridge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a layout under the names its screen reads: fragment_home_fragments_wrapper
 * (identity_person, pager, tab_layout, titleFragmentHome) or, with kind 3, an item_timeline row
 * (first = description, second = status icon, third = title), or with kind 18 emoji2's processor.
 */
public final class EmojiLoadResult {
    public final int kind;
    public final View root;
    public Object first;
    public Object second;
    public Object third;
    public TextView identityPerson;
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public TextView titleFragmentHome;

    public EmojiLoadResult(LinearLayout root, TextView identityPerson, ViewPager2 pager, TabLayout tabLayout, TextView titleFragmentHome) {
        this.kind = 0;
        this.root = root;
        this.identityPerson = identityPerson;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleFragmentHome = titleFragmentHome;
    }

    /** Kind 18: emoji2's EmojiProcessor over its metadata source, its config and a glyph checker. */
    public EmojiLoadResult(Object first, Object second, Object third) {
        this.kind = 18;
        this.root = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 19: kotlin-reflect's member visitor, for its owner (TaggedPayload) and a field's signature. */
    public EmojiLoadResult(Object owner, Object signature) {
        this.kind = 19;
        this.root = null;
        this.first = owner;
        this.second = signature;
    }

    public EmojiLoadResult(LinearLayout root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
