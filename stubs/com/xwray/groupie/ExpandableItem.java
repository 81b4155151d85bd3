// Stand-in for groupie (not served): the header row of an ExpandableGroup, given its group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
