// Stands in for kotlin.coroutines.CoroutineContext.Element under the name app.contacts2.QueryMapper
// kind 10 uses.
package coroutines.context;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
