// Stands in for a coroutine dispatcher as a context element (kotlinx.coroutines.CoroutineDispatcher),
// the type app.contacts2.QueryMapper kind 10 picks out of a context.
package concurrent;

import coroutines.context.ContextElement;

public interface Dispatcher extends ContextElement {
}
