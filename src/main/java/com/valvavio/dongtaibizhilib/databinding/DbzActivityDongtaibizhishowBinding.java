/*
 * Wraps a dbz_activity_dongtaibizhishow tree: the root plus back, gifImage, setWallpaper and
 * videoView, all found by id. inflate creates the tree and calls bind. bind checks each view in
 * turn and either returns a binding whose four fields are non-null or throws, naming the first id
 * it could not find. The visibility of the views is not touched here.
 */
package com.valvavio.dongtaibizhilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.dongtaibizhilib.R;

/**
 * Binds dbz_activity_dongtaibizhishow. videoView and gifImage start hidden in the layout; the
 * activity shows the one that suits the file.
 */
public final class DbzActivityDongtaibizhishowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final TextView setWallpaper;

  @NonNull
  public final VideoView videoView;

  private DbzActivityDongtaibizhishowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView gifImage, @NonNull TextView setWallpaper,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.gifImage = gifImage;
    this.setWallpaper = setWallpaper;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbzActivityDongtaibizhishowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, the form BaseActivity uses before handing the
    // root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbzActivityDongtaibizhishowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; with it true and parent null, addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dbz_activity_dongtaibizhishow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbzActivityDongtaibizhishowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id pointing at it. A view that is gone is still
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gifImage;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.setWallpaper;
      TextView setWallpaper = rootView.findViewById(id);
      if (setWallpaper == null) {
        break missingId;
      }

      // videoView is checked last, so it is reported only when the three views before it were all
      // found.
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new DbzActivityDongtaibizhishowBinding((ConstraintLayout) rootView, back, gifImage,
          setWallpaper, videoView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
