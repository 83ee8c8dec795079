/*
 * Drives the dynamic-wallpaper feature end to end under Robolectric: from the tool screen's entry
 * to the list of shipped wallpapers, then to the preview activity and its set-wallpaper button,
 * and finally to the live-wallpaper service's choice of engine. Before each test, setUp writes a
 * small GIF and a non-GIF file into the cache directory, and preview opens the preview activity on
 * one of those paths through the "file_path" extra. SettingsStore is the state the tests share
 * with the app: one test reads back the path a click stored, and the service tests write a path
 * before building DbzService. The two nested shadows are installed only by the tests whose @Config
 * names them.
 */
package com.valvavio.dongtaibizhilib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Movie;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.appdemo.activity.other.ToolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DongtaibizhiTest {
    /** Robolectric 4.18.1's own WallpaperManager shadow names the SDK 36 WallpaperDescription and
     *  fails to load on SDK 35: this empty one replaces it and the framework code runs. */
    @Implements(WallpaperManager.class)
    public static class ShadowSdk35WallpaperManager {
    }

    /** Robolectric has no GIF decoder behind Movie (in neither graphics mode): decode with ImageIO. */
    @Implements(Movie.class)
    public static class ShadowGifMovie {
        /**
         * Filled by nativeDecodeStream through Shadow.extract, because the Movie it builds carries
         * no decoded data; width() and height() hand these back.
         */
        private int width;
        private int height;

        @Implementation
        protected static Movie nativeDecodeStream(InputStream in) throws IOException {
            // ImageIO.read gives null when no installed reader recognises the stream, and that
            // null is passed back as the decoded Movie.
            BufferedImage image = ImageIO.read(in);
            if (image == null) {
                return null;
            }
            // ReflectionHelpers reaches the Movie constructor that takes a long; Shadow.extract
            // then returns this shadow class because the test's @Config installs it for Movie.
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowGifMovie shadow = Shadow.extract(movie);
            shadow.width = image.getWidth();
            shadow.height = image.getHeight();
            return movie;
        }

        @Implementation
        protected int width() {
            return width;
        }

        @Implementation
        protected int height() {
            return height;
        }
    }

    /** A 1x1 GIF. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
            0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    private Application app;
    private String gif;
    private String video;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        File dir = app.getCacheDir();
        gif = write(new File(dir, "a.gif"), GIF);
        // These are 16 zero bytes: a file that exists and is not a GIF, which is all the tests
        // need; nothing here plays it.
        video = write(new File(dir, "b.mp4"), new byte[16]);
    }

    /**
     * FileOutputStream truncates an existing file, so every test starts from the same bytes; the
     * absolute path is what goes into the intent extra.
     */
    private static String write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getAbsolutePath();
    }

    private DongtaibizhiShowActivity preview(String path) {
        Intent intent = new Intent(app, DongtaibizhiShowActivity.class).putExtra("file_path", path);
        // setup() carries the activity through creation until it is visible, so its views can be
        // found and clicked at once.
        return Robolectric.buildActivity(DongtaibizhiShowActivity.class, intent).setup().get();
    }

    @Test
    public void toolEntryListsShippedWallpapersOnNewInstallAndTapOpensPreview() {
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class).setup().get();
        tool.findViewById(com.shehui.clock.R.id.layout_bizhi).performClick();
        // getNextStartedActivity consumes the intent the click started; the list activity is then
        // built from that intent, so it sees the same extras.
        Intent listIntent = shadowOf(tool).getNextStartedActivity();
        DongtaibizhiActivity list = Robolectric.buildActivity(DongtaibizhiActivity.class, listIntent).setup().get();
        // Idling runs anything the list activity posted to the main looper, so the grid's children
        // are counted only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // A fresh Robolectric application counts as a new install, so exactly the two shipped
        // wallpapers checked below are expected.
        assertEquals(2, grid.getChildCount());
        Set<String> shown = new HashSet<>();
        // Each click's intent is consumed before the next click, so every pass reads its own
        // intent; a set makes the check independent of grid order.
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(DongtaibizhiShowActivity.class.getName(), next.getComponent().getClassName());
            shown.add(next.getStringExtra("file_path"));
        }
        File dir = new File(app.getFilesDir(), "bizhi");
        // Paths are compared as strings, so the list must pass the same form that new
        // File(filesDir/bizhi, name).getPath() gives.
        assertEquals(Set.of(new File(dir, "1.gif").getPath(), new File(dir, "2.gif").getPath()), shown);
    }

    @Test
    public void previewShowsGifViewForGifAndVideoViewOtherwise() {
        DongtaibizhiShowActivity show = preview(gif);
        assertEquals(View.VISIBLE, show.findViewById(R.id.gifImage).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.videoView).getVisibility());
        show = preview(video);
        assertEquals(View.GONE, show.findViewById(R.id.gifImage).getVisibility());
        assertEquals(View.VISIBLE, show.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    @Config(shadows = ShadowSdk35WallpaperManager.class)
    public void setWallpaperStoresPathAndOpensChooserForDbzService() {
        DongtaibizhiShowActivity show = preview(video);
        show.findViewById(R.id.setWallpaper).performClick();
        // The path is checked before the looper is advanced, so it must be stored during the click
        // itself.
        assertEquals(video, SettingsStore.getInstance(app).getFilePath());
        // Advancing the main looper by 200 ms runs delayed work due within that time; the chooser
        // intent is looked for only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The extra must name DbzService in this application's package.
        assertEquals(new ComponentName(app, DbzService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    @Config(shadows = ShadowGifMovie.class)
    public void serviceBuildsGifEngineForGifAndVideoEngineOtherwise() {
        // The path is saved before the service is built, because the engine type follows the
        // stored path when onCreateEngine runs.
        SettingsStore.getInstance(app).saveFilePath(gif);
        WallpaperService.Engine engine = Robolectric.buildService(DbzService.class).create().get().onCreateEngine();
        // Engines are told apart by simple class name, so the test needs no access to the engine
        // classes.
        assertEquals("GifWallpaperEngine", engine.getClass().getSimpleName());
        SettingsStore.getInstance(app).saveFilePath(video);
        engine = Robolectric.buildService(DbzService.class).create().get().onCreateEngine();
        assertEquals("VideoWallpaperEngine", engine.getClass().getSimpleName());
    }

    @Test
    public void serviceStaysUpWithNoPathAMissingGifOrNoSurfaceYet() {
        // The cases are no path at all, a .gif path that is never written, and an existing file
        // while the engine has no surface yet.
        String[] paths = {null, new File(app.getCacheDir(), "gone.gif").getPath(), video};
        for (String path : paths) {
            SettingsStore.getInstance(app).saveFilePath(path);
            WallpaperService.Engine engine = Robolectric.buildService(DbzService.class).create().get().onCreateEngine();
            // There is no assertion here: the test passes as long as becoming visible and draining
            // the looper throw nothing.
            engine.onVisibilityChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
