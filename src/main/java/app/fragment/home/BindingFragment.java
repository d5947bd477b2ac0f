/*
 * Base fragment that gets its view from a subclass-built binding, keeps it in the public binding
 * field, and once the view exists calls setupViews and then loadData, in that order. The binding
 * is dropped when the view is destroyed.
 */
package app.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<T extends ViewBinding> extends Fragment {
    public ViewBinding binding;
    public BindingFragment fragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = this;
        ViewBinding binding = createBinding(inflater, container);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, binding is null, so subclass code that reads it
        // must run only while the view exists.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.fragment = this;
        setupViews();
        loadData();
    }

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void loadData();

    public abstract void setupViews();
}
