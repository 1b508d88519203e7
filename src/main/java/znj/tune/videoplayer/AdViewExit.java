/*
 * Exit confirmation screen: on create it shows the question and, when the start screen's ad list
 * holds any entries, a three-column grid of those apps above it. Yes sends the close broadcast and
 * finishes, No only finishes, and tapping an app opens its store page.
 */
package znj.tune.videoplayer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import znj.tune.videoplayer.Start_Activity.AdData;

// Exit screen that Back on the start screen opens.
public class AdViewExit extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adview_exit);
		showAdGrid();

		findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Start_Activity's CloseReceiver finishes the start screen on this broadcast.
				sendBroadcast(new Intent("ACTION_CLOSE"));
				finish();
			}
		});

		findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// The promoted apps that the start screen loaded, above the question, in the start screen's grid.
	private void showAdGrid() {
		// getExtraAds is a static list read from AdData; when it is empty the method returns early
		// and the layout keeps only the question and its buttons.
		final ArrayList<AdData> ads = AdData.getExtraAds();
		if (ads.isEmpty()) {
			return;
		}
		LinearLayout layout = findViewById(R.id.exit_layout);
		RecyclerView grid = (RecyclerView) getLayoutInflater().inflate(R.layout.adview_layout, layout, false);
		// Inserted at index 0 with height 0 and weight 1, so the grid sits above the question and
		// takes the height the other children leave.
		layout.addView(grid, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		grid.setLayoutManager(new GridLayoutManager(this, 3));
		grid.setAdapter(new Start_Activity.AdViewAdapter(this, ads));
		// The position handed in indexes the same ads list the adapter was built from.
		ItemClickSupport.addTo(grid).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v) {
				openAppPage(ads.get(position).getPackageName());
			}
		});
	}

	private void openAppPage(String packageName) {
		try {
			// The market: scheme needs a store app; when no activity handles it, the
			// ActivityNotFoundException falls back to the web page for the same package name.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
}
