/*
 * Tests GMUrlImageView against a local HTTP server that each test starts on a free loopback port.
 * The server answers /thumb.png with a 12 by 7 PNG and any other path with 404, then releases the
 * latch. fetch waits on that latch, then idles the Robolectric main looper until the posted bitmap
 * has been set or 40 rounds have passed.
 */
package br.com.dravedex.chaves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GMUrlImageViewTest {

    private HttpServer server;
    /**
     * Has a count of one and is released after the first answer, whatever its status. JUnit makes
     * a new instance for each test, so each test gets a fresh latch.
     */
    private final CountDownLatch answered = new CountDownLatch(1);

    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(12, 7, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/thumb.png");
            // A length of -1 means an empty body. A 200 carries exactly png.size() bytes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) png.writeTo(out);
            }
            answered.countDown();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private GMUrlImageView fetch(String path) throws Exception {
        GMUrlImageView view = new GMUrlImageView(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + server.getAddress().getPort() + path);
        // The result of await is ignored, so a server that never answers only leads on to the
        // polling loop.
        answered.await(10, TimeUnit.SECONDS);
        // Runs at most 40 rounds of 50 ms, about two seconds. On a 404, openStream throws an
        // IOException, nothing is ever posted, and every round runs.
        for (int i = 0; i < 40 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            // Runs whatever the view's thread has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void showsThePictureAtItsAddress() throws Exception {
        BitmapDrawable picture = (BitmapDrawable) fetch("/thumb.png").getDrawable();
        assertEquals(12, picture.getBitmap().getWidth());
        assertEquals(7, picture.getBitmap().getHeight());
    }

    @Test
    public void aFailedFetchLeavesThePictureEmpty() throws Exception {
        assertNull(fetch("/missing.png").getDrawable());
    }
}
