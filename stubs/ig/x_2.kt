package ig

/** Stands in for kotlin-reflect's KotlinType: E0 is its constructor. */
interface x_2 {
    fun E0(): TypeConstructor
}
