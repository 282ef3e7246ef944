package com.dordador.bhajan.godram;

import android.graphics.drawable.Drawable;

/**
 * Holds the data for an animation item.
 */
public class AnimationItem {

	private String name;
	private Drawable drawable;
	/**
	 * -1 is the id of an item built with no arguments.
	 */
	private int id=-1;
	private boolean selected;

	/**
	 * Create animation item.
	 */
	public AnimationItem() {
		this(-1,null, null);
	}

	/**
	 * Create animation item.
	 */
	public AnimationItem(int id, String name, Drawable drawable) {
		this.name = name;
		this.drawable = drawable;
		this.id=id;
	}

	/**
	 * Returns the name for animation item.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the selected flag.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Returns drawable for animation item.
	 */
	public Drawable getDrawable() {
		return drawable;
	}

	/**
	 * Returns the id of the animation item.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns selected flag.
	 */
	public boolean isSelected() {
		return selected;
	}
}
