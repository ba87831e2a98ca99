package app.rx

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import textevents.SearchQuery

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SourceObservableTest {

    /** Search fields (contacts, SMS feature): the present text first, then each change until disposed. */
    @Test
    fun textChangesStartWithThePresentTextAndStopWhenDisposed() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.setText("Ma")
        val observer = TestObserver<Any>()
        SourceObservable(2, field).subscribe(observer)
        field.setText("Marie")
        observer.dispose()
        field.setText("Paul")

        assertEquals(listOf("Ma", "Marie"), observer.values().map { (it as SearchQuery).text.toString() })
    }

    /** An array source stops at a null element with an error naming its index; earlier items are sent. */
    @Test
    fun arraySourceFailsAtANullElement() {
        val observer = TestObserver<Any>()
        SourceObservable(6, arrayOf<Any?>("a", null, "c")).subscribe(observer)

        observer.assertValues("a")
        observer.assertError { it is NullPointerException && it.message == "The element at index 1 is null" }
    }
}
