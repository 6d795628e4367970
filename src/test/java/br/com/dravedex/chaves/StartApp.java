/*
 * Reuses the static helpers of VideosActivityTest to launch the launcher activity and read the
 * txtPanel children. It therefore makes the same layout assumption: a tile's first child is its
 * title. The list counts as shown only when the scroll view is VISIBLE; any other state is
 * reported as the error view.
 */
package br.com.dravedex.chaves;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does, in the language given with -Dlanguage (pt, es or any
 * other), and prints what the screen shows: each tile's title in order, then the list or the
 * error view. Run it with: mvn -q test -Dtest=StartApp -Dlanguage=pt
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dlanguage the qualifier is en.
        Activity activity = VideosActivityTest.launch(System.getProperty("language", "en"));
        int tiles = VideosActivityTest.panel(activity, R.id.txtPanel).getChildCount();
        for (int n = 0; n < tiles; n++) {
            System.out.println((n + 1) + ". " + VideosActivityTest.title(activity, n).getText());
        }
        boolean list = activity.findViewById(R.id.scroll).getVisibility() == View.VISIBLE;
        System.out.println(tiles + " tiles; showing " + (list ? "the list" : "the error view"));
    }
}
