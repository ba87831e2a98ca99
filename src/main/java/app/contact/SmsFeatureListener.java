package app.contact;

/** The activity an SmsFeatureView calls back (FeatureSmsActivity). */
public interface SmsFeatureListener {
}
