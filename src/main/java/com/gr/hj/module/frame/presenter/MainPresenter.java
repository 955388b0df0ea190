/*
 * Drives the main screen by sending HTTP requests through OkRestUtils and passing the results to
 * IMainView callbacks, mostly after checking that the response and its data are non-null. onCreate
 * registers the presenter on the app's EventBus and onDestroy unregisters it, so onLoginExpired
 * only receives events between those two calls. Some requests show a loading dialog and hide it in
 * both callbacks, while others leave errors silent. downLoad fetches encoded image bytes through
 * the Fresco pipeline and delivers results on a background executor.
 */
package com.gr.hj.module.frame.presenter;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gr.hj.androideventbus.EventBus;
import com.gr.hj.androideventbus.Subscriber;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.frame.view.IMainView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ActInfoData;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.home.HomeSplashData;
import com.gr.model.home.HouseBindData;
import com.gr.model.user.UserEntity;
import com.gr.model.user.UserInfoData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class MainPresenter extends BasePresenter<IMainView> {
    public static final String TAG_CHAT = "tag_home_chat";
    /**
     * Static, so every presenter instance shares it; downLoad takes its background-task executor
     * for the subscriber callbacks.
     */
    private static final DefaultExecutorSupplier DOWNLOAD_EXECUTOR_SUPPLIER = new DefaultExecutorSupplier(1);

    public MainPresenter(Context context, IMainView view) {
        super(context, view);
    }


    @Override
    public void onCreate() {
        // Without this registration the "loginExpired" subscriber below never runs; onDestroy must
        // undo it.
        com.gr.hj.androideventbus.EventBus.getDefault().register(this);

    }


    @Override
    protected void initModel() {
        super.initModel();

    }

    public void versionUpdate() {

        Map<String, String> requestMap = new HashMap<>();
        // The identity and version sent are fixed strings, so the server is asked about the same
        // app version on every call.
        requestMap.put("appIdentity", "1");
        requestMap.put("appVersion", "1.0.0");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceAdmin/appVersion/getByTypeVersion", requestMap, new GenericsCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean response, int id) {
                // The update dialog opens only when both the response and its payload are
                // non-null; onError is empty, so a failed check shows nothing.
                if (response != null && response.getData() != null) {
                    mViewCallback.onShowUpdateDialog(response.getData());
                }

            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }

    public void downLoad(String url) {
        Uri uri = Uri.parse(url);
        // Fetches the encoded bytes rather than a decoded bitmap, with the presenter passed as the
        // caller context.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<PooledByteBuffer>> dataSource = imagePipeline.fetchEncodedImage(imageRequest, this);

        // Subscriber callbacks run on the executor from DOWNLOAD_EXECUTOR_SUPPLIER, not the main
        // thread.
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {

            }
        }, DOWNLOAD_EXECUTOR_SUPPLIER.forBackgroundTasks());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

    }

    @Subscriber(tag = "loginExpired")
    public void onLoginExpired(String s) {
        // The mobile number must be read before onUpgrade runs, because it is then written into a
        // new UserEntity that carries only the telephone field.
        String mobile = UserOperation.getInstance().getMobile();
        UserOperation.getInstance().onUpgrade();
        UserEntity userEntity = new UserEntity();
        userEntity.setTelephone(mobile);
        UserOperation.getInstance().setUserInfo(userEntity);
        // LOGIN_JUMP_BACK is passed so the login screen is opened in its jump-back mode.
        LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
    }

    /**
     * 获取购物车
     */
    public void getCartNum() {
        HashMap<String, String> requestMap = new HashMap<>();
        OkRestUtils.postJson(context, "https://api.example/v1/serviceOrder/p/orderCart/getCount", requestMap, new GenericsCallback<StringDataBean>() {
            @Override
            public void onSuccess(StringDataBean response, int id) {
                if (response != null && response.getData() != null) {
                    // parseInt turns a payload such as "3" into 3; a non-numeric string throws
                    // NumberFormatException inside this callback.
                    mViewCallback.setCartNum(Integer.parseInt(response.getData()));
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }

    /**
     * 获取开屏广告
     */
    public void getOpenAds() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("popClass", "0");
        OkRestUtils.getJson(context, "https://api.example/v1/serviceProduct/popupRecommend/findPopupRecommend", requestMap, new GenericsCallback<HomeSplashData>() {
            @Override
            public void onSuccess(HomeSplashData data, int id) {
                if (data != null && data.getData() != null) {
                    HomeSplashData.HomeSplashBean bean = data.getData();
                    // The image domain arrives on the outer response, so it is copied onto the
                    // inner bean before the view receives it.
                    bean.setImgdomain(data.getImgDomain());
                    mViewCallback.bindSplashAds(bean);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }

    /**
     * 获取活动信息
     *
     * @param actId
     */
    public void getActInfo(String actId) {
        // Shown before the request; both callbacks hide it, so the dialog closes on success or
        // failure.
        mViewCallback.showLoadingDialog();
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("actId", actId);
        OkRestUtils.getJson(context, "https://api.example/v1/serviceActivity/specialActivity/getSpecialActivity", requestMap, new GenericsCallback<ActInfoData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                // The error message from the server response is shown to the user as a toast.
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(ActInfoData response, int id) {
                mViewCallback.hideLoadingDialog();

                if (response != null && response.getData() != null) {
                    mViewCallback.bindActInfo(response.getData());

                }
            }
        });
    }

    /**
     * 获取楼盘列表
     */
    public void getFloorListData() {

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mViewCallback.showLoadingDialog();
        HashMap<String, String> requestMap = new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.example/v1/consumer/view", requestMap, new GenericsCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData response, int id) {
                // The dialog is hidden before the data check, so it closes even when the payload
                // is null.
                mViewCallback.hideLoadingDialog();

                if (response != null && response.getData() != null) {
                    // The whole response is passed, not just getData(), matching bindUserData's
                    // parameter type.
                    mViewCallback.bindUserData(response);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
            }
        });
    }

    /**
     * 获取用户是否绑定装修房屋
     */
    public void getHouseIsBind() {
        HashMap<String, String> requestMap = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/is-bind", requestMap, new GenericsCallback<HouseBindData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // Failures are reported with a toast, while success passes the response to the
                // view without a null check.
                ToastUtils.show(context, errorEntity.getMsg());

            }

            @Override
            public void onSuccess(HouseBindData response, int id) {
                mViewCallback.bind(response);

            }
        });
    }

    public void getCacheSetting() {

    }
}
