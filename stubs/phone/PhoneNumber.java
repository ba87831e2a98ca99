package phone;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Stand-in for libphonenumber's PhoneNumber as the app reads it: countryCode is set when a number is
 * parsed into it.
 */
public class PhoneNumber extends Phonenumber.PhoneNumber {
    public int countryCode;
}
