package app.feature;

import androidx.fragment.app.FragmentManager;

import app.contactcreation.ContactCreationViewModel;
import app.contacts4.ContactRepository;
import app.di2.HostProvider;

/**
 * kind picks the product: 0 gives ContactsViewModel, 1 gives ContactListViewModel, anything else
 * gives ContactCreationViewModel. Each get() builds a new instance.
 */
public final class ViewModelFactory implements javax.inject.Provider {

    public final int kind;
    public final javax.inject.Provider repositoryProvider;
    public final HostProvider fragmentManagerProvider;

    public ViewModelFactory(javax.inject.Provider repositoryProvider, HostProvider fragmentManagerProvider, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Both providers are queried on every call and their results cast, so they must
                // yield a ContactRepository and a FragmentManager.
                ContactRepository repository = (ContactRepository) repositoryProvider.get();
                FragmentManager supportFragmentManager = (FragmentManager) fragmentManagerProvider.get();
                return new ContactsViewModel(repository, supportFragmentManager);
            case 1:
                ContactRepository repository2 = (ContactRepository) repositoryProvider.get();
                FragmentManager supportFragmentManager2 = (FragmentManager) fragmentManagerProvider.get();
                return new app.contacts.ContactsViewModel(repository2, supportFragmentManager2);
            default:
                ContactRepository repository3 = (ContactRepository) repositoryProvider.get();
                FragmentManager supportFragmentManager3 = (FragmentManager) fragmentManagerProvider.get();
                return new ContactCreationViewModel(repository3, supportFragmentManager3);
        }
    }
}
