/*
 * Starts the application by building the login controller, which opens the login window.
 */
package com.mycompany.cwmvc;

import controller.loginController;

public class CWMVC {
    public static void main(String[] args) {
        loginController login = new loginController();
    }
}
