/*
 * Shows a fixed error screen: the unicorn layout with its inner label set to the unicorn error
 * message. Search is disabled, handleBackPressed returns false, and startUsing launches it from
 * any Context.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.peltadex.R;

public class UnicornActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);

		setContentView(R.layout.unicorn_activity);
		TextView unicornError = (TextView) findViewById(R.id.error_inner_label);
		unicornError.setText(R.string.unicorn_error_message);
	}

	@Override
	protected boolean isSearchDisabled() {
		return true;
	}

	@Override
	protected boolean handleBackPressed() {
		return false;
	}

	public static void startUsing(Context _context) {
		_context.startActivity(new Intent(_context, UnicornActivity.class));
	}
}
