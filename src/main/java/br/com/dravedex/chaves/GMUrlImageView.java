/*
 * Builds the view at once and fetches its picture on a background thread. That thread opens the
 * URL, decodes the whole stream into a Bitmap, closes the stream, and posts setImageBitmap to a
 * Handler on the main looper. The view is the only state the two threads share.
 */
package br.com.dravedex.chaves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that shows the picture found at the given address. The picture is fetched on a
 * thread of its own and set on the main thread once it has arrived; a fetch that fails leaves the
 * view empty.
 */
public class GMUrlImageView extends ImageView {

    public GMUrlImageView(Context context, final String url) {
        super(context);
        // The Handler uses the context's main looper, so the posted runnable runs on the UI
        // thread, where view methods have to be called.
        final Handler main = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    // decodeStream reads the stream to its end before close runs.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // No picture for this tile.
                }
            }
        }).start();
    }
}
