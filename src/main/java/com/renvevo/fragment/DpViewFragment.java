/*
 * Shows one animated image from the app's assets and offers two actions on it: "set as" and
 * "share". onCreateView reads the asset path from the "kata" argument into assetPath, and both
 * button actions read that field. Each action first calls copyAssetToStorage, which writes the
 * asset into the public Pictures directory and reports the result only through the savedPath
 * field. The action then checks savedPath and passes a file Uri to another app.
 */
package com.renvevo.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.renvevo.adapter.GifWebView;
import com.renvevo.dp.bbm.newyear.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DpViewFragment extends Fragment {
	
	View rootView;
	private GifWebView gifView;
	ImageButton shareButton;
	ImageButton setAsButton;
	String assetPath;
	String savedPath;
	
	/**
	 * Ends with a slash so that the copy step can append the bare asset file name to it; it is
	 * computed once, when the fragment instance is created.
	 */
	String picturesDir = Environment.getExternalStoragePublicDirectory(
		      Environment.DIRECTORY_PICTURES).toString() + "/";
	
	public DpViewFragment() {}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        rootView = inflater.inflate(R.layout.fragment_tampil_dp, container, false);
	        gifView = rootView.findViewById(R.id.gif_view);
	        setAsButton = rootView.findViewById(R.id.setas_dp);
	        shareButton = rootView.findViewById(R.id.share_dp);
	        
	        // The fragment must be created with an arguments bundle holding a "kata" string; the
	        // copy step expects that string to start with the android_asset file prefix, which it
	        // strips.
	        Bundle bundle = getArguments();
	        assetPath = bundle.getString("kata");
	        gifView.setGifAssetPath(assetPath);
	        
	        setAsButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setAsPicture();
				}
				
			});
	        
	        shareButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					sharePicture();
				}
				
			});
	        
	        return rootView;
	}
	
	// Copies the asset into the public Pictures directory and keeps the copy's path in savedPath,
	// or null there when the copy fails.
	private void copyAssetToStorage(String path) {
	    AssetManager assetManager = getActivity().getAssets();
	    String destPath = null;
	    // Reset before the copy starts, so a failed copy leaves null here rather than the path
	    // from an earlier successful copy.
	    savedPath = null;
	    InputStream in = null;
	    OutputStream out = null;
	    try {
	        Log.i("tag","mbs copyFile() "+path);
	        String innerFile = path.replace("file:///android_asset/", "");
	        in = assetManager.open(innerFile);
	        // The name is everything after the last slash; a path with no slash gives lastIndexOf
	        // -1, so the whole string is used.
	        destPath = picturesDir+path.substring(path.lastIndexOf("/")+1);
	        out = new FileOutputStream(destPath);
	        // Copies in 1024-byte chunks until read returns -1; only the first read bytes of each
	        // chunk are written, so a short final chunk adds no padding.
	        byte[] buffer = new byte[1024];
	        int read;
	        while((read = in.read(buffer)) != -1){
	          out.write(buffer, 0, read);
	        }
	        in.close();
	        out.flush();
	        out.close();
	        // Set only after every byte has been written and the output flushed and closed, so a
	        // non-null savedPath always means the copy finished.
	        savedPath = destPath;
	    }  catch (Exception e) {
	        Log.e("tag", "Exception in copyFile() of "+destPath);
	        Log.e("tag", "Exception in copyFile() "+e.toString());
	    } finally {
	        // Closes the streams again in case an exception skipped the closes in the try block;
	        // failures here are swallowed so they cannot replace the logged error.
	        try { if (in != null) in.close(); } catch (Exception e) {}
	        try { if (out != null) out.close(); } catch (Exception e) {}
	    }
	}
	
	/**
	 * Runs only when external storage reports MEDIA_MOUNTED, then sends the saved copy as
	 * ACTION_ATTACH_DATA with an image type, so the user can choose an app to use the picture.
	 */
	private void setAsPicture() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			copyAssetToStorage(assetPath);
			// savedPath comes from the copy just made; null means the copy failed, so no intent is
			// sent.
			if (savedPath == null) {
				Toast.makeText(getContext(), "Picture not saved!", Toast.LENGTH_LONG).show();
				return;
			}
			File file = new File(savedPath);
			Uri uri = Uri.fromFile(file);
			Log.i("URI", "mbs URI:  "+uri);
			 Intent intent = new Intent();
		     intent.setAction(Intent.ACTION_ATTACH_DATA);
		     intent.setDataAndType(uri, "image/*");
		     intent.putExtra("mimeType", "image/*");
		     startActivity(intent);
		} else {
		    // notify user SD Card not found
			Toast.makeText(getContext(), "MicroSD not exist!", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Follows the same steps as setAsPicture, but sends ACTION_SEND with the file Uri in
	 * EXTRA_STREAM, so the picture goes to whatever app the user picks for sharing.
	 */
	private void sharePicture() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			copyAssetToStorage(assetPath);
			if (savedPath == null) {
				Toast.makeText(getContext(), "Picture not saved!", Toast.LENGTH_LONG).show();
				return;
			}
			File file = new File(savedPath);
			Uri uri = Uri.fromFile(file);
			Log.i("URI", "mbs URI:  "+uri);
			 Intent intent = new Intent();
		     intent.setAction(Intent.ACTION_SEND);
		     intent.putExtra(Intent.EXTRA_STREAM, uri);
		     intent.setType("image/*");
		     startActivity(intent);
		} else {
		    // notify user SD Card not found
			Toast.makeText(getContext(), "MicroSD not exist!", Toast.LENGTH_LONG).show();
		}
	}
}
