package galnorio.rakshabandhanphotoframe.effect;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Colour effects for EditActivity. Each one sets a colour filter on the ImageView it is given,
 * so the picture itself is never changed; applyEffectNone takes the filter off again.
 */
public class Effects {

    public static void applyEffectNone(ImageView view) {
        view.clearColorFilter();
    }

    // grey
    public static void applyEffect1(ImageView view) {
        saturation(view, 0f);
    }

    // sepia
    public static void applyEffect2(ImageView view) {
        matrix(view, 0.393f, 0.769f, 0.189f, 0.349f, 0.686f, 0.168f, 0.272f, 0.534f, 0.131f, 0f);
    }

    // inverted
    public static void applyEffect3(ImageView view) {
        matrix(view, -1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, -1f, 255f);
    }

    // brighter
    public static void applyEffect4(ImageView view) {
        matrix(view, 1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f, 60f);
    }

    // darker
    public static void applyEffect5(ImageView view) {
        scale(view, 0.6f, 0.6f, 0.6f);
    }

    // more contrast
    public static void applyEffect6(ImageView view) {
        matrix(view, 1.5f, 0f, 0f, 0f, 1.5f, 0f, 0f, 0f, 1.5f, -64f);
    }

    // red tint
    public static void applyEffect7(ImageView view) {
        scale(view, 1.4f, 0.8f, 0.8f);
    }

    // green tint
    public static void applyEffect8(ImageView view) {
        scale(view, 0.8f, 1.4f, 0.8f);
    }

    // blue tint
    public static void applyEffect9(ImageView view) {
        scale(view, 0.8f, 0.8f, 1.4f);
    }

    // hue turns
    public static void applyEffect10(ImageView view) {
        rotate(view, 0, 60f);
    }

    public static void applyEffect11(ImageView view) {
        rotate(view, 1, 60f);
    }

    public static void applyEffect12(ImageView view) {
        rotate(view, 2, 60f);
    }

    public static void applyEffect13(ImageView view) {
        rotate(view, 0, 180f);
    }

    public static void applyEffect14(ImageView view) {
        rotate(view, 2, 180f);
    }

    // vivid
    public static void applyEffect15(ImageView view) {
        saturation(view, 2f);
    }

    // faded
    public static void applyEffect16(ImageView view) {
        saturation(view, 0.4f);
    }

    // red and blue swapped
    public static void applyEffect17(ImageView view) {
        matrix(view, 0f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 0f, 0f);
    }

    // warm
    public static void applyEffect18(ImageView view) {
        scale(view, 1.2f, 1.05f, 0.8f);
    }

    // cool
    public static void applyEffect19(ImageView view) {
        scale(view, 0.8f, 1.05f, 1.2f);
    }

    // yellow tint
    public static void applyEffect20(ImageView view) {
        scale(view, 1.2f, 1.2f, 0.6f);
    }

    // purple tint
    public static void applyEffect21(ImageView view) {
        scale(view, 1.2f, 0.7f, 1.2f);
    }

    // strong black and white
    public static void applyEffect22(ImageView view) {
        matrix(view, 0.64f, 1.26f, 0.24f, 0.64f, 1.26f, 0.24f, 0.64f, 1.26f, 0.24f, -128f);
    }

    private static void saturation(ImageView view, float saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        set(view, colorMatrix);
    }

    private static void scale(ImageView view, float red, float green, float blue) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(red, green, blue, 1f);
        set(view, colorMatrix);
    }

    /**
     * Turns the colours by the given degrees about one colour axis: 0 red, 1 green, 2 blue.
     */
    private static void rotate(ImageView view, int axis, float degrees) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setRotate(axis, degrees);
        set(view, colorMatrix);
    }

    /**
     * The red, green and blue rows (three factors each) and one offset added to all three.
     */
    private static void matrix(ImageView view, float rr, float rg, float rb, float gr, float gg, float gb,
                               float br, float bg, float bb, float offset) {
        set(view, new ColorMatrix(new float[]{
                rr, rg, rb, 0f, offset,
                gr, gg, gb, 0f, offset,
                br, bg, bb, 0f, offset,
                0f, 0f, 0f, 1f, 0f}));
    }

    private static void set(ImageView view, ColorMatrix colorMatrix) {
        view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
}
