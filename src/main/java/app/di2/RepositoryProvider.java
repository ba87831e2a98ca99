/*
 * Builds a repository over the app database for the current account. Kind 0 returns a new
 * EventCacheRepository over eventDao(), and any other kind returns a new RecordRepository over
 * recordDao(). Both take the AccountManager from userRepositoryProvider, and each get() call
 * builds a new repository.
 */
package app.di2;

import app.auth.AccountManager;
import app.events.EventCacheRepository;
import app.records.RecordRepository;
import app.verify.PlayServicesHelper;

import com.norlenor.sherif.shared.room.AppDatabase;

import javax.inject.Provider;

import checks.Checks;

/**
 * Repositories backed by the app database.
 * kind 0 -> eventCacheRepository, any other kind -> recordRepository.
 */
public final class RepositoryProvider implements Provider {
    public final PlayServicesHelper module;
    public final Provider appDatabaseProvider;
    public final Provider userRepositoryProvider;
    public final int kind;

    public RepositoryProvider(PlayServicesHelper module,
                              Provider appDatabaseProvider,
                              Provider userRepositoryProvider,
                              int kind) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Both dependencies are resolved before the switch, so every get() asks both providers
        // whatever the kind.
        AppDatabase appDatabase = (AppDatabase) appDatabaseProvider.get();
        AccountManager accountManager = (AccountManager) userRepositoryProvider.get();
        switch (kind) {
            case 0:
                // Calling getClass() on a null module throws NullPointerException. The two value
                // checks then run in the same order in both branches.
                module.getClass();
                Checks.checkParameterNotNull(appDatabase, "appDatabase");
                Checks.checkParameterNotNull(accountManager, "userRepository");
                return new EventCacheRepository(appDatabase.eventDao(), accountManager);
            default:
                module.getClass();
                Checks.checkParameterNotNull(appDatabase, "appDatabase");
                Checks.checkParameterNotNull(accountManager, "userRepository");
                return new RecordRepository(appDatabase.recordDao(), accountManager);
        }
    }
}
