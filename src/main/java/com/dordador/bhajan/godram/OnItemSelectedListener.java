package com.dordador.bhajan.godram;

/**
 * Told which cell of an AnimationGridAdapter was tapped.
 */
public interface OnItemSelectedListener {

	/**
	 * position indexes the adapter's items; id is that item's getId value.
	 */
	void onItemSelected(AnimationGridAdapter parent, int position, int id);
}
