/*
 * Downloads an image from a full URL on an RxJava io thread and decodes it into a Bitmap for the
 * caller's ImageLoader; errors are only logged.
 */
package com.belmelio.infish.web.services.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.belmelio.infish.web.InfishAPIClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InfishImageService {

	public interface ImageLoader {
		void loadImage(Bitmap image);
	}

	/**
	 * Disposing the returned Disposable before the body arrives cancels the download, and
	 * loadImage is then not called.
	 */
	public static Disposable downloadImage(String imageURL, final ImageLoader imageLoader) {

        return InfishAPIClient.getObservableClient()
                .create(ImageService.class)
                .downloadImage(imageURL)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnDispose(() -> Log.e("Image Service", "Image download disposed"))
                .doOnError(e -> Log.e("Image Service", String.valueOf(e.getMessage())))
                .subscribe(responseBody ->
                    imageLoader.loadImage(BitmapFactory.decodeStream(responseBody.byteStream())),
                    // Already logged by doOnError; without this consumer the error is rethrown on
                    // the io thread and ends the app.
                    e -> { }
                );

    }
}
