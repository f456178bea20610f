/*
 * Shows a grid of the JPEG assets numbered 0 to 53 in the part4 asset folder and reports a tap to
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

public class PhotoGridFragment extends Fragment {
	private OnPhotoSelectedListener listener;
	
	View rootView;
	private GridView gridView;
	/**
	 * Has room for 100 paths, but only indexes 0 to 53 are filled.
	 */
	String[] photoPaths = new String[100];
	
	public interface OnPhotoSelectedListener {
	     public void onPhotoSelected(int position, int parentId, String selPhoto);
	}
	
	public void setListener(OnPhotoSelectedListener listener) {
	     this.listener = listener;
	}
	
	public PhotoGridFragment() {
	    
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
        for(int i=0;i<54;i++){
        	photoPaths[i] = "file:///android_asset/part4/"+i+".jpg";
        	imageItems.add(new ImageItem(photoPaths[i]));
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
                        	// Rebuilds the path from the position instead of reading photoPaths;
                        	// the two agree because grid position i holds the item added at loop
                        	// index i. The parent id passed here is always 1.
                        	listener.onPhotoSelected(position,1,"file:///android_asset/part4/"+position+".jpg");
                        }
            }
        });
    }
}
