package com.gr.hj;

import android.app.Application;

import androidx.room.Room;

import com.facebook.common.memory.MemoryTrimType;
import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.service.ApplicationInitService;
import com.gr.hj.utils.FrescoMemoryManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application: sets up the network, image pipeline and caches (ApplicationHelper), hands
 * the rest of the start-up work to ApplicationInitService, and holds the shopping-car database.
 */
public class MallApplication extends Application {
    private static final String SHOPPING_CAR_DB_NAME = "shopping_car.db";

    private ShoppingCarDatabase mShoppingCarDatabase;

    static {
        // The refresh layouts pull with these unless a layout names its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHelper.getInstance().initApplication(this);
        ApplicationInitService.startApplicationWorkService(this);
    }

    /**
     * The screens read and write the cart on the main thread, so main-thread queries are allowed.
     */
    public synchronized ShoppingCarDatabase getShoppingCarDatabase() {
        if (mShoppingCarDatabase == null) {
            mShoppingCarDatabase = Room.databaseBuilder(this, ShoppingCarDatabase.class, SHOPPING_CAR_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return mShoppingCarDatabase;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FrescoMemoryManager.getInstance().trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
    }
}
