/*
 * Lets the user book business units on a Swing screen: pick a unit group, load one of three lists,
 * double-click a unit or an existing reservation, edit the form, then save or delete Db20 records.
 * Every list feeds mostrarUnidadeDeNegocioSelecionada, which resets the form and stores the choice
 * in the shared fields ab36Selecionada and db20Selecionada. Saving checks those fields and the
 * form, can pass through SCN0501P2, then runs SCN0501BO.gravarReserva on a MultitecSwingThread;
 * deletion calls excluirReservas the same way. A successful save or delete resets the form and
 * reloads the reservation list. initComponents must run before any handler.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

/**
 * Every component is placed by absolute bounds in initComponents. The handlers share only two
 * fields, ab36Selecionada and db20Selecionada, plus whatever the four ControleDeNavegacao
 * instances currently hold, so any new handler that changes the selection should go through
 * mostrarUnidadeDeNegocioSelecionada to keep form and fields in step.
 */
public class SCN0501 extends TelaProcesso {

    /**
     * The component fields from label1 down to txtDb20obs6 are created and laid out only in
     * initComponents and are never reassigned, so they are non-null once the constructor returns.
     */
    private Label label1;
    private TextFieldNavegacao nvgAb35codigo;
    private Label lblAb35descr;
    private Button btnExcResPorData;
    private Button btnMostrarExclusiva;
    private Button btnMostrarSemReserva;
    private Button btnMostrarComReserva;
    private ScrollPane scrollPane1;
    /**
     * Lists the units returned by findUNComUnidadeExclusivaByGun. Its hidden column "Instância"
     * holds the Ab36 object itself, so a double-click can pass that object straight to
     * mostrarUnidadeDeNegocioSelecionada without another query.
     */
    private Spread sprEntExclusiva;
    private ScrollPane scrollPane2;
    /**
     * Same three columns as sprEntExclusiva, filled from findUNSemUnidadeExclusivaByGrupo instead.
     * A double-click here also opens the unit as a new booking.
     */
    private Spread sprSemReserva;
    private ScrollPane scrollPane3;
    /**
     * One row per Db20 from findUNComReservaByGun. Its hidden object column is named "Instancia"
     * without the accent, unlike the other two spreads, and every read and write of that column in
     * this class uses that exact spelling.
     */
    private Spread sprComReserva;
    private Button btnExcluirReservas;
    private Button btnMapa;
    private Label label9;
    private Panel pnlUNSelecionada;
    private Label lblAb36codigo;
    private Label lblAa80codigo;
    private Label lblAa80na2;
    private Label lblAb36descr;
    private Label label5;
    private Label lblAb35str0;
    private Label lblAb35str1;
    private Label lblAb35str2;
    private Label lblAb35dt2;
    private TextFieldData txtAb36dt2;
    private Label lblAb35dt0;
    private Label lblAb35dt1;
    private Label lblAb35vlr0;
    private Label lblAb35vlr1;
    private Label lblAb35vlr2;
    /**
     * These disabled fields show the selected Ab36 values. Their captions are the lblAb35* labels,
     * which are registered with controleAb35, so the chosen group decides what each caption reads.
     */
    private TextFieldData txtAb36dt0;
    private TextFieldData txtAb36dt1;
    private TextFieldDecimal txtAb36vlr0;
    private TextFieldDecimal txtAb36vlr1;
    private TextFieldDecimal txtAb36vlr2;
    private TextFieldString txtAb36str0;
    private TextFieldString txtAb36str1;
    private TextFieldString txtAb36str2;
    private TabbedPane tabbedPane1;
    private Panel panel2;
    /**
     * Each hour field pairs with a date field (txtHoraI with txtDataI, txtHoraF with txtDataF).
     * btnGravarActionPerformed copies only the hour and minute of the hour field into the calendar
     * built from the date field to get the reservation start and end.
     */
    private TextFieldHora txtHoraI;
    private TextFieldHora txtHoraF;
    private Label lblDb20obs;
    private TextFieldData txtDataF;
    private Label lblDb20dtf;
    private TextFieldData txtDataI;
    private Label lblDb20dti;
    private Button btnGravar;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAa80codigo;
    private Label lblAa80na;
    private ScrollPane scrollPane4;
    private TextArea txtDb20obs;
    private Label label2;
    private TextFieldNavegacao nvgDb21codigo;
    private Label lblDb21descr;
    private Label label3;
    private TextFieldString txtDb20reservante;
    private Label label4;
    private Label label6;
    /**
     * Check-in and check-out, with txtHoraIn and txtHoraOut, are disabled in initComponents and
     * only show stored values; btnGravarActionPerformed never reads them, so the screen cannot
     * change them.
     */
    private TextFieldData txtDb20checkin;
    private TextFieldData txtDb20checkout;
    private TextFieldHora txtHoraIn;
    private TextFieldHora txtHoraOut;
    private Label label7;
    /**
     * Shown only: disabled in initComponents. Saving keeps the deposit already on the record
     * instead of reading this field, and btnDocActionPerformed refreshes it after SCF0102 closes.
     */
    private TextFieldDecimal txtDb20deposito;
    private Label label8;
    /**
     * Code of the unit saved through setAb36ByDb20unr. It can be typed by hand, filled by the
     * controleAb80 hook when an entity is chosen, or fall back to the parent Ab36 of the selected
     * unit.
     */
    private TextFieldNavegacao nvgDb20unr;
    private Label lblAb36descrResp;
    private Label label10;
    /**
     * Number shown for an existing reservation. It is read-only and disabled, reset to 0 when the
     * form clears and set from getDb20num() when a Db20 is shown.
     */
    private TextFieldInteger txtDb20num;
    private Label label11;
    /**
     * txtDb20datahora and txtHora both show the same getDb20datahora() instant, one as a date and
     * one as a time, and stay empty when that value is null.
     */
    private TextFieldData txtDb20datahora;
    private TextFieldHora txtHora;
    /**
     * Read-only block for the Da02 linked to the reservation under edit. mostrarDadosDocFin fills
     * it, and its btnDoc opens that document in SCF0102.
     */
    private Panel pnlDocumentoFinanceiroDeposito;
    private Label labelDa02tipo;
    private Label lblAb15DescrDoc;
    private Label lblDa02num;
    private TextFieldInteger txtDa02num;
    private Label lblDa02parcela;
    private TextFieldString txtDa02serie;
    private Label lblDa02serie;
    private TextFieldString txtDa02parcela;
    private Label label13;
    private TextFieldData txtDa02dtvcton;
    private Label label14;
    private TextFieldDecimal txtDa02valor;
    private Label label12;
    private TextFieldData txtDa02dtpgto;
    private Label lblAb15codigo;
    private Button btnDoc;
    /**
     * Ticked by default through setSelectDefault(true). When ticked, saving first opens SCN0501P2
     * and takes its Da02 and history list; cancelling that dialog cancels the save.
     */
    private CheckBox chkAbrirTelaDepositoTaxas;
    private Label label15;
    private TextFieldString txtDb20convidado;
    private Label label16;
    private TextFieldString txtDb20fone;
    private Label label17;
    private TextFieldString txtDb20email;
    private Panel panel1;
    private Label lblDb20obs1;
    private ScrollPane scrDb20obs1;
    /**
     * txtDb20obs1 to txtDb20obs6 sit on the "Observações" tab. windowLoad can replace their
     * captions, and btnGravarActionPerformed copies all six into the record on every save.
     */
    private TextArea txtDb20obs1;
    private ScrollPane scrDb20obs2;
    private TextArea txtDb20obs2;
    private Label lblDb20obs2;
    private ScrollPane scrDb20obs3;
    private TextArea txtDb20obs3;
    private Label lblDb20obs3;
    private Label lblDb20obs4;
    private ScrollPane scrDb20obs4;
    private TextArea txtDb20obs4;
    private Label lblDb20obs5;
    private ScrollPane scrDb20obs5;
    private TextArea txtDb20obs5;
    private Label lblDb20obs6;
    private ScrollPane scrDb20obs6;
    private TextArea txtDb20obs6;
    // Controles
    private ControleDeNavegacao controleAb35;
    /**
     * Entity selector. Its preencherComponentes override also fills controleDb20unr, so choosing
     * an entity can change the responsible unit shown beside it.
     */
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleDb21;
    private ControleDeNavegacao controleDb20unr;
    // DAOs
    private Ab01DAO ab01Dao;
    private Aa33DAO aa33Dao;
    private Ab36DAO ab36Dao;
    private Db20DAO db20Dao;
    private Da02DAO da02Dao;
    // BOs
    private SCN0501BO bo;
    /**
     * Unit shown in pnlUNSelecionada. Null means no unit is selected and saving is refused. Only
     * mostrarUnidadeDeNegocioSelecionada assigns it.
     */
    private Ab36 ab36Selecionada;
    /**
     * Reservation under edit: null for a new booking, otherwise the Db20 taken from a "Com
     * Reservas" row. Saving changes this object in place, so btnGravarActionPerformed ends by
     * reloading it from db20Dao, or dropping it if it was never stored, to undo changes from a
     * save that stopped partway.
     */
    private Db20 db20Selecionada;

    /**
     * The title is set before initComponents, which also packs the dialog and centres it on its
     * owner, so the screen is ready to show when the constructor returns.
     */
    public SCN0501(Frame pai) {
        super(pai);
        this.setTitle("SCN0501 - Reservas de Unidades de Negócio");
        initComponents();
    }

