package com.pelronix.teabusiness.even;

/**
 * Asks the order tab to show the page at pos.
 */
public class HomeOrderEvent {
    private int pos;

    public HomeOrderEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
