// Replacement for the support library's Fragment under the name its build gave it ("i"). The
// support library isn't served as a plain jar, so this hands each member the fragments call on to
// the framework's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The fragment's view; subclasses override it as they would onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The arguments. */
    public final Bundle i() {
        return getArguments();
    }

    /** The context. */
    public final Context l() {
        return getContext();
    }

    /** The activity. */
    public final Activity m() {
        return getActivity();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
