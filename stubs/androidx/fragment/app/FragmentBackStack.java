// Stand-in for the FragmentManager members that ActionRunner's action 8 (the fragment manager's
// own back callback) uses and androidx.fragment does not make public: the pending transactions,
// the manager's back callback, the immediate pop of the back stack and the back dispatcher the
// manager hands the press on to.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.ui.ActionRunner;

public class FragmentBackStack {
    public final FragmentManager manager;
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final OnBackPressedCallback onBackPressedCallback;

    public FragmentBackStack(FragmentManager manager, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.manager = manager;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.onBackPressedCallback = new ActionRunner(this);
    }

    /**
     * allowStateLoss is ignored; executePendingTransactions always allows state loss.
     */
    public boolean execPendingActions(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }
}
