package com.alibaba.android.vlayout;

/**
 * Stand-in for vlayout's com.alibaba.android.vlayout.LayoutHelper (the served vlayout is built on
 * the old support RecyclerView and cannot take androidx adapters). A sub-adapter of DelegateAdapter
 * returns one to say how its items are laid out; a plain LayoutHelper gives each item the full
 * width.
 */
public abstract class LayoutHelper {
}
