package com.symerel.appdemo.activity.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private List<Activity> activities ;
    private static ActivityStack instance ;

    private ActivityStack(){
        activities = new ArrayList<>();
    }

    /**
     * Synchronized and rechecks null, so concurrent first calls create only one instance.
     */
    private static synchronized void createInstance(){
        if(instance==null){
            instance = new ActivityStack();
        }
    }

    public static ActivityStack getInstance(){
        if(instance==null){
            createInstance();
        }
        return instance;
    }

    public void addActivity(Activity activity){
        activities.add(activity);
    }

    /**
     * Ones already finishing, including an activity added twice, are skipped. The list is emptied
     * afterwards, so finished activities are not kept.
     */
    public void finishAll(){
        for(Activity activity:activities){
            if(!activity.isFinishing()){
                activity.finish();
            }
        }
        activities.clear();
    }
}
