/*
 * Attaches the four views a TypeFragment needs: the button grid, the pager, the feed container and
 * the search field. They are set when this object is constructed, and unbind sets the same four
 * fields back to null. A view missing from the layout makes construction fail, because each lookup
 * is required.
 */
package minebex.comic.boards.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TypeFragment_ViewBinding implements Unbinder {
    private TypeFragment target;

    public TypeFragment_ViewBinding(TypeFragment target, View source) {
        this.target = target;

        target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.etFind = Utils.findRequiredViewAsType(source, R.id.et_find, "field 'etFind'", EditText.class);
    }

    @Override
    public void unbind() {
        TypeFragment target = this.target;
        // A second unbind throws, because the target is dropped after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnList = null;
        target.pager = null;
        target.flFeed = null;
        target.etFind = null;
    }
}
