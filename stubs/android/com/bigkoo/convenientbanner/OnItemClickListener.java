// Stand-in for the banner library's page click callback: reports the tapped page's item index.
package com.bigkoo.convenientbanner;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
