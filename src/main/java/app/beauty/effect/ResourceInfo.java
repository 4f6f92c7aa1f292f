/*
 * Plain record of one resource's kind, name, path, checksum and integer size.
 */
package app.beauty.effect;

public class ResourceInfo {
    public int kind;
    public String name;
    public String path;
    public String checksum;
    public int size;
}
