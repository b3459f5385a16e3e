/*
 * Attaches the RecyclerView list1 of a TypeChildFragment when constructed; unbind clears the field
 * again.
 */
package minebex.comic.boards.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TypeChildFragment_ViewBinding implements Unbinder {
    private TypeChildFragment target;

    public TypeChildFragment_ViewBinding(TypeChildFragment target, View source) {
        this.target = target;

        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TypeChildFragment target = this.target;
        // Throws on a second unbind, because the target reference is dropped after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list1 = null;
    }
}
