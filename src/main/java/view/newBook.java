/*
 * Builds the new-book window: ID, name, edition, author, price and pages as plain text fields with
 * Add and Back buttons, exposed by getters for the controller. The view does no parsing, so price
 * and pages reach the controller as text. Declaration order is display order.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTextField;

public class newBook extends Screen {
    private final JTextField txtBookId = field("Book ID");
    private final JTextField txtBookName = field("Name");
    private final JTextField txtEdition = field("Edition");
    private final JTextField txtAuthour = field("Author");
    private final JTextField txtPrice = field("Price");
    private final JTextField txtPages = field("Pages");
    private final JButton btnAdd = button("Add");
    private final JButton btnBack = button("Back");

    public newBook() { super("New Book"); }

    public JTextField getTxtBookId() { return txtBookId; }
    public JTextField getTxtBookName() { return txtBookName; }
    public JTextField getTxtEdition() { return txtEdition; }
    public JTextField getTxtAuthour() { return txtAuthour; }
    public JTextField getTxtPrice() { return txtPrice; }
    public JTextField getTxtPages() { return txtPages; }
    public JButton getBtnAdd() { return btnAdd; }
    public JButton getBtnBack() { return btnBack; }
}
