package minebex.comic.boards.adapter;

import androidx.annotation.NonNull;

import minebex.comic.boards.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The category buttons; the checked one has its own colours. The first starts checked, as the
 * pager starts on its first page.
 */
public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkPosition = 0;

    public ChoiceAdapter(List<String> data) {
        super(R.layout.item_choice, data);
    }

    public void updateCheckPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean checked = getData().indexOf(item) == checkPosition;
        holder.setText(R.id.tv_choice, item)
                .setTextColor(R.id.tv_choice, checked ? 0xFFFFFFFF : 0xFF333333)
                .setBackgroundColor(R.id.tv_choice, checked ? 0xFFFF7A45 : 0xFFEEEEEE);
    }
}
