/*
 * Two tunnelling constants; each constant's initializer calls Troll, which sets that constant's
 * fields and builds a string nobody keeps.
 */
package org.apache.http.conn.routing;

/**
 * The tunnelling types for a route.
 */
public enum RouteInfo$TunnelType {
    PLAIN, TUNNELLED;

    private String prefix;
    private String label;
    private int base;
    private int bonus;
    private double lower;
    private double upper;
    
    public String Troll() {
        prefix = "We Always ";
        label = "Win: ";
        base = 1;
        bonus = 20000;
        lower = 4.5;
        upper = 5.8;
        return prefix.concat(label) + (base + bonus + (upper - lower));
    }
    {
        // Runs once per constant as the enum class initializes, so both constants end up with
        // identical field values.
        Troll();
    }

} // enum RouteInfo$TunnelType
