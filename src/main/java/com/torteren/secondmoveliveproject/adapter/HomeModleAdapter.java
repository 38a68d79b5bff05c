/*
 * Binds HomeMenuBean items into icon-and-name rows and forwards row taps to one listener set from
 * outside.
 */
package com.torteren.secondmoveliveproject.adapter;

import android.content.Context;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.HomeMenuBean;

import java.util.List;

/** The home page's menu row: an icon and a name each, reporting the tapped position. */
public class HomeModleAdapter extends BaseRVAdapter<HomeMenuBean> {
    /**
     * Null until setOnItemClickListener runs, and taps are ignored until then.
     */
    private OnClickListener onClickListener;

    public HomeModleAdapter(List<HomeMenuBean> list, Context context) {
        super(context, list);
    }

    public interface OnClickListener {
        void onClicked(int pos);
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_modle;
    }

    @Override
    public void onBind(BaseViewHolder holder, int position) {
        // getIcon holds a drawable resource id.
        holder.getImageView(R.id.iv_modle).setImageResource(list.get(position).getIcon());
        holder.setTextView(R.id.tv_modle, list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is read at tap time rather than taken from binding, so a row that
                // moved after binding reports its current index. During layout changes it can be
                // RecyclerView.NO_POSITION (-1).
                onClickListener.onClicked(holder.getAdapterPosition());
            }
        });
    }
}
