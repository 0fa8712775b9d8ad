/*
 * Builds the member-details window: NIC, member ID and name fields, a five-column member table and
 * Search, Delete, Refresh and Back buttons, exposed by getters for the controller. Each helper
 * call adds its component to the Screen layout while fields initialise, so declaration order is
 * display order.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class MemberDetails extends Screen {
    private final JTextField txtMNIC = field("NIC");
    private final JTextField txtMemID = field("Member ID");
    private final JTextField txtMname = field("Name");
    private final JTable tblMemberDet = table("Member ID", "Name", "NIC", "Address", "Date of registration");
    private final JButton btnSearch = button("Search");
    private final JButton btnDelete = button("Delete");
    private final JButton btnRefresh = button("Refresh");
    private final JButton btnBack = button("Back");

    public MemberDetails() { super("Member Details"); }

    public JTextField getTxtMNIC() { return txtMNIC; }
    public JTextField getTxtMemID() { return txtMemID; }
    public JTextField getTxtMname() { return txtMname; }
    public JTable getTblMemberDet() { return tblMemberDet; }
    public JButton getBtnSearch() { return btnSearch; }
    public JButton getBtnDelete() { return btnDelete; }
    public JButton getBtnRefresh() { return btnRefresh; }
    public JButton getBtnBack() { return btnBack; }
}
