/*
 * Requests account cancellation, posting the user's reason as form data. On success it passes the
 * account from the response to the view's CancellationSuccess; on error it only shows the server
 * message. It keeps its own context and view references instead of extending BasePresenter, so
 * there are no onCreate or onDestroy steps.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.module.mine.view.ICancellationAgreementView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.user.CancellationData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CancellationAgreementPresenter {
    private Context context;
    private ICancellationAgreementView view;

    public CancellationAgreementPresenter(Context context, ICancellationAgreementView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The text typed by the user goes out under the form key "reason"; no loading dialog is shown.
     */
    public void success(String edContent) {
        Map<String, String> map = new HashMap<>();
        map.put("reason", edContent);
        OkRestUtils.postFormData(context, "https://api.example/v1/consumer/off", map, new GenericsCallback<CancellationData>() {
            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                ToastUtils.show(context, error_msg.getMsg());
            }

            @Override
            public void onSuccess(CancellationData response, int id) {
                // The account returned by the server, not the input, is what the view receives.
                String tel = response.getData().getAccount();
                view.CancellationSuccess(tel);
            }
        });
    }
}
