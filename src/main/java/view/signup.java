/*
 * Builds the sign-up window: name, username, masked password and security answer with Sign Up and
 * Back buttons, exposed by getters for the controller. The password goes through the generic field
 * helper so it stays a JPasswordField.
 */
package view;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class signup extends Screen {
    private final JTextField txtName = field("Name");
    private final JTextField txtUsername = field("Username");
    private final JPasswordField pwdPassword = field("Password", new JPasswordField(20));
    private final JTextField txtAnswer = field("Security answer");
    private final JButton btnSignUp = button("Sign Up");
    private final JButton btnBack = button("Back");

    public signup() { super("Sign Up"); }

    public JTextField getTxtName() { return txtName; }
    public JTextField getTxtUsername() { return txtUsername; }
    public JPasswordField getPwdPassword() { return pwdPassword; }
    public JTextField getTxtAnswer() { return txtAnswer; }
    public JButton getBtnSignUp() { return btnSignUp; }
    public JButton getBtnBack() { return btnBack; }
}
