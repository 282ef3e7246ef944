/*
 * Takes the option grid's action callbacks and does nothing with them.
 */
package com.dordador.bhajan.godram;

class NoOpActionListener implements OnActionListener {
	final VandanaActivity activity;

	NoOpActionListener(VandanaActivity a) {
		this.activity = a;
	}

	@Override
	public void onAction() {

	}
}
