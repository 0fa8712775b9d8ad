/*
 * Builds the issue-book window: book ID and details, member ID and details, an issue date, a
 * four-column table of issues, and buttons to search a book, search a member, issue and go back.
 * The controller reads and fills every field through the getters. Components are added during
 * field initialisation, so declaration order sets their order in the grid and the button row.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class IssueBook extends Screen {
    private final JTextField txtBookId = field("Book ID");
    private final JTextField txtBookName = field("Book name");
    private final JTextField txtEdition = field("Edition");
    private final JTextField txtAuthor = field("Author");
    private final JTextField txtPrice = field("Price");
    private final JTextField txtPages = field("Pages");
    private final JTextField txtMemberId = field("Member ID");
    private final JTextField txtMemberName = field("Member name");
    private final JTextField txtNIC = field("NIC");
    private final JTextField txtAddress = field("Address");
    private final JTextField txtDateReg = field("Date of registration");
    /**
     * Plain text field: the view enforces no date format.
     */
    private final JTextField txtIssueDate = field("Issue date");
    /**
     * Starts with these headers and no rows; rows come from whoever fills the table model.
     */
    private final JTable tblIssue = table("Book ID", "Member ID", "Book name", "Issue date");
    private final JButton btnSearchBook = button("Search Book");
    private final JButton btnSearchMember = button("Search Member");
    /**
     * Labelled Issue Book but reached as getBtnRefresh; clicking it is the issue action.
     */
    private final JButton btnRefresh = button("Issue Book");
    private final JButton btnBack = button("Back");

    public IssueBook() { super("Issue Book"); }

    public JTextField getTxtBookId() { return txtBookId; }
    public JTextField getTxtBookName() { return txtBookName; }
    public JTextField getTxtEdition() { return txtEdition; }
    public JTextField getTxtAuthor() { return txtAuthor; }
    public JTextField getTxtPrice() { return txtPrice; }
    public JTextField getTxtPages() { return txtPages; }
    public JTextField getTxtMemberId() { return txtMemberId; }
    public JTextField getTxtMemberName() { return txtMemberName; }
    public JTextField getTxtNIC() { return txtNIC; }
    public JTextField getTxtAddress() { return txtAddress; }
    public JTextField getTxtDateReg() { return txtDateReg; }
    public JTextField getTxtIssueDate() { return txtIssueDate; }
    public JTable getTblIssue() { return tblIssue; }
    public JButton getBtnSearchBook() { return btnSearchBook; }
    public JButton getBtnSearchMember() { return btnSearchMember; }
    public JButton getBtnRefresh() { return btnRefresh; }
    public JButton getBtnBack() { return btnBack; }
}
