/*
 * Renders a shop home page as a fixed list of seven sections, where the adapter position is also
 * the view type: banner, channel grid, activity goods, group goods, service goods, bottom banner
 * and department goods. setData stores one ShoppingMall object, and onBindViewHolder hands each
 * section its own slice of it. Each nested holder builds its own inner adapter: an image banner, a
 * GridView adapter or a nested RecyclerView. Holder classes are shared between sections: the
 * banner holder serves both banners, and the service holder serves service and department goods
 * with different layouts. destroy forwards to the most recently bound group holder so that its
 * inner adapter's destroy runs.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.GroupWorkListActivity;
import com.gr.hj.module.home.activity.SearchGoodsActivity;
import com.gr.hj.module.home.activity.TypeGoodsActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.shop.adapter.ImageAdapter;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.ShoppingMallData;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeShopFragmentAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * The single source for every section. It is null until setData is called; until then holders
     * are created but left without content. setData does not notify the adapter, so callers must
     * refresh the list themselves.
     */
    private ShoppingMallData.ShoppingMall data;

    /**
     * Each type constant equals the position it occupies, so position 0 is BANNER and position 6
     * is DEPARTMENT_STORE.
     */
    public static final int BANNER = 0;

    public static final int CHANNEL = 1;

    public static final int ACT = 2;

    public static final int GROUP_WORK = 3;

    public static final int SERVICE = 4;

    public static final int BOTTOM_BANNER = 5;

    public static final int DEPARTMENT_STORE = 6;

    /**
     * The inflater is built once, from the same context that is passed on to every holder.
     */
    public HomeShopFragmentAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setData(ShoppingMallData.ShoppingMall data) {
        this.data = data;
    }

    /**
     * Keeps the last computed type between calls. getItemViewType overwrites it for each position
     * from 0 to 6.
     */
    private int currenType = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every layout is inflated with a null root, so the layout_ attributes on each layout's
        // root view are not applied.
        if (viewType == BANNER) {
            return new ShopBannerViewHolder(mContext, mLayoutInflater.inflate(R.layout.banner_shop_fragment, null));
        } else if (viewType == CHANNEL) {
            return new ChannelViewHolder(mContext, mLayoutInflater.inflate(R.layout.channel_shop_fragment, null));
        } else if (viewType == ACT) {
            return new ActViewHolder(mContext, mLayoutInflater.inflate(R.layout.hj_good_shop_fragment, null));
        } else if (viewType == GROUP_WORK) {
            return new GroupViewHolder(mContext, mLayoutInflater.inflate(R.layout.group_good_shop_fragment, null));
        } else if (viewType == SERVICE) {
            return new ServiceViewHolder(mContext, mLayoutInflater.inflate(R.layout.service_good_shop_fragment, null));
        } else if (viewType == BOTTOM_BANNER) {
            // The bottom banner reuses the banner holder, so its layout must also contain a Banner
            // with the id banner_shop.
            return new ShopBannerViewHolder(mContext, mLayoutInflater.inflate(R.layout.bottom_banner_shop_fragment, null));
        } else if (viewType == DEPARTMENT_STORE) {
            // Department goods reuse the service holder, so this layout also needs the rv_goods
            // and tv_more ids.
            return new ServiceViewHolder(mContext, mLayoutInflater.inflate(R.layout.department_good_shop_fragment, null));
        }
        // Reached only for types outside 0–6, which getItemViewType never returns for the seven
        // positions.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class created for the same type. Binding is skipped
        // while setData has not yet supplied data.
        if (getItemViewType(position) == BANNER) {
            ShopBannerViewHolder bannerViewHolder = (ShopBannerViewHolder) holder;
            if (data != null) {
                bannerViewHolder.setData(data.getBanner());
            }
        } else if (getItemViewType(position) == CHANNEL) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            if (data != null) {
                channelViewHolder.setData(data.getNavigation());
            }
        } else if (getItemViewType(position) == ACT) {
            ActViewHolder actViewHolder = (ActViewHolder) holder;
            if (data != null) {
                actViewHolder.setData(data.getHj_goods());
            }
        } else if (getItemViewType(position) == GROUP_WORK) {
            // Unlike the other sections, the group holder is kept in a field so that destroy can
            // reach it later. Only the most recently bound instance is remembered.
            groupViewHolder = (GroupViewHolder) holder;
            if (data != null) {
                groupViewHolder.setData(data.getGroup_goods());
            }
        } else if (getItemViewType(position) == SERVICE) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            if (data != null) {
                serviceViewHolder.setData(data.getService_goods());
            }
        } else if (getItemViewType(position) == BOTTOM_BANNER) {
            ShopBannerViewHolder bannerViewHolder = (ShopBannerViewHolder) holder;
            if (data != null) {
                bannerViewHolder.setData(data.getBottom_banner());
            }
        } else if (getItemViewType(position) == DEPARTMENT_STORE) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            if (data != null) {
                serviceViewHolder.setData(data.getGeneral_merchandise_goods());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions map one-to-one to types. The default branch would leave currenType unchanged,
        // which cannot happen while getItemCount returns 7.
        switch (position) {
            case 0:
                currenType = BANNER;
                break;
            case 1:
                currenType = CHANNEL;
                break;
            case 2:
                currenType = ACT;
                break;
            case 3:
                currenType = GROUP_WORK;
                break;
            case 4:
                currenType = SERVICE;
                break;
            case 5:
                currenType = BOTTOM_BANNER;
                break;
            case 6:
                currenType = DEPARTMENT_STORE;
                break;
            default:
        }
        return currenType;
    }

    @Override
    public int getItemCount() {
        // The section count is fixed regardless of data, so all seven rows exist even before
        // setData is called.
        return 7;
    }

    /**
     * Shows a list of banner images with a rectangle indicator, and routes each tap according to
     * that banner's jump type.
     */
    class ShopBannerViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private Banner banner;

        public ShopBannerViewHolder(Context mContext, View inflate) {
            super(inflate);
            this.mContext = mContext;
            banner = (Banner) inflate.findViewById(R.id.banner_shop);
        }

        public void setData(List<ShoppingMallData.Banner> banner_info) {
            // Image URLs are copied in list order, so a banner's page index is also its index into
            // banner_info in the click listener.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < banner_info.size(); i++) {
                list.add(banner_info.get(i).getImg_url());
            }
            // Indicator sizes are given in dp: 12 wide in both states, 5 apart, 2 high, and 10
            // above the bottom edge.
            banner.setAdapter(new ImageAdapter(list))
                    .setIndicator(new RectangleIndicator(mContext))
                    .setIndicatorNormalWidth(UIHelper.dip2px(12))
                    .setIndicatorSelectedWidth(UIHelper.dip2px(12))
                    .setIndicatorSpace(UIHelper.dip2px(5))
                    .setIndicatorHeight(UIHelper.dip2px(2))
                    .setIndicatorMargins(new IndicatorConfig.Margins(0,0,0,UIHelper.dip2px(10)))
                    .setIndicatorSelectedColorRes(R.color.line_selectcolor);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    ShoppingMallData.Banner banner = banner_info.get(position);
                    // Jump type "3" opens goods search, "4" opens a goods category together with
                    // the banner title, and "5" opens a product detail. Any other value does
                    // nothing. jump_input is passed as the argument in each case.
                    if (banner.getJump_type().equals("3")) {
                        //商品搜索
                        SearchGoodsActivity.startMe(mContext, banner.getJump_input());
                    } else if (banner.getJump_type().equals("4")) {
                        //商品分类
                        TypeGoodsActivity.startMe(mContext, banner.getJump_input(), banner.getTitle());
                    } else if (banner.getJump_type().equals("5")) {
                        //商品详情
                        ProductDetailActivity.startMe(mContext, banner.getJump_input());
                    }

                }
            });
        }

    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private GridView gv_channel;
        private Context mContext;
        private ChannelAdapter adapter;

        public ChannelViewHolder(Context mContext, View inflate) {
            super(inflate);
            this.mContext = mContext;
            this.gv_channel = (GridView) inflate.findViewById(R.id.gv_channel);
        }

        public void setData(List<ShoppingMallData.Navigation> data) {
            // A new ChannelAdapter replaces the GridView's adapter on every bind.
            adapter = new ChannelAdapter(mContext, data);
            gv_channel.setAdapter(adapter);
        }
    }

    class ActViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_goods;
        private Context mContext;
        private HJGoodsAdapter mHJGoodsAdapter;

        public ActViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            this.rv_goods = (RecyclerView) itemView.findViewById(R.id.rv_goods);
        }

        public void setData(ShoppingMallData.HJGoodsList hj_goods) {
            // Rebuilds the horizontal layout manager and the inner adapter on every bind. hj_goods
            // must be non-null, since its list is read directly.
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mHJGoodsAdapter = new HJGoodsAdapter(mContext);
            mHJGoodsAdapter.setListData(hj_goods.getList());
            rv_goods.setAdapter(mHJGoodsAdapter);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_goods;
        private TextView tv_more_group;
        private Context mContext;
        private GroupGoodsAdapter mHJGoodsAdapter;

        public GroupViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            this.rv_goods = (RecyclerView) itemView.findViewById(R.id.rv_goods);
            this.tv_more_group = (TextView) itemView.findViewById(R.id.tv_more_group);

        }

        public void setData(ShoppingMallData.HJGoodsList group_goods) {
            // The "more" link always opens the group work list, regardless of the goods passed in.
            tv_more_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GroupWorkListActivity.startMe(mContext);
                }
            });
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mHJGoodsAdapter = new GroupGoodsAdapter(mContext);
            mHJGoodsAdapter.setListData(group_goods.getList());
            rv_goods.setAdapter(mHJGoodsAdapter);
        }

        public void destroy() {
            // Does nothing if setData has never run, since the inner adapter is only created
            // there.
            if (mHJGoodsAdapter != null) {
                mHJGoodsAdapter.destroy();

            }
        }
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_goods;
        private Context mContext;
        private TextView tv_more;
        private ServiceGoodsAdapter mServiceGoodsAdapter;

        public ServiceViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            this.rv_goods = (RecyclerView) itemView.findViewById(R.id.rv_goods);
            this.tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }

        public void setData(ShoppingMallData.HJGoodsList service_goods) {
            // The "more" link opens the type goods screen with this section's adv_type, converted
            // to a string, and its title.
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TypeGoodsActivity.startMe(mContext, service_goods.getAdv_type() + "", service_goods.getTitle());
                }
            });
            // A two-column grid, used by both the service and the department sections.
            rv_goods.setLayoutManager(new GridLayoutManager(mContext, 2));
            mServiceGoodsAdapter = new ServiceGoodsAdapter(mContext);
            mServiceGoodsAdapter.setListData(service_goods.getList());
            rv_goods.setAdapter(mServiceGoodsAdapter);

        }
    }

    /**
     * The last group holder bound by onBindViewHolder; it stays null until that section is bound.
     */
    private GroupViewHolder groupViewHolder;

    /**
     * Call this when the host is torn down. It reaches only the last bound group holder, and does
     * nothing if that section was never bound.
     */
    public void destroy() {
        if (groupViewHolder != null) {
            groupViewHolder.destroy();

        }
    }
}
