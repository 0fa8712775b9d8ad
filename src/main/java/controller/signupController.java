/*
 * Backs the sign-up window: checks that all four fields are filled, then inserts them as a new
 * Admin row and confirms. Back opens the login screen and disposes this window.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import view.signup;

public class signupController {
    signup view = new signup();

    public signupController() {
        view.getBtnSignUp().addActionListener(e-> signup());
        view.getBtnBack().addActionListener(e->{
         loginController login = new loginController();
         view.dispose();
      });
        view.setVisible(true);
    }
    /**
     * Checks name, username, password and answer in that order and reports only the first empty
     * one; nothing is inserted until all four have text.
     */
    public void signup(){
        String name = view.getTxtName().getText();
        String uname = view.getTxtUsername().getText();
        // getText on the password field returns the typed characters as a String.
        String pass = view.getPwdPassword().getText();
        String answer = view.getTxtAnswer().getText();

        //validation
        if(name.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill name");
        }
        else if(uname.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill username");
        }
        else if(pass.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill password");
        }
        else if(answer.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill answer");
        }
        else{
         // DB Connection and Query execution
            try{
                Connection con = DBConnection.connectDB();
                // Parameter indexes follow this column list: 1 username, 2 password, 3 name, 4
                // answer.
                String query = "insert into Admin(username,password,name,answer)values(?,?,?,?)";
                PreparedStatement ps = con.prepareStatement(query);
                ps.setString(1, uname);
                ps.setString(2, pass);
                ps.setString(3, name);
                ps.setString(4, answer);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(view,"New Admin Added!");

                con.close();
                ps.close();
            }catch(Exception ex){
                // Any failure, including a rejected insert, shows only the exception's message in
                // a dialog.
                JOptionPane.showMessageDialog(view,ex.getMessage());
            }
        }
    }
}
