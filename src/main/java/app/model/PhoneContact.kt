package app.model

/** One phone number of a picked contact, offered in the number-choice dialog under the contact's name. */
class PhoneContact(val label: String, val number: String)
