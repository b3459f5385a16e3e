package minebex.comic.boards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal cover flow: the current item sits in the middle, the others overlap it to both
 * sides, smaller, and optionally tilted and faded. When scrolling stops, the nearest item snaps
 * to the middle.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManager layoutManager = new CoverFlowLayoutManager();

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(layoutManager);
        // Items are re-added on every scroll step; no change animations.
        setItemAnimator(null);
    }

    /**
     * Distance between neighbouring items as a share of an item's width: 0.5 makes each overlap
     * half of the next.
     */
    public void setIntervalRatio(float ratio) {
        layoutManager.intervalRatio = ratio;
        requestLayout();
    }

    /**
     * Tilts the side items about their vertical axis.
     */
    public void set3DItem(boolean d3) {
        layoutManager.item3D = d3;
        requestLayout();
    }

    /**
     * Fades the side items.
     */
    public void setAlphaItem(boolean alpha) {
        layoutManager.itemAlpha = alpha;
        requestLayout();
    }

    /**
     * Lets scrolling go round past the last item back to the first, both ways.
     */
    public void setLoop() {
        layoutManager.loop = true;
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int dx = layoutManager.distanceToSnap();
            if (dx != 0) {
                smoothScrollBy(dx, 0);
            }
        }
    }

    static class CoverFlowLayoutManager extends LayoutManager {
        float intervalRatio = 0.5f;
        boolean item3D;
        boolean itemAlpha;
        boolean loop;
        /**
         * Scrolled distance in pixels; item k is in the middle when offset is k * interval.
         */
        private int offset;
        private int itemWidth;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onAdapterChanged(@Nullable Adapter oldAdapter, @Nullable Adapter newAdapter) {
            offset = 0;
            itemWidth = 0;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (getItemCount() == 0) {
                offset = 0;
                removeAndRecycleAllViews(recycler);
                return;
            }
            if (!loop) {
                offset = Math.min(offset, maxOffset());
            }
            fill(recycler);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            if (getItemCount() == 0 || itemWidth == 0) {
                return 0;
            }
            int old = offset;
            offset += dx;
            if (!loop) {
                offset = Math.max(0, Math.min(offset, maxOffset()));
            }
            fill(recycler);
            return offset - old;
        }

        int distanceToSnap() {
            if (getItemCount() == 0 || itemWidth == 0) {
                return 0;
            }
            float interval = interval();
            return Math.round(Math.round(offset / interval) * interval) - offset;
        }

        private float interval() {
            return Math.max(1f, itemWidth * intervalRatio);
        }

        private int maxOffset() {
            return Math.round((getItemCount() - 1) * interval());
        }

        private void fill(Recycler recycler) {
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount();
            if (itemWidth == 0) {
                View probe = recycler.getViewForPosition(0);
                addView(probe);
                measureChildWithMargins(probe, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(probe);
                detachAndScrapView(probe, recycler);
            }
            float interval = interval();
            float middle = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
            int centre = Math.round(offset / interval);
            int reach = (int) Math.ceil((middle + itemWidth / 2f) / interval);
            int from = centre - reach;
            int to = centre + reach;
            if (loop) {
                // At most one view per item, spread around the middle one.
                from = Math.max(from, centre - (count - 1) / 2);
                to = Math.min(to, centre + count / 2);
            } else {
                from = Math.max(from, 0);
                to = Math.min(to, count - 1);
            }
            // The farthest items are added first, so the middle one is drawn on top and is the
            // first to get touches.
            for (int d = Math.max(centre - from, to - centre); d >= 0; d--) {
                if (centre + d <= to) {
                    place(recycler, centre + d, interval, middle);
                }
                if (d != 0 && centre - d >= from) {
                    place(recycler, centre - d, interval, middle);
                }
            }
            // Views not placed again this time go back to the pool.
            for (ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                recycler.recycleView(holder.itemView);
            }
        }

        private void place(Recycler recycler, int k, float interval, float middle) {
            int count = getItemCount();
            View view = recycler.getViewForPosition(((k % count) + count) % count);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            float delta = k * interval - offset;
            int left = Math.round(middle + delta - w / 2f);
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            // 0 in the middle, 1 one interval away, at most 3.
            float far = Math.min(Math.abs(delta) / interval, 3f);
            float scale = 1f - 0.12f * far;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(item3D ? -Math.signum(delta) * Math.min(far, 1f) * 30f : 0f);
            view.setAlpha(itemAlpha ? 1f - 0.25f * far : 1f);
        }
    }
}
