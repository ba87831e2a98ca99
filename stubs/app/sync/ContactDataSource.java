package app.sync;

import sync.SyncConfig;

/**
 * Stand-in for the database that ActionDispatcher kind 9 asks to load its open helper from a
 * configuration (the Room database in its own factory lambda, whose createOpenHelper is protected
 * and so not reachable from here). No caller in the tree builds kind 9.
 */
public abstract class ContactDataSource {
    public abstract Object load(SyncConfig config);
}
