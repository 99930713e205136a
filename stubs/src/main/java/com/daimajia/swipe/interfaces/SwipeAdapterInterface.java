/*
 * Stand-in for the SwipeLayout library's adapter contract (library not served here). Own code:
 * an adapter names, per position, the id of the SwipeLayout inside its row.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
