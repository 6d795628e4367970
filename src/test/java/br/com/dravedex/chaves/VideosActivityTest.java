/*
 * Tests VideosActivity under Robolectric. Each test launches the app in a chosen locale and
 * reaches tiles by index through the txtPanel and videoPanel children. The network is faked
 * through the shadow ConnectivityManager, and connectivity broadcasts are delivered by idling the
 * main looper. The checks cover which of the list or the error view is visible and how many tiles
 * there are, across launch, tap, lost connection, retry and recreation.
 */
package br.com.dravedex.chaves;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    /** Starts the app as the launcher does, with the device set to the given language. */
    static Activity launch(String language) throws Exception {
        // Sets the device locale, so the string resources for that language are loaded.
        RuntimeEnvironment.setQualifiers(language);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Takes the activity class from the launcher intent, so the test follows whatever the
        // manifest declares as the launcher.
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(main, intent).setup().get();
    }

    static ViewGroup panel(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static TextView title(Activity activity, int index) {
        // Each txtPanel child is a group whose first child is the title TextView, and index counts
        // tiles from 0.
        return (TextView) ((ViewGroup) panel(activity, R.id.txtPanel).getChildAt(index)).getChildAt(0);
    }

    static View thumbnail(Activity activity, int index) {
        return ((ViewGroup) panel(activity, R.id.videoPanel).getChildAt(index)).getChildAt(0);
    }

    private static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. The shadow starts out connected,
        // so tests that never call this run online.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Sends the broadcast that the activity registers for and lets the receiver run. */
    private static void connectivityChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the receiver, which would not run on its own inside the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertList(Activity activity, int tiles) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.net_error).getVisibility());
        assertEquals(tiles, panel(activity, R.id.videoPanel).getChildCount());
        assertEquals(tiles, panel(activity, R.id.txtPanel).getChildCount());
    }

    private static void assertErrorView(Activity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.net_error).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        // Losing the connection must also show the not_connected text as the latest toast.
        assertEquals(activity.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheEpisodesOfTheDeviceLanguageEachTitleUnderItsThumbnail() throws Exception {
        // Each row holds a qualifier, the expected tile count and the expected first title. fr is
        // expected to give 20 tiles with an English first title.
        String[][] cases = {{"pt", "88", "Insônia"}, {"es", "31", "La Mascota de Quico"}, {"fr", "20", "Balooney Part 1/2"}};
        for (String[] c : cases) {
            Activity activity = launch(c[0]);
            int tiles = Integer.parseInt(c[1]);
            assertList(activity, tiles);
            assertEquals(c[2], title(activity, 0).getText().toString());
            for (int n = 0; n < tiles; n++) {
                // Pairs each thumbnail with its title by content description: the title's
                // description is the thumbnail's plus txt.
                assertEquals(thumbnail(activity, n).getContentDescription() + "txt", title(activity, n).getContentDescription());
            }
        }
    }

    @Test
    public void aRepeatedIdKeepsTheTitleAtItsOwnIndex() throws Exception {
        Activity activity = launch("es");
        // The es list is expected to hold a repeated video id around these two positions, and each
        // tile must still show the title at its own index.
        assertEquals("El Libro Magico", title(activity, 26).getText().toString());
        assertEquals("El Chavo hipnotista", title(activity, 27).getText().toString());
    }

    @Test
    public void aTappedTileOpensThePlayerOnItsVideo() throws Exception {
        Activity activity = launch("pt");
        // Taps the fourth tile.
        thumbnail(activity, 3).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // The fourth pt tile must load the embed prefix followed by that tile's video id.
        assertEquals(player.getString(R.string.embed) + "VgTFBkFEA-c", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void offlineAtTheStartShowsTheErrorView() throws Exception {
        setConnected(false);
        assertErrorView(launch("pt"));
    }

    @Test
    public void aLostConnectionShowsTheErrorViewAndABroadcastWhileConnectedChangesNothing() throws Exception {
        Activity activity = launch("pt");
        // This broadcast arrives while still connected and must leave the list of 88 tiles
        // unchanged.
        connectivityChanged();
        assertList(activity, 88);

        setConnected(false);
        connectivityChanged();
        assertErrorView(activity);
    }

    @Test
    public void aRecreatedOrClosedScreenLeavesNoReceiverBehind() throws Exception {
        // Built by class, without the launch helper, so default qualifiers apply.
        ActivityController<VideosActivity> controller = Robolectric.buildActivity(VideosActivity.class).setup();
        controller.recreate();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // After recreate exactly one receiver must remain: the old instance has unregistered and
        // the new one has registered.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
    }

    @Test
    public void retryShowsEachEpisodeOnceWhenTheConnectionIsBack() throws Exception {
        setConnected(false);
        Activity activity = launch("pt");
        setConnected(true);
        // A tap on the error view is the retry. After reconnecting it must show the list with 88
        // tiles, not an empty or doubled set.
        activity.findViewById(R.id.net_error).performClick();
        assertList(activity, 88);

        setConnected(false);
        connectivityChanged();
        setConnected(true);
        // A second retry after losing the connection again must still give 88, so a retry must not
        // add to tiles left from an earlier load.
        activity.findViewById(R.id.net_error).performClick();
        assertList(activity, 88);
    }
}
