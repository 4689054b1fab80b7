package models;

import java.util.Comparator;

/**
 * One row of the old-questions lists: the title shown and the id passed on when it is tapped.
 */
public class QuestionItem {

    /**
     * Sorts by title with String.compareTo, which is case-sensitive; a null title throws.
     */
    public static final Comparator<QuestionItem> COMPARATOR = (first, second) -> first.title.compareTo(second.title);

    public final String title;
    public final String id;

    public QuestionItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
