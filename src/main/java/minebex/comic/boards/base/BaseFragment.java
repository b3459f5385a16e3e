/*
 * Base of the app's fragments. onAttach keeps the context and activity, onCreateView inflates
 * getLayoutId() and binds ButterKnife fields, and onViewCreated then calls init, so init always
 * sees bound views. showToast and showErrorTip are small UI helpers for subclasses.
 */
package minebex.comic.boards.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Read during attach, when getActivity already gives the host activity.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists and is bound, and runs again each time the view is recreated.
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void showToast(String msg) {
        // Uses the context from onAttach, so it is meant to be called only while the fragment is
        // attached.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message as the field's error and moves the focus there.
     */
    protected void showErrorTip(EditText editText, String msg) {
        editText.setError(msg);
        editText.requestFocus();
    }
}
