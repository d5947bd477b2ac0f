/*
 * Opens ContentActivity with a "title" extra chosen by the position this listener was built with.
 * Position 0 sends a fixed string literal. Positions 1 to 7 send the current text of the matching
 * tile title in the owner's ShowcaseBinding. Any other value, including 8 as set up by
 * ShowcaseFragment, falls to the default branch and sends eightText. The text is read at click
 * time, so it reflects any change made to the title views after the listener was attached.
 */
package app.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telsafen.videopro.ui.activity.ContentActivity;

import databinding.ShowcaseBinding;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects one branch of the switch in onClick for every click.
     */
    public final int position;
    /**
     * Read only inside onClick, so the fragment must still have a live view, and therefore a
     * non-null binding, when a click arrives.
     */
    public final ShowcaseFragment owner;

    public ItemClickListener(ShowcaseFragment showcaseFragment, int i) {
        this.position = i;
        this.owner = showcaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ShowcaseFragment fragment = this.owner;
        // Every branch uses requireContext, which throws if the fragment is not attached at click
        // time.
        switch (this.position) {
            case 0:
                Context requireContext = fragment.requireContext();
                // Only this branch does not touch the binding, so the header click does not depend
                // on the title views.
                requireContext.startActivity(new Intent(requireContext, ContentActivity.class).putExtra("title", (CharSequence) "巨齿鲨2：深渊"));
                return;
            case 1:
                Context requireContext2 = fragment.requireContext();
                // The base class stores the binding as a plain ViewBinding, so each branch casts
                // it back to the ShowcaseBinding built by createBinding.
                ShowcaseBinding showcaseBinding = (ShowcaseBinding) fragment.binding;
                requireContext2.startActivity(new Intent(requireContext2, ContentActivity.class).putExtra("title", showcaseBinding.oneText.getText()));
                return;
            case 2:
                Context requireContext3 = fragment.requireContext();
                ShowcaseBinding showcaseBinding2 = (ShowcaseBinding) fragment.binding;
                requireContext3.startActivity(new Intent(requireContext3, ContentActivity.class).putExtra("title", showcaseBinding2.twoText.getText()));
                return;
            case 3:
                Context requireContext4 = fragment.requireContext();
                ShowcaseBinding showcaseBinding3 = (ShowcaseBinding) fragment.binding;
                requireContext4.startActivity(new Intent(requireContext4, ContentActivity.class).putExtra("title", showcaseBinding3.threeText.getText()));
                return;
            case 4:
                Context requireContext5 = fragment.requireContext();
                ShowcaseBinding showcaseBinding4 = (ShowcaseBinding) fragment.binding;
                requireContext5.startActivity(new Intent(requireContext5, ContentActivity.class).putExtra("title", showcaseBinding4.fourText.getText()));
                return;
            case 5:
                Context requireContext6 = fragment.requireContext();
                ShowcaseBinding showcaseBinding5 = (ShowcaseBinding) fragment.binding;
                requireContext6.startActivity(new Intent(requireContext6, ContentActivity.class).putExtra("title", showcaseBinding5.fiveText.getText()));
                return;
            case 6:
                Context requireContext7 = fragment.requireContext();
                ShowcaseBinding showcaseBinding6 = (ShowcaseBinding) fragment.binding;
                requireContext7.startActivity(new Intent(requireContext7, ContentActivity.class).putExtra("title", showcaseBinding6.sixText.getText()));
                return;
            case 7:
                Context requireContext8 = fragment.requireContext();
                ShowcaseBinding showcaseBinding7 = (ShowcaseBinding) fragment.binding;
                requireContext8.startActivity(new Intent(requireContext8, ContentActivity.class).putExtra("title", showcaseBinding7.sevenText.getText()));
                return;
            // Catches 8 and any other unexpected position, so an out-of-range value still opens
            // the activity with the eighth title instead of doing nothing.
            default:
                Context requireContext9 = fragment.requireContext();
                ShowcaseBinding showcaseBinding8 = (ShowcaseBinding) fragment.binding;
                requireContext9.startActivity(new Intent(requireContext9, ContentActivity.class).putExtra("title", showcaseBinding8.eightText.getText()));
                return;
        }
    }
}
