package www.ijoysoft.browser.activities;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import net.fast.web.internetdolphinn.R;

/**
 * Click listener that handles autocomplete results
 */
final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {

	private MainActivity activity;

	SuggestionItemClickListener(MainActivity host) {
		activity = host;
	}

	//set the text in the URL box to that of the clicked item and load the URL
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		try {

			// The URL comes from the clicked row's text view, not from the adapter's data.
			String url = ((TextView) view.findViewById(R.id.url)).getText().toString();

			MainActivity.urlInput.setText(url);
			// keep only the five latest inputs
			activity.inputHistory.add(0, MainActivity.urlInput.getText().toString());
			// The newest input goes in at index 0, so index 5 is the oldest. One removal is enough
			// because each click adds one entry.
			if (activity.inputHistory.size() > 5) {
				activity.inputHistory.remove(5);
			}
			MainActivity.loadInput(url);

			// Restores the URL box's horizontal padding.
			MainActivity.urlInput.setPadding(MainActivity.urlInputPadding, 0, MainActivity.urlInputPadding, 0);

			InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(MainActivity.urlInput.getWindowToken(), 0);
		} catch (NullPointerException e) {
			Log.e("Browser Error: ", "NullPointerException on item click");
		}
	}
}
