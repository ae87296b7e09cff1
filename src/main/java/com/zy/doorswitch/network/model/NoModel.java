/*
 * Wraps a rooms list of AllLoopModel, the same element type LoopModel uses for bans.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class NoModel extends BaseModel {

    private List<AllLoopModel> rooms;

    public List<AllLoopModel> getRooms() {
        return rooms;
    }

    public void setRooms(List<AllLoopModel> rooms) {
        this.rooms = rooms;
    }
}
