// Stand-in for the FragmentManager members that ActionRunner's action 8 (the fragment manager's
// own back callback) uses and androidx.fragment does not make public: y(true) runs the pending
// transactions, h is the manager's back callback, M() pops the back stack at once, g is the back
// dispatcher the manager hands the press on to.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.ui.ActionRunner;

public class F_2 {
    public final FragmentManager manager;
    public final OnBackPressedDispatcher g;
    public final OnBackPressedCallback h;

    public F_2(FragmentManager manager, OnBackPressedDispatcher g) {
        this.manager = manager;
        this.g = g;
        this.h = new ActionRunner(this);
    }

    public boolean y(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    public boolean M() {
        return manager.popBackStackImmediate();
    }
}
