/*
 * Loads an image from a URL into a view through Glide, bound to the application context rather
 * than to an activity. The four overloads differ only in whether they set a placeholder and
 * whether they fix the size in dp and crop. Each one casts the given view to ImageView, so passing
 * any other view type throws ClassCastException.
 */
package com.free.lcc.http.image;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.free.lcc.application.BaseApplication;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class LoadImage {

	/**
	 * Delivers the loaded drawable to a SimpleTarget and sets it by hand, so Glide does not size
	 * the request to the view and no placeholder is shown.
	 */
	public static void loadByUrl(String url, final View v) {

		Glide.with(BaseApplication.myApplication)
				.load(url)
				.into(new SimpleTarget<GlideDrawable>() {
					@Override
					public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
						((ImageView) v).setImageDrawable(resource);

					}
				});

	}
	
	
	

	/**
	 * The placeholder resource is shown until the URL loads.
	 */
	public static void loadByUrl(String url, View v, int nomalimage) {
		Glide.with(BaseApplication.myApplication)
				.load(url)
				.placeholder(nomalimage)
				.into((ImageView) v);
	}



	/**
	 * Width and height are in dp and are converted to pixels before the request; at density 2, 100
	 * by 50 dp loads as 200 by 100 px, and centerCrop fills that box.
	 */
	public static void loadByUrl(int width ,int height,String url, View v){
		Glide.with(BaseApplication.myApplication)
				.load(url)
				.override(DensityUtil.dp2px(width),DensityUtil.dp2px(height))
				.centerCrop()
				.into((ImageView) v);
	}

	/**
	 * Same as the sized overload, plus a placeholder drawable shown while loading.
	 */
	public static void loadByUrl(int width,int height,String url, View v, int nomalimage) {
		Glide.with(BaseApplication.myApplication)
				.load(url)
				.placeholder(nomalimage)
				.override(DensityUtil.dp2px(width),DensityUtil.dp2px(height))
				.centerCrop()
				.into((ImageView) v);
	}
}
