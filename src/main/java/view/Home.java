/*
 * Builds the home window, which has no fields, only buttons: one per screen plus Logout, each
 * exposed by a getter for the controller to wire. Buttons line up in declaration order because
 * each button call appends to the Screen button row during field initialisation.
 */
package view;

import javax.swing.JButton;

public class Home extends Screen {
    private final JButton btnNewBook = button("New Book");
    private final JButton btnNewMember = button("New Member");
    private final JButton btnDetailbook = button("Book Details");
    private final JButton btnDetailMem = button("Member Details");
    private final JButton btnIssueBook = button("Issue Book");
    private final JButton btnReturnBook = button("Return Book");
    private final JButton btnLogout = button("Logout");

    public Home() { super("Home"); }

    public JButton getBtnNewBook() { return btnNewBook; }
    public JButton getBtnNewMember() { return btnNewMember; }
    public JButton getBtnDetailbook() { return btnDetailbook; }
    public JButton getBtnDetailMem() { return btnDetailMem; }
    public JButton getBtnIssueBook() { return btnIssueBook; }
    public JButton getBtnReturnBook() { return btnReturnBook; }
    public JButton getBtnLogout() { return btnLogout; }
}
