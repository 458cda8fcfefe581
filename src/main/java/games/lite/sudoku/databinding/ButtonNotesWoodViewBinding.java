/*
 * Holds the button_notes_wood_view layout's ConstraintLayout root and its image_notes ImageView,
 * the one child it requires. inflate creates the view tree and passes its root to bind. bind looks
 * up image_notes and either builds the holder or throws, naming the missing id.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class ButtonNotesWoodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNotes;

  private ButtonNotesWoodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNotes) {
    this.rootView = rootView;
    this.imageNotes = imageNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ButtonNotesWoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNotesWoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_notes_wood_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView with no index appends the view as
      // the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNotesWoodViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.image_notes;
      ImageView imageNotes = ViewBindings.findChildViewById(rootView, id);
      if (imageNotes == null) {
        break missingId;
      }

      return new ButtonNotesWoodViewBinding((ConstraintLayout) rootView, imageNotes);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
