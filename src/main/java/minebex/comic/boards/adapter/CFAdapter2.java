package minebex.comic.boards.adapter;

import androidx.annotation.NonNull;

import minebex.comic.boards.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The images of the home cover flow, given as drawable resource ids.
 */
public class CFAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CFAdapter2(List<Integer> data) {
        super(R.layout.item_cover, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_cover, item);
    }
}