    /**
     * Builds the screen in three stages: the absolute-bounds layout of every component, then DAO
     * and BO lookup from the factories, then the navigation controls, spread columns, disabled
     * fields and focus order. The controleAb80 hook refers to controleDb20unr, which is created a
     * few lines after it; this works because the hook only runs when a value is filled in at run
     * time.
     */
    protected void initComponents() {

        label1 = new Label();
        nvgAb35codigo = new TextFieldNavegacao();
        lblAb35descr = new Label();
        btnExcResPorData = new Button();
        btnMostrarExclusiva = new Button();
        btnMostrarSemReserva = new Button();
        btnMostrarComReserva = new Button();
        scrollPane1 = new ScrollPane();
        sprEntExclusiva = new Spread();
        scrollPane2 = new ScrollPane();
        sprSemReserva = new Spread();
        scrollPane3 = new ScrollPane();
        sprComReserva = new Spread();
        btnExcluirReservas = new Button();
        btnMapa = new Button();
        label9 = new Label();
        pnlUNSelecionada = new Panel();
        lblAb36codigo = new Label();
        lblAa80codigo = new Label();
        lblAa80na2 = new Label();
        lblAb36descr = new Label();
        label5 = new Label();
        lblAb35str0 = new Label();
        lblAb35str1 = new Label();
        lblAb35str2 = new Label();
        lblAb35dt2 = new Label();
        txtAb36dt2 = new TextFieldData();
        lblAb35dt0 = new Label();
        lblAb35dt1 = new Label();
        lblAb35vlr0 = new Label();
        lblAb35vlr1 = new Label();
        lblAb35vlr2 = new Label();
        txtAb36dt0 = new TextFieldData();
        txtAb36dt1 = new TextFieldData();
        txtAb36vlr0 = new TextFieldDecimal();
        txtAb36vlr1 = new TextFieldDecimal();
        txtAb36vlr2 = new TextFieldDecimal();
        txtAb36str0 = new TextFieldString();
        txtAb36str1 = new TextFieldString();
        txtAb36str2 = new TextFieldString();
        tabbedPane1 = new TabbedPane();
        panel2 = new Panel();
        txtHoraI = new TextFieldHora();
        txtHoraF = new TextFieldHora();
        lblDb20obs = new Label();
        txtDataF = new TextFieldData();
        lblDb20dtf = new Label();
        txtDataI = new TextFieldData();
        lblDb20dti = new Label();
        btnGravar = new Button();
        labelAa80codigoIni = new Label();
        nvgAa80codigo = new TextFieldNavegacao();
        lblAa80na = new Label();
        scrollPane4 = new ScrollPane();
        txtDb20obs = new TextArea();
        label2 = new Label();
        nvgDb21codigo = new TextFieldNavegacao();
        lblDb21descr = new Label();
        label3 = new Label();
        txtDb20reservante = new TextFieldString();
        label4 = new Label();
        label6 = new Label();
        txtDb20checkin = new TextFieldData();
        txtDb20checkout = new TextFieldData();
        txtHoraIn = new TextFieldHora();
        txtHoraOut = new TextFieldHora();
        label7 = new Label();
        txtDb20deposito = new TextFieldDecimal();
        label8 = new Label();
        nvgDb20unr = new TextFieldNavegacao();
        lblAb36descrResp = new Label();
        label10 = new Label();
        txtDb20num = new TextFieldInteger();
        label11 = new Label();
        txtDb20datahora = new TextFieldData();
        txtHora = new TextFieldHora();
        pnlDocumentoFinanceiroDeposito = new Panel();
        labelDa02tipo = new Label();
        lblAb15DescrDoc = new Label();
        lblDa02num = new Label();
        txtDa02num = new TextFieldInteger();
        lblDa02parcela = new Label();
        txtDa02serie = new TextFieldString();
        lblDa02serie = new Label();
        txtDa02parcela = new TextFieldString();
        label13 = new Label();
        txtDa02dtvcton = new TextFieldData();
        label14 = new Label();
        txtDa02valor = new TextFieldDecimal();
        label12 = new Label();
        txtDa02dtpgto = new TextFieldData();
        lblAb15codigo = new Label();
        btnDoc = new Button();
        chkAbrirTelaDepositoTaxas = new CheckBox();
        label15 = new Label();
        txtDb20convidado = new TextFieldString();
        label16 = new Label();
        txtDb20fone = new TextFieldString();
        label17 = new Label();
        txtDb20email = new TextFieldString();
        panel1 = new Panel();
        lblDb20obs1 = new Label();
        scrDb20obs1 = new ScrollPane();
        txtDb20obs1 = new TextArea();
        scrDb20obs2 = new ScrollPane();
        txtDb20obs2 = new TextArea();
        lblDb20obs2 = new Label();
        scrDb20obs3 = new ScrollPane();
        txtDb20obs3 = new TextArea();
        lblDb20obs3 = new Label();
        lblDb20obs4 = new Label();
        scrDb20obs4 = new ScrollPane();
        txtDb20obs4 = new TextArea();
        lblDb20obs5 = new Label();
        scrDb20obs5 = new ScrollPane();
        txtDb20obs5 = new TextArea();
        lblDb20obs6 = new Label();
        scrDb20obs6 = new ScrollPane();
        txtDb20obs6 = new TextArea();

        //======== this ========
        Container contentPane = getContentPane();
        // Null layout: every component below is placed only by setBounds. Moving or resizing one
        // means editing its rectangle by hand and checking its neighbours, and the preferred-size
        // blocks below derive the window size from these rectangles.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Grupo de Unidades de Neg\u00f3cio");
        contentPane.add(label1);
        label1.setBounds(8, 11, 147, 14);

        //---- nvgAb35codigo ----
        nvgAb35codigo.setMaxLength(2);
        contentPane.add(nvgAb35codigo);
        nvgAb35codigo.setBounds(158, 5, 44, 20);

        //---- lblAb35descr ----
        lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb35descr);
        lblAb35descr.setBounds(204, 5, 130, 20);

