/*
 * Holder of five strings describing a version notice, set once by the constructor and never
 * null-checked.
 */
package model;

public class VersionInfo {
    public final String name;
    public final String version;
    public final String id;
    public final String message;
    public final String link;

    public VersionInfo(String name, String version, String id, String message, String link) {
        this.name = name;
        this.version = version;
        this.id = id;
        this.message = message;
        this.link = link;
    }
}
