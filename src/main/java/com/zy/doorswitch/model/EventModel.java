/*
 * Wraps a single public, mutable name string given to the constructor.
 */
package com.zy.doorswitch.model;

public class EventModel {
    public String name;

    public EventModel(String name) {
        this.name = name;
    }

}
