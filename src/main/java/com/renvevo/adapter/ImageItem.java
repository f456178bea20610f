/*
 * Holds one path string; ImageAdapter strips the asset prefix before opening it.
 */
package com.renvevo.adapter;

// One grid cell's picture: its asset path, file:///android_asset/...
public class ImageItem {
	String path;

	public ImageItem(String path) {
		this.path = path;
	}
}
