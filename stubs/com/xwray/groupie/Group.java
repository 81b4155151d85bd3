// Stand-in for groupie (not served): a block of rows in a GroupAdapter.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
