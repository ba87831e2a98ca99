package mainscreen;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BasePresenter;
import app.emergency.EmergencyMapFragment;
import app.home2.HomeWrapperFragment;
import app.profile.ProfileFragment;
import app.purchase.PurchaseFragment;
import app.renravia.RenraViaFragment;

import com.domiedigital.geozen.R;

/**
 * MainActivity's root view: the banners, the bottom bar and the container that holds the page of
 * the selected tab.
 */
public final class MainViewMvc extends BasePresenter {
    public final FragmentManager fragmentManager;

    public MainViewMvc(LayoutInflater inflater, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.rootView = inflater.inflate(R.layout.activity_main, null, false);
    }

    /** Shows the page of the bar's item at index: home, profile, records, then purchases. */
    public final void showTab(int index) {
        Fragment page;
        switch (index) {
            case 0:
                page = new HomeWrapperFragment();
                break;
            case 1:
                page = new ProfileFragment();
                break;
            case 2:
                page = new RenraViaFragment();
                break;
            default:
                page = new PurchaseFragment();
                break;
        }
        show(page);
    }

    /** The centre button's page: the emergency map. */
    public final void showCentre() {
        show(new EmergencyMapFragment());
    }

    private void show(Fragment page) {
        fragmentManager.beginTransaction().replace(R.id.main_fragment_container, page).commitAllowingStateLoss();
    }
}
