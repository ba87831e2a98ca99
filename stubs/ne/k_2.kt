package ne

/** Stands in for kotlin-reflect's DeclarationDescriptor: getName is its name. */
interface k_2 {
    fun getName(): rf.e_2
}
