package com.dordador.bhajan.godram;

/**
 * Told when an AnimationGridAdapter closes.
 */
public interface OnActionListener {

	/**
	 * Called each time the grid's popup is dismissed, however it closes.
	 */
	void onAction();
}
