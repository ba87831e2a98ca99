package ig

import ne.h_2

/** Stands in for kotlin-reflect's TypeConstructor: j lists the supertypes, i is the declaration. */
interface TypeConstructor {
    fun j(): Collection<*>
    fun i(): h_2?
}
