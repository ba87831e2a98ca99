package ne

/** Stands in for kotlin-reflect's ClassifierDescriptor: a is its original declaration, getName its name. */
interface h_2 {
    fun a(): h_2?

    fun getName(): rf.e_2
}
