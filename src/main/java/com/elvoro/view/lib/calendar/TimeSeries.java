/*
 * Collects hour-of-day ranges in three parallel lists, with one entry in each per successful
 * addEntry: the start hour, the end hour and a position given by the caller. Hours are read from
 * fixed character offsets of the date strings. The lists are returned and replaced directly
 * through the getters and setters.
 */
package com.elvoro.view.lib.calendar;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeSeries implements Serializable
{
    public static final int      MODE_ZERO          = 0;
    public static final int      MODE_ONE           = 1;
    public static final int      MODE_TWO           = 2;

    private static final long    serialVersionUID   = -9133369302702163101L;

    private ArrayList<Integer>   startHours         = new ArrayList<>();
    private ArrayList<Integer>   endHours           = new ArrayList<>();
    private ArrayList<Integer>   positions          = new ArrayList<>();

    public ArrayList<Integer> getStartHours()
    {
        return this.startHours;
    }

    public void setStartHours(ArrayList<Integer> startHours)
    {
        this.startHours = startHours;
    }

    @SuppressWarnings("boxing")
    public boolean addEntry(String startDate, String endDate, int pos)
    {
        boolean res = false;
        try
        {
            // Reads the two characters at indexes 11 and 12; a string with "09" there gives hour
            // 9. Both hours are parsed before any list is touched, so a non-numeric end hour
            // leaves all three lists unchanged and aligned. Only NumberFormatException is caught,
            // so a string shorter than 13 characters throws StringIndexOutOfBoundsException to the
            // caller.
            int sH = Integer.parseInt(startDate.substring(11, 13));
            int eH = Integer.parseInt(endDate.substring(11, 13));
            this.startHours.add(sH);
            this.endHours.add(eH);
            this.positions.add(pos);
            res = true;
        }
        catch (NumberFormatException e)
        {
            // hour is not numeric; nothing is added
        }
        return res;
    }

    public ArrayList<Integer> getEndHours()
    {
        return this.endHours;
    }

    public void setEndHours(ArrayList<Integer> endHours)
    {
        this.endHours = endHours;
    }

    public ArrayList<Integer> getPositions()
    {
        return this.positions;
    }

    public void setPositions(ArrayList<Integer> positions)
    {
        this.positions = positions;
    }
}
