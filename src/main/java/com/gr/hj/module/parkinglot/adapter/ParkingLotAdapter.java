/*
 * Binds parking lot entries to rows that show each lot's name and, on a tap, pass that lot's id to
 * the IParkingLot callback supplied by the caller. The list is used as given, so the item count
 * and rows follow whatever it holds when the RecyclerView asks.
 */
package com.gr.hj.module.parkinglot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.parkinglot.vo.ParkingLotVO;

import java.util.List;

public class ParkingLotAdapter extends RecyclerView.Adapter<ParkingLotAdapter.LinearViewHolder> {
    private Context context;
    private List<ParkingLotVO.Children> children;

    private IParkingLot iParkingLot;

    public ParkingLotAdapter(Context context, List<ParkingLotVO.Children> children, IParkingLot iParkingLot) {
        this.context = context;
        this.children = children;
        this.iParkingLot = iParkingLot;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        return new LinearViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parking_lot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, final int position) {
        holder.tv_title.setText(children.get(position).getName());
        // A new listener is set on every bind, replacing the one from the row's previous item; it
        // looks up the entry at the position captured at bind time.
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iParkingLot.resultId(children.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    /**
     * Receives the id of the tapped lot.
     */
    public interface IParkingLot {
        void resultId(String id);
    }

    class LinearViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_parking_lot);
        }
    }

}
