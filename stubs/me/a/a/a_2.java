// Stand-in for the bottom-sheet dialog base me.a.a.a_2 (obfuscated names as the app calls them),
// written from its callers in this app: a support-library DialogFragment whose content is the
// layout from a(), bound by a(View), shown with a(FragmentManager) along the bottom of the screen
// across its full width.
package me.a.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class a_2 extends DialogFragment {

    /** The layout of the dialog's content. */
    public abstract int a();

    /** Binds the views of the freshly inflated content. */
    public abstract void a(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        View view = inflater.inflate(a(), container, false);
        a(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.2f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** Shows the dialog, tagged with its class name. */
    public void a(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /** The same as a(manager), so a subclass's a(manager) still decides. */
    public void show(FragmentManager manager) {
        a(manager);
    }
}
