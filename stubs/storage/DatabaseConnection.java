package storage;

/** Stand-in for the opened database handle ActionDispatcher kind 8 stores in a DatabaseHolder. */
public interface DatabaseConnection {
}
