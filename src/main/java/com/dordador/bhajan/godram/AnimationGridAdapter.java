/*
 * Serves a list of AnimationItem cells to a GridView that it builds itself and places in a
 * focusable PopupWindow sized to the column count. add appends an item and asks the grid to
 * redraw, and show opens the popup below an anchor view. A tap on a cell passes the cell's
 * position and that item's own id to the selection listener. Closing the popup, however it
 * happens, calls the action listener. Both listeners may be left unset or set after construction,
 * because each is read only when its event fires.
 */
package com.dordador.bhajan.godram;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup grid of animation items; each cell shows the item's drawable and name, and a selected
 * item is shown as selected.
 */
public class AnimationGridAdapter extends BaseAdapter {
	private final Context context;
	private final List<AnimationItem> items = new ArrayList<AnimationItem>();
	/**
	 * Package-visible; the tests use it to check that the popup is attached and to fire item
	 * clicks.
	 */
	final GridView grid;
	private final PopupWindow popup;
	private OnItemSelectedListener itemSelectedListener;
	private OnActionListener actionListener;

	public AnimationGridAdapter(Context context, int columns) {
		this.context = context;
		grid = new GridView(context);
		grid.setNumColumns(columns);
		grid.setAdapter(this);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemSelectedListener != null) {
					// The id comes from items.get(position), not from the id argument of
					// onItemClick, so any id passed by the caller is ignored.
					itemSelectedListener.onItemSelected(AnimationGridAdapter.this, position,
							items.get(position).getId());
				}
			}
		});
		float density = context.getResources().getDisplayMetrics().density;
		// Width is 110 dp per column turned into pixels, so 3 columns at density 2.0 give 660 px.
		// The final true makes the popup focusable.
		popup = new PopupWindow(grid, (int) (columns * 110 * density),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (actionListener != null) {
					actionListener.onAction();
				}
			}
		});
	}

	public void add(AnimationItem item) {
		items.add(item);
		notifyDataSetChanged();
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	public void setOnActionListener(OnActionListener listener) {
		actionListener = listener;
	}

	/**
	 * Redraws the cells.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * Opens the grid at the anchor view.
	 */
	public void show(View anchor) {
		popup.showAsDropDown(anchor);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AnimationItem item = items.get(position);
		// convertView is never reused, so each call, and so each refresh, builds a fresh cell.
		TextView cell = new TextView(context);
		cell.setGravity(Gravity.CENTER);
		cell.setPadding(8, 8, 8, 8);
		cell.setText(item.getName());
		cell.setCompoundDrawablesWithIntrinsicBounds(null, item.getDrawable(), null, null);
		cell.setSelected(item.isSelected());
		// Only a selected cell gets its own light-orange background; the others show the dark gray
		// popup behind white text.
		if (item.isSelected()) {
			cell.setTextColor(Color.BLACK);
			cell.setBackgroundColor(Color.rgb(255, 183, 77));
		} else {
			cell.setTextColor(Color.WHITE);
		}
		return cell;
	}
}
