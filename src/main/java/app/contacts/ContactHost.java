package app.contacts;

/** The activity a ContactScreen calls back (ContactActivity). */
public interface ContactHost {
}
