package rg

/** Stands in for kotlin-reflect's DFS.Neighbors: i gives the nodes next to node. */
interface a_2 {
    fun i(node: Any?): Iterable<*>
}
