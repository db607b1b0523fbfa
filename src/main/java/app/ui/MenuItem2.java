/*
 * Plain holder for one menu row's image URL, title and link, which MenuAdapter binds and passes on
 * when the row is clicked.
 */
package app.ui;

public class MenuItem2 {
    public String imageUrl;
    public String title;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }
    public String getTitle() {
        return title;
    }

}
