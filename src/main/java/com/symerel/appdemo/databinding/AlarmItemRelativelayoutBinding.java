/*
 * Ties the views of one inflated layout to typed fields. Both inflate methods build the view tree
 * and pass it to bind, which looks up each required child by id, stops at the first one absent,
 * and hands the found views to a private constructor. Callers then reach the seven check boxes,
 * the back image and the ok text through public final fields, and the top-level ConstraintLayout
 * through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class AlarmItemRelativelayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox checkBox7;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView okText;

    /**
     * Gets every view bind found but keeps only the root, the check boxes, backImage and okText;
     * titleLayout, dayLayout, the four RelativeLayouts and titleText must exist yet are not
     * stored.
     */
    private AlarmItemRelativelayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox1,
            @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
            @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7,
            @NonNull ImageView backImage, @NonNull ConstraintLayout titleLayout, @NonNull LinearLayout dayLayout,
            @NonNull RelativeLayout jumpLayout, @NonNull RelativeLayout labelLayout,
            @NonNull RelativeLayout repeatLayout, @NonNull RelativeLayout shockLayout, @NonNull TextView okText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.backImage = backImage;
        this.okText = okText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root has no container, so the layout_ attributes on the XML root are
     * not turned into layout parameters.
     */
    @NonNull
    public static AlarmItemRelativelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmItemRelativelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always declined here, even with a parent, so the parent only supplies
        // layout parameters; when attachToParent is true the view is added by addView below, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.alarm_item_relativelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks ids up in a fixed order: cb_1 to cb_7, iv_back, layout_title, ly_day, rv_jump,
     * rv_label, rv_repeat, rv_shock, tv_ok, tv_title. Each cast assumes the view found has that
     * class, so a view of another type throws ClassCastException.
     */
    @NonNull
    public static AlarmItemRelativelayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every step saves its id before the lookup and breaks out of this labeled block on null,
        // so id is left naming the first missing view. If cb_1 and cb_2 exist but cb_3 does not,
        // the break fires with id equal to R.id.cb_3 and the remaining thirteen lookups never run.
        missingId: {
            id = R.id.cb_1;
            CheckBox checkBox1 = (CheckBox) rootView.findViewById(id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.cb_2;
            CheckBox checkBox2 = (CheckBox) rootView.findViewById(id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.cb_3;
            CheckBox checkBox3 = (CheckBox) rootView.findViewById(id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.cb_4;
            CheckBox checkBox4 = (CheckBox) rootView.findViewById(id);
            if (checkBox4 == null) {
                break missingId;
            }

            id = R.id.cb_5;
            CheckBox checkBox5 = (CheckBox) rootView.findViewById(id);
            if (checkBox5 == null) {
                break missingId;
            }

            id = R.id.cb_6;
            CheckBox checkBox6 = (CheckBox) rootView.findViewById(id);
            if (checkBox6 == null) {
                break missingId;
            }

            id = R.id.cb_7;
            CheckBox checkBox7 = (CheckBox) rootView.findViewById(id);
            if (checkBox7 == null) {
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

            id = R.id.ly_day;
            LinearLayout dayLayout = (LinearLayout) rootView.findViewById(id);
            if (dayLayout == null) {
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

            id = R.id.tv_ok;
            TextView okText = (TextView) rootView.findViewById(id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; rootView itself must be a
            // ConstraintLayout or this cast throws.
            return new AlarmItemRelativelayoutBinding((ConstraintLayout) rootView, checkBox1, checkBox2,
                    checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, backImage, titleLayout,
                    dayLayout, jumpLayout, labelLayout, repeatLayout, shockLayout, okText, titleText);
        }
        // Turns the saved id into its full resource name for the message. The local String may
        // share its name with the block label because Java keeps labels and variables in separate
        // namespaces; the failure surfaces as a NullPointerException, so a catch of that type also
        // catches a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
