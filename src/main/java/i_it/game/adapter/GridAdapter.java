/*
 * Supplies a GridView with one ImageView per entry of an array of drawable resource ids. The
 * count, the item and the id all come straight from the array index, and a recycled view is reused
 * when it is already an ImageView.
 */
package i_it.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows one board design drawable per grid position; the position is the design's index.
 */
public class GridAdapter extends BaseAdapter {

	private final Context context;
	private final Integer[] designs;

	public GridAdapter(Context context, Integer[] designs) {
		this.context = context;
		this.designs = designs;
	}

	@Override
	public int getCount() {
		return designs.length;
	}

	@Override
	public Object getItem(int position) {
		return designs[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view of any other type is dropped and a new ImageView is made, so the cast is
		// only done where it cannot fail.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(context);
		imageView.setImageResource(designs[position]);
		return imageView;
	}
}
