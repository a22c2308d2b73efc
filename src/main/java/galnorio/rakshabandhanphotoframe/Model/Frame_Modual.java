package galnorio.rakshabandhanphotoframe.Model;

/**
 * One frame of the frame bar: the thumbnail shown in the bar and the overlay put over the photo.
 */
public class Frame_Modual {
    private int Thumb_Id;
    private int Frame_Image_Id;

    public Frame_Modual(int thumb_Id, int frame_Image_Id) {
        Thumb_Id = thumb_Id;
        Frame_Image_Id = frame_Image_Id;
    }

    public int getThumb_Id() {
        return Thumb_Id;
    }

    public int getFrame_Image_Id() {
        return Frame_Image_Id;
    }
}
