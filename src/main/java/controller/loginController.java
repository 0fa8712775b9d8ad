/*
 * Drives the login window, the first screen the application opens. Login reads the username and
 * password fields and fetches the stored password for that username from the Admin table. When the
 * two are equal, it opens the home screen. Sign up and forgot password each open their own screen
 * and dispose this one.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import model.loginModel;

import view.login;

public class loginController{
      loginModel model;
      login view = new login();

      Connection con;
      ResultSet rs;
      PreparedStatement pst;

      public loginController() {
            model = new loginModel();
            view.getBtnLogin().addActionListener(e -> login());
            view.getBtnSignUp().addActionListener(e -> {
                signupController sc = new signupController();
                view.dispose();
            });
            view.getBtnForgot().addActionListener(e -> {
                try {
                    // forgotController's constructor declares Exception, so the call is wrapped,
                    // and this window is disposed even if construction fails.
                    forgotController fc = new forgotController();
                } catch (Exception ex) {
                    Logger.getLogger(loginController.class.getName()).log(Level.SEVERE, null, ex);
                }
                view.dispose();
            });
            view.setVisible(true);
      }
 
    public void login() {

        String uname = view.getTxtUsername().getText();
        String pass = view.getPwdPassword().getText();
        
        // Starts empty, so a username with no Admin row leaves nothing to match. The empty-field
        // check above means an empty typed password never reaches the comparison.
        String Oldpass = "";
        
        if (uname.equals("") || pass.equals("")) {
              JOptionPane.showMessageDialog(view, "enter valid details");
        }else {
            // DB Connection and Query execution
            try {

                Connection con = DBConnection.connectDB();
                String query = "select password from Admin where username=?";
                PreparedStatement stmt = con.prepareStatement(query);
                stmt.setString(1, uname);
                ResultSet rs = stmt.executeQuery();

                // If several rows share the username, the last one read wins.
                while (rs.next()) {
                    Oldpass = rs.getString("password");
                }

                // This is exact, case-sensitive string equality, so typing Secret against a stored
                // secret fails.
                if (pass.equals(Oldpass)) {
                   new homeController();
                    view.dispose();
                }else {

                    JOptionPane.showMessageDialog(null, "incorrect password or username");
                }
                con.close();
                stmt.close();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    } 
    
 }
