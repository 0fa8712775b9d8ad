/*
 * Checks each screen's job end to end against a real MySQL database: the schema is loaded once
 * from library.sql, all four tables are emptied before each test and every window is disposed
 * after, so tests share one Statement but no rows. Tests click buttons on controller views
 * directly. When a click opens a message dialog, dialog runs it on another thread and returns the
 * message for comparison; showing finds which screen navigation left open, and connections reads
 * the server's open-connection count.
 */
package controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DB.DBConnection;
import com.mycompany.cwmvc.CWMVC;

import java.awt.Window;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import view.BookDetails;
import view.Home;
import view.IssueBook;
import view.MemberDetails;
import view.login;
import view.newBook;
import view.newMember;
import view.returnBook;

// Each job of the program, run through its controllers against the test database library_test.
// A test runs on a thread of its own, so that a message dialog it did not expect fails it instead of blocking.
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class JobsTest {
    /**
     * One statement on one connection, opened in loadSchema and used by every test to insert setup
     * rows and check results.
     */
    static Statement db;

    @BeforeAll
    static void loadSchema() throws Exception {
        // Set before the first connectDB call, since DBConnection reads the property on each call;
        // createDatabaseIfNotExist lets MySQL create library_test when it is absent.
        System.setProperty("db.url", "jdbc:mysql://localhost:3306/library_test?createDatabaseIfNotExist=true");
        db = DBConnection.connectDB().createStatement();
        // Drops the four tables so the script below runs with none of them present.
        db.execute("drop table if exists Admin, book, member, issuebook");
        // Splits the script at each semicolon and runs each piece as one statement; blank pieces,
        // such as trailing whitespace, are skipped.
        for (String table : new String(JobsTest.class.getResourceAsStream("/library.sql").readAllBytes()).split(";")) {
            if (!table.isBlank()) {
                db.execute(table);
            }
        }
    }

    @BeforeEach
    void emptyTables() throws Exception {
        // Deleting rows keeps the schema but starts each test with empty tables, so rows inserted
        // by one test never reach another.
        for (String table : List.of("Admin", "book", "member", "issuebook")) {
            db.execute("delete from " + table);
        }
    }

    @AfterEach
    void closeWindows() {
        // Disposes every window so no screen from this test is still showing when the next one
        // calls showing.
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    // Runs the action on a thread of its own, waits for the message dialog it opens, closes it and gives its message.
    static String dialog(Runnable action) throws Exception {
        // Runs off the calling thread because showMessageDialog blocks until its dialog closes.
        Thread thread = new Thread(action);
        thread.start();
        // Polls up to 100 times, 100 ms apart, so it gives up after about ten seconds.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                // Only a showing JDialog counts; frames and already-closed dialogs are skipped.
                if (window instanceof JDialog dialog && dialog.isShowing()) {
                    // A dialog from showMessageDialog holds its JOptionPane as the first content
                    // component.
                    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
                    dialog.dispose();
                    // Disposing the dialog releases the blocked call, so the action thread can end
                    // and join returns.
                    thread.join();
                    // String.valueOf also handles non-string messages, such as an exception passed
                    // by a controller's catch, giving its toString.
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        // No dialog appeared: still waits for the action, then returns null so an assertEquals on
        // the message fails.
        thread.join();
        return null;
    }

    // The showing window of the given screen, or null.
    static <T extends Window> T showing(Class<T> screen) {
        // Filters by class and isShowing, so disposed or hidden windows of the same class are
        // ignored.
        return Arrays.stream(Window.getWindows()).filter(screen::isInstance).filter(Window::isShowing)
                .map(screen::cast).findFirst().orElse(null);
    }

    // The number of connections open on the database server.
    static int connections() throws Exception {
        // The status row has the variable name in column 1 and the count in column 2; db's own
        // connection is included in the count.
        ResultSet rs = db.executeQuery("show status like 'Threads_connected'");
        rs.next();
        return rs.getInt(2);
    }

    @Test
    void startOpensLogin() {
        // Starts the program as from the command line and expects a login window.
        CWMVC.main(new String[0]);
        assertNotNull(showing(login.class));
    }

    @Test
    void signUpSavesAdminAndRefusesEmptyField() throws Exception {
        signupController c = new signupController();
        c.view.getTxtName().setText("Ann");
        c.view.getTxtUsername().setText("ann");
        c.view.getPwdPassword().setText("pw");
        // Only the answer is empty, so the fourth check's message is expected, and the next query
        // confirms no Admin row was written.
        assertEquals("Please fill answer", dialog(c.view.getBtnSignUp()::doClick));
        assertFalse(db.executeQuery("select * from Admin").next());
        c.view.getTxtAnswer().setText("blue");
        assertEquals("New Admin Added!", dialog(c.view.getBtnSignUp()::doClick));
        ResultSet rs = db.executeQuery("select password, name, answer from Admin where username='ann'");
        assertTrue(rs.next());
        assertEquals("pw Ann blue", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
        c.view.getBtnBack().doClick();
        assertNotNull(showing(login.class));
    }

    @Test
    void logInOpensHomeOnlyWithRightPassword() throws Exception {
        db.execute("insert into Admin values ('ann', 'pw', 'Ann', 'blue')");
        loginController c = new loginController();
        // Both fields are still empty, so this checks the refusal before any credentials are
        // typed.
        assertEquals("enter valid details", dialog(c.view.getBtnLogin()::doClick));
        c.view.getTxtUsername().setText("ann");
        c.view.getPwdPassword().setText("wrong");
        assertEquals("incorrect password or username", dialog(c.view.getBtnLogin()::doClick));
        // A wrong password must leave no Home window showing.
        assertNull(showing(Home.class));
        c.view.getPwdPassword().setText("pw");
        c.view.getBtnLogin().doClick();
        assertNotNull(showing(Home.class));
        // After a successful login the login window must be disposed, not just hidden.
        assertFalse(c.view.isDisplayable());
    }

    @Test
    void forgotFindsNameAndPasswordByAnswer() throws Exception {
        db.execute("insert into Admin values ('ann', 'pw', 'Ann', 'blue')");
        forgotController c = new forgotController();
        c.view.getTxtUsername().setText("ann");
        c.view.getBtnSearch().doClick();
        assertEquals("Ann", c.view.getTxtName().getText());
        c.view.getTxtAnswer().setText("red");
        assertEquals("Incorrect answer", dialog(c.view.getBtnRetrieve()::doClick));
        c.view.getTxtAnswer().setText("blue");
        c.view.getBtnRetrieve().doClick();
        assertEquals("pw", c.view.getTxtPassword().getText());
        c.view.getBtnBack().doClick();
        assertNotNull(showing(login.class));
    }

    @Test
    void homeOpensEachScreenAndEachBackReturns() throws Exception {
        // Buttons and screens are paired by index, so both lists must keep the same order.
        List<Function<Home, JButton>> buttons = List.of(Home::getBtnNewBook, Home::getBtnNewMember,
                Home::getBtnDetailbook, Home::getBtnDetailMem, Home::getBtnIssueBook, Home::getBtnReturnBook);
        List<Class<? extends Window>> screens = List.of(newBook.class, newMember.class, BookDetails.class, MemberDetails.class,
                IssueBook.class, returnBook.class);
        Home home = new homeController().view;
        for (int i = 0; i < screens.size(); i++) {
            buttons.get(i).apply(home).doClick();
            // Each Home button must dispose Home before the next screen shows.
            assertFalse(home.isDisplayable());
            // Every screen class declares its own getBtnBack, so the screen found here has its
            // Back button fetched by reflection and clicked.
            Window screen = showing(screens.get(i));
            ((JButton) screen.getClass().getMethod("getBtnBack").invoke(screen)).doClick();
            assertFalse(screen.isDisplayable());
            // Back opens a new Home, so the next round uses that window rather than the disposed
            // one.
            home = showing(Home.class);
        }
        home.getBtnLogout().doClick();
        assertNotNull(showing(login.class));
    }

    @Test
    void newBookSavesRowAndRefusesEmptyField() throws Exception {
        newBookController c = new newBookController();
        c.view.getTxtBookId().setText("B1");
        c.view.getTxtBookName().setText("Dune");
        c.view.getTxtEdition().setText("2");
        c.view.getTxtAuthour().setText("Herbert");
        c.view.getTxtPrice().setText("12.5");
        // Pages is the only empty field, so the add must be refused with the pages message before
        // the full add succeeds.
        assertEquals("Please fill pages", dialog(c.view.getBtnAdd()::doClick));
        c.view.getTxtPages().setText("400");
        assertEquals("New Book Added!", dialog(c.view.getBtnAdd()::doClick));
        ResultSet rs = db.executeQuery("select bookName, authour, price, pages from book where bookID='B1'");
        assertTrue(rs.next());
        assertEquals("Dune Herbert", rs.getString(1) + " " + rs.getString(2));
        // Read back as double and int, so the typed text 12.5 and 400 must convert to those
        // numbers.
        assertEquals(12.5, rs.getDouble(3));
        assertEquals(400, rs.getInt(4));
    }

    @Test
    void newMemberSavesRowAndRefusesEmptyField() throws Exception {
        newMemberController c = new newMemberController();
        c.view.getTxtMemberId().setText("M1");
        c.view.getTxtMemberName().setText("Nimal");
        c.view.getTxtNIC().setText("901V");
        c.view.getTxtAddress().setText("Kandy");
        assertEquals("Please fill Date of Regestration", dialog(c.view.getBtnAdd()::doClick));
        c.view.getTxtDateReg().setText("2026-12-01");
        assertEquals("New Member Added!", dialog(c.view.getBtnAdd()::doClick));
        ResultSet rs = db.executeQuery("select memberName, NIC, address, DateOfReg from member where memberID='M1'");
        assertTrue(rs.next());
        assertEquals("Nimal 901V Kandy 2026-12-01",
                rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
    }

    @Test
    void bookDetailsListsSearchesAndDeletes() throws Exception {
        db.execute("insert into book values ('B1', 'Dune', '2', 'Herbert', 12.5, 400), ('B2', 'Emma', '1', 'Austen', 8, 300)");
        BookDetailsController c = new BookDetailsController();
        // Refresh is clicked twice yet two rows are expected, so each refresh must replace the
        // table rows, not append to them.
        c.view.getBtnRefresh().doClick();
        c.view.getBtnRefresh().doClick();
        assertEquals(2, c.view.getTblBookDet().getRowCount());
        c.view.getTxtBookName().setText("Ulysses");
        // Search works by book name: an unknown title gives a dialog, a known one fills ID and
        // author.
        assertEquals("Incorrect book name", dialog(c.view.getBtnSearch()::doClick));
        c.view.getTxtBookName().setText("Dune");
        c.view.getBtnSearch().doClick();
        assertEquals("B1 Herbert", c.view.getTxtBookID().getText() + " " + c.view.getTxtAuthour().getText());
        // Delete acts on the book found by the search, B1, so after refresh only B2 is left.
        assertEquals("Book deleted!", dialog(c.view.getBtnDelete()::doClick));
        c.view.getBtnRefresh().doClick();
        assertEquals(1, c.view.getTblBookDet().getRowCount());
        assertEquals("B2", c.view.getTblBookDet().getValueAt(0, 0));
    }

    @Test
    void memberDetailsListsSearchesAndDeletes() throws Exception {
        db.execute("insert into member values ('M1', 'Nimal', '901V', 'Kandy', '2026-12-01'), ('M2', 'Sita', '902V', 'Galle', '2026-12-02')");
        memberDetailsController c = new memberDetailsController();
        c.view.getBtnRefresh().doClick();
        c.view.getBtnRefresh().doClick();
        assertEquals(2, c.view.getTblMemberDet().getRowCount());
        c.view.getTxtMemID().setText("M9");
        // Connection count before a delete of unknown member M9; the check after it fails if that
        // delete added an open connection.
        int open = connections();
        assertEquals("Incorrect ID", dialog(c.view.getBtnDelete()::doClick));
        assertTrue(connections() <= open, "the delete left its connection open");
        c.view.getTxtMNIC().setText("901V");
        c.view.getBtnSearch().doClick();
        assertEquals("M1 Nimal", c.view.getTxtMemID().getText() + " " + c.view.getTxtMname().getText());
        // The expected text ends with a space to match the message exactly.
        assertEquals("Member deleted! ", dialog(c.view.getBtnDelete()::doClick));
        c.view.getBtnRefresh().doClick();
        assertEquals(1, c.view.getTblMemberDet().getRowCount());
        assertEquals("M2", c.view.getTblMemberDet().getValueAt(0, 0));
    }

    @Test
    void issueBookFillsDetailsSavesAndListsIssues() throws Exception {
        db.execute("insert into book values ('B1', 'Dune', '2', 'Herbert', 12.5, 400)");
        db.execute("insert into member values ('M1', 'Nimal', '901V', 'Kandy', '2026-12-01')");
        issueBookController c = new issueBookController();
        c.view.getTxtBookId().setText("B1");
        c.view.getBtnSearchBook().doClick();
        assertEquals("Dune Herbert 400", c.view.getTxtBookName().getText() + " " + c.view.getTxtAuthor().getText()
                + " " + c.view.getTxtPages().getText());
        c.view.getTxtMemberId().setText("M1");
        c.view.getBtnSearchMember().doClick();
        assertEquals("Nimal 901V", c.view.getTxtMemberName().getText() + " " + c.view.getTxtNIC().getText());
        // Book and member are filled but the issue date is empty, so issuing is refused.
        assertEquals("Please fill details", dialog(c.view.getBtnRefresh()::doClick));
        c.view.getTxtIssueDate().setText("2026-12-17");
        assertEquals("Book issued!", dialog(c.view.getBtnRefresh()::doClick));
        // Issuing the same book and member twice succeeds both times, and the table then lists two
        // rows.
        assertEquals("Book issued!", dialog(c.view.getBtnRefresh()::doClick));
        assertEquals(2, c.view.getTblIssue().getRowCount());
        // Column 1 of the issue table is Member ID.
        assertEquals("M1", c.view.getTblIssue().getValueAt(0, 1));
        ResultSet rs = db.executeQuery("select BookName, IssueDate from issuebook where BookID='B1' and MemberID='M1'");
        assertTrue(rs.next());
        assertEquals("Dune 2026-12-17", rs.getString(1) + " " + rs.getString(2));
    }

    @Test
    void returnBookFindsAndRemovesIssue() throws Exception {
        db.execute("insert into issuebook values ('B1', 'M1', 'Dune', '2026-12-17')");
        returnBookController c = new returnBookController();
        // An empty book ID is refused before any query runs, since withBookId returns null.
        assertEquals("Please fill details", dialog(c.view.getBtnReturn()::doClick));
        c.view.getTxtBookId().setText("B9");
        // No issue row has B9, so search finds nothing.
        assertEquals("Incorrect ID", dialog(c.view.getBtnSearch()::doClick));
        c.view.getTxtBookId().setText("B1");
        c.view.getBtnSearch().doClick();
        assertEquals("M1 Dune 2026-12-17", c.view.getTxtMemberId().getText() + " " + c.view.getTxtBookName().getText()
                + " " + c.view.getTxtIssueDate().getText());
        assertEquals("Book returned!", dialog(c.view.getBtnReturn()::doClick));
        // The single issue row for B1 was deleted, leaving the table empty.
        assertFalse(db.executeQuery("select * from issuebook").next());
    }
}
