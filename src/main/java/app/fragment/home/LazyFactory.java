/*
 * Argument-less factory that builds lazy values for a ListFragment. Type 0 makes an ItemAdapter
 * from the fragment's context; any other type makes a type-0 ActionReceiver bound to the fragment.
 */
package app.fragment.home;

import android.content.Context;

import functions.Callback;

import items.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyFactory extends Lambda implements Callback {
    public final int type;
    public final ListFragment fragment;

    public LazyFactory(ListFragment ui, int factoryType) {
        // super(0) gives the Kotlin Lambda an arity of zero, which matches the argument-less
        // create.
        super(0);
        this.type = factoryType;
        this.fragment = ui;
    }

    @Override
    public final Object create() {
        return switch (type) {
            case 0 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this value must first be read while the fragment is attached.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                yield new ItemAdapter(requireContext);
            }
            default -> {
                ListFragment listFragment = this.fragment;
                yield new ActionReceiver(0, listFragment);
            }
        };
    }
}
