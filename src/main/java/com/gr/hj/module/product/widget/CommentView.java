/*
 * The comment block on a product detail page: a RelativeLayout that owns a CommentListPresenter
 * and takes its callbacks through an anonymous CommentBaseView. getCommentData stores the product
 * id and requests the first page with filter "0". The totals callback stores the counts, and the
 * comment callback builds the list with a header of four filter tags and a footer. Tapping the
 * title or a tag opens CommentListActivity with that filter, and the host must call onResume and
 * onPause, which forward to the presenter.
 */
package com.gr.hj.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.module.product.activity.CommentListActivity;
import com.gr.hj.module.product.adapter.CommentAdapter;
import com.gr.hj.module.product.presenter.CommentListPresenter;
import com.gr.model.product_entity.CommentEntity;
import com.gr.model.product_entity.CommentTotalEntity;

import java.util.List;

/**
 * 商品详情页中的评价区域
 */
public class CommentView extends RelativeLayout {

    private ProgressBar mLoadingView;
    private LinearLayout mLinearFailContainer;
    private List<CommentEntity.CommentInfo.CommentItemBean> mCommentList;
    private TextView mTvCommentTotal;
    private ListView mListView;
    private CommentAdapter mAdapter;
    private com.gr.ui.FlowLayout mFlowLayout;
    private TextView mTvAll;
    private TextView mTvBad;
    private TextView mTvMiddle;
    private TextView mTvGood;
    private String mProductId;
    private CommentListPresenter mCommentPresenter;
    CommentTotalEntity totalCommentEntity;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only the loading, totals, comment data and network error callbacks are overridden; every
        // other callback keeps CommentBaseView's empty body.
        mCommentPresenter = new CommentListPresenter(getContext(), new CommentBaseView() {
            @Override
            public void showPageLoadingView() {
                // The fail container is inflated lazily, so it stays null until the first network
                // error.
                if(mLinearFailContainer!=null) {
                    mLinearFailContainer.setVisibility(INVISIBLE);
                }
                mLoadingView.setVisibility(VISIBLE);
            }

            @Override
            public void hidePageLoadingView() {
                mLoadingView.setVisibility(INVISIBLE);
            }

                @Override
                public void onBindTotalData(CommentTotalEntity totalCommentEntity) {
                    // setCommentData reads these totals, so this callback must arrive before
                    // onBindCommendData, or the tag labels will hit a null entity.
                    CommentView.this.totalCommentEntity = totalCommentEntity;
                }

                @Override
                public void onBindCommendData(CommentEntity.CommentInfo data) {
                    setCommentData(data);
                }
            @Override
            public void onNetworkError() {
                // A ViewStub can inflate only once, so the container is kept and reused; its
                // reload button repeats the first-page request for the stored product id.
                if(mLinearFailContainer==null){
                    ViewStub stubContainer = (ViewStub) findViewById(R.id.stub_linear_fail_container);//加载失败布局
                    mLinearFailContainer = (LinearLayout) stubContainer.inflate();
                    View mIvReload = mLinearFailContainer.findViewById(R.id.iv_reload);//重新加载
                    mIvReload.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommentPresenter.getFirstData(mProductId, "0");
                        }
                    });
                }
                mLinearFailContainer.setVisibility(VISIBLE);
            }



        }).setProductDetail(true);

        setPadding(0,0,0,0);

        // Inflating with this view as the root attaches the layout as children, so the
        // findViewById calls below search it.
        inflate(getContext(), R.layout.layout_product_detail_comment, this);

        mTvCommentTotal= (TextView) findViewById(R.id.tv_comment);
        mListView= (ListView) findViewById(R.id.listview);
        mLoadingView= (ProgressBar) findViewById(R.id.comment_loading);//加载进度


        setListener();

    }

    private void setListener() {
        findViewById(R.id.tv_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens the full list only once the adapter holds at least one comment;
                // before the first bind mAdapter is null.
                if(mAdapter!=null && mAdapter.getCount()>0) {
                    CommentListActivity.startMe(getContext(), mProductId, "0");
                }
            }
        });


    }

    public void setCommentData(CommentEntity.CommentInfo data) {
        if(data!=null) {
            data.getTotalNum();
            // The header and footer are added once, on the first bind, because mFlowLayout then
            // stays set; later binds only replace the adapter and refresh the labels.
            if (mFlowLayout == null) {
                View headView = View.inflate(getContext(), R.layout.layout_comment_list_head, null);
                mFlowLayout = (com.gr.ui.FlowLayout) headView.findViewById(R.id.flowlayout);
                mListView.addHeaderView(headView);
                View footerView = View.inflate(getContext(), R.layout.view_footer, null);
                mListView.addFooterView(footerView);
                mTvAll = (TextView) mFlowLayout.findViewById(R.id.tv_all);
                mTvGood = (TextView) mFlowLayout.findViewById(R.id.tv_good);
                mTvMiddle = (TextView) mFlowLayout.findViewById(R.id.tv_middle);
                mTvBad = (TextView) mFlowLayout.findViewById(R.id.tv_bad);

                mFlowLayout.setOnItemTagClickListener(new com.gr.ui.FlowLayout.OnItemTagClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        // A tag's filter is its view tag, set below, so tapping the good tag opens
                        // the list with "4,5".
                        if (view.getTag() != null && view.getTag() instanceof String) {
                            String type = (String)view.getTag();

                            CommentListActivity.startMe(getContext(), mProductId, type);
                        }
                    }
                });
            }


            // A new adapter is built on every bind rather than the old one being updated.
            mAdapter = new CommentAdapter(getContext(), data.getList(), R.layout.item_listview_comment);
            mAdapter.setNoPic();
            mAdapter.setmShowMaxNum(5);
            mListView.setAdapter(mAdapter);

            // The All tag starts selected, and each label shows its count from the stored totals,
            // for example "好评(12)" when getGood() is 12.
            mTvAll.setSelected(true);
            mTvAll.setText("全部(" + totalCommentEntity.getData().getAll() + ")");
            mTvAll.setTag("0");
            mTvGood.setText("好评(" + totalCommentEntity.getData().getGood() + ")");
            mTvGood.setTag("4,5");
            mTvMiddle.setText("中评(" + totalCommentEntity.getData().getMedium() + ")");
            mTvMiddle.setTag("2,3");
            mTvBad.setText("差评(" + totalCommentEntity.getData().getPoor() + ")");
            mTvBad.setTag("1");
        }
    }

    /**
     * These calls tie the presenter's onCreate and onDestroy to the host's resume and pause, so
     * the host must call both.
     */
    public void onResume() {
        mCommentPresenter.onCreate();
    }

    public void onPause() {
        mCommentPresenter.onDestroy();
    }

    /**
     * The id is stored first because reload, the title and the tags all read mProductId.
     */
    public void getCommentData(String detailId) {
        mProductId = detailId;
        mCommentPresenter.getFirstData(detailId, "0");
    }
}
