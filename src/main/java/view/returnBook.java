/*
 * Builds the return-book window: a book ID field for the lookup, three fields the controller fills
 * with member ID, book name and issue date, and Search, Return and Back buttons. Getters expose
 * every component, and declaration order sets display order.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTextField;

public class returnBook extends Screen {
    private final JTextField txtBookId = field("Book ID");
    private final JTextField txtMemberId = field("Member ID");
    private final JTextField txtBookName = field("Book name");
    private final JTextField txtIssueDate = field("Issue date");
    private final JButton btnSearch = button("Search");
    private final JButton btnReturn = button("Return");
    private final JButton btnBack = button("Back");

    public returnBook() { super("Return Book"); }

    public JTextField getTxtBookId() { return txtBookId; }
    public JTextField getTxtMemberId() { return txtMemberId; }
    public JTextField getTxtBookName() { return txtBookName; }
    public JTextField getTxtIssueDate() { return txtIssueDate; }
    public JButton getBtnSearch() { return btnSearch; }
    public JButton getBtnReturn() { return btnReturn; }
    public JButton getBtnBack() { return btnBack; }
}
