/*
 * Binds chat_bingli to its LinearLayout root and the title text view; inflate and bind follow the
 * same path as the bindings above, with bind throwing a NullPointerException that names R.id.title
 * when that view is absent.
 */
package com.dorrivik.elderlyhealthservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.elderlyhealthservices.R;

/**
 * Binding for chat_bingli, the shared health record card in chat.
 */
public final class ChatBingliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.title is also used by other layouts bound above, but findChildViewById searches only
   * under the given root, so each binding gets the title from its own tree.
   */
  @NonNull
  public final TextView title;

  private ChatBingliBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBingliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBingliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the chat_bingli root instead of the parent, which bind
    // needs for its lookup and cast.
    View root = inflater.inflate(R.layout.chat_bingli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBingliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatBingliBinding((LinearLayout) rootView, title);
    }
    // Reached only through the break, when title was not found; the resource name turns the
    // numeric ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
