/*
 * Shows one page of parking lots as a two-column grid. The list and click callback given to the
 * constructor are handed unchanged to a ParkingLotAdapter when the view is built, so tapping a lot
 * name reaches that callback with the lot's id. The list is read only when onCreateView runs, so
 * changes made to it before then appear on the page.
 */
package com.gr.hj.module.parkinglot.activity.viewpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.parkinglot.adapter.ParkingLotAdapter;
import com.gr.hj.module.parkinglot.vo.ParkingLotVO;

import java.util.ArrayList;
import java.util.List;

public class Vcount extends Fragment {
    private RecyclerView recyclerView;
    private List<ParkingLotVO.Children> data;
    private ParkingLotAdapter.IParkingLot iParkingLot;

    // Used by the system when it recreates the fragment; the page then starts with an empty list.
    public Vcount() {
        this(new ArrayList<>(), null);
    }

    /**
     * Keeps the references only; nothing is shown until the fragment's view is created.
     */
    public Vcount(List<ParkingLotVO.Children> data, ParkingLotAdapter.IParkingLot iParkingLot) {
        this.data = data;
        this.iParkingLot = iParkingLot;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.vcountlayout, null);
        recyclerView = view.findViewById(R.id.rc_parking_lot);
        // Span count 2 lays the lots out two per row; e.g. five lots fill three rows, with the
        // last row half full.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ParkingLotAdapter adapter = new ParkingLotAdapter(getActivity(), data, iParkingLot);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
