package k7

/** Stands in for libphonenumber's PhoneNumberDesc (not served): i is its national-number pattern. */
class h_2(@JvmField val i: String)
