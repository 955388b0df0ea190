/*
 * Collects a parking lot and a licence plate, asks the presenter for the bill and opens the
 * payment screen with it. The lot id comes back from ParkingLotActivity through onActivityResult,
 * and the plate comes from the pop-up plate keyboard's completion callback. The query button
 * checks both before calling the presenter's query, and the presenter answers through
 * query(ParkingPayVO.Data). Both inputs are kept in fields, so the lot and the plate can be chosen
 * in either order before pressing the button.
 */
package com.gr.hj.module.parkingpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;
import com.gr.hj.module.parkinglot.activity.ParkingLotActivity;
import com.gr.hj.module.parkingpay.presenter.ParkingPayPresenter;
import com.gr.hj.module.parkingpay.view.IParkingPayView;
import com.gr.hj.module.parkingpay.vo.ParkingPayVO;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.hj.utils.Utils;
import com.gr.utils.ext.ToastUtils;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

/**
 * 停车缴费界面
 */
public class ParkingPayActivity extends AppCompatActivity implements IParkingPayView {

    private TextView tv_number;//选择的停车场

    private LinearLayout ll_to;//停车场布局

    private InputView mInputView;

    private PopupKeyboard mPopupKeyboard;

    /**
     * Set only when the keyboard reports a completed plate; partial typing leaves it unchanged.
     */
    private String car_number;

    private CheckBox checkBox;

    private ParkingPayPresenter ppp;

    private Button btn_query;

    /**
     * Lot id chosen in ParkingLotActivity; null until a matching result arrives.
     */
    private String id;

    // 1、根据车牌查询
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_pay);
        initView();
        setListener();
    }

    private void initView() {
        ll_to = findViewById(R.id.ll_parking_pay_to_lot);
        btn_query = findViewById(R.id.parking_pay_btn_query);
        mInputView = findViewById(R.id.input_view);
        checkBox = findViewById(R.id.ck_new_energy);
        // The application context is the presenter's context, while this activity is passed as the
        // view that receives query results.
        ppp = new ParkingPayPresenter(getApplicationContext(), this);
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到InputView
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new CheckBoxButton(checkBox) {
                    @Override
                    public void onNumberTypeChanged(final boolean isNewEnergy) {
                        super.onNumberTypeChanged(isNewEnergy);
                    }
                });
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {

                    @Override
                    public void onChanged(final String number, final boolean isCompleted) {
                        // Hides the keyboard as soon as the entry is full, without waiting for
                        // onCompleted.
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(ParkingPayActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(final String number, final boolean isAutoCompleted) {
                        // Only here is the plate stored, so the query sees the last completed
                        // number.
                        car_number = number;
                        mPopupKeyboard.dismiss(ParkingPayActivity.this);
                    }
                });
    }

    private void setListener() {
        ll_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ParkingPayActivity.this, ParkingLotActivity.class);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty lot id shows a toast and stops the query.
                if (id == null || id.equals("")) {
                    ToastUtils.show(getApplicationContext(), "请选择停车场!");
                    return;
                }
                // type is fixed at "1" in this class, so only the plate branch runs.
                switch (type) {
                    case "1":
                        if (car_number == null) {
                            Utils.showToast("车牌不能为空！");
                        } else if (car_number.length() < 7) {
                            Utils.showToast("车牌号输入不完整！");
                        } else {
                            ppp.query(id, car_number, type);
                        }
                        break;
                    case "2":

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 1 with result code 2 replaces id; a cancelled or other result keeps the lot
        // chosen earlier.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
        }
    }


    private void binData() {


    }

    @Override
    public void query(ParkingPayVO.Data data) {
        // The bill travels as a JSON string under "bill", which ParkingPayPayActivity parses back
        // into ParkingPayVO.Data.
        startActivity(new Intent(this, ParkingPayPayActivity.class).putExtra("bill", GsonUtils.parseToString(data)));
    }

    /**
     * Adapts a CheckBox to the keyboard controller's lock proxy by forwarding the controller's
     * click listener to the box; type changes are not acted on here.
     */
    class CheckBoxButton implements KeyboardInputController.LockNewEnergyProxy {
        private CheckBox checkBox;

        public CheckBoxButton(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            checkBox.setOnClickListener(listener);
        }

        @Override
        public void onNumberTypeChanged(final boolean isNewEnergy) {
        }
    }
}
