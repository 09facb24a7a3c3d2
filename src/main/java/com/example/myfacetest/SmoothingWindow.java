package com.example.myfacetest;

import java.util.LinkedList;

/**
 * Smooth data of mean filter
 */
public class SmoothingWindow {

    private int maxSize;
    private LinkedList<float[]> window = new LinkedList<>();

    public SmoothingWindow(int size){
        maxSize = size;
    }

    /**
     * Pushes before averaging, so the new landmarks always count. Every stored array must be at
     * least as long as landmark81.
     */
    public float[] average(float[] landmark81){
        push(landmark81);
        float[] avgLandmark = new float[landmark81.length];

        for(int i=0; i<avgLandmark.length; i++){
            float sum = 0.0f;
            for(float[] item : window){
                sum += item[i];
            }
            avgLandmark[i] = sum / window.size();
        }

        return avgLandmark;
    }
    public void clear(){
        window.clear();
    }

    public void removeOldest(){
        if(!window.isEmpty()){
            window.removeFirst();
        }
    }
    /**
     * Evicts the oldest entry first, so the window never holds more than maxSize arrays. It stores
     * references, so callers must not change arrays after pushing them.
     */
    public void push(float[] data){
        if(size() == maxSize){

            removeOldest();
        }
        window.addLast(data);
    }

    public boolean isEmpty(){
        return window.isEmpty();
    }

    public int size(){
        return window.size();
    }

    /**
     * Throws NoSuchElementException when the window is empty.
     */
    public Object peekFirst() {
        return window.getFirst();
    }

}
