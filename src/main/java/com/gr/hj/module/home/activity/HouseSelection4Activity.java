/*
 * Collects the occupant's name, ID number and relation to the room, then asks the presenter to
 * bind that room. The room path comes in as a VillageBean extra: it is read in initView, shown in
 * bindData and sent with the form. A click on the next button checks the form and passes one flat
 * map to HouseSelection4Presenter.bindRoom. On success bindSuccess moves on to
 * HouseSelection5Activity with the same VillageBean. mPresenter is only set by getPresenter, so
 * onClick relies on that having been called first.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.presenter.HouseSelection4Presenter;
import com.gr.hj.module.home.view.IHouseSelection4View;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.VillageBean;
import com.gr.utils.ext.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 类描述：表单
 */
public class HouseSelection4Activity extends BasicActivity implements IHouseSelection4View{

    private final HouseSelection4Activity context = this;
    private Button btn_next;
    private EditText et_name,et_id_no;
    HouseSelection4Presenter mPresenter;
    private VillageBean mVillageBean;
    private TextView tv_location;
    private NiceSpinner niceSpinner;
    /**
     * Relation code sent as type_id; the default 1 matches the spinner's first entry, so an
     * untouched spinner still sends a valid value.
     */
    private int type_id = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_selection4);
    }

    @Override
    public void initView() {
        // The key must match the one written by startMe.
        mVillageBean = (VillageBean) getIntent().getSerializableExtra("mVillageBean");
        et_name  = (EditText) Utils.findViewById(context,R.id.et_name);
        et_id_no  = (EditText) Utils.findViewById(context,R.id.et_id_no);
        btn_next  = (Button) Utils.findViewById(context,R.id.btn_next);
        niceSpinner = (NiceSpinner) Utils.findViewById(context,R.id.nice_spinner);
        tv_location = (TextView) Utils.findViewById(context,R.id.tv_location);
        // Entries are owner, family member, tenant and other; their order fixes the codes 1 to 4
        // sent as type_id.
        List<String> dataset = new LinkedList<>(Arrays.asList("业主","家属", "租客","其他"));
        niceSpinner.attachDataSource(dataset);

        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Spinner positions start at 0 and codes at 1: picking "租客" at position 2 stores
                // 3.
                type_id = position +1;
            }
        });
    }

    @Override
    public void bindData() {
        // Shows the four levels of the room path joined by ">", for example "A>B>C>D".
        tv_location.setText(mVillageBean.getName1()+">"+mVillageBean.getName2()+">"+mVillageBean.getName3()+">"+mVillageBean.getName4());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setListener() {
        btn_next.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new HouseSelection4Presenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public void bindSuccess(String msg) {
        // Finishes after starting the next screen, so Back from that screen skips this filled
        // form.
        Utils.showToast(msg);
        HouseSelection5Activity.startMe(this,mVillageBean);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next){
            // Input that is blank after trimming is rejected with a toast and no request is sent;
            // the name is checked before the ID number.
            if (et_name.getText().toString().trim().equals("")){
                ToastUtils.show(context,"请输入您的姓名");
                return;
            }
            if (et_id_no.getText().toString().trim().equals("")){
                ToastUtils.show(context,"请输入您的身份证号");
                return;
            }
            // The four ids of the chosen room go with the trimmed form values and the relation
            // code, all as strings.
            Map<String,String> map = new HashMap<>();
            map.put("project_id",mVillageBean.getId1());
            map.put("house_id",mVillageBean.getId2());
            map.put("floor_id",mVillageBean.getId3());
            map.put("room_id",mVillageBean.getId4());
            map.put("real_name",et_name.getText().toString().trim());
            map.put("id_number",et_id_no.getText().toString().trim());
            map.put("type_id",String.valueOf(type_id));
            // The result comes back through the IHouseSelection4View callbacks, for example
            // bindSuccess.
            mPresenter.bindRoom(map);
        }
    }

    /**
     * 启动当前Activity
     * @param context
     */
    public static void startMe(Context context, VillageBean villageBean) {
        // The bean goes in as a Serializable extra under "mVillageBean", the key initView reads
        // back.
        Intent intent = new Intent(context, HouseSelection4Activity.class);
        intent.putExtra("mVillageBean",villageBean);
        context.startActivity(intent);
    }

}
