// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator of ConvenientBanner: makes a
// Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
