/*
 * Holds the four views of one POI list row, looked up once by id from the row view so later
 * binding avoids repeated findViewById calls.
 */
package app.poi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.domiedigital.geozen.R;

import work.trigger.Logger2;

public final class PoiViewHolder
{
	public TextView distanceText;
	public ImageView pictoImage;
	public TextView nameText;
	public ImageView arrowImage;

	public PoiViewHolder(View rowView)
	{
		// A failed lookup or cast is only logged, so the fields after it stay null and callers
		// must allow for null views.
		try
		{
			final RelativeLayout wrapperItemPoi = (RelativeLayout) rowView.findViewById(R.id.wrapperItemPoi);
			this.nameText = (TextView) rowView.findViewById(R.id.poi_name);
			this.pictoImage = (ImageView) rowView.findViewById(R.id.picto_img);
			this.arrowImage = (ImageView) rowView.findViewById(R.id.arrow_img);
			this.distanceText = (TextView) rowView.findViewById(R.id.poi_distance);
		}
		catch (Exception e)
		{
			Logger2.w(e);
		}
	}
}
