package metadata;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * Stand-in for libphonenumber's PhoneMetadata under the name MetadataReader uses; it reads itself
 * with readExternal.
 */
public class MetadataEntry extends Phonemetadata.PhoneMetadata {
}
