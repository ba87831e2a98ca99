package ne

import ig.TypeConstructor

/** Stands in for kotlin-reflect's ClassDescriptor: A is its type constructor. */
interface e_2 : h_2 {
    fun A(): TypeConstructor
}
