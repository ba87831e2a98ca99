package feature;

/** The activity a FeatureDetailScreen calls back (FeatureCallActivity). */
public interface FeatureCallHost {
}
