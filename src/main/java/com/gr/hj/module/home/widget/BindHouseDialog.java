/*
 * Centered dialog that shows the city name saved in the SharedPreferences file named by
 * SwitchCityActivity.locationCityInfo and offers two actions: opening HouseSelection0Activity or
 * skipping. The binding and preferences are set up once in the constructor, and show reads the
 * city again each time the dialog appears.
 */
package com.gr.hj.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogBindHouseBinding;
import com.gr.hj.module.home.activity.HouseSelection0Activity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.utils.UIHelper;

/**
 * @desc 绑定房源
 */
public class BindHouseDialog extends Dialog implements View.OnClickListener  {
    DialogBindHouseBinding mBinding;
   public BindHouseDialog(Context context) {
        super(context, R.style.CitySelectDialogStyle);
        initDialog();
        initEvent();
    }

    SharedPreferences preferences;
    private void initDialog() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bind_house, null, false);

        preferences = getContext().getSharedPreferences(SwitchCityActivity.locationCityInfo,Context.MODE_PRIVATE);
        // An empty string is shown when no city name is stored.
        mBinding.tvCity.setText(preferences.getString(SwitchCityActivity.cityName,""));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.8f;//背景色暗淡
        wl.gravity = Gravity.CENTER;
        // Width is the display width × 3 / 3.5, about 86%: 1080px gives 925px.
        wl.width = (int) (UIHelper.getDisplayWidth() *3/3.5);
        wl.windowAnimations = R.style.CitySelectDialogAnimation;
        window.setAttributes(wl);

    }
    String jumpUrl;
    private void initEvent() {
       // Tapping outside does not close the dialog; tv_skip dismisses it.
       setCanceledOnTouchOutside(false);
       mBinding.tvHouseSelection.setOnClickListener(this);
       mBinding.tvSkip.setOnClickListener(this);
     }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.tv_house_selection:
               // The dialog stays open while the house selection screen starts.
               HouseSelection0Activity.startMe(getContext());
                break;
           case R.id.tv_skip:
                dismiss();
                break;
            default:
               break;
       }
    }

    @Override
    public void show() {
        // The city is read again here because the stored value may change after construction.
        mBinding.tvCity.setText(preferences.getString(SwitchCityActivity.cityName,""));
        super.show();
    }

}
