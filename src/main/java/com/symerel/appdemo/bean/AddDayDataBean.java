/*
 * Carries one day's data as a plain holder: the outer bean pairs a day number and a list of
 * integers with a nested DayData record of that day's display and progress values, and both are
 * simple get/set classes marked Serializable.
 */
package com.symerel.appdemo.bean;

import com.symerel.appdemo.activity.util.MagicFilterType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Writing an instance with Java serialization also writes dayData and listday, so every non-null
 * object reached from them, including DayData's head value, must itself be serializable or
 * writeObject throws NotSerializableException.
 */
public class AddDayDataBean implements Serializable, Cloneable {
    DayData dayData;
    int day;
    ArrayList<Integer> listday;

    public int getDay() {
        return day;
    }

    public DayData getDayData() {
        return dayData;
    }

    public ArrayList<Integer> getListday() {
        return listday;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayData(DayData dayData) {
        this.dayData = dayData;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits through either reference
     * are seen by both.
     */
    public void setListday(ArrayList<Integer> listday) {
        this.listday = listday;
    }


    public static class DayData implements Serializable {
        int day,week;
        String title;//标题
        String encourage;//鼓励话
        MagicFilterType head;
        String label;
        boolean check;
        /**
         * The setter assigns this field without this because its parameter is spelled completion,
         * so the two names never collide.
         */
        int Completion;

        public int getCompletion() {
            return Completion;
        }

        public int getDay() {
            return day;
        }

        public String getEncourage() {
            return encourage;
        }

        public MagicFilterType getHead() {
            return head;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public int getWeek() {
            return week;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCompletion(int completion) {
            Completion = completion;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setEncourage(String encourage) {
            this.encourage = encourage;
        }

        public void setHead(MagicFilterType head) {
            this.head = head;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        /**
         * Prints day, title, encourage and label only, so objects that differ in week, head, check
         * or Completion can print alike.
         */
        @Override
        public String toString() {
            return "DayData{" +
                    "day=" + day +
                    ", title='" + title + '\'' +
                    ", encourage='" + encourage + '\'' +
                    ", label=" + label +
                    '}';
        }
    }
}
