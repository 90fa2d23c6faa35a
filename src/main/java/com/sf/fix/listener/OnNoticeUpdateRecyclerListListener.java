package com.sf.fix.listener;

/**
 * Update the data monitor of the recyclerview
 */
public interface OnNoticeUpdateRecyclerListListener {
    /**
     * Asks the listener to refresh the list after data changes.
     */
    public void onNoticeUpdateRecyclerList();
    /**
     * Variant used for the first load of the list.
     */
    public void onNoticeUpdateRecyclerListFirst();
}
