// Stand-in for the banner library's holder factory: makes a new Holder for each page.
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
