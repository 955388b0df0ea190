/*
 * Collects a licence plate through a pop-up plate keyboard attached to an input view, then submits
 * it through VehiclePresenter. The keyboard's change listener hides the keyboard once the plate is
 * full. Its completion listener stores the plate in car_number, which the add button checks before
 * calling add and closing the screen. A checkbox is wired to the keyboard as its new-energy lock
 * control through CheckBoxButton. onSuccess shows the presenter's message and finishes the screen.
 */
package com.gr.hj.module.vehicle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;
import com.gr.hj.module.vehicle.presenter.VehiclePresenter;
import com.gr.hj.module.vehicle.view.IVehicleView;
import com.gr.hj.utils.Utils;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

public class AddVehicleActivity extends AppCompatActivity implements IVehicleView {

    private InputView mInputView;
    private PopupKeyboard mPopupKeyboard;
    private CheckBox checkBox;
    private VehiclePresenter vp;
    /**
     * Starts as "1". The add button's switch only acts on that value, so with any other value a
     * tap does nothing.
     */
    private String type = "1";
    /**
     * Set only in onCompleted, so it stays null until the keyboard reports a finished plate.
     */
    private String car_number;
    private Button bt_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        mInputView = findViewById(R.id.input_view);
        checkBox = findViewById(R.id.ck_new_energy);
        bt_add = findViewById(R.id.bt_add_vehicle);
        vp = new VehiclePresenter(getApplicationContext(), this);

        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到InputView上
        mPopupKeyboard.attach(mInputView, this);
        // Debug output is switched on for the controller, and the checkbox proxy lets the keyboard
        // react to taps on the new-energy checkbox.
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new CheckBoxButton(checkBox) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                    }
                });
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {

            @Override
            public void onChanged(String number, boolean isCompleted) {
                // 车牌变化时回调，isCompleted表示车牌是否填满
                if (isCompleted) {
                    // 车牌填满时，自动收起车牌键盘
                    mPopupKeyboard.dismiss(AddVehicleActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                // 车牌输入完成监听。
                car_number = number;
                mPopupKeyboard.dismiss(AddVehicleActivity.this);
            }
        });

        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "1":
                        // A null value means onCompleted never fired. A six-character entry gives
                        // length 6 < 7 and shows the incomplete-plate toast.
                        if (car_number == null) {
                            Utils.showToast("车牌不能为空！");
                        } else if (car_number.length() < 7) {
                            Utils.showToast("车牌号输入不完整！");
                        } else {
                            // The screen finishes right after the request is issued, without
                            // waiting for onSuccess.
                            vp.add(car_number, type);
                            finish();
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccess(String msg) {
        Utils.showToast(msg);
        finish();
    }


    /**
     * 用户选择[新能源车牌]
     */
    class CheckBoxButton implements KeyboardInputController.LockNewEnergyProxy {
        private CheckBox checkBox;

        /**
         * Adapts the checkbox to the keyboard's LockNewEnergyProxy. setOnClickListener forwards
         * whatever listener the keyboard supplies to the checkbox, and onNumberTypeChanged is left
         * empty here.
         */
        public CheckBoxButton(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            checkBox.setOnClickListener(listener);
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
        }
    }
}
