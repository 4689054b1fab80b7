package adapters;

/**
 * Told the title and id of the row tapped in a QuestionAdapter.
 */
public interface OnItemClickListener {
    /**
     * Gets the title and id of the tapped row as stored in its item.
     */
    void onItemClick(String title, String id);
}
