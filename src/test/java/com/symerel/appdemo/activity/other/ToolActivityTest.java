/*
 * Tests the tools page and the pages it leads to. Entry rows open their activities, with Paper
 * switches gating some of them, and the floating clock adds and removes an overlay window. The
 * article list is read from an asset and opens a web page, and the sleep music page plays through
 * MusicService. tap() clicks, drains the main looper and takes the next started activity, so each
 * call sees only what its own click started.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shehui.clock.R;
import com.symerel.doclib.WebActivity;
import com.symerel.musiclib.MusicActivity;
import com.symerel.musiclib.MusicService;
import com.symerel.userlib.UserActivity;
import com.valvavio.clocklib.activity.ClockActivity;
import com.valvavio.dongtaibizhilib.DongtaibizhiActivity;

import io.paperdb.Paper;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

    /** Paper keeps its default book (and its folder) across tests: drop what a test wrote. */
    @After
    public void clearPaper() {
        Paper.book().destroy();
        // These resets undo the scheduler hooks set in the music test, so no test after it runs Rx
        // work on that test's frozen TestScheduler.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirPagesAndOnlyArticlesSkipTheLoginGate() {
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class).setup().get();
        // rows and pages are paired by index.
        int[] rows = {R.id.layout_zujian, R.id.layout_qingxu, R.id.layout_music, R.id.layout_bizhi};
        Class<?>[] pages = {ClockActivity.class, QingxuActivity.class, SleepActivity.class,
                DongtaibizhiActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(pages[i].getName(), tap(activity, rows[i]).getComponent().getClassName());
        }
        // The ad switch alone changes nothing: ads are never enabled.
        Paper.book().write("IS_AD_OPEN", true);
        // With only the ad switch on, the zujian row still opens ClockActivity.
        assertEquals(ClockActivity.class.getName(), tap(activity, R.id.layout_zujian).getComponent().getClassName());
        Paper.book().write("IS_USER_OPEN", true);
        // Adding the login switch sends the zujian row to the sign-in page, while the qingxu row
        // below still opens QingxuActivity.
        assertEquals(UserActivity.class.getName(), tap(activity, R.id.layout_zujian).getComponent().getClassName());
        assertEquals(QingxuActivity.class.getName(), tap(activity, R.id.layout_qingxu).getComponent().getClassName());
    }

    @Test
    public void floatingClockShowsTheTimeOnceOverlaysAreAllowedAndHidesAgain() {
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class).setup().get();
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        // Counts the windows already present, so later checks measure only the overlay.
        int before = wm.getViews().size();
        // Without the permission the tap opens the system setting and shows nothing.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(activity, R.id.layout_xuanfu).getAction());
        assertEquals(before, wm.getViews().size());

        ShadowSettings.setCanDrawOverlays(true);
        long start = System.currentTimeMillis();
        activity.findViewById(R.id.layout_xuanfu).performClick();
        // start and end bracket the click. The shown digits must equal HHmmss at one of those two
        // instants, so a second ticking over during the click does not fail the test.
        long end = System.currentTimeMillis();
        List<View> views = wm.getViews();
        assertEquals(before + 1, views.size());
        // The top half of each of the six flip digits shows clo_<digit>_style_3_t.
        ViewGroup digits = (ViewGroup) views.get(before);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            ImageView top = (ImageView) ((ViewGroup) digits.getChildAt(i)).getChildAt(0);
            shown.append(activity.getResources().getResourceEntryName(
                    shadowOf(top.getDrawable()).getCreatedFromResId()).charAt(4));
        }
        SimpleDateFormat hhmmss = new SimpleDateFormat("HHmmss", Locale.ROOT);
        assertTrue(shown.toString(), shown.toString().equals(hhmmss.format(start))
                || shown.toString().equals(hhmmss.format(end)));

        activity.findViewById(R.id.layout_xuanfu).performClick();
        // A second tap removes the overlay, bringing the count back to the starting number.
        assertEquals(before, wm.getViews().size());
    }

    @Test
    public void articlesListTheAssetAndOpenTheTappedPage() {
        QingxuActivity activity = Robolectric.buildActivity(QingxuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_web);
        // The asset yields three entries. Position 1 is "睡前放松" and loads fgdc/2.html, so the file
        // number is the position plus one.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("睡前放松", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("睡前放松", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertEquals("file:///android_asset/fgdc/2.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aTrackPlaysThroughTheServiceAndTheButtonPausesAndResumesUntilThePageCloses() {
        TestScheduler clock = new TestScheduler();
        // The TestScheduler replaces the computation scheduler, so anything timed on it runs only
        // when the test calls advanceTimeBy. IO and main-thread work run inline through
        // trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
        ((RecyclerView) sleep.findViewById(R.id.rv_music)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(sleep).getNextStartedActivity();
        // Gives ShadowMediaPlayer a 60000 ms entry for the track's URL before anything plays;
        // without it the shadow has no information for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(next.getStringExtra("url")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // The service built here is the one handed to bindService, so the page binds to this
        // instance and isPlaying can be read from it directly.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(null));

        ActivityController<MusicActivity> page = Robolectric.buildActivity(MusicActivity.class, next).setup();
        MusicActivity music = page.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page starts the service as well as binding to it.
        assertEquals(MusicService.class.getName(), shadowOf(music).getNextStartedService().getComponent().getClassName());
        assertTrue(service.isPlaying());
        // Each play_button click flips playback: the first pauses, the second resumes.
        music.findViewById(R.id.play_button).performClick();
        assertFalse(service.isPlaying());
        music.findViewById(R.id.play_button).performClick();
        assertTrue(service.isPlaying());

        // Closed: the page unbinds and its progress updates stop, while the music plays on.
        page.pause().stop().destroy();
        // Exactly one connection is unbound when the page is destroyed.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        SeekBar seek = music.findViewById(R.id.seek_bar);
        // Progress is reset to 0 and the computation clock is advanced one second. If the bar
        // still reads 0 afterwards, nothing is updating it any more.
        seek.setProgress(0);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(0, seek.getProgress());
        assertTrue(service.isPlaying());
    }
}
