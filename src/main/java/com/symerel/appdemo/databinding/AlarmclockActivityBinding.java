/*
 * Maps the views of the layout inflated from R.layout.alarmclock_activity to typed fields. inflate
 * creates the tree and bind resolves fifteen ids against it in order, giving up at the first one
 * it cannot find and otherwise building the binding through a private constructor. Ten of the
 * views, among them the ThemeTimePicker, the label EditText and four TextViews, are exposed as
 * public final fields, and getRoot returns the ConstraintLayout at the top.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;
import com.symerel.appdemo.activity.util.ThemeTimePicker;

public final class AlarmclockActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThemeTimePicker timePicker;

    @NonNull
    public final EditText labelEdit;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout jumpLayout;

    @NonNull
    public final RelativeLayout repeatLayout;

    @NonNull
    public final RelativeLayout shockLayout;

    @NonNull
    public final TextView daysText;

    @NonNull
    public final TextView preservationText;

    @NonNull
    public final TextView shockText;

    @NonNull
    public final TextView time2Text;

    /**
     * titleLayout, timeLayout, selectLayout, labelLayout and titleText arrive here only because
     * bind requires them; the constructor keeps the other ten views plus the root.
     */
    private AlarmclockActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ThemeTimePicker timePicker,
            @NonNull EditText labelEdit, @NonNull ImageView backImage, @NonNull ConstraintLayout titleLayout,
            @NonNull LinearLayout timeLayout, @NonNull LinearLayout selectLayout,
            @NonNull RelativeLayout jumpLayout, @NonNull RelativeLayout labelLayout,
            @NonNull RelativeLayout repeatLayout, @NonNull RelativeLayout shockLayout,
            @NonNull TextView daysText, @NonNull TextView preservationText, @NonNull TextView shockText,
            @NonNull TextView time2Text, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.timePicker = timePicker;
        this.labelEdit = labelEdit;
        this.backImage = backImage;
        this.jumpLayout = jumpLayout;
        this.repeatLayout = repeatLayout;
        this.shockLayout = shockLayout;
        this.daysText = daysText;
        this.preservationText = preservationText;
        this.shockText = shockText;
        this.time2Text = time2Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree with no parent and no attaching, so the caller must place
     * getRoot into a container itself.
     */
    @NonNull
    public static AlarmclockActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmclockActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false on every call so that inflate returns the layout's own root
        // rather than the parent; bind below needs that root, and attachToParent is honoured
        // separately by addView.
        View root = inflater.inflate(R.layout.alarmclock_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The TimePicker id must resolve to a ThemeTimePicker or a subclass for the first cast to
     * pass; likewise et_label must be an EditText and each rv_ id a RelativeLayout, otherwise
     * ClassCastException is thrown rather than the missing-view error.
     */
    @NonNull
    public static AlarmclockActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and a null result breaks out of this labeled block
        // with id still set. For instance, if every view up to rv_shock exists but tv_days does
        // not, id ends as R.id.tv_days, and tv_preservation through tv_title are never searched.
        missingId: {
            id = R.id.TimePicker;
            ThemeTimePicker timePicker = (ThemeTimePicker) rootView.findViewById(id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.et_label;
            EditText labelEdit = (EditText) rootView.findViewById(id);
            if (labelEdit == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = (ImageView) rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ly_shijian;
            LinearLayout timeLayout = (LinearLayout) rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.ly_xuanze;
            LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.rv_jump;
            RelativeLayout jumpLayout = (RelativeLayout) rootView.findViewById(id);
            if (jumpLayout == null) {
                break missingId;
            }

            id = R.id.rv_label;
            RelativeLayout labelLayout = (RelativeLayout) rootView.findViewById(id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.rv_repeat;
            RelativeLayout repeatLayout = (RelativeLayout) rootView.findViewById(id);
            if (repeatLayout == null) {
                break missingId;
            }

            id = R.id.rv_shock;
            RelativeLayout shockLayout = (RelativeLayout) rootView.findViewById(id);
            if (shockLayout == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView daysText = (TextView) rootView.findViewById(id);
            if (daysText == null) {
                break missingId;
            }

            id = R.id.tv_preservation;
            TextView preservationText = (TextView) rootView.findViewById(id);
            if (preservationText == null) {
                break missingId;
            }

            id = R.id.tv_shock;
            TextView shockText = (TextView) rootView.findViewById(id);
            if (shockText == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView time2Text = (TextView) rootView.findViewById(id);
            if (time2Text == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached when all fifteen ids resolved; the cast of rootView to ConstraintLayout
            // fails if the layout's top view is a different class.
            return new AlarmclockActivityBinding((ConstraintLayout) rootView, timePicker, labelEdit,
                    backImage, titleLayout, timeLayout, selectLayout, jumpLayout, labelLayout,
                    repeatLayout, shockLayout, daysText, preservationText, shockText, time2Text,
                    titleText);
        }
        // Resolves the remembered id to its package:type/entry resource name so the message tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, an unchecked exception, so bind and
        // both inflate methods declare nothing and callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
