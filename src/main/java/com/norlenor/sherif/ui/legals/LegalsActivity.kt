/*
 * Shows the legal screen, which holds the legal documents, a permissions entry, the version label
 * and a logo. setupViews inflates activity_legals, looks up each required child view in a fixed
 * order and wraps the ones it keeps in a FragmentBinding before it sets the root as content. The
 * four text entries and the close icon each get a LegalsClickListener built with this activity and
 * an index from 0 to 4. If any lookup comes back null, setupViews throws a NullPointerException
 * naming that view, which onCreate catches and logs. onDestroy drops the binding.
 */
package com.norlenor.sherif.ui.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import base.BaseActivity
import app.ui.FragmentBinding
import com.domiedigital.geozen.R
import io.sentry.b2
import legal.LegalsClickListener
import work.trigger.Logger2
import qb.b_2

/**
 * The activity shows the legal documents, the permissions page and the app version.
 */
class LegalsActivity : BaseActivity() {

  /**
   * Null until every view is found, and null again after onDestroy, hence the safe calls on it.
   */
  var binding: FragmentBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      // When a view is missing, the exception is logged here and the activity is left without its
      // layout.
      setupViews()
    } catch (ex: Exception) {
      Logger2.w(ex)
    }
  }

  override fun onDestroy() {
    try {
      super.onDestroy()
      binding = null
    } catch (ex: Exception) {
      Logger2.w(ex)
    }
  }

  fun setupViews() {
    // Inflated with no parent; the root is attached only through setContentView, after every
    // lookup has succeeded.
    val view = LayoutInflater.from(this).inflate(R.layout.activity_legals, null, false)
    // Id of the view being looked up, reported if it is missing
    var id = R.id.app_version_number
    // id is updated before each lookup, so on failure it names the first view that came back null;
    // for example, if ll_rgpd is missing, the chain falls through with id equal to R.id.ll_rgpd.
    val appVersionNumber = b_2.r(view, R.id.app_version_number) as TextView?
    if (appVersionNumber != null) {
      id = R.id.closeSettingsIcon
      val closeSettingsIcon = b_2.r(view, R.id.closeSettingsIcon) as ImageView?
      if (closeSettingsIcon != null) {
        id = R.id.container
        // container and viewA are only checked for presence and are not kept in the binding.
        if (b_2.r(view, R.id.container) as LinearLayout? != null) {
          id = R.id.ll_cgu
          val cgu = b_2.r(view, R.id.ll_cgu) as TextView?
          if (cgu != null) {
            id = R.id.ll_legal_terms
            val legalTerms = b_2.r(view, R.id.ll_legal_terms) as TextView?
            if (legalTerms != null) {
              id = R.id.ll_permissions
              val permissions = b_2.r(view, R.id.ll_permissions) as TextView?
              if (permissions != null) {
                id = R.id.ll_rgpd
                val rgpd = b_2.r(view, R.id.ll_rgpd) as TextView?
                if (rgpd != null) {
                  id = R.id.logo
                  val logo = b_2.r(view, R.id.logo) as ImageView?
                  if (logo != null) {
                    id = R.id.viewA
                    if (b_2.r(view, R.id.viewA) as RelativeLayout? != null) {
                      // The cast requires the layout's root to be a CoordinatorLayout; if it is
                      // not, the ClassCastException reaches the catch in onCreate.
                      val layout = view as CoordinatorLayout
                      binding = FragmentBinding(
                        layout, appVersionNumber, closeSettingsIcon, cgu, legalTerms,
                        permissions, rgpd, logo
                      )
                      setContentView(layout)

                      binding?.permissions?.setOnClickListener(LegalsClickListener(this, 0))
                      binding?.cgu?.setOnClickListener(LegalsClickListener(this, 1))
                      binding?.rgpd?.setOnClickListener(LegalsClickListener(this, 2))
                      binding?.legalTerms?.setOnClickListener(LegalsClickListener(this, 3))
                      binding?.closeSettingsIcon?.setOnClickListener(LegalsClickListener(this, 4))

                      binding?.appVersionNumber?.text = "Version 1.8.19"

                      // A failure in the check or in Glide is only logged, so the screen still
                      // works without a logo image.
                      try {
                        val session = b2.j_3
                        // The pro logo loads only when b2.j_3 is non-null and its Z() returns
                        // true; in every other case, including null, the blue logo loads.
                        if (session != null && session.Z()) {
                          binding?.logo?.let { logoView ->
                            com.bumptech.glide.Glide.with(this)
                              .load(R.drawable.logo_monsherifpro).into(logoView)
                          }
                        } else {
                          binding?.logo?.let { logoView ->
                            com.bumptech.glide.Glide.with(this).load(R.drawable.logo_blue)
                              .into(logoView)
                          }
                        }
                      } catch (ex: Exception) {
                        Logger2.w(ex)
                      }
                      // Returning here skips the throw below, which runs only when some lookup
                      // came back null.
                      return
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the id in package:type/name form for the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
