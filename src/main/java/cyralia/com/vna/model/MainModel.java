/*
 * Holds one wallpaper entry as three public ints. It is serializable so it can ride in an intent
 * bundle to the viewer, which treats the id as one-based, the type as a category selector and the
 * image as a drawable resource id.
 */
package cyralia.com.vna.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MainModel implements Serializable {
    public int idMain;
    public int typeMain;
    public int imgMain;

    public MainModel() {
    }

    /**
     * The type argument fills typeMain.
     */
    public MainModel(int idMain, int type, int imgMain) {
        this.idMain = idMain;
        this.typeMain = type;
        this.imgMain = imgMain;
    }

    public int getIdMain() {
        return idMain;
    }

    public void setIdMain(int idMain) {
        this.idMain = idMain;
    }

    public int getTypeMain() {
        return typeMain;
    }

    public void setTypeMain(int typeMain) {
        this.typeMain = typeMain;
    }

    public int getImgMain() {
        return imgMain;
    }

    public void setImgMain(int imgMain) {
        this.imgMain = imgMain;
    }
}
