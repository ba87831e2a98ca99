package rf

/** Stands in for kotlin-reflect's Name; b is its text. */
interface e_2 {
    /** The name as text (TaggedPayload.createFieldName). */
    fun b(): String
}
