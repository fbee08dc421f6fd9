/*
 * Pages implementing this are refreshed by HomePageChangeListener when selected while added.
 */
package app.home;

public interface Refreshable {
    void refresh();
}
