/*
 * Attaches the three views a Page1Fragment needs (feed container, cover-flow list and banner) to
 * its fields when constructed, and unbind sets them back to null.
 */
package minebex.comic.boards.fragment;

import android.view.View;
import android.widget.FrameLayout;

import minebex.comic.boards.R;
import minebex.comic.boards.view.RecyclerCoverFlow;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class Page1Fragment_ViewBinding implements Unbinder {
    private Page1Fragment target;

    public Page1Fragment_ViewBinding(Page1Fragment target, View source) {
        this.target = target;

        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rcf = Utils.findRequiredViewAsType(source, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        Page1Fragment target = this.target;
        // A second unbind call throws, because the target is dropped after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flFeed = null;
        target.rcf = null;
        target.banner = null;
    }
}
