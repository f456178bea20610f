/*
 * Shows a grid of the GIF assets numbered 0 to 30 in the part5 asset folder and reports a tap to
 * the listener registered through setListener. onCreateView inflates the layout and then calls
 * populateGrid. populateGrid fills the adapter and then installs the click handler. The handler
 * calls the listener directly, so setListener must be called before the user can tap a cell.
 */
package com.renvevo.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renvevo.adapter.ImageAdapter;
import com.renvevo.adapter.ImageItem;
import com.renvevo.dp.bbm.newyear.R;

import java.util.ArrayList;
import java.util.List;

public class GifGridFragment extends Fragment {
	private OnGifSelectedListener listener;
	
	View rootView;
	private GridView gridView;
	/**
	 * Has room for 100 paths, but only indexes 0 to 30 are filled.
	 */
	String[] gifPaths = new String[100];
	
	public interface OnGifSelectedListener {
	     public void onGifSelected(int position, int parentId, String selGif);
	}
	
	public void setListener(OnGifSelectedListener listener) {
	     this.listener = listener;
	}
	
	public GifGridFragment() {
	    
	}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        rootView = inflater.inflate(R.layout.activity_mbs_grid, container, false);
	        gridView = rootView.findViewById(R.id.gridview2);
	       
	    	populateGrid();
	        
	        return rootView;
	}

    private void populateGrid() {
        List<ImageItem> imageItems = new ArrayList<ImageItem>();

         // Populating Adapter
        for(int i=0;i<31;i++){
        	gifPaths[i] = "file:///android_asset/part5/"+i+".gif";
        	imageItems.add(new ImageItem(gifPaths[i]));
        }
        
        gridView.setAdapter(new ImageAdapter(getActivity(), imageItems));
        setupItemClick();
    }
    
    private void setupItemClick() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                ImageAdapter.ViewHolder viewHolder = (ImageAdapter.ViewHolder) view.getTag();
                // Only react to cells that carry a view holder
                        if (viewHolder != null) {
                        	// Rebuilds the path from the position instead of reading gifPaths; the
                        	// two agree because grid position i holds the item added at loop index
                        	// i. The parent id passed here is always 1.
                        	listener.onGifSelected(position,1,"file:///android_asset/part5/"+position+".gif");
                        }
            }
        });
    }
}
