/*
 * Shows the account-deletion agreement. After the user confirms in a pop-up dialog, it asks
 * CancellationAgreementPresenter to delete the account with the reason received from
 * CancellationActivity. The presenter answers through CancellationSuccess, which opens the success
 * screen with the account and closes this one.
 */
package com.gr.hj.module.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gr.hj.R;
import com.gr.hj.module.mine.presenter.CancellationAgreementPresenter;
import com.gr.hj.module.mine.view.ICancellationAgreementView;

/**
 * 注销账号：注销协议确认
 */
public class CancellationAgreementActivity extends AppCompatActivity implements ICancellationAgreementView{

    private Button btn_confirm;
    private ImageView img;
    private TextView tv_content,tv_title;
    private String reason;
    private CancellationAgreementPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_agreement);
        btn_confirm = findViewById(R.id.btn_confirm);
        img = findViewById(R.id.back);
        tv_content = findViewById(R.id.cancellation_tv_content);
        tv_title = findViewById(R.id.title);
        tv_title.setText("注销账号");
        Intent intent = getIntent();
        // getExtras is used without a null check, so the screen must be started with a reason
        // extra, as CancellationActivity does.
        reason = intent.getExtras().getString("reason");
        // Built with the application context rather than the activity, with this activity as the
        // view that receives CancellationSuccess.
        presenter = new CancellationAgreementPresenter(getApplicationContext(),this);
        btn_confirm.setOnClickListener(new View.OnClickListener() {//提交申请
            @Override
            public void onClick(View view) {
                LayoutInflater factory = LayoutInflater.from(CancellationAgreementActivity.this);
                View v1 = factory.inflate(R.layout.activity_cancellation_dialog, null,false);
                //创建对话框
                final Dialog dialog = new Dialog(CancellationAgreementActivity.this);
                dialog.setContentView(v1);
                Button btn_confirm = (Button)v1.findViewById(R.id.dialog_confirm);
                Button btn_close = (Button)v1.findViewById(R.id.dialog_close);
                dialog.show();

                WindowManager wm = getWindowManager();

                Display d = wm.getDefaultDisplay();//获取屏幕宽、高用

                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                //设置窗口宽度为屏幕宽度的0.9
                lp.width = (int) (d.getWidth() * 0.9);
                dialog.getWindow().setAttributes(lp);

                btn_confirm.setOnClickListener(new View.OnClickListener() {//确认注销，调注销账号接口
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the request is sent.
                        dialog.dismiss();
                        presenter.success(reason);
                    }
                });
                btn_close.setOnClickListener(new View.OnClickListener() {//关闭弹出框
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        //返回
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * 注销成功
     */
    @Override
    public void CancellationSuccess(String account) {
        Intent intent = new Intent(this, CancellationSuccessActivity.class);
        intent.putExtra("account",account);
        startActivity(intent);
        // finish removes this screen, so going back from the success screen does not return to the
        // agreement.
        finish();
    }
}
