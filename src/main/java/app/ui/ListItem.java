/*
 * Plain holder for one video row's image URL, title and link, which VideoAdapter reads when
 * binding.
 */
package app.ui;

public class ListItem {
    public String imageUrl;
    public String title;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }
}
