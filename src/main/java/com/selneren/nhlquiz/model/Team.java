/*
 * Read-only record of one team, built by TeamsDAO from a JSON entry, with founded parsed as an
 * int. MainActivityTest expects the first card to show its arena, location and founded year after
 * label prefixes.
 */
package com.selneren.nhlquiz.model;

public class Team {

    private String name;
    private String arena;
    private String location;
    private int founded;
    private String logo;

    public Team(String name, String arena, String location, int founded, String logo) {
        this.name = name;
        this.arena = arena;
        this.location = location;
        this.founded = founded;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public String getArena() {
        return arena;
    }

    public String getLocation() {
        return location;
    }

    public int getFounded() {
        return founded;
    }

    public String getLogo() {
        return logo;
    }
}
