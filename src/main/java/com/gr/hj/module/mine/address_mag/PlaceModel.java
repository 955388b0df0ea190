/*
 * Keeps one place list in a keyless cache through an AddressCityOperation: cacheCities turns a
 * non-null PlaceInfoBean into a JSON string and stores it, and getCacheCities returns the bean
 * that operation reads back.
 */
package com.gr.hj.module.mine.address_mag;

import com.gr.hj.databases.business.AddressCityOperation;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.model.common_entity.PlaceInfoBean;

public class PlaceModel {

    private final AddressCityOperation mCityOperation;

    public PlaceModel() {

        mCityOperation = new AddressCityOperation();
    }

    public void cacheCities(final PlaceInfoBean bean) {
        if (bean != null) {
            mCityOperation.setCacheWithoutKey(GsonUtils.parseToString(bean));
        }
    }

    public PlaceInfoBean getCacheCities() {

        return mCityOperation.getFromCacheWithoutKey();
    }
}
