package app.renravia

import android.view.View
import android.widget.ImageView
import app.menu.RecordMenuClickListener
import app.records.model.SyncRecord
import com.domiedigital.geozen.R
import androidx.appcompat.view.SupportMenuInflater as h_2
import io.sentry.b2
import androidx.appcompat.view.menu.MenuBuilder as m_2
import androidx.appcompat.view.menu.MenuPopupHelper as w_2
import k.b0_2

/**
 * One listener per row. The item and position are fixed when it is built, not looked up at click
 * time.
 */
class RecordOptionsListener(
    private val holder: ContactScreen,
    private val item: SyncRecord,
    private val position: Int,
    private val callback: b2
) : View.OnClickListener {

    // Shows the record options menu anchored to the item's options icon.
    override fun onClick(v: View) {

        val itemView = holder.itemView
        val context = holder.context
        val binding = holder.binding



        // The popup is anchored to the row's options icon.
        val menuOptionsPopupParameters = b0_2(context, binding.optionsIcon as ImageView)


        val menuInflater = h_2(context)

        val menu = menuOptionsPopupParameters.b
        menuInflater.inflate(
            R.menu.audio_record_options,
            menu
        )

        // Menu clicks go to RecordMenuClickListener with this row's item, view and position.
        menuOptionsPopupParameters.c = RecordMenuClickListener(
            callback,
            item,
            itemView,
            position
        )

        val operands = w_2(
            holder.context,
            menu,
            binding.optionsIcon,
            false,
            R.attr.popupMenuStyle,
            0
        ).apply {
            setForceShowIcon(true)
        }

        if (!operands.tryShow()) {
            // check throws IllegalStateException when the popup has no anchor.
            check(
                operands.tryShow()
            ) { "MenuPopupHelper cannot be used without an anchor" }
        }

    }
}
