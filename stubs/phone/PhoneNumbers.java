/*
 * Every call goes to the real PhoneNumberUtil singleton, so results match libphonenumber, except
 * that length checks convert the enums to and from 1-based numbers.
 */
package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for libphonenumber's PhoneNumberUtil as the app calls it, on the real util. Length checks
 * answer the 1-based ValidationResult (1 IS_POSSIBLE, 2 IS_POSSIBLE_LOCAL_ONLY, 3 INVALID_COUNTRY_CODE,
 * ...) and take the 1-based PhoneNumberType (2 MOBILE).
 */
public final class PhoneNumbers {
    private static PhoneNumbers instance;

    public final PhoneNumberUtil util;
    public final Map<Integer, List<String>> countryCodeToRegions = new HashMap<>();

    private PhoneNumbers(PhoneNumberUtil util) {
        this.util = util;
        for (Integer code : util.getSupportedCallingCodes()) {
            countryCodeToRegions.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    public static synchronized PhoneNumbers getInstance() {
        if (instance == null) {
            instance = new PhoneNumbers(PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    /** Parses number (read in region when it has no +country prefix) into phoneNumber. */
    public void parseInto(String number, String region, boolean keepRawInput, PhoneNumber phoneNumber)
            throws NumberParseException {
        if (keepRawInput) {
            util.parseAndKeepRawInput(number, region, phoneNumber);
        } else {
            util.parse(number, region, phoneNumber);
        }
        phoneNumber.countryCode = phoneNumber.getCountryCode();
    }

    /** The number in E.164, e.g. +687123456. */
    public String formatNumber(PhoneNumber phoneNumber) {
        return util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public static String getNationalNumber(PhoneNumber phoneNumber) {
        return getInstance().util.getNationalSignificantNumber(phoneNumber);
    }

    public String getRegionForCountryCode(int countryCode) {
        return util.getRegionCodeForCountryCode(countryCode);
    }

    public PhoneMetadata getRegionMetadata(String regionCode) {
        return (PhoneMetadata) call("getMetadataForRegion", new Class[]{String.class}, regionCode);
    }

    public PhoneMetadata getNonGeographicMetadata(int countryCode) {
        return (PhoneMetadata) call("getMetadataForNonGeographicalRegion", new Class[]{int.class}, countryCode);
    }

    public static int checkNumberLength(String nationalNumber, PhoneMetadata metadata, int type) {
        Enum result = (Enum) getInstance().call("testNumberLength",
                new Class[]{CharSequence.class, PhoneMetadata.class, PhoneNumberUtil.PhoneNumberType.class},
                nationalNumber, metadata, PhoneNumberUtil.PhoneNumberType.values()[type - 1]);
        return result.ordinal() + 1;
    }

    /** PhoneNumberUtil keeps these lookups to itself, so they are reached by reflection. */
    private Object call(String name, Class[] types, Object... args) {
        try {
            Method method = PhoneNumberUtil.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(util, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