        //---- btnExcResPorData ----
        btnExcResPorData.setText("Excluir Reservas por Data");
        btnExcResPorData.setMnemonic('X');
        // Each listener only delegates to a private handler method further down, so the behaviour
        // lives in those methods, not in these anonymous classes.
        btnExcResPorData.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnExcResPorDataActionPerformed(e);
            }
        });
        contentPane.add(btnExcResPorData);
        btnExcResPorData.setBounds(860, 27, 148, 21);

        //---- btnMostrarExclusiva ----
        btnMostrarExclusiva.setText("Unidade Exclusiva");
        btnMostrarExclusiva.setMnemonic('E');
        btnMostrarExclusiva.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarExclusivaActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarExclusiva);
        btnMostrarExclusiva.setBounds(8, 28, 148, 21);

        //---- btnMostrarSemReserva ----
        btnMostrarSemReserva.setText("A Reservar");
        btnMostrarSemReserva.setMnemonic('A');
        btnMostrarSemReserva.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarSemReservaActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarSemReserva);
        btnMostrarSemReserva.setBounds(162, 28, 148, 21);

        //---- btnMostrarComReserva ----
        btnMostrarComReserva.setText("Com Reservas");
        btnMostrarComReserva.setMnemonic('C');
        btnMostrarComReserva.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarComReservaActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarComReserva);
        btnMostrarComReserva.setBounds(316, 28, 148, 21);

        //======== scrollPane1 ========
        {

            //---- sprEntExclusiva ----
            sprEntExclusiva.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Every click reaches the handler, which acts only when getClickCount() is 2, so a
            // single click just selects a row.
            sprEntExclusiva.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    sprEntExclusivaMouseClicked(e);
                }
            });
            scrollPane1.setViewportView(sprEntExclusiva);
        }
        contentPane.add(scrollPane1);
        // The top band holds the three lists: two 148-pixel columns at x 8 and x 162, and the
        // reservation list at x 316 that is 692 pixels wide and ends at x 1008.
        scrollPane1.setBounds(8, 50, 148, 272);

        //======== scrollPane2 ========
        {

            //---- sprSemReserva ----
            sprSemReserva.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sprSemReserva.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    sprSemReservaMouseClicked(e);
                }
            });
            scrollPane2.setViewportView(sprSemReserva);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(162, 50, 148, 272);

        //======== scrollPane3 ========
        {

            //---- sprComReserva ----
            sprComReserva.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sprComReserva.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    sprComReservaMouseClicked(e);
                }
            });
            scrollPane3.setViewportView(sprComReserva);
        }
        contentPane.add(scrollPane3);
        scrollPane3.setBounds(316, 50, 692, 272);

        //---- btnExcluirReservas ----
        btnExcluirReservas.setText("Excluir Reservas");
        btnExcluirReservas.setMnemonic('R');
        btnExcluirReservas.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnExcluirReservasActionPerformed(e);
            }
        });
        contentPane.add(btnExcluirReservas);
        btnExcluirReservas.setBounds(860, 3, 148, 21);

        //---- btnMapa ----
        btnMapa.setText("Mapa de Reservas");
        btnMapa.setMnemonic('M');
        btnMapa.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMapaActionPerformed();
            }
        });
        contentPane.add(btnMapa);
        btnMapa.setBounds(588, 28, 148, 21);

        //---- label9 ----
        label9.setText("Duplo clique na Unidade de Neg\u00f3cio para visualizar as informa\u00e7\u00f5es");
        contentPane.add(label9);
        label9.setBounds(688, 322, 317, 14);

        //======== pnlUNSelecionada ========
        {
            // Titled panel for the unit chosen by a double-click. initComponents disables it
            // through setHabilitado(false), so its fields only display the selection.
            pnlUNSelecionada.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio Selecionada", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlUNSelecionada.setLayout(null);

            //---- lblAb36codigo ----
            lblAb36codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUNSelecionada.add(lblAb36codigo);
            lblAb36codigo.setBounds(9, 14, 131, 20);

            //---- lblAa80codigo ----
            lblAa80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUNSelecionada.add(lblAa80codigo);
            lblAa80codigo.setBounds(142, 36, 66, 20);

            //---- lblAa80na2 ----
            lblAa80na2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUNSelecionada.add(lblAa80na2);
            lblAa80na2.setBounds(209, 36, 291, 20);

            //---- lblAb36descr ----
            lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUNSelecionada.add(lblAb36descr);
            lblAb36descr.setBounds(142, 14, 848, 20);

            //---- label5 ----
            label5.setText("Entidade Exclusiva");
            pnlUNSelecionada.add(label5);
            label5.setBounds(new Rectangle(new Point(51, 42), label5.getPreferredSize()));

            //---- lblAb35str0 ----
            lblAb35str0.setText("  ");
            // Captions start blank. These labels are registered with controleAb35 under ab35str0,
            // ab35dt0, ab35vlr0 and the rest, so their text comes from the selected group.
            lblAb35str0.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35str0);
            lblAb35str0.setBounds(12, 64, 128, 14);

            //---- lblAb35str1 ----
            lblAb35str1.setText(" ");
            lblAb35str1.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35str1);
            lblAb35str1.setBounds(12, 85, 128, 14);

            //---- lblAb35str2 ----
            lblAb35str2.setText(" ");
            lblAb35str2.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35str2);
            lblAb35str2.setBounds(12, 106, 128, 14);

            //---- lblAb35dt2 ----
            lblAb35dt2.setText(" ");
            pnlUNSelecionada.add(lblAb35dt2);
            lblAb35dt2.setBounds(522, 106, 109, 14);

            //---- txtAb36dt2 ----
            txtAb36dt2.setEnabled(false);
            pnlUNSelecionada.add(txtAb36dt2);
            txtAb36dt2.setBounds(635, 100, 99, 20);

            //---- lblAb35dt0 ----
            lblAb35dt0.setText(" ");
            lblAb35dt0.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35dt0);
            lblAb35dt0.setBounds(522, 64, 109, 14);

            //---- lblAb35dt1 ----
            lblAb35dt1.setText(" ");
            lblAb35dt1.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35dt1);
            lblAb35dt1.setBounds(522, 85, 109, 14);

            //---- lblAb35vlr0 ----
            lblAb35vlr0.setText(" ");
            lblAb35vlr0.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35vlr0);
            lblAb35vlr0.setBounds(758, 64, 112, 14);

            //---- lblAb35vlr1 ----
            lblAb35vlr1.setText(" ");
            lblAb35vlr1.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35vlr1);
            lblAb35vlr1.setBounds(758, 85, 112, 14);

            //---- lblAb35vlr2 ----
            lblAb35vlr2.setText(" ");
            lblAb35vlr2.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlUNSelecionada.add(lblAb35vlr2);
            lblAb35vlr2.setBounds(758, 106, 112, 14);

            //---- txtAb36dt0 ----
            txtAb36dt0.setEnabled(false);
            pnlUNSelecionada.add(txtAb36dt0);
            txtAb36dt0.setBounds(635, 58, 99, 20);

            //---- txtAb36dt1 ----
            txtAb36dt1.setEnabled(false);
            pnlUNSelecionada.add(txtAb36dt1);
            txtAb36dt1.setBounds(635, 79, 99, 20);

            //---- txtAb36vlr0 ----
            txtAb36vlr0.setEnabled(false);
            pnlUNSelecionada.add(txtAb36vlr0);
            txtAb36vlr0.setBounds(874, 57, 115, txtAb36vlr0.getPreferredSize().height);

            //---- txtAb36vlr1 ----
            txtAb36vlr1.setEnabled(false);
            pnlUNSelecionada.add(txtAb36vlr1);
            txtAb36vlr1.setBounds(874, 79, 115, 20);

            //---- txtAb36vlr2 ----
            txtAb36vlr2.setEnabled(false);
            pnlUNSelecionada.add(txtAb36vlr2);
            txtAb36vlr2.setBounds(874, 100, 115, 20);

            //---- txtAb36str0 ----
            txtAb36str0.setMaxLength(50);
            pnlUNSelecionada.add(txtAb36str0);
            txtAb36str0.setBounds(142, 58, 357, 20);

            //---- txtAb36str1 ----
            txtAb36str1.setMaxLength(50);
            pnlUNSelecionada.add(txtAb36str1);
            txtAb36str1.setBounds(142, 79, 357, 20);

            //---- txtAb36str2 ----
            txtAb36str2.setMaxLength(50);
            pnlUNSelecionada.add(txtAb36str2);
            txtAb36str2.setBounds(142, 100, 357, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child plus the right
                // and bottom insets. Here lblAb36descr ends at 142 + 848 = 990 and the lowest row
                // ends at 100 + 20 = 120, so the result is 990 + insets.right by 120 +
                // insets.bottom.
                for(int i = 0; i < pnlUNSelecionada.getComponentCount(); i++) {
                    Rectangle bounds = pnlUNSelecionada.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlUNSelecionada.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlUNSelecionada.setMinimumSize(preferredSize);
                pnlUNSelecionada.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlUNSelecionada);
        pnlUNSelecionada.setBounds(7, 331, 1001, 126);

        //======== panel2 ========
        {
            // First tab ("Reserva"), holding the editable reservation form, the save button and
            // the document panel. It also uses a null layout with absolute bounds.
            panel2.setLayout(null);
            panel2.add(txtHoraI);
            txtHoraI.setBounds(172, 25, 43, 20);
            panel2.add(txtHoraF);
            txtHoraF.setBounds(172, 48, 43, 20);

            //---- lblDb20obs ----
            lblDb20obs.setText("Observa\u00e7\u00f5es Gerais");
            panel2.add(lblDb20obs);
            lblDb20obs.setBounds(491, 26, 110, 14);
            panel2.add(txtDataF);
            txtDataF.setBounds(68, 48, 99, 20);

            //---- lblDb20dtf ----
            lblDb20dtf.setText("Fim");
            panel2.add(lblDb20dtf);
            lblDb20dtf.setBounds(7, 54, 26, 14);
            panel2.add(txtDataI);
            txtDataI.setBounds(68, 25, 99, 20);

            //---- lblDb20dti ----
            lblDb20dti.setText("In\u00edcio");
            panel2.add(lblDb20dti);
            lblDb20dti.setBounds(7, 31, 26, 14);

            //---- btnGravar ----
            btnGravar.setText("Gravar");
            btnGravar.setMnemonic('G');
            btnGravar.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGravarActionPerformed(e);
                }
            });
            panel2.add(btnGravar);
            btnGravar.setBounds(847, 48, 146, 28);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Entidade");
            panel2.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(7, 99, 42, 14);

            //---- nvgAa80codigo ----
            nvgAa80codigo.setMaxLength(10);
            panel2.add(nvgAa80codigo);
            nvgAa80codigo.setBounds(68, 93, 99, 20);

            //---- lblAa80na ----
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAa80na);
            lblAa80na.setBounds(169, 93, 317, 20);

            //======== scrollPane4 ========
            {
                scrollPane4.setViewportView(txtDb20obs);
            }
            panel2.add(scrollPane4);
            scrollPane4.setBounds(491, 42, 352, 73);

            //---- label2 ----
            label2.setText("Status");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 122), label2.getPreferredSize()));

            //---- nvgDb21codigo ----
            nvgDb21codigo.setMaxLength(10);
            panel2.add(nvgDb21codigo);
            nvgDb21codigo.setBounds(68, 116, 49, 20);

            //---- lblDb21descr ----
            lblDb21descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblDb21descr);
            lblDb21descr.setBounds(119, 116, 367, 20);

            //---- label3 ----
            label3.setText("Reservante");
            panel2.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 76), label3.getPreferredSize()));

            //---- txtDb20reservante ----
            txtDb20reservante.setMaxLength(30);
            panel2.add(txtDb20reservante);
            txtDb20reservante.setBounds(68, 71, 217, txtDb20reservante.getPreferredSize().height);

            //---- label4 ----
            label4.setText("Check-In");
            panel2.add(label4);
            label4.setBounds(new Rectangle(new Point(289, 31), label4.getPreferredSize()));

            //---- label6 ----
            label6.setText("Check-Out");
            panel2.add(label6);
            label6.setBounds(new Rectangle(new Point(289, 54), label6.getPreferredSize()));
            panel2.add(txtDb20checkin);
            txtDb20checkin.setBounds(341, 25, 99, 20);
            panel2.add(txtDb20checkout);
            txtDb20checkout.setBounds(341, 48, 99, 20);
            panel2.add(txtHoraIn);
            txtHoraIn.setBounds(444, 25, 43, 20);
            panel2.add(txtHoraOut);
            txtHoraOut.setBounds(444, 48, 43, 20);

            //---- label7 ----
            label7.setText("Dep\u00f3sito");
            panel2.add(label7);
            label7.setBounds(new Rectangle(new Point(289, 76), label7.getPreferredSize()));

            //---- txtDb20deposito ----
            txtDb20deposito.setMaxValue(99999999999999.98D);
            txtDb20deposito.setMinValue(-99999999999999.98D);
            panel2.add(txtDb20deposito);
            txtDb20deposito.setBounds(341, 71, 146, txtDb20deposito.getPreferredSize().height);

            //---- label8 ----
            label8.setText("U. N. Respons\u00e1vel");
            panel2.add(label8);
            label8.setBounds(new Rectangle(new Point(491, 8), label8.getPreferredSize()));

            //---- nvgDb20unr ----
            nvgDb20unr.setMaxLength(20);
            panel2.add(nvgDb20unr);
            nvgDb20unr.setBounds(587, 2, 170, nvgDb20unr.getPreferredSize().height);

            //---- lblAb36descrResp ----
            lblAb36descrResp.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb36descrResp);
            lblAb36descrResp.setBounds(759, 2, 237, 20);

            //---- label10 ----
            label10.setText("N\u00famero");
            panel2.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 8), label10.getPreferredSize()));

            //---- txtDb20num ----
            txtDb20num.setMaxValue(999999999L);
            txtDb20num.setEditable(false);
            txtDb20num.setEnabled(false);
            txtDb20num.setRequestFocusEnabled(false);
            panel2.add(txtDb20num);
            txtDb20num.setBounds(68, 3, 71, txtDb20num.getPreferredSize().height);

            //---- label11 ----
            label11.setText("Data/Emis");
            panel2.add(label11);
            label11.setBounds(new Rectangle(new Point(289, 8), label11.getPreferredSize()));

            //---- txtDb20datahora ----
            txtDb20datahora.setEnabled(false);
            txtDb20datahora.setRequestFocusEnabled(false);
            panel2.add(txtDb20datahora);
            txtDb20datahora.setBounds(341, 1, 99, txtDb20datahora.getPreferredSize().height);

            //---- txtHora ----
            txtHora.setEnabled(false);
            txtHora.setEditable(false);
            txtHora.setRequestFocusEnabled(false);
            panel2.add(txtHora);
            txtHora.setBounds(444, 1, 43, 21);

            //======== pnlDocumentoFinanceiroDeposito ========
            {
                pnlDocumentoFinanceiroDeposito.setBorder(new TitledBorder(null, "Documento Financeiro para Dep\u00f3sito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDocumentoFinanceiroDeposito.setLayout(null);

                //---- labelDa02tipo ----
                labelDa02tipo.setText("Tipo");
                pnlDocumentoFinanceiroDeposito.add(labelDa02tipo);
                labelDa02tipo.setBounds(new Rectangle(new Point(6, 20), labelDa02tipo.getPreferredSize()));

                //---- lblAb15DescrDoc ----
                lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroDeposito.add(lblAb15DescrDoc);
                lblAb15DescrDoc.setBounds(100, 15, 139, 20);

                //---- lblDa02num ----
                lblDa02num.setText("N\u00fam");
                pnlDocumentoFinanceiroDeposito.add(lblDa02num);
                lblDa02num.setBounds(71, 44, 23, 14);

                //---- txtDa02num ----
                txtDa02num.setWorkLong(false);
                txtDa02num.setMaxValue(999999999L);
                pnlDocumentoFinanceiroDeposito.add(txtDa02num);
                txtDa02num.setBounds(95, 37, txtDa02num.getPreferredSize().width, 21);

                //---- lblDa02parcela ----
                lblDa02parcela.setText("Parc");
                pnlDocumentoFinanceiroDeposito.add(lblDa02parcela);
                lblDa02parcela.setBounds(170, 44, 25, 14);

                //---- txtDa02serie ----
                txtDa02serie.setMaxLength(4);
                pnlDocumentoFinanceiroDeposito.add(txtDa02serie);
                txtDa02serie.setBounds(31, 37, 36, 21);

                //---- lblDa02serie ----
                lblDa02serie.setText("S\u00e9rie");
                pnlDocumentoFinanceiroDeposito.add(lblDa02serie);
                lblDa02serie.setBounds(6, 44, 24, 14);

                //---- txtDa02parcela ----
                txtDa02parcela.setMaxLength(5);
                pnlDocumentoFinanceiroDeposito.add(txtDa02parcela);
                txtDa02parcela.setBounds(195, 37, 43, 21);

                //---- label13 ----
                label13.setText("Vcto");
                pnlDocumentoFinanceiroDeposito.add(label13);
                label13.setBounds(new Rectangle(new Point(243, 44), label13.getPreferredSize()));
                pnlDocumentoFinanceiroDeposito.add(txtDa02dtvcton);
                txtDa02dtvcton.setBounds(268, 38, 99, 20);

                //---- label14 ----
                label14.setText("Valor");
                pnlDocumentoFinanceiroDeposito.add(label14);
                label14.setBounds(new Rectangle(new Point(243, 21), label14.getPreferredSize()));
                pnlDocumentoFinanceiroDeposito.add(txtDa02valor);
                txtDa02valor.setBounds(268, 16, 100, txtDa02valor.getPreferredSize().height);

                //---- label12 ----
                label12.setText("Pgto");
                pnlDocumentoFinanceiroDeposito.add(label12);
                label12.setBounds(372, 44, 22, 14);
                pnlDocumentoFinanceiroDeposito.add(txtDa02dtpgto);
                txtDa02dtpgto.setBounds(397, 38, 99, 20);

                //---- lblAb15codigo ----
                lblAb15codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroDeposito.add(lblAb15codigo);
                lblAb15codigo.setBounds(30, 15, 67, 20);

                //---- btnDoc ----
                btnDoc.setText("Documento");
                btnDoc.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnDocActionPerformed(e);
                    }
                });
                pnlDocumentoFinanceiroDeposito.add(btnDoc);
                btnDoc.setBounds(397, 16, 99, btnDoc.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDocumentoFinanceiroDeposito.getComponentCount(); i++) {
                        Rectangle bounds = pnlDocumentoFinanceiroDeposito.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDocumentoFinanceiroDeposito.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDocumentoFinanceiroDeposito.setMinimumSize(preferredSize);
                    pnlDocumentoFinanceiroDeposito.setPreferredSize(preferredSize);
                }
            }
            panel2.add(pnlDocumentoFinanceiroDeposito);
            pnlDocumentoFinanceiroDeposito.setBounds(489, 120, 503, 63);

            //---- chkAbrirTelaDepositoTaxas ----
            chkAbrirTelaDepositoTaxas.setText("Abrir tela Dep\u00f3sito/Taxas");
            chkAbrirTelaDepositoTaxas.setSelectDefault(true);
            panel2.add(chkAbrirTelaDepositoTaxas);
            chkAbrirTelaDepositoTaxas.setBounds(new Rectangle(new Point(847, 25), chkAbrirTelaDepositoTaxas.getPreferredSize()));

            //---- label15 ----
            label15.setText("Convidado");
            panel2.add(label15);
            label15.setBounds(new Rectangle(new Point(8, 144), label15.getPreferredSize()));

            //---- txtDb20convidado ----
            txtDb20convidado.setMaxLength(30);
            panel2.add(txtDb20convidado);
            txtDb20convidado.setBounds(68, 139, 217, txtDb20convidado.getPreferredSize().height);

            //---- label16 ----
            label16.setText("Telefone");
            panel2.add(label16);
            label16.setBounds(new Rectangle(new Point(289, 144), label16.getPreferredSize()));

            //---- txtDb20fone ----
            txtDb20fone.setMaxLength(20);
            panel2.add(txtDb20fone);
            txtDb20fone.setBounds(341, 139, 146, txtDb20fone.getPreferredSize().height);

            //---- label17 ----
            label17.setText("E-mail");
            panel2.add(label17);
            label17.setBounds(new Rectangle(new Point(8, 166), label17.getPreferredSize()));
            panel2.add(txtDb20email);
            txtDb20email.setBounds(68, 161, 419, txtDb20email.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        // "Reserva" is added first, so it is the tab shown when the screen opens; "Observações"
        // becomes the second tab.
        tabbedPane1.addTab("Reserva", panel2);

        //======== panel1 ========
        {
            panel1.setLayout(null);

            //---- lblDb20obs1 ----
            lblDb20obs1.setText("Observa\u00e7\u00e3o 1");
            panel1.add(lblDb20obs1);
            lblDb20obs1.setBounds(2, 2, 445, lblDb20obs1.getPreferredSize().height);

            //======== scrDb20obs1 ========
            {
                scrDb20obs1.setViewportView(txtDb20obs1);
            }
            panel1.add(scrDb20obs1);
            scrDb20obs1.setBounds(2, 17, 490, 41);

            //======== scrDb20obs2 ========
            {
                scrDb20obs2.setViewportView(txtDb20obs2);
            }
            panel1.add(scrDb20obs2);
            scrDb20obs2.setBounds(3, 78, 490, 41);

            //---- lblDb20obs2 ----
            lblDb20obs2.setText("Observa\u00e7\u00e3o 2");
            panel1.add(lblDb20obs2);
            lblDb20obs2.setBounds(3, 63, 443, 14);

            //======== scrDb20obs3 ========
            {
                scrDb20obs3.setViewportView(txtDb20obs3);
            }
            panel1.add(scrDb20obs3);
            scrDb20obs3.setBounds(3, 138, 490, 41);

            //---- lblDb20obs3 ----
            lblDb20obs3.setText("Observa\u00e7\u00e3o 3");
            panel1.add(lblDb20obs3);
            lblDb20obs3.setBounds(3, 123, 450, 14);

            //---- lblDb20obs4 ----
            lblDb20obs4.setText("Observa\u00e7\u00e3o 4");
            panel1.add(lblDb20obs4);
            lblDb20obs4.setBounds(503, 2, 445, 14);

            //======== scrDb20obs4 ========
            {
                scrDb20obs4.setViewportView(txtDb20obs4);
            }
            panel1.add(scrDb20obs4);
            scrDb20obs4.setBounds(503, 17, 490, 41);

            //---- lblDb20obs5 ----
            lblDb20obs5.setText("Observa\u00e7\u00e3o 5");
            panel1.add(lblDb20obs5);
            lblDb20obs5.setBounds(503, 63, 445, 14);

            //======== scrDb20obs5 ========
            {
                scrDb20obs5.setViewportView(txtDb20obs5);
            }
            panel1.add(scrDb20obs5);
            scrDb20obs5.setBounds(503, 78, 490, 41);

            //---- lblDb20obs6 ----
            lblDb20obs6.setText("Observa\u00e7\u00e3o 6");
            panel1.add(lblDb20obs6);
            lblDb20obs6.setBounds(503, 123, 445, 14);

            //======== scrDb20obs6 ========
            {
                scrDb20obs6.setViewportView(txtDb20obs6);
            }
            panel1.add(scrDb20obs6);
            scrDb20obs6.setBounds(503, 138, 490, 41);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        tabbedPane1.addTab("Observa\u00e7\u00f5es", panel1);
        contentPane.add(tabbedPane1);
        tabbedPane1.setBounds(4, 455, 1002, 211);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same rule for the whole window. The widest children end at 8 + 1000 = 1008
            // (btnExcResPorData at 860 + 148, scrollPane3 at 316 + 692) and tabbedPane1 ends
            // lowest at 455 + 211 = 666, giving about 1008 by 666 before insets.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must come first: setLocationRelativeTo centres the window using its current size,
        // which is only known after pack.
        pack();
        this.setLocationRelativeTo(this.getOwner());

        // The DAOs come from RootDAO.factory and the field bo from ProcessoMultitec.factory. The
        // field bo is used for deletions, while the save path asks the factory for its own BO
        // instance.
        ab01Dao = RootDAO.factory.getAb01DAO();
        aa33Dao = RootDAO.factory.getAa33DAO();
        ab36Dao = RootDAO.factory.getAb36DAO();
        db20Dao = RootDAO.factory.getDb20DAO();
        da02Dao = RootDAO.factory.getDa02DAO();
        bo = ProcessoMultitec.factory.getSCN0501BO();

        // When the group changes, all three lists are emptied after the normal fill, so rows
        // loaded for an earlier group are never shown under a new one. The unit already in
        // pnlUNSelecionada is left as it was.
        controleAb35 = new ControleDeNavegacao(Ab35.class) {

            @Override
            protected void preencherComponentes(Object[] usos, int tipo) {
                super.preencherComponentes(usos, tipo);
                sprSemReserva.apagarSpread();
                sprEntExclusiva.apagarSpread();
                sprComReserva.apagarSpread();
            }
        };
        // The second argument is the group field each component shows, from the code and
        // description down to the str, dt and vlr caption labels of pnlUNSelecionada.
        controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
        controleAb35.adicionaComponente(lblAb35descr, "ab35descr");
        controleAb35.adicionaComponente(lblAb35str0, "ab35str0");
        controleAb35.adicionaComponente(lblAb35str1, "ab35str1");
        controleAb35.adicionaComponente(lblAb35str2, "ab35str2");
        controleAb35.adicionaComponente(lblAb35dt0, "ab35dt0");
        controleAb35.adicionaComponente(lblAb35dt1, "ab35dt1");
        controleAb35.adicionaComponente(lblAb35dt2, "ab35dt2");
        controleAb35.adicionaComponente(lblAb35vlr0, "ab35vlr0");
        controleAb35.adicionaComponente(lblAb35vlr1, "ab35vlr1");
        controleAb35.adicionaComponente(lblAb35vlr2, "ab35vlr2");

        // After the normal fill, a chosen entity also sets the responsible-unit control, and
        // clearing the entity clears it too.
        controleAb80 = new ControleDeNavegacao(Ab80.class) {

            @Override
            protected void preencherComponentes(Object[] usos, int tipo) {
                super.preencherComponentes(usos, tipo);
                if (controleAb80.getObjeto() != null) {
                    // The responsible unit is looked up by the entity id with
                    // findIdUNRespByEntidade first. Only if that returns null does
                    // findIdByEntidade run. A null from both still reaches the setter below and
                    // leaves the control empty.
                    Long id = ab36Dao.findIdUNRespByEntidade(controleAb80.getObjeto().getValorId());
                    if (id == null) {
                        id = ab36Dao.findIdByEntidade(controleAb80.getObjeto().getValorId());
                    }
                    controleDb20unr.setObjetoIdTextFieldNavegacao((id));
                } else {
                    controleDb20unr.setObjetoIdTextFieldNavegacao(null);
                }
            }
        };
        controleAb80.adicionaComponente(nvgAa80codigo, "ab80codigo");
        controleAb80.adicionaComponente(lblAa80na, "aa80na");

        // Status selector, registered by code and description. btnGravarActionPerformed refuses to
        // save while it is empty.
        controleDb21 = new ControleDeNavegacao(Db21.class);
        controleDb21.adicionaComponente(nvgDb21codigo, "db21codigo");
        controleDb21.adicionaComponente(lblDb21descr, "db21descr");

        // Responsible-unit selector over Ab36. Saving does not require it, so a null value is
        // stored through setAb36ByDb20unr.
        controleDb20unr = new ControleDeNavegacao(Ab36.class);
        controleDb20unr.adicionaComponente(nvgDb20unr, "ab36codigo");
        controleDb20unr.adicionaComponente(lblAb36descrResp, "ab36descr");

        // configuração do spread de unidades com entidade exclusiva
        sprEntExclusiva.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(20));
        sprEntExclusiva.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(80));
        // Hidden object column. sprEntExclusivaMouseClicked reads the Ab36 back from it by the
        // name "Instância", so renaming it breaks the double-click.
        sprEntExclusiva.adicionaColuna(new ColunaObject().setNome("Instância").setVisivel(false));
        sprEntExclusiva.setPermiteExclusao(false);
        sprEntExclusiva.setPermiteInclusao(false);
        sprEntExclusiva.configuraSpread();

        // configuração do spread de unidades para reservar
        sprSemReserva.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(20));
        sprSemReserva.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(80));
        sprSemReserva.adicionaColuna(new ColunaObject().setNome("Instância").setVisivel(false));
        sprSemReserva.setPermiteExclusao(false);
        sprSemReserva.setPermiteInclusao(false);
        sprSemReserva.configuraSpread();

        // configuração do spread de reservas por unidade de negócio
        sprComReserva.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprComReserva.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprComReserva.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(4));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(25));
        sprComReserva.adicionaColuna(new ColunaData().setNome("Início").setEditavel(false).setLarguraTexto(8));
        sprComReserva.adicionaColuna(new ColunaHora().setNome("Hora Início").setEditavel(false).setLarguraTexto(7));
        sprComReserva.adicionaColuna(new ColunaData().setNome("Fim").setEditavel(false).setLarguraTexto(8));
        sprComReserva.adicionaColuna(new ColunaHora().setNome("Hora Fim").setEditavel(false).setLarguraTexto(7));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(30));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(20));
        // Check-In and Check-Out are string columns because the list fills them with text already
        // formatted by a SimpleDateFormat, not with Date values.
        sprComReserva.adicionaColuna(new ColunaString().setNome("Check-In").setEditavel(false).setLarguraTexto(13));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Check-Out").setEditavel(false).setLarguraTexto(13));
        sprComReserva.adicionaColuna(new ColunaDecimal().setNome("Depósito").setEditavel(false).setLarguraTexto(12));
        sprComReserva.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(25));
        // Spelled "Instancia"; sprComReservaMouseClicked, the delete worker and
        // btnDocActionPerformed all look the Db20 up by this name.
        sprComReserva.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
        sprComReserva.setPermiteExclusao(false);
        sprComReserva.setPermiteInclusao(false);
        sprComReserva.configuraSpread();

        // These fields only display stored data. The focus order below leaves out the check-in,
        // check-out and document fields, and saving never reads them.
        pnlUNSelecionada.setHabilitado(false);
        txtDb20checkin.setHabilitado(false);
        txtDb20checkout.setHabilitado(false);
        txtHoraIn.setHabilitado(false);
        txtHoraOut.setHabilitado(false);
        txtDb20deposito.setHabilitado(false);
        pnlDocumentoFinanceiroDeposito.setHabilitado(false);

        // Focus starts on the group code, and tabbing follows the user's work: group, the three
        // list buttons, the period, the reservation details and finally Gravar.
        super.setComponenteFocoInicial(nvgAb35codigo);
        super.setFocusOrder(nvgAb35codigo, btnMostrarExclusiva,
                btnMostrarSemReserva, btnMostrarComReserva,
                txtDataI, txtHoraI, txtDataF, txtHoraF, txtDb20reservante,
                txtDb20deposito, nvgAa80codigo, nvgDb21codigo,
                txtDb20convidado, txtDb20email, txtDb20fone,
                nvgDb20unr, txtDb20obs, btnGravar);
    }

    /**
     * Replaces the six observation captions with values found by findOneStringByCcp under the keys
     * LABELOBS1 to LABELOBS6 for "SCN". The local variables label1 to label6 hide the fields of
     * the same names, so fields such as label1 are untouched here.
     */
    @Override
    protected void windowLoad() {

        String label1 = ab01Dao.findOneStringByCcp("LABELOBS1", "SCN");
        String label2 = ab01Dao.findOneStringByCcp("LABELOBS2", "SCN");
        String label3 = ab01Dao.findOneStringByCcp("LABELOBS3", "SCN");
        String label4 = ab01Dao.findOneStringByCcp("LABELOBS4", "SCN");
        String label5 = ab01Dao.findOneStringByCcp("LABELOBS5", "SCN");
        String label6 = ab01Dao.findOneStringByCcp("LABELOBS6", "SCN");

        // A null lookup keeps the default "Observação n" caption set in initComponents, so each
        // caption can be configured on its own.
        if (label1 != null) {
            this.lblDb20obs1.setText(label1);
        }
        if (label2 != null) {
            this.lblDb20obs2.setText(label2);
        }
        if (label3 != null) {
            this.lblDb20obs3.setText(label3);
        }
        if (label4 != null) {
            this.lblDb20obs4.setText(label4);
        }
        if (label5 != null) {
            this.lblDb20obs5.setText(label5);
        }
        if (label6 != null) {
            this.lblDb20obs6.setText(label6);
        }
    }

    /**
     * Refills the exclusive-unit list. The list is cleared before the group check, so a missing
     * group or an error leaves it empty rather than showing rows from before.
     */
    private void btnMostrarExclusivaActionPerformed(ActionEvent e) {
        try {
            // The finally block restores the cursor on every path, including the early return
            // after the missing-group message.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            sprEntExclusiva.apagarSpread();
            Ab35 ab35 = (Ab35) controleAb35.getObjeto();
            if (ab35 == null) {
                Mensagem.exibirMensagem("Necessário "
                        + "informar o grupo de unidade de negócio.", TipoMensagem.INFORMATION);
                return;
            }
            // A null or empty result simply leaves the list empty, with no message.
            List<Ab36> unidades = ab36Dao.findUNComUnidadeExclusivaByGun(ab35.getAb35id());
            if (unidades != null && unidades.size() > 0) {
                // addRow appends, so index follows the row just added: the third unit goes to row
                // 2.
                int index = 0;
                for (Ab36 ab36 : unidades) {
                    sprEntExclusiva.addRow();
                    sprEntExclusiva.setValueAt(ab36.getAb36codigo(), index, "Código");
                    sprEntExclusiva.setValueAt(ab36.getAb36descr(), index, "Descrição");
                    sprEntExclusiva.setValueAt(ab36, index, "Instância");
                    index++;
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir unidades com entidades exclusivas.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Same flow as btnMostrarExclusivaActionPerformed, but filled from
     * findUNSemUnidadeExclusivaByGrupo into sprSemReserva.
     */
    private void btnMostrarSemReservaActionPerformed(ActionEvent e) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            sprSemReserva.apagarSpread();
            Ab35 ab35 = (Ab35) controleAb35.getObjeto();
            if (ab35 == null) {
                Mensagem.exibirMensagem("Necessário "
                        + "informar o grupo de unidade de negócio.", TipoMensagem.INFORMATION);
                return;
            }
            List<Ab36> unidades = ab36Dao.findUNSemUnidadeExclusivaByGrupo(ab35.getAb35id());
            if (unidades != null && unidades.size() > 0) {
                int index = 0;
                for (Ab36 ab36 : unidades) {
                    sprSemReserva.addRow();
                    sprSemReserva.setValueAt(ab36.getAb36codigo(), index, "Código");
                    sprSemReserva.setValueAt(ab36.getAb36descr(), index, "Descrição");
                    sprSemReserva.setValueAt(ab36, index, "Instância");
                    index++;
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir unidades para reserva.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Reloads every reservation of the chosen group. Besides the button, it is called with a null
     * event after each save, delete and date-based deletion to bring the list up to date; the
     * event argument is never read.
     */
    private void btnMostrarComReservaActionPerformed(ActionEvent e) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            sprComReserva.apagarSpread();
            Ab35 ab35 = (Ab35) controleAb35.getObjeto();
            if (ab35 == null) {
                Mensagem.exibirMensagem("Necessário "
                        + "informar o grupo de unidade de negócio.", TipoMensagem.INFORMATION);
                return;
            }
            // Check-in and check-out text is built as day/month/year followed by 24-hour hour and
            // minute.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // d is first the reference instant sent to the query, after zerarTempoCalendar, and is
            // then reused to convert each stored millisecond value.
            Calendar d = new GregorianCalendar();
            MetodosDiversos.zerarTempoCalendar(d);
            // Gets the group id, d's instant and true. Each returned Db20 becomes one row, in the
            // order the list gives.
            List<Db20> reservas = db20Dao.findUNComReservaByGun(ab35.getAb35id(), d.getTimeInMillis(), true);
            int index = 0;
            for (Db20 db20 : reservas) {
                sprComReserva.addRow();
                sprComReserva.setValueAt(db20.getDb20num(), index, "Número");
                if (db20.getDb20datahora() != null) {
                    // Reusing d is sound because Calendar.getTime returns a new Date on each call,
                    // so the date and hour cells never share one object that later changes.
                    d.setTimeInMillis(db20.getDb20datahora());
                    sprComReserva.setValueAt(d.getTime(), index, "Data");
                    sprComReserva.setValueAt(d.getTime(), index, "Hora");
                }
                sprComReserva.setValueAt(db20.getAb36ByDb20un().getAb36codigo(), index, "Código");
                sprComReserva.setValueAt(db20.getAb36ByDb20un().getAb36descr(), index, "Descrição");
                // The same start instant goes to both the "Início" date column and the "Hora
                // Início" time column, and the end instant to "Fim" and "Hora Fim".
                d.setTimeInMillis(db20.getDb20reservai());
                sprComReserva.setValueAt(d.getTime(), index, "Início");
                sprComReserva.setValueAt(d.getTime(), index, "Hora Início");
                d.setTimeInMillis(db20.getDb20reservaf());
                sprComReserva.setValueAt(d.getTime(), index, "Fim");
                sprComReserva.setValueAt(d.getTime(), index, "Hora Fim");
                Ab80 ab80 = db20.getAb80();
                // The entity cell reads code, " - ", then name, so code C1 with name X shows "C1 -
                // X". A reservation with no entity leaves the cell null.
                sprComReserva.setValueAt(ab80 == null ? null : (ab80.getAb80codigo() + " - " + ab80.getAa80().getAa80na()), index, "Entidade");
                sprComReserva.setValueAt(db20.getDb20obs(), index, "Observação");
                // Rows are newly added, so when check-in or check-out is null the cell simply
                // stays empty.
                if (db20.getDb20checkin() != null) {
                    d.setTimeInMillis(db20.getDb20checkin());
                    sprComReserva.setValueAt(dateFormat.format(d.getTime()), index, "Check-In");
                }
                if (db20.getDb20checkout() != null) {
                    d.setTimeInMillis(db20.getDb20checkout());
                    sprComReserva.setValueAt(dateFormat.format(d.getTime()), index, "Check-Out");
                }
                sprComReserva.setValueAt(db20.getDb20deposito(), index, "Depósito");
                Db21 status = db20.getDb21();
                if (status != null) {
                    sprComReserva.setValueAt(status.getDb21descr(), index, "Status");
                    // The status cell is coloured by SCN0502.corDoStatus for the row's Db21. A
                    // reservation without a status gets neither text nor colour.
                    sprComReserva.setCellColor(index, "Status", SCN0502.corDoStatus(status), null);
                }
                // Stores the Db20 itself so the double-click, delete and document handlers can
                // read it back without a query.
                sprComReserva.setValueAt(db20, index, "Instancia");
                index++;
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir unidades com reservas.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Opens SCN0503 for the current group, which may be null, and reads the unit and day chosen
     * there once setVisible returns.
     */
    private void btnMapaActionPerformed() {
        try {
            SCN0503 p = new SCN0503(this, (Ab35) controleAb35.getObjeto());
            p.setVisible(true);
            if (p != null) {
                Ab36 un = p.getAb36Escolhida();
                Calendar data = p.getCalDiaEscolhido();
                if (un != null) {
                    db20Selecionada = null;
                    // A unit chosen on the map opens as a new booking. This runs before the date
                    // is applied because mostrarUnidadeDeNegocioSelecionada clears txtDataI; the
                    // other order would erase the chosen day.
                    mostrarUnidadeDeNegocioSelecionada(un, null);
                }
                if (data != null) {
                    txtDataI.setValor(data.getTime());
                }
                // Focus moves to the start date only when the map returned a unit or a day; with
                // neither chosen the form is left alone.
                if (un != null || data != null) {
                    txtDataI.requestFocus();
                }
                // The dialog is disposed only after its results have been read.
                p.dispose();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Lote.");
        }
    }

    /**
     * Double-click opens the unit as a new booking: db20Selecionada is cleared and null is passed
     * as the reservation.
     */
    private void sprEntExclusivaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            db20Selecionada = null;
            mostrarUnidadeDeNegocioSelecionada((Ab36) sprEntExclusiva.getValueAt(sprEntExclusiva.getSelectedRow(), "Instância"), null);
        }
    }

    private void sprSemReservaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            db20Selecionada = null;
            mostrarUnidadeDeNegocioSelecionada((Ab36) sprSemReserva.getValueAt(sprSemReserva.getSelectedRow(), "Instância"), null);
        }
    }

    /**
     * Double-click loads an existing reservation for editing. A row whose object cell is null sets
     * db20Selecionada to null and changes nothing else.
     */
    private void sprComReservaMouseClicked(MouseEvent e) {
        try {
            if (e.getClickCount() == 2) {
                Db20 db20 = (Db20) sprComReserva.getValueAt(sprComReserva.getSelectedRow(), "Instancia");
                // Assigned before the call, which assigns it again to the same object, so the
                // field holds this Db20 both during and after the form fill.
                this.db20Selecionada = db20;
                if (db20 != null) {
                    mostrarUnidadeDeNegocioSelecionada(db20.getAb36ByDb20un(), this.db20Selecionada);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(db20.getDb20reservai());
                    // Refills the period, entity, responsible unit and other fields after
                    // mostrarUnidadeDeNegocioSelecionada. The status control is set only in this
                    // handler, since that method leaves it cleared.
                    txtDataI.setValor(calendar.getTime());
                    txtHoraI.setValor(calendar.getTime());
                    calendar.setTimeInMillis(db20.getDb20reservaf());
                    txtDataF.setValor(calendar.getTime());
                    txtHoraF.setValor(calendar.getTime());
                    controleAb80.setObjetoIdTextFieldNavegacao(db20.getAb80() == null ? null : db20.getAb80().getAb80id());
                    controleDb20unr.setObjetoIdTextFieldNavegacao(db20.getAb36ByDb20unr() == null ? null : db20.getAb36ByDb20unr().getAb36id());
                    txtDb20obs.setValor(db20.getDb20obs());
                    if (db20.getDb20checkin() != null) {
                        calendar.setTimeInMillis(db20.getDb20checkin());
                        txtDb20checkin.setValor(calendar.getTime());
                        txtHoraIn.setValor(calendar.getTime());
                    }
                    if (db20.getDb20checkout() != null) {
                        calendar.setTimeInMillis(db20.getDb20checkout());
                        txtDb20checkout.setValor(calendar.getTime());
                        txtHoraOut.setValor(calendar.getTime());
                    }
                    txtDb20reservante.setValor(db20.getDb20reservante());
                    txtDb20deposito.setValor(db20.getDb20deposito());
                    // Status is filled from the row's Db21 id; null leaves it empty, which blocks
                    // saving until one is chosen.
                    controleDb21.setObjetoIdTextFieldNavegacao(db20.getDb21() == null ? null : db20.getDb21().getDb21id());
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir unidade reservada.");
        }
    }

    /**
     * Deletes every selected reservation row in one BO call, after a confirmation, then resets the
     * form and reloads the list.
     */
    private void btnExcluirReservasActionPerformed(ActionEvent e) {
        try {
            // Needs at least one row and at least one selected row; otherwise it only shows a
            // message.
            if (sprComReserva.getRowCount() == 0 || sprComReserva.getSelectedRows().length == 0) {
                Mensagem.exibirMensagem("Nenhuma reserva foi selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            // Only an answer equal to JOptionPane.NO_OPTION cancels; any other value from the
            // question continues to the deletion.
            if (Mensagem.exibirMensagem("Confirma exclusão das unidades selecionadas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            boolean emExecucao = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Selected rows are read inside the worker, each giving its stored Db20 from
                    // the "Instancia" column.
                    List<Db20> reservas = new ArrayList<Db20>();
                    for (int i : sprComReserva.getSelectedRows()) {
                        reservas.add((Db20) sprComReserva.getValueAt(i, "Instancia"));
                    }
                    // The thread control is passed to the shared bo before excluirReservas, so the
                    // BO runs under this worker's control.
                    bo.setControleThread(getControleThread());
                    bo.excluirReservas(reservas);
                    return true;
                }
            }.iniciaExecucao();
            // A true result from iniciaExecucao is treated as success: message, form reset and
            // list reload, in that order.
            if (emExecucao) {
                Mensagem.exibirMensagem("Exclusão de reservas efetuada com sucesso!");
                /*Atualiza os objetos na tela*/
                mostrarUnidadeDeNegocioSelecionada(null, null);
                btnMostrarComReservaActionPerformed(null);
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao excluir reservas.");
        }
    }

    /**
     * Opens SCN0501P1 and then always resets the form and reloads the reservation list, whatever
     * was done in that dialog.
     */
    private void btnExcResPorDataActionPerformed(ActionEvent evt) {
        try {
            new SCN0501P1(this).setVisible(true);
            /*Atualiza os objetos na tela*/
            mostrarUnidadeDeNegocioSelecionada(null, null);
            btnMostrarComReservaActionPerformed(null);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar a tela SCN0501P1 - Excluir Reservas");
        }
    }

    /**
     * Saves a new or edited reservation for ab36Selecionada: checks the inputs, builds the start
     * and end instants, checks overlap and paid documents, asks for confirmation, copies the form
     * into db20Selecionada, can pass through SCN0501P2, then runs gravarReserva on a worker
     * thread.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Checks run in screen order, and each failure focuses its own field: unit, entity,
            // status, start date, start hour, end date, end hour.
            if (this.ab36Selecionada == null) {
                Mensagem.exibirMensagem("Nenhuma Unidade de Negócio selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.");
                nvgAa80codigo.requestFocus();
                return;
            }
            if (controleDb21.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário infomar o status.");
                nvgDb21codigo.requestFocus();
                return;
            }
            if (txtDataI.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data inicial para a reserva.");
                txtDataI.requestFocus();
                return;
            }
            if (txtHoraI.getValorTime() == null) {
                Mensagem.exibirMensagem("Necessário informar a hora inicial para a reserva.");
                txtHoraI.requestFocus();
                return;
            }
            if (txtDataF.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data final para a reserva.");
                txtDataF.requestFocus();
                return;
            }
            if (txtHoraF.getValorTime() == null) {
                Mensagem.exibirMensagem("Necessário informar a hora final para a reserva.");
                txtHoraF.requestFocus();
                return;
            }

            // Start is the start date with only HOUR_OF_DAY and MINUTE taken from the hour field;
            // seconds and milliseconds stay as in the date value. A day at midnight plus 14:30
            // gives that day at 14:30.
            Calendar dataInicial = new GregorianCalendar();
            dataInicial.setTime(txtDataI.getValorDate());
            dataInicial.set(Calendar.HOUR_OF_DAY, txtHoraI.getValorCalendar().get(Calendar.HOUR_OF_DAY));
            dataInicial.set(Calendar.MINUTE, txtHoraI.getValorCalendar().get(Calendar.MINUTE));

            Calendar dataFinal = new GregorianCalendar();
            dataFinal.setTime(txtDataF.getValorDate());
            dataFinal.set(Calendar.HOUR_OF_DAY, txtHoraF.getValorCalendar().get(Calendar.HOUR_OF_DAY));
            dataFinal.set(Calendar.MINUTE, txtHoraF.getValorCalendar().get(Calendar.MINUTE));

            // Somente reservas novas são comparadas com a data atual
            if (db20Selecionada == null) {
                // dataAtual is taken once and both ends are compared to it, so an end earlier than
                // dataAtual is refused even when the start passes.
                Calendar dataAtual = new GregorianCalendar();
                MetodosDiversos.zerarTempoCalendar(dataAtual);

                if (dataInicial.getTimeInMillis() < dataAtual.getTimeInMillis()) {
                    Mensagem.exibirMensagem("A data Inicial da reserva não pode ser menor que a data atual.");
                    txtDataI.requestFocus();
                    return;
                }
                if (dataFinal.getTimeInMillis() < dataAtual.getTimeInMillis()) {
                    Mensagem.exibirMensagem("A data Final da reserva não pode ser menor que a data atual.");
                    txtDataF.requestFocus();
                    return;
                }
            }

            // Null for a new booking and the stored id when editing, so the overlap query can tell
            // the record under edit apart from others.
            Long idReservaAtual = null;
            if (db20Selecionada == null) {
                idReservaAtual = null;
            } else {
                idReservaAtual = db20Selecionada.getDb20id();
            }
            // Overlap check for the unit over the combined start and end instants. A true answer
            // stops the save with no change made yet.
            if (db20Dao.existeReservaByUNAndVigenciasAndHorarios(ab36Selecionada.getAb36id(), dataInicial.getTimeInMillis(), dataFinal.getTimeInMillis(), idReservaAtual)) {
                Mensagem.exibirMensagem("Já existem reservas para esta Unidade no período informado.");
                return;
            }

            // Only an existing reservation with a linked Da02 is checked; new bookings and
            // reservations without a document skip this.
            Da02 da02 = db20Selecionada == null ? null : db20Selecionada.getDa02();
            if (da02 != null) {
                Integer sumDocsQuitados = da02Dao.findMaxQuitaByUK(da02.getAb80ByDa02ent().getAb80id(),
                        da02.getAb15().getAb15id(), da02.getDa02num(), da02.getDa02serie(),
                        da02.getDa02parcela());
                // findMaxQuitaByUK is keyed by the document's entity, type, number, series and
                // instalment; any result above 0 (1, for example) blocks the save, while 0 lets it
                // go on.
                if (sumDocsQuitados.compareTo(0) > 0) {
                    Mensagem.exibirMensagem("A reserva selecionada já possui documento financeiro/depósito pago.");
                    return;
                }
            }
            // The question names the unit by the code shown in lblAb36codigo.
            if (Mensagem.exibirMensagem("Confirma reserva da unidade " + this.lblAb36codigo.getText() + " ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // A new Db20 is created only now, after every check and the confirmation, so a refusal
            // earlier leaves no unsaved object behind.
            if (db20Selecionada == null) {
                db20Selecionada = new Db20();
            }
            // The centralising company is looked up from the system variables with the name the
            // record itself supplies through getNomeEmpCentralizadora.
            db20Selecionada.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(db20Selecionada.getNomeEmpCentralizadora()));
            db20Selecionada.setAb36ByDb20un(ab36Selecionada);
            db20Selecionada.setDb20reservai(dataInicial.getTimeInMillis());
            db20Selecionada.setDb20reservaf(dataFinal.getTimeInMillis());
            // Entity and status were checked as non-null above, while the responsible unit from
            // controleDb20unr may be null.
            db20Selecionada.setAb80((Ab80) controleAb80.getObjeto());
            db20Selecionada.setDb20obs(this.txtDb20obs.getValorString());
            db20Selecionada.setDb20obs1(this.txtDb20obs1.getValorString());
            db20Selecionada.setDb20obs2(this.txtDb20obs2.getValorString());
            db20Selecionada.setDb20obs3(this.txtDb20obs3.getValorString());
            db20Selecionada.setDb20obs4(this.txtDb20obs4.getValorString());
            db20Selecionada.setDb20obs5(this.txtDb20obs5.getValorString());
            db20Selecionada.setDb20obs6(this.txtDb20obs6.getValorString());
            db20Selecionada.setDb20reservante(this.txtDb20reservante.getValorString());
            // The stored deposit is kept; a reservation without one starts with zero.
            db20Selecionada.setDb20deposito(db20Selecionada.getDb20deposito() == null ? new Decimal(0) : db20Selecionada.getDb20deposito());
            db20Selecionada.setDb21((Db21) controleDb21.getObjeto());
            db20Selecionada.setAb36ByDb20unr((Ab36) controleDb20unr.getObjeto());

            db20Selecionada.setDb20convidado(this.txtDb20convidado.getValorString());
            db20Selecionada.setDb20email(this.txtDb20email.getValorString());
            db20Selecionada.setDb20fone(this.txtDb20fone.getValorString());

            // Data e usuário última alteração
            db20Selecionada.setDb20du(MetodosDiversos.getDataUsrUltimaAlteracao());

            // Nível padrão do usuário logado
            db20Selecionada.setDb20nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

            // Both stay null when the checkbox is off, and gravarReserva then receives null for
            // the document and the history list.
            Da02 docEscolhidoDaTarefaSCF0102 = null;
            List listHistoricoIncremental = null;
            if (chkAbrirTelaDepositoTaxas.isSelected()) {
                SCN0501P2 p2 = new SCN0501P2(this, ab36Selecionada, (Ab80) controleAb80.getObjeto(), db20Selecionada);
                p2.setVisible(true);

                // Cancelling SCN0501P2 ends the save. The record has already been changed in
                // memory, but the finally block reloads or drops it.
                if (!p2.isOk()) {
                    p2.dispose();
                    return;
                }
                docEscolhidoDaTarefaSCF0102 = p2.getDa02();
                listHistoricoIncremental = p2.getDb201s();
                p2.dispose();
            }
            // Final copies so the anonymous worker class can capture them; the originals are
            // assigned twice and cannot be captured.
            final Da02 da = docEscolhidoDaTarefaSCF0102;
            final List db201s = listHistoricoIncremental;

            boolean emExecucao = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The worker takes a new BO instance from the factory instead of the field bo,
                    // and gives it this worker's thread control before saving.
                    SCN0501BO bo = ProcessoMultitec.factory.getSCN0501BO();
                    bo.setControleThread(getControleThread());
                    bo.gravarReserva(db20Selecionada, da, db201s);
                    return true;
                }
            }.iniciaExecucao();
            // On success the form is reset, which sets db20Selecionada to null, and the list is
            // reloaded to show the saved reservation.
            if (emExecucao) {
                Mensagem.exibirMensagem("Reserva efetuada com sucesso.");
                /*Atualiza os objetos na tela*/
                mostrarUnidadeDeNegocioSelecionada(null, null);
                btnMostrarComReservaActionPerformed(null);
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao reservar unidade " + this.lblAb36codigo.getText() + ".");
        } finally {
            // Runs after every path. A record never stored (id null) is dropped. A stored one is
            // reloaded with db20Dao.get, so changes copied in by a save that stopped partway are
            // not kept on the object. After a success the field is already null and nothing
            // happens.
            if (db20Selecionada != null) {
                if (db20Selecionada.getDb20id() == null) {
                    db20Selecionada = null;
                } else {
                    db20Selecionada = db20Dao.get(db20Selecionada.getDb20id(), false);
                }
            }
        }
    }

    /**
     * Shows a unit and, when db20 is not null, one of its reservations. It clears every field
     * first, then stores both arguments in ab36Selecionada and db20Selecionada, so (null, null) is
     * a full reset and the usual way to clear the screen.
     */
    private void mostrarUnidadeDeNegocioSelecionada(Ab36 ab36, Db20 db20) {
        try {
            // The reset covers the unit panel, the period, check-in and out, the navigation
            // controls, the reservation details, the document panel and all six observation areas.
            lblAb36codigo.setText("");
            lblAb36descr.setText("");
            lblAa80codigo.setText("");
            lblAa80na2.setText("");
            txtAb36str0.setValor(null);
            txtAb36str1.setValor(null);
            txtAb36str2.setValor(null);
            txtAb36dt0.setValor(null);
            txtAb36dt1.setValor(null);
            txtAb36dt2.setValor(null);
            // Decimal fields go to Decimal(0) and integer fields to 0 rather than null, so the
            // reset shows zeros in numeric fields.
            txtAb36vlr0.setValor(new Decimal(0));
            txtAb36vlr1.setValor(new Decimal(0));
            txtAb36vlr2.setValor(new Decimal(0));
            txtDataI.setValor(null);
            txtDataF.setValor(null);
            txtHoraI.setValor(null);
            txtHoraF.setValor(null);
            txtDb20checkin.setValor(null);
            txtDb20checkout.setValor(null);
            txtHoraIn.setValor(null);
            txtHoraOut.setValor(null);
            controleAb80.setObjetoIdTextFieldNavegacao(null);
            lblAa80na.setText("");
            txtDb20obs.setValor(null);
            controleDb21.setObjetoIdTextFieldNavegacao(null);
            controleDb20unr.setObjetoIdTextFieldNavegacao(null);
            txtDb20reservante.setValor(null);
            txtDb20deposito.setValor(new Decimal(0));
            txtDb20num.setValor(0);
            txtDb20datahora.setValor(null);
            txtHora.setValor(null);
            txtDb20convidado.setValor(null);
            txtDb20email.setValor(null);
            txtDb20fone.setValor(null);
            lblAb15codigo.setText("");
            lblAb15DescrDoc.setText("");
            txtDa02num.setValor(0);
            txtDa02serie.setValor(null);
            txtDa02parcela.setValor(null);
            txtDa02dtvcton.setValor(null);
            txtDa02dtpgto.setValor(null);
            txtDa02valor.setValor(0);
            this.pnlDocumentoFinanceiroDeposito.setHabilitado(false);
            this.txtDb20obs1.setValor(null);
            this.txtDb20obs2.setValor(null);
            this.txtDb20obs3.setValor(null);
            this.txtDb20obs4.setValor(null);
            this.txtDb20obs5.setValor(null);
            this.txtDb20obs6.setValor(null);

            // The shared fields change only after the reset, and ab36Selecionada is set even when
            // ab36 is null, which is how a reset deselects the unit.
            this.ab36Selecionada = ab36;
            this.db20Selecionada = db20;
            if (ab36 != null) {
                lblAb36codigo.setText(ab36.getAb36codigo());
                lblAb36descr.setText(ab36.getAb36descr());
                // A unit without an Ab80 leaves both entity labels empty instead of failing.
                lblAa80codigo.setText(ab36.getAb80() == null ? null : ab36.getAb80().getAb80codigo());
                lblAa80na2.setText(ab36.getAb80() == null ? null : ab36.getAb80().getAa80().getAa80na());
                txtAb36str0.setValor(ab36.getAb36str0());
                txtAb36str1.setValor(ab36.getAb36str1());
                txtAb36str2.setValor(ab36.getAb36str2());
                txtAb36dt0.setValor(ab36.getAb36dt0());
                txtAb36dt1.setValor(ab36.getAb36dt1());
                txtAb36dt2.setValor(ab36.getAb36dt2());
                txtAb36vlr0.setValor(ab36.getAb36vlr0());
                txtAb36vlr1.setValor(ab36.getAb36vlr1());
                txtAb36vlr2.setValor(ab36.getAb36vlr2());

                // Editing an existing reservation: every stored value is copied back into the
                // form, including the linked document.
                if (db20Selecionada != null) {
                    txtDb20num.setValor(db20Selecionada.getDb20num());
                    if (db20Selecionada.getDb20datahora() != null) {
                        // The date field and the hour field get a Date and a java.sql.Time built
                        // from the same millisecond value.
                        Date d1 = new Date(db20Selecionada.getDb20datahora());
                        txtDb20datahora.setValor(d1);
                        Time d2 = new Time(db20Selecionada.getDb20datahora());
                        txtHora.setValor(d2);
                    }

                    Date d = new Date(db20Selecionada.getDb20reservai());
                    txtDataI.setValor(d);
                    Time t = new Time(db20Selecionada.getDb20reservai());
                    txtHoraI.setValor(t);

                    d = new Date(db20Selecionada.getDb20reservaf());
                    txtDataF.setValor(d);
                    t = new Time(db20Selecionada.getDb20reservaf());
                    txtHoraF.setValor(t);

                    if (db20Selecionada.getDb20checkin() != null) {
                        Date d1 = new Date(db20Selecionada.getDb20checkin());
                        txtDb20checkin.setValor(d1);
                        Time t1 = new Time(db20Selecionada.getDb20checkin());
                        txtHoraIn.setValor(t1);
                    }
                    if (db20Selecionada.getDb20checkout() != null) {
                        Date d1 = new Date(db20Selecionada.getDb20checkout());
                        txtDb20checkout.setValor(d1);
                        Time t1 = new Time(db20Selecionada.getDb20checkout());
                        txtHoraOut.setValor(t1);
                    }
                    txtDb20obs.setValor(db20Selecionada.getDb20obs());
                    this.txtDb20obs1.setValor(db20Selecionada.getDb20obs1());
                    this.txtDb20obs2.setValor(db20Selecionada.getDb20obs2());
                    this.txtDb20obs3.setValor(db20Selecionada.getDb20obs3());
                    this.txtDb20obs4.setValor(db20Selecionada.getDb20obs4());
                    this.txtDb20obs5.setValor(db20Selecionada.getDb20obs5());
                    this.txtDb20obs6.setValor(db20Selecionada.getDb20obs6());
                    this.txtDb20convidado.setValor(db20Selecionada.getDb20convidado());
                    this.txtDb20email.setValor(db20Selecionada.getDb20email());
                    this.txtDb20fone.setValor(db20Selecionada.getDb20fone());
                    txtDb20reservante.setValor(db20Selecionada.getDb20reservante());
                    txtDb20deposito.setValor(db20Selecionada.getDb20deposito());
                    // The entity is set before the responsible unit, so the stored responsible
                    // unit is applied last and is what the form shows.
                    controleAb80.setObjetoIdTextFieldNavegacao(db20Selecionada.getAb80() == null ? null : db20Selecionada.getAb80().getAb80id());
                    controleDb20unr.setObjetoIdTextFieldNavegacao(db20Selecionada.getAb36ByDb20unr() == null ? null : db20Selecionada.getAb36ByDb20unr().getAb36id());
                    // Fills or clears the document panel for this reservation.
                    mostrarDadosDocFin(db20Selecionada);
                } else {
                    // New booking: the entity defaults to the unit's own Ab80. If setting
                    // controleAb80 fills controleDb20unr through its hook, the null check keeps
                    // that value; only otherwise is the unit's parent Ab36 used.
                    controleAb80.setObjetoIdTextFieldNavegacao(ab36.getAb80() == null ? null : ab36.getAb80().getAb80id());
                    if (controleDb20unr.getObjeto() == null) {
                        controleDb20unr.setObjetoIdTextFieldNavegacao(ab36.getAb36() == null ? null : ab36.getAb36().getAb36id());
                    }
                }
            }
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao mostrar unidade selecionada.");
        }
    }

    /**
     * Fills the document panel from db20.getDa02(), or clears it and disables the panel when there
     * is none.
     */
    private void mostrarDadosDocFin(Db20 db20) {
        if (db20.getDa02() != null) {
            Da02 da02 = db20.getDa02();
            lblAb15codigo.setText(da02.getAb15().getAb15codigo());
            lblAb15DescrDoc.setText(da02.getAb15().getAb15nome());
            txtDa02num.setValor(da02.getDa02num());
            txtDa02serie.setValor(da02.getDa02serie());
            txtDa02parcela.setValor(da02.getDa02parcela());
            txtDa02dtvcton.setValor(da02.getDa02dtvcton());
            txtDa02dtpgto.setValor(da02.getDa02dtpgto());
            // The value shown is the document total including all its settlements. The lookup key
            // is the document's own entity plus the document type, number, series and
            // instalment.
            Decimal soma = da02Dao.findSomaDocsByUKComTodasQuitas(da02.getAb80ByDa02ent() != null ? da02.getAb80ByDa02ent().getAb80id() : null,
                    da02.getAb15().getAb15id(), da02.getDa02num(), da02.getDa02serie(), da02.getDa02parcela());
            txtDa02valor.setValor(soma);
            // Only btnDoc is switched on here, so the document can be opened while the panel stays
            // read-only.
            btnDoc.setHabilitado(true);
        } else {
            // Same values as the reset in mostrarUnidadeDeNegocioSelecionada, so a reservation
            // without a document looks like an empty form.
            lblAb15codigo.setText("");
            lblAb15DescrDoc.setText("");
            txtDa02num.setValor(0);
            txtDa02serie.setValor(null);
            txtDa02parcela.setValor(null);
            txtDa02dtvcton.setValor(null);
            txtDa02dtpgto.setValor(null);
            txtDa02valor.setValor(0);
            this.pnlDocumentoFinanceiroDeposito.setHabilitado(false);
        }
    }

    /**
     * Opens the reservation's Da02 in SCF0102, then reloads the reservation and document and
     * updates the panel and the list row. It returns silently when there is no unit, no
     * reservation or no document.
     */
    private void btnDocActionPerformed(ActionEvent evt) {
        try {
            if (this.ab36Selecionada == null) {
                return;
            }
            if (db20Selecionada == null) {
                return;
            }
            Da02 da02 = db20Selecionada.getDa02();
            if (da02 == null) {
                return;
            }
            // Checks that the logged-in user may use the task named
            // "sam.cliente.swing.tarefas.scf.SCF0102" before opening it.
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0102.");
                return;
            }
            new SCF0102(this, da02, false).setVisible(true);
            // Reloaded from db20Dao after SCF0102 returns, so the deposit and other fields show
            // what is stored now.
            db20Selecionada = db20Dao.get(db20Selecionada.getDb20id(), false);
            txtDb20deposito.setValor(this.db20Selecionada.getDb20deposito());
            da02 = da02Dao.get(da02.getDa02id(), false);
            // The freshly loaded Da02 is set on the reloaded reservation before
            // mostrarDadosDocFin, so the panel and later saves use the current document.
            this.db20Selecionada.setDa02(da02);
            mostrarDadosDocFin(db20Selecionada);
            // getSelectedRow returns -1 when nothing is selected; only a real row gets the new
            // deposit and the refreshed object.
            int selectedRow = sprComReserva.getSelectedRow();
            if (selectedRow >= 0) {
                sprComReserva.setValueAt(db20Selecionada.getDb20deposito(), selectedRow, "Depósito");
                // Atualiza a instância deste objeto no spread
                sprComReserva.setValueAt(db20Selecionada, selectedRow, "Instancia");
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir documento financeiro.");
        }
    }

    /**
     * The public getters below return the fields themselves, not copies: callers get the live
     * components, DAOs, controls and current selection.
     */
    public Label getLblAa80na2() {
        return lblAa80na2;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAa80codigo() {
        return nvgAa80codigo;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Ab36DAO getAb36Dao() {
        return ab36Dao;
    }

    /**
     * Null when no unit is selected, including after every successful save or delete, which reset
     * the form.
     */
    public Ab36 getAb36Selecionada() {
        return ab36Selecionada;
    }

    public ControleDeNavegacao getControleAb35() {
        return controleAb35;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    public Db20DAO getDb20Dao() {
        return db20Dao;
    }

    /**
     * Null for a new booking or no selection; otherwise the reservation being edited, which a save
     * that stopped partway replaces with a freshly loaded copy.
     */
    public Db20 getDb20Selecionada() {
        return db20Selecionada;
    }

    public TextFieldData getTxtDataF() {
        return txtDataF;
    }

    public TextFieldData getTxtDataI() {
        return txtDataI;
    }

    public TextFieldHora getTxtHoraF() {
        return txtHoraF;
    }

    public TextFieldHora getTxtHoraI() {
        return txtHoraI;
    }

    public TextArea getTxtDb20obs() {
        return txtDb20obs;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgAb35codigo() {
        return nvgAb35codigo;
    }

    public Label getLblAb35descr() {
        return lblAb35descr;
    }

    public Button getBtnExcluirReservas() {
        return btnExcluirReservas;
    }

    public Button getBtnMostrarExclusiva() {
        return btnMostrarExclusiva;
    }

    public Button getBtnMostrarSemReserva() {
        return btnMostrarSemReserva;
    }

    public Button getBtnMostrarComReserva() {
        return btnMostrarComReserva;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprEntExclusiva() {
        return sprEntExclusiva;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprSemReserva() {
        return sprSemReserva;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Spread getSprComReserva() {
        return sprComReserva;
    }

    public Label getLblAb36codigo() {
        return lblAb36codigo;
    }

    public Label getLblAa80codigo() {
        return lblAa80codigo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Panel getPnlUNSelecionada() {
        return pnlUNSelecionada;
    }

    public Label getLblAb36descr() {
        return lblAb36descr;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLblAb35str0() {
        return lblAb35str0;
    }

    public Label getLblAb35str1() {
        return lblAb35str1;
    }

    public Label getLblAb35str2() {
        return lblAb35str2;
    }

    public Label getLblAb35dt2() {
        return lblAb35dt2;
    }

    public Label getLblAb35dt0() {
        return lblAb35dt0;
    }

    public Label getLblAb35dt1() {
        return lblAb35dt1;
    }

    public Label getLblAb35vlr0() {
        return lblAb35vlr0;
    }

    public Label getLblAb35vlr1() {
        return lblAb35vlr1;
    }

    public Label getLblAb35vlr2() {
        return lblAb35vlr2;
    }

    public TextFieldData getTxtAb36dt2() {
        return txtAb36dt2;
    }

    public TextFieldData getTxtAb36dt0() {
        return txtAb36dt0;
    }

    public TextFieldData getTxtAb36dt1() {
        return txtAb36dt1;
    }

    public TextFieldDecimal getTxtAb36vlr0() {
        return txtAb36vlr0;
    }

    /**
     * Returns the BO used for deletions; the save path takes its own instance from the factory.
     */
    public SCN0501BO getBo() {
        return bo;
    }

    public Button getBtnExcResPorData() {
        return btnExcResPorData;
    }

    public TextFieldString getTxtAb36str0() {
        return txtAb36str0;
    }

    public TextFieldString getTxtAb36str1() {
        return txtAb36str1;
    }

    public TextFieldString getTxtAb36str2() {
        return txtAb36str2;
    }

    public TextFieldDecimal getTxtAb36vlr1() {
        return txtAb36vlr1;
    }

    public TextFieldDecimal getTxtAb36vlr2() {
        return txtAb36vlr2;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLblDb20obs() {
        return lblDb20obs;
    }

    public Label getLblDb20dtf() {
        return lblDb20dtf;
    }

    public Label getLblDb20dti() {
        return lblDb20dti;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgDb21codigo() {
        return nvgDb21codigo;
    }

    public Label getLblDb21descr() {
        return lblDb21descr;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldString getTxtDb20reservante() {
        return txtDb20reservante;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldData getTxtDb20checkin() {
        return txtDb20checkin;
    }

    public TextFieldData getTxtDb20checkout() {
        return txtDb20checkout;
    }

    public TextFieldHora getTxtHoraIn() {
        return txtHoraIn;
    }

    public TextFieldHora getTxtHoraOut() {
        return txtHoraOut;
    }

    public Label getLabel7() {
        return label7;
    }

    /**
     * This field is disabled and only shows data: values set through it are never read back when
     * saving.
     */
    public TextFieldDecimal getTxtDb20deposito() {
        return txtDb20deposito;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldNavegacao getNvgDb20unr() {
        return nvgDb20unr;
    }

    public Label getLblAb36descrResp() {
        return lblAb36descrResp;
    }

    public Button getBtnMapa() {
        return btnMapa;
    }

    public ControleDeNavegacao getControleDb21() {
        return controleDb21;
    }

    public Label getLabel9() {
        return label9;
    }

    public ControleDeNavegacao getControleDb20unr() {
        return controleDb20unr;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldInteger getTxtDb20num() {
        return txtDb20num;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldData getTxtDb20datahora() {
        return txtDb20datahora;
    }

    public TextFieldHora getTxtHora() {
        return txtHora;
    }

    public Panel getPnlDocumentoFinanceiroDeposito() {
        return pnlDocumentoFinanceiroDeposito;
    }

    public Label getLabelDa02tipo() {
        return labelDa02tipo;
    }

    public Label getLblAb15DescrDoc() {
        return lblAb15DescrDoc;
    }

    public Label getLblDa02num() {
        return lblDa02num;
    }

    public TextFieldInteger getTxtDa02num() {
        return txtDa02num;
    }

    public Label getLblDa02parcela() {
        return lblDa02parcela;
    }

    public TextFieldString getTxtDa02serie() {
        return txtDa02serie;
    }

    public Label getLblDa02serie() {
        return lblDa02serie;
    }

    public TextFieldString getTxtDa02parcela() {
        return txtDa02parcela;
    }

    public Label getLabel13() {
        return label13;
    }

    public TextFieldData getTxtDa02dtvcton() {
        return txtDa02dtvcton;
    }

    public Label getLabel14() {
        return label14;
    }

    public TextFieldDecimal getTxtDa02valor() {
        return txtDa02valor;
    }

    public Label getLabel12() {
        return label12;
    }

    public TextFieldData getTxtDa02dtpgto() {
        return txtDa02dtpgto;
    }

    public Label getLblAb15codigo() {
        return lblAb15codigo;
    }

    public Button getBtnDoc() {
        return btnDoc;
    }

    public Da02DAO getDa02Dao() {
        return da02Dao;
    }

    public Aa33DAO getAa33Dao() {
        return aa33Dao;
    }

    /**
     * Reading isSelected() on this checkbox decides whether saving passes through SCN0501P2.
     */
    public CheckBox getChkAbrirTelaDepositoTaxas() {
        return chkAbrirTelaDepositoTaxas;
    }

    public TabbedPane getTabbedPane1() {
        return tabbedPane1;
    }

    public Label getLabel15() {
        return label15;
    }

    public TextFieldString getTxtDb20convidado() {
        return txtDb20convidado;
    }

    public Label getLabel16() {
        return label16;
    }

    public TextFieldString getTxtDb20fone() {
        return txtDb20fone;
    }

    public Label getLabel17() {
        return label17;
    }

    public TextFieldString getTxtDb20email() {
        return txtDb20email;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblDb20obs1() {
        return lblDb20obs1;
    }

    public ScrollPane getScrDb20obs1() {
        return scrDb20obs1;
    }

    public TextArea getTxtDb20obs1() {
        return txtDb20obs1;
    }

    public ScrollPane getScrDb20obs2() {
        return scrDb20obs2;
    }

    public TextArea getTxtDb20obs2() {
        return txtDb20obs2;
    }

    public Label getLblDb20obs2() {
        return lblDb20obs2;
    }

    public ScrollPane getScrDb20obs3() {
        return scrDb20obs3;
    }

    public TextArea getTxtDb20obs3() {
        return txtDb20obs3;
    }

    public Label getLblDb20obs3() {
        return lblDb20obs3;
    }

    public Label getLblDb20obs4() {
        return lblDb20obs4;
    }

    public ScrollPane getScrDb20obs4() {
        return scrDb20obs4;
    }

    public TextArea getTxtDb20obs4() {
        return txtDb20obs4;
    }

    public Label getLblDb20obs5() {
        return lblDb20obs5;
    }

    public ScrollPane getScrDb20obs5() {
        return scrDb20obs5;
    }

    public TextArea getTxtDb20obs5() {
        return txtDb20obs5;
    }

    public Label getLblDb20obs6() {
        return lblDb20obs6;
    }

    public ScrollPane getScrDb20obs6() {
        return scrDb20obs6;
    }

    public TextArea getTxtDb20obs6() {
        return txtDb20obs6;
    }
}
