/*
 * Tests the full-screen clock activity. The style popup picks among seven clock faces and stores
 * the choice under "clock_style", and a login switch in Paper locks styles. The English weekday
 * label follows the time zone, and buttons toggle night and sound or open other pages. pickStyle
 * drives the popup as a user would: open it, find its list in the latest popup window, scroll to
 * the row and tap it.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.SettingActivity;
import com.symerel.appdemo.activity.other.ToolActivity;
import com.symerel.userlib.UserActivity;
import com.valvavio.clocklib.widget.*;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Paper keeps its default book (and its folder) across tests: drop what a test wrote. */
    @After
    public void clearPaper() {
        Paper.book().destroy();
    }

    private static int res(ImageView view) {
        // Returns the resource id the drawable was created from, so images are compared by
        // resource rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the style popup and taps item {@code index}; returns the item's view. */
    private static View pickStyle(MainActivity activity, int index) {
        activity.findViewById(R.id.iv_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_style);
        // Scrolling and then idling lays out the wanted row, since view holders exist only for
        // rows currently on screen.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(index).itemView;
        item.performClick();
        return item;
    }

    @Test
    public void eachStyleShowsItsClockAndTheLoginSwitchLocksThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(R.id.layout_content);
        Class<?>[] faces = {FanClockView.class, WatchView.class, Watch2View.class, Watch3View.class,
                Watch4View.class, Watch5View.class, Watch6View.class};
        // Both unlock switches off (nothing written): every style applies at once.
        for (int i = faces.length - 1; i >= 0; i--) {
            pickStyle(activity, i);
            assertEquals(1, content.getChildCount());
            assertEquals(faces[i], content.getChildAt(0).getClass());
            assertEquals(i, (int) Paper.book().read("clock_style", -1));
        }

        // Login switch on, nobody signed in: styles above 0 show a lock and open the sign-in page.
        Paper.book().write("IS_USER_OPEN", true);
        View item = pickStyle(activity, 3);
        assertEquals(R.mipmap.clo_style_popup_lock_dark, res(item.findViewById(R.id.iv_lock)));
        // FanClockView and stored style 0 remain from the loop's last pick, showing the locked
        // pick changed neither.
        assertEquals(FanClockView.class, content.getChildAt(0).getClass());
        assertEquals(0, (int) Paper.book().read("clock_style", -1));
        assertEquals(UserActivity.class.getName(), started(activity));
    }

    @Test
    public void englishWeekdayFollowsTheDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
        // Style 6 is stored before setup, because tc_e is looked up on the face that style builds.
        Paper.book().write("clock_style", 6);
        TextView weekday = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tc_e);
        // 26 hours ahead: another day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
        // The time zone change broadcast plus idling makes the label refresh. The expected text is
        // formatted after the default zone changed, so it is the weekday in GMT+14.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date()), weekday.getText().toString());
    }

    @Test
    public void buttonsToggleNightAndSoundAndOpenToolAndSetting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView night = activity.findViewById(R.id.iv_night);
        ImageView sound = activity.findViewById(R.id.iv_sound);
        // Defaults on a fresh book: night on and the light sound icon.
        assertEquals(R.mipmap.clo_clock3_night_on, res(night));
        assertEquals(R.mipmap.clo_clock3_sound_on_light, res(sound));

        night.performClick();
        assertEquals(false, Paper.book().read("clock_is_night"));
        assertEquals(R.mipmap.clo_clock3_night_off, res(night));
        // Turning night off switches the sound icon to its dark variant while sound is still on,
        // so that icon depends on both settings.
        assertEquals(R.mipmap.clo_clock3_sound_on_dark, res(sound));
        sound.performClick();
        assertEquals(false, Paper.book().read("clock_is_sound"));
        assertEquals(R.mipmap.clo_clock3_sound_off_dark, res(sound));
        // A style picked with sound off ticks silently: it has no sound pool.
        pickStyle(activity, 1);
        // Reads the private soundPool field by reflection; null means the new face was built
        // without a sound pool.
        assertNull(ReflectionHelpers.getField(((ViewGroup) activity.findViewById(R.id.layout_content)).getChildAt(0), "soundPool"));

        activity.findViewById(R.id.iv_tool).performClick();
        assertEquals(ToolActivity.class.getName(), started(activity));
        activity.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));
    }
}
