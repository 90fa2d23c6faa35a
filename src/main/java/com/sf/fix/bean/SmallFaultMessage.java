/*
 * Holds a title, a fault description and a plan text. All three are set together by the single
 * constructor and can be replaced later through setters, and toString quotes each one.
 */
package com.sf.fix.bean;

public class SmallFaultMessage {
    /**
     * These fields have no access modifier, so any class in com.sf.fix.bean can read and write
     * them directly without going through the setters.
     */
    String title;
    String faultDescription;
    String maintenancePlan;

    public SmallFaultMessage(String title, String faultDescription, String maintenancePlan) {
        this.title = title;
        this.faultDescription = faultDescription;
        this.maintenancePlan = maintenancePlan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getMaintenancePlan() {
        return maintenancePlan;
    }

    public void setMaintenancePlan(String maintenancePlan) {
        this.maintenancePlan = maintenancePlan;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, and a null one appears as 'null'.
        return "SmallFaultMessage{" +
                "title='" + title + '\'' +
                ", faultDescription='" + faultDescription + '\'' +
                ", maintenancePlan='" + maintenancePlan + '\'' +
                '}';
    }
}
