package com.pelronix.teabusiness.bean;

/**
 * One entry of the home and mine tabs' grids: name, icon and, on the home tab, a subtitle.
 */
public class MeEntranceBean {
    private String name;
    private String title;
    private int icon;

    public MeEntranceBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public MeEntranceBean(String name, String title, int icon) {
        this(name, icon);
        this.title = title;
    }

    public String getName() { return name; }

    public String getTitle() { return title; }

    public int getIcon() { return icon; }
}
