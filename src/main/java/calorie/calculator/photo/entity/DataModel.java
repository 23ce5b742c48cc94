/*
 * Four public string fields that LitePal stores as a table row and that Parcelable carries between
 * screens; writeToParcel and CREATOR must write and read them in the same order.
 */
package calorie.calculator.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * One article of the database the app ships; it travels to the detail screen as a Parcelable.
 */
public class DataModel extends LitePalSupport implements Parcelable {
    public String title;
    public String content;
    public String img;
    public String miaoshu;

    /**
     * Reads title, content, img and miaoshu in the order writeToParcel wrote them; swapping two
     * reads would swap those fields.
     */
    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            DataModel model = new DataModel();
            model.title = in.readString();
            model.content = in.readString();
            model.img = in.readString();
            model.miaoshu = in.readString();
            return model;
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img);
        dest.writeString(miaoshu);
    }
}
