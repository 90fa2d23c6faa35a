/*
 * Item-click callback that receives the clicked View and an int position.
 */
package com.sf.fix.listener;

import android.view.View;

public interface OnItemHotTerminalClickListener {
    public void onItemHotTerminalClick(View view,int pos);
}
