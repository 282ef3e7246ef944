/*
 * Receives picks from the animation option grid, makes the chosen grid position the effect that
 * RamView draws, and then redraws the grid.
 */
package com.dordador.bhajan.godram;

class AnimationSelectListener implements OnItemSelectedListener {
	final VandanaActivity activity;

	AnimationSelectListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onItemSelected(AnimationGridAdapter parent, int position,
			int id) {
		// For ids 1 through 7 the position becomes RamView.animationIndex, which is read on the
		// view's next onDraw. Any other id leaves the current effect as it is.
		if (id == 1) {
			activity.ramView.animationIndex = position;
		} else if (id == 2) {
			activity.ramView.animationIndex = position;
		} else if (id == 3) {
			activity.ramView.animationIndex = position;
		} else if (id == 4) {
			activity.ramView.animationIndex = position;
		} else if (id == 5) {
			activity.ramView.animationIndex = position;
		} else if (id == 6) {
			activity.ramView.animationIndex = position;
		} else if (id == 7) {
			activity.ramView.animationIndex = position;
		}
		// The refresh runs for every id, including ids outside 1 to 7.
		activity.optionGrid.refresh();
	}

}
