/*
 * Builds the forgot-password window: username, name, security answer and password fields with
 * Search, Retrieve and Back buttons, exposed by getters so the controller can read the inputs and
 * fill in results. Components are added in declaration order, which sets their order on screen.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTextField;

public class forgot extends Screen {
    private final JTextField txtUsername = field("Username");
    private final JTextField txtName = field("Name");
    private final JTextField txtAnswer = field("Security answer");
    private final JTextField txtPassword = field("Password");
    private final JButton btnSearch = button("Search");
    private final JButton btnRetrieve = button("Retrieve");
    private final JButton btnBack = button("Back");

    public forgot() { super("Forgot password"); }

    public JTextField getTxtUsername() { return txtUsername; }
    public JTextField getTxtName() { return txtName; }
    public JTextField getTxtAnswer() { return txtAnswer; }
    public JTextField getTxtPassword() { return txtPassword; }
    public JButton getBtnSearch() { return btnSearch; }
    public JButton getBtnRetrieve() { return btnRetrieve; }
    public JButton getBtnBack() { return btnBack; }
}
