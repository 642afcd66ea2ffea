/*
 * Hands out longs one at a time from first to last, stepping by one in all mode and by two
 * otherwise; callers test isExhausted before each getNumber, which itself never checks last.
 */
package com.nortanor.common;

public class NumberBlock {

    private int mode;

    private long first;

    private long last;

    private long next;

    //mode :   0(all numbers) 1(odd numbers) 2(even numbers)
    public NumberBlock(int mode, long first, long last) {
        this.mode = mode;

        if (mode==NortaNorConstants.MODE_ALL) {

            this.first = first;
            this.next = this.first;

        } else if (mode==NortaNorConstants.MODE_ODD) {

            // Rounds an even start up, so first 4, last 9 yields 5, 7, 9, then next 11 exceeds
            // last.
            if ((first&1)==1) {
                this.first = first;
                this.next = this.first;
            } else {
                this.first = first + 1;
                this.next = this.first;
            }

        } else if (mode==NortaNorConstants.MODE_EVEN) {

            if ((first&1)==0) {
                this.first = first;
                this.next = this.first;
            } else {
                this.first = first + 1;
                this.next = this.first;
            }

        } else {

            // Any unrecognised mode skips first, then steps by two.
            this.first = first + 1;
            this.next = this.first;

        }

        this.last = last;

    }

    public final boolean isExhausted() {

        // True at once if parity rounding pushed first past last.
        return next > last;

    }

    public long getNumber() {

        long number = next;

        if (mode==NortaNorConstants.MODE_ALL) {
            next++;
        } else {
            next += 2;
        }

        return number;

    }

    public long getFirst() {
        return first;
    }

    public long getLast() {
        return last;
    }

    public long getNext() {
        return next;
    }

}
