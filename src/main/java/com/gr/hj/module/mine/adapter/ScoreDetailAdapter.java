/*
 * Shows a score history as a RecyclerView list that mixes header rows and entry rows in one list.
 * Each item's getType picks the row kind: 1 is a date header with amounts gained and used, and any
 * other value is an entry. Headers are reported as pinned to PinnedHeaderAdapter, so they can stay
 * at the top while their group scrolls. For each entry, onBindViewHolder looks at the items around
 * it to decide whether to show a divider and which rounded background to use, so each group
 * between headers draws as one card.
 */
package com.gr.hj.module.mine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.utils.ColorStringBuilder;
import com.gr.hj.widget.pinnedrecycler.PinnedHeaderAdapter;
import com.gr.model.user.ScoreInfoItem;
import com.gr.utils.DateUtils;

import java.util.List;

public class ScoreDetailAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * The list is shared with the caller and replaced in setData; header and entry items sit in
     * display order.
     */
    private List<ScoreInfoItem> mDataList;

    public ScoreDetailAdapter(List<ScoreInfoItem> mDataList) {
        this.mDataList = mDataList;
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        /**
         * 头部
         */
        TextView headTime;
        TextView headGet;
        TextView headUse;

        TitleHolder(View view) {
            super(view);
            headTime = view.findViewById(R.id.tv_time);
            headGet = view.findViewById(R.id.tv_hget);
            headUse = view.findViewById(R.id.tv_huse);
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        /**
         * 内容
         */
        TextView tvRemark;
        TextView tvTime;
        View vLine;
        TextView tvOpe;
        View vRoot;

        ContentHolder(View view) {
            super(view);
            tvRemark = view.findViewById(R.id.tv_stitle);
            tvTime = view.findViewById(R.id.tv_time);
            vLine = view.findViewById(R.id.v_line);
            tvOpe = view.findViewById(R.id.tv_ope);
            vRoot = view.findViewById(R.id.ly_root);
        }
    }

    /**
     * Takes over the caller's list and redraws every row.
     */
    public void setData(List<ScoreInfoItem> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Type 1 gets the header layout and every other type gets the entry layout, the same split
        // used in onBindViewHolder.
        if (viewType == 1) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoredetail_header, parent, false));
        }
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoredetail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScoreInfoItem mScoreInfo = mDataList.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.headTime.setText(mScoreInfo.getDate());
            // Each label is built from a grey prefix and a gold amount in one spannable text.
            ColorStringBuilder mGets = new ColorStringBuilder();
            mGets.append("获得：", Color.parseColor("#C3C2BD"));
            mGets.append(mScoreInfo.getGetS(), Color.parseColor("#DBAA66"));
            titleHolder.headGet.setText(mGets.toSpannable());

            ColorStringBuilder mUses = new ColorStringBuilder();
            mUses.append("使用：", Color.parseColor("#C3C2BD"));
            mUses.append(mScoreInfo.getUse(), Color.parseColor("#DBAA66"));
            titleHolder.headUse.setText(mUses.toSpannable());
        } else {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvRemark.setText(mScoreInfo.getIntRemarks());
            contentHolder.tvTime.setText(DateUtils.formateDateStr(mScoreInfo.getCreateTime()));
            // Flag 0 shows a gold "+" amount; any other flag shows a red "-" amount, for example
            // score 20 with flag 1 gives "-20".
            if (mScoreInfo.getIntFlag() == 0) {
                contentHolder.tvOpe.setTextColor(Color.parseColor("#DBAA66"));
                contentHolder.tvOpe.setText("+" + mScoreInfo.getIntScore());
            } else {
                contentHolder.tvOpe.setTextColor(Color.parseColor("#FC625A"));
                contentHolder.tvOpe.setText("-" + mScoreInfo.getIntScore());
            }
            //绘制线
            if ((position == (mDataList.size() - 1)) || mDataList.get(position + 1) == null || mDataList.get(position + 1).getType() != 0) {
                //总人数只有一条||最后一个||下一个不是item
                contentHolder.vLine.setVisibility(View.INVISIBLE);

                // A single-item list, or an entry with a header before it and either the list's
                // end or a header after it, stands alone and gets all four corners rounded. Any
                // other group end gets only bottom corners. For [header, entry, entry, header,
                // entry], position 2 gets bottom corners and position 4 gets full rounding.
                if (mDataList.size() == 1 || (position > 0 && mDataList.get(position - 1).getType() == 1 && (position == mDataList.size() - 1 || (mDataList.get(position + 1) != null && mDataList.get(position + 1).getType() == 1)))) {
                    contentHolder.vRoot.setBackgroundResource(R.drawable.roundcorner_d8_242321);
                } else {
                    contentHolder.vRoot.setBackgroundResource(R.drawable.bg_bottomcorner8_242321);
                }
            } else {
                contentHolder.vLine.setVisibility(View.VISIBLE);
                // An entry followed by another entry keeps its divider. Only position 0 gets top
                // corners; any later entry gets a flat background, including an entry that follows
                // a header.
                if (position == 0) {
                    contentHolder.vRoot.setBackgroundResource(R.drawable.bg_round8_top242321);
                } else {
                    contentHolder.vRoot.setBackgroundResource(R.color.colorTitleBar);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows before data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getType();
    }

    /**
     * Pins exactly the rows that onCreateViewHolder builds as headers.
     */
    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == 1;
    }
}
