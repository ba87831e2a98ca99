package ne

import ig.TypeConstructor

/**
 * Stands in for kotlin-reflect's ClassDescriptor: A is its type constructor, j its modality, k0 its
 * primary constructor (null when it has none).
 */
interface e_2 : h_2 {
    fun A(): TypeConstructor

    fun j(): x_2

    fun k0(): qe.i_2?
}
