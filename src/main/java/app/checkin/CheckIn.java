/*
 * Plain data record for one listed entry: its title, link, logo link and sort position.
 */
package app.checkin;

public class CheckIn {
    public String title;
    public String url;
    public String logoUrl;
    public int sortOrder;
}
