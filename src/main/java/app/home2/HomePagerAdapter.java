package app.home2;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.f;

import io.sentry.b2;

public final class HomePagerAdapter extends f {
    public final HomeWrapperFragment owner;

    public HomePagerAdapter(HomeWrapperFragment homeWrapperFragment, FragmentActivity activity) {
        super(activity);
        this.owner = homeWrapperFragment;
    }

    @Override
    public final int a() {
        // A null instance gives 2.
        b2 instance = b2.j_3;
        // Three pages when the shared instance exists and its Z() returns true, otherwise two.
        return instance != null && true == instance.Z() ? 3 : 2;
    }
}
