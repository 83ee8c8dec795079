/*
 * Wraps an inflated music_activity tree, holding the root and four child views found by id.
 * inflate creates the tree from the layout and hands it to bind. bind may also be called on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding all four ids.
 */
package com.symerel.musiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.musiclib.R;

/**
 * Binds music_activity: the back button, the cover image, the progress bar and the play/pause
 * button.
 */
public final class MusicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  private MusicActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView coverImage, @NonNull ImageView playButton, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.seekBar = seekBar;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first missing view, so only that one is
      // reported even if later ones are missing too.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException rather than the NullPointerException below if the
      // root is another view type.
      return new MusicActivityBinding((ConstraintLayout) rootView, backButton, coverImage,
          playButton, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
