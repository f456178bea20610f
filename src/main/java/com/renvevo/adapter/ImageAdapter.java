/*
 * Backs a grid of asset pictures: getView creates or reuses one ImageView per cell and decodes the
 * item's asset into it on every call. No bitmap is cached, so showing a cell again reads and
 * decodes its file again.
 */
package com.renvevo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.List;

// Shows each ImageItem's asset in a grid cell; each cell carries its ViewHolder as its tag.
public class ImageAdapter extends BaseAdapter {
	private Context context;
	private List<ImageItem> items;

	public static class ViewHolder {
		ImageView image;
	}

	public ImageAdapter(Context context, List<ImageItem> items) {
		this.context = context;
		this.items = items;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			holder.image = new ImageView(context);
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// 100 dp converted to pixels and truncated: a density of 1.5 gives 150, and 2.75 gives
			// 275.
			int height = (int) (100 * context.getResources().getDisplayMetrics().density);
			holder.image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
			holder.image.setTag(holder);
		} else {
			// A recycled cell is an ImageView returned below whose tag is its holder, so this cast
			// holds for views this adapter made.
			holder = (ViewHolder) convertView.getTag();
		}
		String innerFile = items.get(position).path.replace("file:///android_asset/", "");
		try {
			InputStream in = context.getAssets().open(innerFile);
			holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (Exception e) {
			// A missing or unreadable asset is only logged; the cell keeps whatever bitmap it had,
			// which for a recycled view is an earlier item's picture.
			Log.e("tag", "Exception in getView() of "+innerFile);
		}
		return holder.image;
	}
}
