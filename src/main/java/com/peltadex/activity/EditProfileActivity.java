/*
 * Hosts the profile editing layout with an up button and an always-visible Save action. Tapping
 * Save posts PerformProfileEditEvent on the event bus, and the saving is left to whatever
 * subscribes to that event.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.peltadex.R;
import com.peltadex.api.bus.Events;

public class EditProfileActivity extends BaseActivity {

	/**
	 * Menu item id used to tell the Save action apart from items handled by the base class.
	 */
	private static final int SAVE_PROFILE = 456789;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_profile_activity);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, SAVE_PROFILE, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
			case SAVE_PROFILE:
				// Save is only announced as an event here; nothing is validated or stored in this
				// class.
				Events.postEvent(this, new Events.PerformProfileEditEvent());
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	@Override
	protected boolean isSearchDisabled() {
		return true;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, EditProfileActivity.class);
		context.startActivity(intent);
	}
}
