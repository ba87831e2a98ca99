package sync;

import storage.DatabaseConnection;

/** Stand-in for the holder of the latest opened database (ActionDispatcher kind 8 sets it). */
public class DatabaseHolder {
    public DatabaseConnection database;
}
