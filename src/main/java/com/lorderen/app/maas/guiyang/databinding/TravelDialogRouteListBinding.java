/*
 * Holds the travel_dialog_route_list view tree, a BottomDialogScrollView root around one
 * RecyclerView; inflate builds that tree and bind attaches the holder to it, throwing a
 * NullPointerException naming rv_route when the list is absent.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.kongzue.dialogx.util.views.BottomDialogScrollView;

public final class TravelDialogRouteListBinding implements ViewBinding {
  @NonNull
  private final BottomDialogScrollView rootView;

  @NonNull
  public final RecyclerView rvRoute;

  private TravelDialogRouteListBinding(@NonNull BottomDialogScrollView rootView,
      @NonNull RecyclerView rvRoute) {
    this.rootView = rootView;
    this.rvRoute = rvRoute;
  }

  @Override
  @NonNull
  public BottomDialogScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately gives the root
    // parent-derived layout params while leaving the attach decision to attachToParent.
    View root = inflater.inflate(R.layout.travel_dialog_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogRouteListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      // With a single required child the labeled block has one exit, so a break here always means
      // rv_route was not found.
      id = R.id.rv_route;
      RecyclerView rvRoute = rootView.findViewById(id);
      if (rvRoute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // BottomDialogScrollView.
      return new TravelDialogRouteListBinding((BottomDialogScrollView) rootView, rvRoute);
    }
    // The id is converted to its resource name, so the message ends in ":id/rv_route" rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
