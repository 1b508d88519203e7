/*
 * Holds the icon and title views of one grid cell, looked up once when the holder is made so
 * binding does not search the view tree again.
 */
package znj.tune.videoplayer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// One promoted app in the start screen's grid.
public class AdViewHolder extends RecyclerView.ViewHolder {

	public ImageView icon;
	public TextView title;

	public AdViewHolder(View itemView) {
		super(itemView);
		icon = itemView.findViewById(R.id.icon);
		title = itemView.findViewById(R.id.title);
	}
}
