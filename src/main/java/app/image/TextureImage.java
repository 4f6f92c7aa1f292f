/*
 * Holds a texture's width, height and raw byte array as public mutable fields; toString prints the
 * two sizes and the array's default Object string, not its bytes.
 */
package app.image;

public final class TextureImage {
    public int width;

    public int height;

    public byte[] bytes;

    public TextureImage(int width, int height, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("TextureImage{width=");
        o.append(this.width);
        o.append(", height=");
        o.append(this.height);
        o.append(", bytes=");
        o.append(this.bytes);
        o.append('}');
        return o.toString();
    }
}
