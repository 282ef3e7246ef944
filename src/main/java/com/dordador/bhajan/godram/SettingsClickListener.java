package com.dordador.bhajan.godram;

import android.view.View;

/**
 * Anchors optionGrid's drop-down popup to the tapped view, on each click.
 */
class SettingsClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	SettingsClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		// The animation grid opens at the settings button.
		activity.optionGrid.show(v);
	}
}
