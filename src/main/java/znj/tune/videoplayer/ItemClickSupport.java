/*
 * Gives a RecyclerView item clicks: addTo attaches a listener that puts one shared click handler
 * on each child view as it is attached, and that handler maps the clicked view to its adapter
 * position before calling the listener set through setOnItemClickListener.
 */
package znj.tune.videoplayer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// RecyclerView has no item click listener: this sets one click listener on each attached item view.
public class ItemClickSupport {

	private final RecyclerView recyclerView;
	private OnItemClickListener onItemClickListener;

	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clicks that come before a listener is set are ignored.
			if (onItemClickListener != null) {
				RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
				onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
			}
		}
	};

	private ItemClickSupport(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		// Registering at attach time covers rows created or recycled later, since each one gets
		// the handler again when it rejoins the list.
		recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				view.setOnClickListener(onClickListener);
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
			}
		});
	}

	public static ItemClickSupport addTo(RecyclerView view) {
		return new ItemClickSupport(view);
	}

	public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
		return this;
	}

	public interface OnItemClickListener {

		void onItemClicked(RecyclerView recyclerView, int position, View v);
	}
}
