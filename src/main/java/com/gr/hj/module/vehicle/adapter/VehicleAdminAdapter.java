/*
 * Binds vehicle items to rows showing plate, validity period, status and a coloured background. In
 * setting mode each row shows a default checkbox and a delete icon; otherwise only a default label
 * appears, for items whose is_default is "1". Tapping a checkbox records that row in rb_default
 * and redraws all rows, so at most one row stays checked. Tapping delete removes the item and
 * shifts rb_default so it keeps pointing at the same item. The list is the caller's own reference,
 * so removals change the caller's list too.
 */
package com.gr.hj.module.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.vehicle.vo.VehicleList;

import java.util.List;

public class VehicleAdminAdapter extends RecyclerView.Adapter<VehicleAdminAdapter.LinearViewHolder> {

    private Context context;
    private List<VehicleList.Item> data;
    /**
     * Fixed at construction, since no setter changes it; switching between setting and normal mode
     * takes a new adapter.
     */
    private boolean setting;
    /**
     * -1 means no tapped row is held (none tapped yet, or the tapped row was deleted), so checks
     * follow each item's is_default.
     * Otherwise it holds the adapter position that was tapped.
     */
    private int rb_default = -1;

    public VehicleAdminAdapter(Context context, List<VehicleList.Item> data, boolean setting) {
        this.context = context;
        this.data = data;
        this.setting = setting;
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a refresh for the rows to
     * redraw.
     */
    public void setData(List<VehicleList.Item> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_vehicle, parent, false);
        LinearViewHolder holder = new LinearViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, int position) {
        VehicleList.Item item = data.get(position);
        holder.tv_pl.setText(item.getCar_number());
        holder.tv_time.setText(item.getStart_date() + "-" + item.getEnd_date());
        // Status "1" shows the first status block; every other value shows the second.
        if (item.getStatus().equals("1")) {
            holder.ll_status_1.setVisibility(View.VISIBLE);
            holder.ll_status_0.setVisibility(View.GONE);
        } else {
            holder.ll_status_1.setVisibility(View.GONE);
            holder.ll_status_0.setVisibility(View.VISIBLE);
        }
        // 选择
        if (setting) {
            holder.img.setVisibility(View.VISIBLE);
            holder.cb.setVisibility(View.VISIBLE);
            holder.tv_default.setVisibility(View.GONE);

            // Before any tap, checks come from the data. After a tap, only the tapped position is
            // checked, whatever is_default says.
            if (rb_default == -1) {
                if (item.getIs_default().equals("1")) {
                    holder.cb.setChecked(true);
                } else {
                    holder.cb.setChecked(false);
                }
            } else {
                if (rb_default == position) {
                    holder.cb.setChecked(true);
                } else {
                    holder.cb.setChecked(false);
                }
            }
        }
        // 不选择
        else {
            if (item.getIs_default().equals("1")) {
                holder.tv_default.setVisibility(View.VISIBLE);
            } else {
                holder.tv_default.setVisibility(View.GONE);
            }
            holder.img.setVisibility(View.GONE);
            holder.cb.setVisibility(View.GONE);
        }

        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound; the full rebind that follows
                // gives every row a new listener with its current position.
                rb_default = position;
                notifyDataSetChanged();
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.remove(position);
                // Example: with row 3 checked, deleting row 1 moves rb_default to 2 so the same
                // item stays checked. Deleting row 3 resets it to -1, and checks fall back to
                // is_default. Deleting row 5 leaves it at 3.
                if (rb_default == position) {
                    rb_default = -1;
                } else if (rb_default > position) {
                    rb_default--;
                }
                // notifyItemRemoved signals the single removal. The full refresh after it rebinds
                // the remaining rows so their captured positions match the shortened list.
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });

        // 设置背景
        if (item.getType().equals("1")) {
            // Types "1", "2" and "3" pick the blue, green and black backgrounds; any other type
            // leaves the background as it was.
            holder.ll.setBackground(context.getResources().getDrawable(R.drawable.vehicle_item_background_blue));
        } else if (item.getType().equals("2")) {
            holder.ll.setBackground(context.getResources().getDrawable(R.drawable.vehicle_item_background_green));
        } else if (item.getType().equals("3")) {
            holder.ll.setBackground(context.getResources().getDrawable(R.drawable.vehicle_item_background_black));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return data != null ? data.size() : 0;
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pl, tv_time, tv_default;
        private LinearLayout ll, ll_status_1, ll_status_0;
        private CheckBox cb;
        private ImageView img;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_pl = itemView.findViewById(R.id.tv_vehicle_item_license_plate);
            tv_time = itemView.findViewById(R.id.tv_vehicle_item_time);
            tv_default = itemView.findViewById(R.id.tv_vehicle_item_default);
            ll = itemView.findViewById(R.id.ll_vehicle_item);
            ll_status_1 = itemView.findViewById(R.id.ll_status_1);
            ll_status_0 = itemView.findViewById(R.id.ll_status_0);
            cb = itemView.findViewById(R.id.cb_default);
            img = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Implemented by VehicleAdminActivity, which keeps the list it is passed.
     */
    public interface VehicleUpdate {
        void update(List<VehicleList.Item> data, int position);
    }
}
