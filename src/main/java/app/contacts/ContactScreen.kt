/*
 * Builds the contact screen: it inflates the layout, styles the host window, sets up the contact
 * list and toolbar, and wires a search field whose debounced text reaches a ContactEventHandler
 * that filters the list. The list's adapter is set before the search subscription starts, and that
 * handler casts it to ContactAdapter on each query. ContactStateObserver later calls showContent
 * to swap the progress bar for the list.
 */
package app.contacts

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.TaggedPayload
import app.base.BasePresenter
import com.norlenor.sherif.ui.contact.ContactAdapter
import com.domiedigital.geozen.R
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ContactScreen(

        private val activityReference: WeakReference<AppCompatActivity>,
        inflater: LayoutInflater,
        imageLoader: TaggedPayload,
        window: Window
) : BasePresenter() {
    /**
     * Collects the search subscription so it can be cleared together with any others added to this
     * set.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        // Any exception in the setup below is logged and skips every later step; for example, a
        // cleared activity reference makes the !! calls throw before the list and search field are
        // set up.
        try {


            view = inflater.inflate(R.layout.activity_contact, null, false)
            view?.findViewById<Button>(R.id.bt_feature_validate)?.apply {
                setOnClickListener(ClickListener(this@ContactScreen, 0))
            }

            // Status and navigation bars are drawn transparent over a window background of the
            // dark primary color.
            activityReference.get()!!.window.apply {
                val leadColor =
                        ColorDrawable(activityReference.get()!!.getColor(R.color.colorPrimaryDark))
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = activityReference.get()!!.getColor(android.R.color.transparent)
                navigationBarColor =
                        activityReference.get()!!.getColor(android.R.color.transparent)
                setBackgroundDrawable(leadColor)

            }

            view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.apply {
                layoutManager = LinearLayoutManager(obtainContext())
            }

            view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.apply {
                setHasFixedSize(true)
            }

            // The adapter starts with an empty list; ContactStateObserver puts loaded contacts
            // into it later.
            if (obtainContext() != null) {

                view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.apply {
                    adapter = ContactAdapter(
                            obtainContext()!!, 0,
                            imageLoader,
                            ArrayList(),
                            ContactEventHandler(this@ContactScreen)
                    )
                }
            }

            setupToolbar()

            // Debounced changes of the search field filter the contact list on the main thread.
            view?.findViewById<EditText?>(R.id.et_search_contact)?.also {
                // debounce passes a value only after 300 ms without new text, so if each keystroke
                // emits, typing three letters within 300 ms yields one query; delivery is on the
                // main thread because the handler touches views.
                yc.m_2(
                        app.rx.SourceObservable(2, it).debounce(300L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation()),
                        1
                )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())

                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                        .subscribe(
                                ContactEventHandler(this),
                                ErrorHandlers.onError
                        ).also {
                            disposables.add(it)
                        }

            }
        } catch (e: Exception) {
            work.trigger.Logger2.warn(e)
        }
    }

    fun showContent() {
        try {
            // Both lookups are null-safe, so a missing view is just skipped.
            findViewById<ProgressBar>(R.id.pb_feature_contact)?.also {
                it.visibility = View.GONE
            }
            findViewById<RecyclerView>(R.id.rv_feature_contact)?.also {
                it?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            work.trigger.Logger2.warn(e)
        }
    }


    /**
     * Makes the layout's toolbar the action bar with an up arrow and the all-contacts title; its
     * navigation click goes to a ClickListener of kind 1, while the validate button's goes to kind
     * 0.
     */
    fun setupToolbar() {
        // A cleared reference makes the cast of it.get() throw, which is logged and leaves the
        // toolbar unset.
        activityReference?.also {
            try {


                (it.get() as AppCompatActivity).setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
                (it.get() as AppCompatActivity).supportActionBar.also { bar ->
                    bar?.setDisplayHomeAsUpEnabled(true)
                }
                (it.get() as AppCompatActivity).supportActionBar.also { bar ->
                    bar?.show()
                }
                findViewById<Toolbar>(R.id.toolbar)?.apply {
                    setNavigationOnClickListener(ClickListener(this@ContactScreen, 1))
                }

                (it.get() as AppCompatActivity).supportActionBar.also { topbar ->
                    topbar?.setTitle(getString(R.string.contact_all_title))
                }
            } catch (e: Exception) {
                work.trigger.Logger2.warn(e)
            }

        }
    }
}
