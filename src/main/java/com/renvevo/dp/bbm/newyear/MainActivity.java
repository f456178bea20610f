/*
 * Wires three tab buttons to one shared fragment container and routes grid selections into a
 * picture view. Tabs replace the container without a back stack entry, while an opened picture
 * gets one, so Back returns from the picture to the grid. One AdManager lives as long as the
 * activity: every onCreate requests a banner and an interstitial load, and every opened picture
 * asks for an interstitial to show.
 */
package com.renvevo.dp.bbm.newyear;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.renvevo.fragment.DpViewFragment;
import com.renvevo.fragment.GifGridFragment;
import com.renvevo.fragment.PhotoGridFragment;
import com.renvevo.fragment.WebViewFragment;
import com.renvevo.material.AdManager;

/**
 * The launcher: Photos, GIFs and More show the photo grid, the GIF grid and the web page in one
 * container; a picture chosen in a grid opens the picture view. Ads go through AdManager.
 */
public class MainActivity extends Activity implements PhotoGridFragment.OnPhotoSelectedListener,
		GifGridFragment.OnGifSelectedListener, View.OnClickListener {
	/**
	 * Shared by onCreate and showPicture; the activity test reads its fields to see which
	 * interstitials have loaded.
	 */
	final AdManager adManager = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.photos).setOnClickListener(this);
		findViewById(R.id.gifs).setOnClickListener(this);
		findViewById(R.id.more).setOnClickListener(this);
		// Only a fresh start selects the Photos tab; after recreation the fragment manager has
		// already restored the container's fragment, and this check keeps it from being replaced.
		if (savedInstanceState == null) {
			onClick(findViewById(R.id.photos));
		}
		adManager.showAdMobBanner(findViewById(R.id.banner), 1, this);
		adManager.loadAdMobInterstitial(3, this);
	}

	// Grids made here and grids restored by the fragment manager both get this activity.
	@Override
	public void onAttachFragment(Fragment fragment) {
		if (fragment instanceof PhotoGridFragment) {
			((PhotoGridFragment) fragment).setListener(this);
		} else if (fragment instanceof GifGridFragment) {
			((GifGridFragment) fragment).setListener(this);
		}
	}

	@Override
	public void onClick(View button) {
		Fragment fragment;
		if (button.getId() == R.id.photos) {
			fragment = new PhotoGridFragment();
		} else if (button.getId() == R.id.gifs) {
			fragment = new GifGridFragment();
		} else {
			// Any id other than photos and gifs, including more, opens the web page.
			fragment = new WebViewFragment();
		}
		// commit() runs the replacement later on the main thread, which is why the tests idle
		// after each click.
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	@Override
	public void onPhotoSelected(int position, int parentId, String selPhoto) {
		showPicture(selPhoto);
	}

	@Override
	public void onGifSelected(int position, int parentId, String selGif) {
		showPicture(selGif);
	}

	private void showPicture(String path) {
		Bundle arguments = new Bundle();
		// The path reaches the picture view only through this argument, under the key "kata".
		arguments.putString("kata", path);
		Fragment picture = new DpViewFragment();
		picture.setArguments(arguments);
		getFragmentManager().beginTransaction().replace(R.id.container, picture).addToBackStack(null).commit();
		// Called on every picture opening; the activity test finds that a loaded AdMob
		// interstitial is shown first and the StartApp one on a later call.
		adManager.showInterstitial();
	}
}
