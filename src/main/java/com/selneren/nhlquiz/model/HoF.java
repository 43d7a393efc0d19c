/*
 * One player from the player asset. Only id has a getter; the tests compare the other fields
 * through Gson.
 */
package com.selneren.nhlquiz.model;

public class HoF {

    private int id;
    private String name;
    private String image;
    private String stat;

    public HoF(int id, String name, String image, String stat) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.stat = stat;
    }

    public int getId() {
        return id;
    }
}
