/*
 * Builds the login window: username and password fields with Login, Sign Up and Forgot password
 * buttons, exposed by getters for the controller.
 */
package view;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class login extends Screen {
    private final JTextField txtUsername = field("Username");
    /**
     * Passes a JPasswordField to the generic field helper so input is masked and the field keeps
     * that type.
     */
    private final JPasswordField pwdPassword = field("Password", new JPasswordField(20));
    private final JButton btnLogin = button("Login");
    private final JButton btnSignUp = button("Sign Up");
    private final JButton btnForgot = button("Forgot password");

    public login() { super("Login"); }

    public JTextField getTxtUsername() { return txtUsername; }
    public JPasswordField getPwdPassword() { return pwdPassword; }
    public JButton getBtnLogin() { return btnLogin; }
    public JButton getBtnSignUp() { return btnSignUp; }
    public JButton getBtnForgot() { return btnForgot; }
}
