/*
 * Builds the book-details window: name, ID and author fields, a six-column book table and Search,
 * Delete, Refresh and Back buttons, all exposed by getters for the controller. Each field, table
 * and button call adds its component to the Screen layout while fields initialise, so declaration
 * order is on-screen order.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class BookDetails extends Screen {
    private final JTextField txtBookName = field("Book name");
    private final JTextField txtBookID = field("Book ID");
    private final JTextField txtAuthour = field("Author");
    private final JTable tblBookDet = table("Book ID", "Name", "Edition", "Author", "Price", "Pages");
    private final JButton btnSearch = button("Search");
    private final JButton btnDelete = button("Delete");
    private final JButton btnRefresh = button("Refresh");
    private final JButton btnBack = button("Back");

    public BookDetails() { super("Book Details"); }

    public JTextField getTxtBookName() { return txtBookName; }
    public JTextField getTxtBookID() { return txtBookID; }
    public JTextField getTxtAuthour() { return txtAuthour; }
    public JTable getTblBookDet() { return tblBookDet; }
    public JButton getBtnSearch() { return btnSearch; }
    public JButton getBtnDelete() { return btnDelete; }
    public JButton getBtnRefresh() { return btnRefresh; }
    public JButton getBtnBack() { return btnBack; }
}
