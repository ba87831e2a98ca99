package ne

/** Stands in for kotlin-reflect's ClassifierDescriptor: a is its original declaration. */
interface h_2 {
    fun a(): h_2?
}
