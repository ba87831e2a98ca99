/*
 * Holds a coroutine context as a left-leaning chain. Each node pairs one element with the context
 * to its left, and the innermost left is treated as a single Element. fold visits from the
 * innermost left outward, so it runs in insertion order; get walks the opposite way, from the
 * newest node inward. minusKey rebuilds only the nodes outside the removed element, and equals
 * compares sizes before checking membership.
 */
package coroutines.context

import app.flow.FoldOperation
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The left side is folded first, so for a chain built from A then B the result is
     * operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? {
        // An iterative walk avoids one stack frame per node on long chains.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Adding the empty context returns this unchanged; any other context is folded into this one
     * with FoldOperation(6).
     */
    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else {
        context.fold(this, FoldOperation(6))
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves just left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An identical left means the key was absent, so no new node is allocated.
            newLeft === left -> this
            // When left shrinks to empty, the element stands alone, without a wrapper node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = left
        // Starts at 2 to count this element plus the non-combined tail, then adds one per further
        // CombinedContext; CombinedContext(C, CombinedContext(B, A)) gives 3.
        var size = 2
        while (true) {
            cur = (cur as? CombinedContext)?.left ?: return size
            size++
        }
    }

    /**
     * Looks up by key and then compares with equals, so an element with the same key but a
     * different value does not match.
     */
    private fun contains(element: Element): Boolean = get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Contexts of equal size where other contains every element of this are treated as equal,
        // whatever order the elements were added in.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements are joined from left to right with ", ", for example "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
