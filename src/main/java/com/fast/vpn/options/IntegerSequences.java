/*
 * Builds the list 1 to 6 on the first call and caches it for later calls.
 */
package com.fast.vpn.options;

import java.util.ArrayList;
import java.util.List;

public class IntegerSequences {

    private static List<Integer> cachedSequence;

    public static List<Integer> getSequence(){
        //Returning cached sequence
        if( cachedSequence != null) {
            return cachedSequence;
        }
        // The list is built once, and later calls return this same mutable list, so a caller that
        // changes it changes what every later caller gets.
        cachedSequence = new ArrayList<>();
        cachedSequence.add(1);
        cachedSequence.add(2);
        cachedSequence.add(3);
        cachedSequence.add(4);
        cachedSequence.add(5);
        cachedSequence.add(6);
        return cachedSequence;
    }

}
