/*
 * Inflates a layout made of one text view inside a linear layout and gives that text view a click
 * listener; no data is loaded. setupViews reads the stored binding, so the binding from
 * createBinding must already be stored or the null check throws.
 */
package app.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.ActionClickListener;

import databinding.ActionBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class ActionFragment extends BindingFragment<ActionBinding> {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427379, container, false);
        // A null lookup result means the layout lacks the required text view, and the
        // NullPointerException below then names that ID's resource name.
        TextView textView = (TextView) com.bumptech.glide.ViewFileUtils.t(root, 2131231701);
        if (textView != null) {
            // The root is cast to LinearLayout, so the layout's root must be one or a
            // ClassCastException follows.
            return new ActionBinding((LinearLayout) root, textView);
        }
        String resourceName = root.getResources().getResourceName(2131231701);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // The listener is given type 2 and this fragment.
        ActionClickListener listener = new ActionClickListener(2, this);
        ((ActionBinding) viewBinding).actionText.setOnClickListener(listener);
    }
}
