package com.example.myfacetest;

import android.content.Context;

public class AppContext {
    /**
     * Lazy singleton without locking; the first call should come from one thread.
     */
    private static AppContext instance;//单例
    private Context context;//上下文

    private AppContext() {}//私有化

    public static AppContext getInstance(){
      if(instance==null){
          instance=new AppContext();
      }
        return instance;
    }
    public Context getContext(){return context;}
    /**
     * The stored context lives as long as the singleton, so passing an Activity keeps that
     * Activity alive.
     */
    public void setContext(Context context){
        this.context=context;
    }
}
