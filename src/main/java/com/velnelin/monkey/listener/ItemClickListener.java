package com.velnelin.monkey.listener;

/** A list row was tapped; the adapter passes the row's position. */
public interface ItemClickListener {
    void onItemClick(int position);
}
