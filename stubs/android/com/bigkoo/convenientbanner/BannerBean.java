// Stand-in for the banner library's item type that BannerApplication keeps in its banner pairs.
package com.bigkoo.convenientbanner;

public class BannerBean {
}
