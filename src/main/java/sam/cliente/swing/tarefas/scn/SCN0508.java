/*
 * A Swing dialog for cancelling a reservation. Entering a business-unit group in nvgAb35codigo and
 * leaving the field fills sprReservas with that group's reservations from Db20DAO, one Db20 per
 * row. Selecting a row stores that Db20 in db20Selecionada and fills the read-only detail fields,
 * the status, the deposit document panel and the credit fields. The percent and credit fields
 * recompute each other when either loses focus. Gravar validates the inputs, asks for confirmation
 * and passes the selection and inputs to SCN0508BO.efetuarCancelamentoReserva on a
 * MultitecSwingThread. Every action reads the shared db20Selecionada, which the selection
 * listener, exibirReserva and limparDadosReserva set or clear.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scn.SCN0508BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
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
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

/**
 * Dialog built on TelaProcesso. All of its state lives in the component fields, the five
 * navigation controls, the three DAOs and the current selection.
 */
public class SCN0508 extends TelaProcesso {

    /**
     * Holds the group lookup and the reservation grid. Its size comes from the manual
     * preferred-size pass in initComponents.
     */
    private Panel pnlReservas;
    private ScrollPane scrReservas;
    /**
     * Grid of reservations for the chosen group. Each row carries its Db20 in the hidden "db20"
     * column, and exibirReserva reads the selection from there.
     */
    private Spread sprReservas;
    private Label label1;
    private Label label15;
    /**
     * Group code field. Losing focus triggers nvgAb35codigoFocusLost, which reloads the grid from
     * the Ab35 that controleAb35codigo resolves.
     */
    private TextFieldNavegacao nvgAb35codigo;
    private Label lblAb35descr;
    private Panel panel2;
    private Label lblDb20dti;
    private Label lblDb20dtf;
    private TextFieldData txtDataF;
    private TextFieldData txtDataI;
    private TextFieldHora txtHoraI;
    private TextFieldHora txtHoraF;
    private TextFieldString txtDb20reservante;
    private Label label3;
    /**
     * Read-only copy of the selected reservation's deposit. Both credit calculations use it as
     * their base amount.
     */
    private TextFieldDecimal txtDb20deposito;
    private Label label7;
    private Label label2;
    private TextFieldData txtDb20datahora;
    private TextFieldHora txtHora;
    private TextFieldInteger txtDb20num;
    private Label label6;
    /**
     * Shows the financial document attached to the reservation. It is disabled after load, on
     * clear and when there is no document; mostrarDadosDocFin enables only btnDoc when a document
     * exists.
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
    private Button btnGravar;
    /**
     * Inputs for the payable document: due date, entry code, holder and operation. btnGravar
     * requires them only when the credit is positive and rdoDocFinPagar is selected.
     */
    private Panel pnlDocumentoFinanceiroAPagar;
    private TextFieldNavegacao nvgDa02codlct;
    private Label lblAb49Descr;
    private Label label5;
    private Label labelDa02port;
    private TextFieldNavegacao nvgDa02port;
    private Label lblAb02descr;
    private Label labelDa02oper;
    private TextFieldNavegacao nvgDa02oper;
    private Label lblAb19descr;
    private Label label8;
    private TextFieldData txtDataVencimento;
    /**
     * One of the two credit modes, grouped with rdoRegValeEntidade in initComponents so only one
     * can be selected. Its isSelected value is passed to the business object as the mode flag.
     */
    private RadioButton rdoDocFinPagar;
    private Label label9;
    private RadioButton rdoRegValeEntidade;
    private Label label10;
    /**
     * Percentage of the deposit to credit, limited to 0..100. On focus loss it sets
     * txtValorCredito.
     */
    private TextFieldDecimal txtPercDeposito;
    private Label label11;
    /**
     * Credit amount. On focus loss it is checked against the deposit and txtPercDeposito is
     * derived from it.
     */
    private TextFieldDecimal txtValorCredito;
    private Label label4;
    private TextFieldNavegacao nvgDb21codigo;
    private Label lblDb21descr;
    private ScrollPane scrObs;
    private TextArea txtObs;
    //####################
    private ControleDeNavegacao controleAb35codigo;
    /**
     * Status lookup. An anonymous subclass in initComponents also colours lblDb21descr. btnGravar
     * refuses to save while getObjeto is null.
     */
    private ControleDeNavegacao controleDb21codigo;
    /**
     * Entry-code lookup, filtered to ab49oper = 1 in initComponents.
     */
    private ControleDeNavegacao controleDa02codlct;
    private ControleDeNavegacao controleDa02port;
    /**
     * Operation lookup, filtered to ab19grupo 1 in initComponents.
     */
    private ControleDeNavegacao controleDa02oper;
    /**
     * The reservation being cancelled, or null when no row is selected. exibirReserva sets it from
     * the grid, limparDadosReserva and the selection listener clear it, and btnDocActionPerformed
     * replaces it with a reloaded copy.
     */
    private Db20 db20Selecionada;

    /**
     * Used only to check whether the logged user may open SCF0102.
     */
    private Aa33DAO aa33Dao;
    private Db20DAO db20Dao;
    /**
     * Reloads the deposit document and sums the documents that share its key.
     */
    private Da02DAO da02Dao;

    //<editor-fold defaultstate="collapsed" desc="Inicialização da tela e componentes...">
    public SCN0508(Frame parent) {
        // The parent frame becomes the owner; initComponents later centres the dialog over it with
        // setLocationRelativeTo.
        super(parent);
        super.setTitle("SCN0508 - Cancelar Reserva");
        // Builds and packs the whole UI inside the constructor, so the dialog is fully wired
        // before any caller shows it.
        initComponents();
    }

    /**
     * Lays out every component with absolute bounds, then groups the radio buttons, fetches the
     * DAOs, creates the navigation controls and grid columns, disables the display-only fields and
     * sets focus order. The layout block must come first, because the later wiring refers to the
     * components it creates.
     */
    protected void initComponents() {
        //----------------------------------------------------------------------
        {
            pnlReservas = new Panel();
            scrReservas = new ScrollPane();
            sprReservas = new Spread();
            label1 = new Label();
            label15 = new Label();
            nvgAb35codigo = new TextFieldNavegacao();
            lblAb35descr = new Label();
            panel2 = new Panel();
            lblDb20dti = new Label();
            lblDb20dtf = new Label();
            txtDataF = new TextFieldData();
            txtDataI = new TextFieldData();
            txtHoraI = new TextFieldHora();
            txtHoraF = new TextFieldHora();
            txtDb20reservante = new TextFieldString();
            label3 = new Label();
            txtDb20deposito = new TextFieldDecimal();
            label7 = new Label();
            label2 = new Label();
            txtDb20datahora = new TextFieldData();
            txtHora = new TextFieldHora();
            txtDb20num = new TextFieldInteger();
            label6 = new Label();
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
            btnGravar = new Button();
            pnlDocumentoFinanceiroAPagar = new Panel();
            nvgDa02codlct = new TextFieldNavegacao();
            lblAb49Descr = new Label();
            label5 = new Label();
            labelDa02port = new Label();
            nvgDa02port = new TextFieldNavegacao();
            lblAb02descr = new Label();
            labelDa02oper = new Label();
            nvgDa02oper = new TextFieldNavegacao();
            lblAb19descr = new Label();
            label8 = new Label();
            txtDataVencimento = new TextFieldData();
            rdoDocFinPagar = new RadioButton();
            label9 = new Label();
            rdoRegValeEntidade = new RadioButton();
            label10 = new Label();
            txtPercDeposito = new TextFieldDecimal();
            label11 = new Label();
            txtValorCredito = new TextFieldDecimal();
            label4 = new Label();
            nvgDb21codigo = new TextFieldNavegacao();
            lblDb21descr = new Label();
            scrObs = new ScrollPane();
            txtObs = new TextArea();

            //======== this ========
            Container contentPane = getContentPane();
            // With a null layout every child needs explicit setBounds, and no layout manager
            // supplies a preferred size. That is why each panel computes one by hand below.
            contentPane.setLayout(null);

            //======== pnlReservas ========
            {
                // Titled border drawn in bold Tahoma 11, matching the other titled panels here.
                pnlReservas.setBorder(new TitledBorder(null, "Reservas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlReservas.setLayout(null);

                //======== scrReservas ========
                {
                    // The grid sits in a scroll pane, so rows and the wide column set can scroll
                    // inside the fixed 876x322 area.
                    scrReservas.setViewportView(sprReservas);
                }
                pnlReservas.add(scrReservas);
                scrReservas.setBounds(6, 35, 876, 322);

                //---- label1 ----
                label1.setText("Selecione a reserva para efetuar o cancelamento");
                pnlReservas.add(label1);
                label1.setBounds(new Rectangle(new Point(6, 357), label1.getPreferredSize()));

                //---- label15 ----
                label15.setText("Grupo de Unidades de Neg\u00f3cio");
                pnlReservas.add(label15);
                label15.setBounds(8, 17, 147, 14);

                //---- nvgAb35codigo ----
                nvgAb35codigo.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent e) {
                        nvgAb35codigoFocusLost();
                    }
                });
                pnlReservas.add(nvgAb35codigo);
                nvgAb35codigo.setBounds(158, 12, 44, 20);

                //---- lblAb35descr ----
                lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlReservas.add(lblAb35descr);
                lblAb35descr.setBounds(204, 12, 179, 20);

                { // compute preferred size
                    // The preferred size is the farthest right and bottom edge of any child plus
                    // the right and bottom insets. For example, scrReservas at x 6 with width 876
                    // gives a width of 882 before the inset is added. Positions already include
                    // the top and left offsets.
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlReservas.getComponentCount(); i++) {
                        Rectangle bounds = pnlReservas.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlReservas.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlReservas.setMinimumSize(preferredSize);
                    pnlReservas.setPreferredSize(preferredSize);
                }
            }
            // Each panel is placed on the content pane at fixed coordinates; these rectangles set
            // the whole window layout.
            contentPane.add(pnlReservas);
            pnlReservas.setBounds(3, 2, 889, 377);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Reserva selecionada", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- lblDb20dti ----
                lblDb20dti.setText("In\u00edcio");
                panel2.add(lblDb20dti);
                lblDb20dti.setBounds(241, 14, 26, 14);

                //---- lblDb20dtf ----
                lblDb20dtf.setText("Fim");
                panel2.add(lblDb20dtf);
                lblDb20dtf.setBounds(395, 14, 18, 14);
                panel2.add(txtDataF);
                txtDataF.setBounds(395, 28, 99, 21);
                panel2.add(txtDataI);
                txtDataI.setBounds(241, 28, 99, 21);
                panel2.add(txtHoraI);
                txtHoraI.setBounds(343, 28, 43, 21);
                panel2.add(txtHoraF);
                txtHoraF.setBounds(497, 28, 43, 21);

                //---- txtDb20reservante ----
                txtDb20reservante.setMaxLength(30);
                panel2.add(txtDb20reservante);
                txtDb20reservante.setBounds(548, 28, 217, 21);

                //---- label3 ----
                label3.setText("Reservante");
                panel2.add(label3);
                label3.setBounds(548, 14, 56, 14);

                //---- txtDb20deposito ----
                txtDb20deposito.setMaxValue(9.999999999999998E13);
                txtDb20deposito.setMinValue(-9.999999999999998E13);
                panel2.add(txtDb20deposito);
                txtDb20deposito.setBounds(772, 28, 110, 21);

                //---- label7 ----
                label7.setText("Dep\u00f3sito");
                panel2.add(label7);
                label7.setBounds(772, 14, 42, 14);

                //---- label2 ----
                label2.setText("N\u00famero");
                panel2.add(label2);
                label2.setBounds(new Rectangle(new Point(6, 14), label2.getPreferredSize()));
                panel2.add(txtDb20datahora);
                txtDb20datahora.setBounds(88, 28, 99, 21);
                panel2.add(txtHora);
                txtHora.setBounds(190, 28, 43, 21);

                //---- txtDb20num ----
                txtDb20num.setMaxValue(999999999L);
                panel2.add(txtDb20num);
                txtDb20num.setBounds(6, 28, 72, 21);

                //---- label6 ----
                label6.setText("Data/Hora");
                panel2.add(label6);
                label6.setBounds(new Rectangle(new Point(88, 14), label6.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel2.getComponentCount(); i++) {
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
            contentPane.add(panel2);
            panel2.setBounds(3, 379, 889, 55);

            //======== pnlDocumentoFinanceiroDeposito ========
            {
                // Filled only by mostrarDadosDocFin from the reservation's Da02. The whole panel
                // starts disabled.
                pnlDocumentoFinanceiroDeposito.setBorder(new TitledBorder(null, "Documento Financeiro referente ao Dep\u00f3sito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDocumentoFinanceiroDeposito.setLayout(null);

                //---- labelDa02tipo ----
                labelDa02tipo.setText("Tipo");
                pnlDocumentoFinanceiroDeposito.add(labelDa02tipo);
                labelDa02tipo.setBounds(new Rectangle(new Point(6, 20), labelDa02tipo.getPreferredSize()));

                //---- lblAb15DescrDoc ----
                lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroDeposito.add(lblAb15DescrDoc);
                lblAb15DescrDoc.setBounds(100, 15, 161, 20);

                //---- lblDa02num ----
                lblDa02num.setText("N\u00fam");
                pnlDocumentoFinanceiroDeposito.add(lblDa02num);
                lblDa02num.setBounds(83, 44, 23, 14);

                //---- txtDa02num ----
                txtDa02num.setWorkLong(false);
                txtDa02num.setMaxValue(999999999L);
                pnlDocumentoFinanceiroDeposito.add(txtDa02num);
                txtDa02num.setBounds(107, 37, txtDa02num.getPreferredSize().width, 21);

                //---- lblDa02parcela ----
                lblDa02parcela.setText("Parc");
                pnlDocumentoFinanceiroDeposito.add(lblDa02parcela);
                lblDa02parcela.setBounds(192, 44, 25, 14);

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
                txtDa02parcela.setBounds(217, 37, 43, 21);

                //---- label13 ----
                label13.setText("Vcto");
                pnlDocumentoFinanceiroDeposito.add(label13);
                label13.setBounds(new Rectangle(new Point(272, 44), label13.getPreferredSize()));
                pnlDocumentoFinanceiroDeposito.add(txtDa02dtvcton);
                txtDa02dtvcton.setBounds(297, 38, 99, 20);

                //---- label14 ----
                label14.setText("Valor");
                pnlDocumentoFinanceiroDeposito.add(label14);
                label14.setBounds(new Rectangle(new Point(272, 21), label14.getPreferredSize()));
                pnlDocumentoFinanceiroDeposito.add(txtDa02valor);
                txtDa02valor.setBounds(297, 16, 100, txtDa02valor.getPreferredSize().height);

                //---- label12 ----
                label12.setText("Pgto");
                pnlDocumentoFinanceiroDeposito.add(label12);
                label12.setBounds(408, 44, 22, 14);
                pnlDocumentoFinanceiroDeposito.add(txtDa02dtpgto);
                txtDa02dtpgto.setBounds(433, 38, 99, 20);

                //---- lblAb15codigo ----
                lblAb15codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroDeposito.add(lblAb15codigo);
                lblAb15codigo.setBounds(30, 15, 67, 20);

                //---- btnDoc ----
                btnDoc.setText("Documento");
                // Opens the deposit document through btnDocActionPerformed, which checks
                // selection, document and permission first.
                btnDoc.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnDocActionPerformed(e);
                    }
                });
                pnlDocumentoFinanceiroDeposito.add(btnDoc);
                btnDoc.setBounds(433, 16, 99, btnDoc.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDocumentoFinanceiroDeposito.getComponentCount(); i++) {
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
            contentPane.add(pnlDocumentoFinanceiroDeposito);
            pnlDocumentoFinanceiroDeposito.setBounds(3, 433, 540, 63);

            //---- btnGravar ----
            btnGravar.setText("Gravar");
            btnGravar.setMnemonic('G');
            btnGravar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGravarActionPerformed(e);
                }
            });
            contentPane.add(btnGravar);
            btnGravar.setBounds(721, 549, 169, 27);

            //======== pnlDocumentoFinanceiroAPagar ========
            {
                pnlDocumentoFinanceiroAPagar.setBorder(new TitledBorder(null, "Documento Financeiro (a Pagar)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlDocumentoFinanceiroAPagar.setLayout(null);

                //---- nvgDa02codlct ----
                nvgDa02codlct.setMaxLength(3);
                pnlDocumentoFinanceiroAPagar.add(nvgDa02codlct);
                nvgDa02codlct.setBounds(61, 39, 56, 20);

                //---- lblAb49Descr ----
                lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroAPagar.add(lblAb49Descr);
                lblAb49Descr.setBounds(119, 39, 222, 20);

                //---- label5 ----
                label5.setText("C\u00f3d. Lcto");
                pnlDocumentoFinanceiroAPagar.add(label5);
                label5.setBounds(new Rectangle(new Point(7, 45), label5.getPreferredSize()));

                //---- labelDa02port ----
                labelDa02port.setText("Portador");
                pnlDocumentoFinanceiroAPagar.add(labelDa02port);
                labelDa02port.setBounds(7, 69, 42, 14);

                //---- nvgDa02port ----
                nvgDa02port.setMaxLength(4);
                pnlDocumentoFinanceiroAPagar.add(nvgDa02port);
                nvgDa02port.setBounds(61, 63, 58, 20);

                //---- lblAb02descr ----
                lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroAPagar.add(lblAb02descr);
                lblAb02descr.setBounds(121, 63, 220, 20);

                //---- labelDa02oper ----
                labelDa02oper.setText("Opera\u00e7\u00e3o");
                pnlDocumentoFinanceiroAPagar.add(labelDa02oper);
                labelDa02oper.setBounds(7, 93, 47, 14);

                //---- nvgDa02oper ----
                nvgDa02oper.setMaxLength(2);
                pnlDocumentoFinanceiroAPagar.add(nvgDa02oper);
                nvgDa02oper.setBounds(61, 87, 49, 20);

                //---- lblAb19descr ----
                lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocumentoFinanceiroAPagar.add(lblAb19descr);
                lblAb19descr.setBounds(112, 87, 229, 20);

                //---- label8 ----
                label8.setText("Venc.");
                pnlDocumentoFinanceiroAPagar.add(label8);
                label8.setBounds(7, 21, 48, label8.getPreferredSize().height);
                pnlDocumentoFinanceiroAPagar.add(txtDataVencimento);
                txtDataVencimento.setBounds(61, 15, 100, txtDataVencimento.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDocumentoFinanceiroAPagar.getComponentCount(); i++) {
                        Rectangle bounds = pnlDocumentoFinanceiroAPagar.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDocumentoFinanceiroAPagar.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDocumentoFinanceiroAPagar.setMinimumSize(preferredSize);
                    pnlDocumentoFinanceiroAPagar.setPreferredSize(preferredSize);
                }
            }
            contentPane.add(pnlDocumentoFinanceiroAPagar);
            pnlDocumentoFinanceiroAPagar.setBounds(543, 433, 349, 114);

            //---- rdoDocFinPagar ----
            rdoDocFinPagar.setText("Documento Financeiro (a Pagar)");
            // Starts in payable-document mode, so the due-date, entry, holder and operation checks
            // in btnGravarActionPerformed apply unless the user switches to the voucher option.
            rdoDocFinPagar.setSelected(true);
            rdoDocFinPagar.setSelectDefault(true);
            contentPane.add(rdoDocFinPagar);
            rdoDocFinPagar.setBounds(new Rectangle(new Point(368, 522), rdoDocFinPagar.getPreferredSize()));

            //---- label9 ----
            label9.setText("Conceder cr\u00e9dito com:");
            contentPane.add(label9);
            label9.setBounds(new Rectangle(new Point(258, 524), label9.getPreferredSize()));

            //---- rdoRegValeEntidade ----
            rdoRegValeEntidade.setText("Registro de Vale para a Entidade");
            contentPane.add(rdoRegValeEntidade);
            rdoRegValeEntidade.setBounds(new Rectangle(new Point(368, 539), rdoRegValeEntidade.getPreferredSize()));

            //---- label10 ----
            label10.setText("% do Dep\u00f3sito");
            contentPane.add(label10);
            label10.setBounds(new Rectangle(new Point(258, 562), label10.getPreferredSize()));

            //---- txtPercDeposito ----
            txtPercDeposito.setMaxValue(100.0);
            txtPercDeposito.setMinValue(0.0);
            // Recompute the credit from the percentage as soon as the user leaves the field.
            txtPercDeposito.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtPercDepositoFocusLost(e);
                }
            });
            contentPane.add(txtPercDeposito);
            txtPercDeposito.setBounds(333, 557, 60, txtPercDeposito.getPreferredSize().height);

            //---- label11 ----
            label11.setText("Valor");
            contentPane.add(label11);
            label11.setBounds(new Rectangle(new Point(403, 562), label11.getPreferredSize()));

            //---- txtValorCredito ----
            txtValorCredito.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtValorCreditoFocusLost(e);
                }
            });
            contentPane.add(txtValorCredito);
            txtValorCredito.setBounds(431, 557, 110, txtValorCredito.getPreferredSize().height);

            //---- label4 ----
            label4.setText("Status");
            contentPane.add(label4);
            label4.setBounds(259, 505, 31, 14);

            //---- nvgDb21codigo ----
            nvgDb21codigo.setMaxLength(10);
            contentPane.add(nvgDb21codigo);
            nvgDb21codigo.setBounds(293, 499, 49, 20);

            //---- lblDb21descr ----
            lblDb21descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            contentPane.add(lblDb21descr);
            lblDb21descr.setBounds(344, 499, 197, 20);

            //======== scrObs ========
            {
                // Observations typed here are read by btnGravar through getValorString and sent
                // with the cancellation; exibirReserva preloads them from the reservation.
                scrObs.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                scrObs.setViewportView(txtObs);
            }
            contentPane.add(scrObs);
            scrObs.setBounds(3, 495, 253, 86);

            { // compute preferred size
                // Same preferred-size pass as the panels, applied to the content pane. pack on the
                // next lines then sizes the window from it.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
            // pack relies on the content pane's preferred size just computed. Without that pass
            // the null-layout pane would report no useful size.
            pack();
            setLocationRelativeTo(getOwner());

        }
        //----------------------------------------------------------------------
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDocFinPagar);
        group.add(rdoRegValeEntidade);
        //----------------------------------------------------------------------
        aa33Dao = RootDAO.factory.getAa33DAO();
        db20Dao = RootDAO.factory.getDb20DAO();
        da02Dao = RootDAO.factory.getDa02DAO();
        //----------------------------------------------------------------------
        controleAb35codigo = new ControleDeNavegacao(Ab35.class);
        controleAb35codigo.adicionaComponente(nvgAb35codigo, "ab35codigo");
        controleAb35codigo.adicionaComponente(lblAb35descr, "ab35descr");

        // Column names are the keys used by setValueAt and getValueAt elsewhere in this class.
        // Renaming one means changing those lookups too. Every visible column is read-only.
        sprReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
        sprReservas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprReservas.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(5));
        sprReservas.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(24));
        sprReservas.adicionaColuna(new ColunaData().setNome("Dt Início").setEditavel(false).setLarguraTexto(8));
        sprReservas.adicionaColuna(new ColunaHora().setNome("Hr Início").setEditavel(false).setLarguraTexto(7));
        sprReservas.adicionaColuna(new ColunaData().setNome("Dt Fim").setEditavel(false).setLarguraTexto(8));
        sprReservas.adicionaColuna(new ColunaHora().setNome("Hr Fim").setEditavel(false).setLarguraTexto(6));
        sprReservas.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(30));
        sprReservas.adicionaColuna(new ColunaString().setNome("Reservante").setEditavel(false).setLarguraTexto(20));
        sprReservas.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(20));
        sprReservas.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(30));
        // Hidden column holding the whole Db20 for the row. exibirReserva recovers the selected
        // reservation from it without another query.
        sprReservas.adicionaColuna(new ColunaObject().setNome("db20").setVisivel(false));
        // The grid is display-only: users cannot add or delete rows, only pick one.
        sprReservas.setPermiteExclusao(false);
        sprReservas.setPermiteInclusao(false);
        // Single selection keeps exibirReserva to one reservation at a time.
        sprReservas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With auto-resize off, columns keep their text-based widths and the scroll pane scrolls
        // horizontally instead of squeezing them.
        sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Configured after all columns and options above are set.
        sprReservas.configuraSpread();
        sprReservas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Selection changes fire several events while the user drags. Only the final,
                // non-adjusting one is handled, so exibirReserva runs once per selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                try {
                    db20Selecionada = null;
                    exibirReserva();
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao mostrar componentes, atividades e recursos.");
                }
            }
        });
        // Anonymous subclass: after the normal filling it paints the status label with
        // SCN0502.corDoStatus for the resolved Db21, or white when the code resolves to nothing.
        controleDb21codigo = new ControleDeNavegacao(Db21.class) {

            @Override
            protected void preencherComponentes(Object[] os, int mode) {
                super.preencherComponentes(os, mode);
                Db21 db21 = (Db21) controleDb21codigo.getObjeto();
                if (db21 != null) {
                    lblDb21descr.setBackground(SCN0502.corDoStatus(db21));
                } else {
                    lblDb21descr.setBackground(new Color(255, 255, 255));
                }
            }
        };
        controleDb21codigo.adicionaComponente(nvgDb21codigo, "db21codigo");
        controleDb21codigo.adicionaComponente(lblDb21descr, "db21descr");

        // Entry codes offered here are restricted to ab49oper = 1, followed by the default WHERE
        // from RootDAO for Ab49 joined with AND, scoped by this dialog's getIdClientServer.
        controleDa02codlct = new ControleDeNavegacao(Ab49.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer mode) {
                return ParametrosWhere.createWhere("ab49oper = 1 " + RootDAO.getWherePadrao("AND", Ab49.class, SCN0508.this.getIdClientServer()));
            }
        };
        controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
        controleDa02codlct.adicionaComponente(lblAb49Descr, "ab49descr");

        controleDa02port = new ControleDeNavegacao(Ab02.class);
        controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
        controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");

        // Operations are restricted to ab19grupo equal to 1, bound as the named parameter grupo,
        // plus the default Ab49-style scoping for Ab19.
        controleDa02oper = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer mode) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SCN0508.this.getIdClientServer()), "grupo", Integer.valueOf(1));
            }
        };
        controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
        controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");
        //----------------------------------------------------------------------
        txtDataI.setHabilitado(false);
        txtDataF.setHabilitado(false);
        txtHoraI.setHabilitado(false);
        txtHoraF.setHabilitado(false);
        txtDb20reservante.setHabilitado(false);
        txtDb20deposito.setHabilitado(false);
        txtDb20num.setHabilitado(false);
        txtDb20datahora.setHabilitado(false);
        txtHora.setHabilitado(false);

        pnlDocumentoFinanceiroDeposito.setHabilitado(false);

        // The due date starts at the moment the dialog is built. limparDadosReserva does not reset
        // it, so it keeps whatever was last entered.
        txtDataVencimento.setValor(new Date());

        // Focus starts on the group code, and the tab order follows the cancellation workflow from
        // group to Gravar.
        super.setComponenteFocoInicial(nvgAb35codigo);
        super.setFocusOrder(nvgAb35codigo, sprReservas, txtObs, rdoDocFinPagar, rdoRegValeEntidade,
                txtPercDeposito, txtValorCredito, txtDataVencimento, nvgDa02codlct, nvgDa02port, nvgDa02oper, btnGravar);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Eventos e métodos...">
    //--------------------------------------------------------------------------
    //EVENTOS
    //--------------------------------------------------------------------------
    /**
     * Exibe unidades com reservas.
     */
    private void nvgAb35codigoFocusLost() {
        // Wait cursor for the query; the finally block restores it on every path, including the
        // early return below.
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Clear the grid and the detail fields before the lookup, so an invalid or empty group
            // never leaves stale rows or a stale selection.
            sprReservas.apagarSpread();
            limparDadosReserva();
            Ab35 ab35 = (Ab35) controleAb35codigo.getObjeto();
            // No group resolved means the grid stays empty.
            if (ab35 == null) {
                return;
            }
            // One Calendar is reused to turn each stored millisecond value into a Date for the
            // date and time columns.
            Calendar calendar = new GregorianCalendar();
            List<Db20> lista = db20Dao.findComReservaByGunSemCheckInSemCheckOut(ab35.getAb35id());
            if (lista != null && lista.size() > 0) {
                // i follows the rows added by addRow in list order, so row i always belongs to the
                // i-th Db20.
                int i = 0;
                for (Db20 db : lista) {
                    sprReservas.addRow();
                    sprReservas.setValueAt(db.getDb20num(), i, "Número");
                    // The creation date/time may be null; then Data and Hora stay blank. The same
                    // Date fills both, and each column type shows its own part.
                    if (db.getDb20datahora() != null) {
                        calendar.setTimeInMillis(db.getDb20datahora());
                        sprReservas.setValueAt(calendar.getTime(), i, "Data");
                        sprReservas.setValueAt(calendar.getTime(), i, "Hora");
                    }
                    sprReservas.setValueAt(db.getAb36ByDb20un().getAb36codigo(), i, "Código");
                    calendar.setTimeInMillis(db.getDb20reservai());
                    sprReservas.setValueAt(calendar.getTime(), i, "Dt Início");
                    sprReservas.setValueAt(calendar.getTime(), i, "Hr Início");
                    calendar.setTimeInMillis(db.getDb20reservaf());
                    sprReservas.setValueAt(calendar.getTime(), i, "Dt Fim");
                    sprReservas.setValueAt(calendar.getTime(), i, "Hr Fim");
                    // The Entidade column joins the Ab80 code and the Aa80 name with a hyphen.
                    sprReservas.setValueAt(db.getAb80().getAb80codigo() + "-" + db.getAb80().getAa80().getAa80na(), i, "Entidade");
                    sprReservas.setValueAt(db.getDb20reservante(), i, "Reservante");
                    sprReservas.setValueAt(db.getDb20obs(), i, "Observação");
                    Db21 db21 = db.getDb21();
                    // A reservation without a status leaves the Status cell blank and uncoloured;
                    // otherwise the cell gets the same colour as the status label.
                    if (db21 != null) {
                        sprReservas.setValueAt(db21.getDb21descr(), i, "Status");
                        sprReservas.setCellColor(i, "Status", SCN0502.corDoStatus(db21), null);
                    }
                    // Stores the Db20 itself in the hidden column for exibirReserva.
                    sprReservas.setValueAt(db, i, "db20");
                    i++;
                }
            }
            // The deposit panel stays disabled after a reload until a row is picked.
            pnlDocumentoFinanceiroDeposito.setHabilitado(false);
        } catch (Exception e) {
            // Any failure is shown through TelaErro, and the grid keeps whatever rows were added
            // before the error.
            TelaErro.trataErro(e, "Erro ao exibir unidades com reservas.");
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Exibe a reserva com todos os seus dados e lançamentos.
     */
    private void exibirReserva() {
        // Reads the selected row's Db20. A negative index, meaning no selection, or an empty
        // object cell clears the detail area instead.
        try {
            if (sprReservas.getSelectedRow() < 0) {
                db20Selecionada = null;
            } else {
                db20Selecionada = (Db20) sprReservas.getValueAt(sprReservas.getSelectedRow(), "db20");
            }
            if (db20Selecionada == null) {
                limparDadosReserva();
                return;
            }
            // Turns the stored millisecond timestamps into Dates for the date and time fields;
            // creation date/time may be null and then both fields are cleared.
            Calendar calendar = new GregorianCalendar();
            txtDb20num.setValor(db20Selecionada.getDb20num());
            if (db20Selecionada.getDb20datahora() != null) {
                calendar.setTimeInMillis(db20Selecionada.getDb20datahora());
                txtDb20datahora.setValor(calendar.getTime());
                txtHora.setValor(calendar.getTime());
            } else {
                txtDb20datahora.setValor(null);
                txtHora.setValor(null);
            }
            calendar.setTimeInMillis(db20Selecionada.getDb20reservai());
            txtDataI.setValor(calendar.getTime());
            txtHoraI.setValor(calendar.getTime());
            calendar.setTimeInMillis(db20Selecionada.getDb20reservaf());
            txtDataF.setValor(calendar.getTime());
            txtHoraF.setValor(calendar.getTime());
            txtObs.setValor(db20Selecionada.getDb20obs());
            txtDb20reservante.setValor(db20Selecionada.getDb20reservante());
            txtDb20deposito.setValor(db20Selecionada.getDb20deposito());

            Db21 db21 = db20Selecionada.getDb21();
            // A null id clears the status lookup. The label colour is set here explicitly,
            // matching the colouring in the overridden preencherComponentes.
            controleDb21codigo.setObjetoIdTextFieldNavegacao(db21 == null ? null : db21.getDb21id());
            if (db21 != null) {
                lblDb21descr.setBackground(SCN0502.corDoStatus(db21));
            } else {
                lblDb21descr.setBackground(new Color(255, 255, 255));
            }

            if (db20Selecionada.getDb20checkin() != null) {
                calendar.setTimeInMillis(db20Selecionada.getDb20checkin());
            } else {
                calendar.setTimeInMillis(new GregorianCalendar().getTimeInMillis());
            }
            // Safe to call here: db20Selecionada was checked as non-null above.
            mostrarDadosDocFin();

            // The credit starts at the full deposit. A positive deposit means 100% and enables the
            // credit inputs and the payable panel; zero means 0% and disables them, so nothing can
            // be credited.
            txtValorCredito.setValor(db20Selecionada.getDb20deposito());
            if (db20Selecionada.getDb20deposito().compareTo(0D) > 0) {
                txtPercDeposito.setValor(100);
                txtPercDeposito.setHabilitado(true);
                txtValorCredito.setHabilitado(true);
                pnlDocumentoFinanceiroAPagar.setHabilitado(true);
            } else {
                txtPercDeposito.setValor(0);
                txtPercDeposito.setHabilitado(false);
                txtValorCredito.setHabilitado(false);
                pnlDocumentoFinanceiroAPagar.setHabilitado(false);
            }
        } catch (Exception e) {
            // Errors are reported through TelaErro; fields filled before the failure keep their
            // values.
            TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
        }
    }

    /**
     * Limpa os campos da reserva selecionada.
     */
    private void limparDadosReserva() {
        // Resets every detail, credit and deposit-document field and clears the selection. It is
        // used on group reload, on an empty selection and after a successful save. The credit
        // mode, due date and payable lookups are left as they are.
        db20Selecionada = null;
        txtDb20num.setValor(0);
        txtDb20datahora.setValor(null);
        txtHora.setValor(null);
        txtDataI.setValor(null);
        txtHoraI.setValor(null);
        txtDataF.setValor(null);
        txtHoraF.setValor(null);
        txtDb20reservante.setValor(null);
        txtDb20deposito.setValor(null);
        // Reset the status colour before clearing the lookup, so the label is white even if the
        // control does not repaint it.
        lblDb21descr.setBackground(new Color(255, 255, 255));
        controleDb21codigo.setObjetoIdTextFieldNavegacao(null);
        txtObs.setValor(null);

        txtPercDeposito.setValor(0);
        txtValorCredito.setValor(0);

        // Deposit-document fields are cleared the same way as in mostrarDadosDocFin's no-document
        // branch.
        lblAb15codigo.setText("");
        lblAb15DescrDoc.setText("");
        txtDa02num.setValor(0);
        txtDa02serie.setValor(null);
        txtDa02parcela.setValor(null);
        txtDa02dtvcton.setValor(null);
        txtDa02dtpgto.setValor(null);
        txtDa02valor.setValor(0);
        pnlDocumentoFinanceiroDeposito.setHabilitado(false);
    }

    /**
     * Mostra os dados do doc financeiro de depósito quando houver.
     */
    private void mostrarDadosDocFin() {
        // Requires db20Selecionada to be non-null. With a document, shows its type, number,
        // series, parcel and dates, and passes null as the entity when the document has no Ab80.
        // Without one, clears the fields and disables the panel.
        if (db20Selecionada.getDa02() != null) {
            Da02 da02 = db20Selecionada.getDa02();
            lblAb15codigo.setText(da02.getAb15().getAb15codigo());
            lblAb15DescrDoc.setText(da02.getAb15().getAb15nome());
            txtDa02num.setValor(da02.getDa02num());
            txtDa02serie.setValor(da02.getDa02serie());
            txtDa02parcela.setValor(da02.getDa02parcela());
            txtDa02dtvcton.setValor(da02.getDa02dtvcton());
            txtDa02dtpgto.setValor(da02.getDa02dtpgto());
            // The value shown is a sum found by the document's key (its own entity, type, number,
            // series and installment), not just this Da02's own value.
            Decimal somaDoc = da02Dao.findSomaDocsByUKComTodasQuitas(
                    da02.getAb80ByDa02ent() != null ? da02.getAb80ByDa02ent().getAb80id() : null,
                    da02.getAb15().getAb15id(), da02.getDa02num(), da02.getDa02serie(), da02.getDa02parcela());
            txtDa02valor.setValor(somaDoc);
            // Only the Documento button is enabled; the rest of the panel remains in the state the
            // callers left it.
            btnDoc.setHabilitado(true);
        } else {
            lblAb15codigo.setText("");
            lblAb15DescrDoc.setText("");
            txtDa02num.setValor(0);
            txtDa02serie.setValor(null);
            txtDa02parcela.setValor(null);
            txtDa02dtvcton.setValor(null);
            txtDa02dtpgto.setValor(null);
            txtDa02valor.setValor(0);
            pnlDocumentoFinanceiroDeposito.setHabilitado(false);
        }
    }

    /**
     * Abre o financeiro referente ao depósito.
     * @param e ActionEvent
     */
    private void btnDocActionPerformed(ActionEvent e) {
        // Does nothing without a selected reservation or an attached document.
        try {
            if (db20Selecionada == null) {
                return;
            }
            Da02 da02 = db20Selecionada.getDa02();
            if (da02 == null) {
                return;
            }
            // The user must be allowed to see SCF0102, checked by its class name and the logged
            // user's Aa30 id. Otherwise a message names the task and nothing opens.
            if (!aa33Dao.isVisibleToUser(SCF0102.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + SCF0102.class.getSimpleName() + ".");
                return;
            }
            // The reload below runs once setVisible returns, so changes made in the document
            // screen are picked up.
            new SCF0102(this, da02, false).setVisible(true);
            //------------------------
            //Recarrega a reserva para exibir o depósito atualizado
            db20Selecionada = db20Dao.get(db20Selecionada.getDb20id(), false);
            // Only the deposit display is refreshed; the percentage and credit fields keep their
            // earlier values.
            txtDb20deposito.setValor(db20Selecionada.getDb20deposito());
            //------------------------
            Da02 da = da02Dao.get(da02.getDa02id(), false);
            // Attach the freshly loaded Da02 to the reloaded reservation, so mostrarDadosDocFin
            // shows current document data and the recomputed sum.
            db20Selecionada.setDa02(da);
            //------------------------
            mostrarDadosDocFin();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir documento financeiro.");
        }
    }

    /**
     * Evento de focus lost do percentual sobre o depósito.
     * Depende da digitação, então calcula a % sobre o depósito.
     * @param e FocusEvent
     */
    private void txtPercDepositoFocusLost(FocusEvent e) {
        // credit = deposit × percent / 100 with Scale.ROUND_2. Example: deposit 250.00 and 40%
        // give 250 × 40 = 10000, divided by 100 = 100.00. If either value is not positive, the
        // credit is 0.
        try {
            Decimal vlrDeposito = txtDb20deposito.getValorDecimal();
            Decimal vlrCredito = new Decimal(0);
            Decimal percentual = txtPercDeposito.getValorDecimal();
            if (vlrDeposito.compareTo(0d) > 0 && percentual.compareTo(0d) > 0) {
                vlrCredito = vlrDeposito.multiply(percentual).divide(new Decimal(100), Scale.ROUND_2);
            }
            // The credit field is always overwritten, so a credit typed earlier is replaced by the
            // derived value.
            txtValorCredito.setValor(vlrCredito);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular percentual.");
        }
    }

    /**
     * Evento de focus lost do valor de crédito.
     * Depende da digitação, então calcula o percentual já em relação ao depósito.
     * @param e FocusEvent
     */
    private void txtValorCreditoFocusLost(FocusEvent e) {
        // Inverse of txtPercDepositoFocusLost: percent = 100 × credit / deposit with
        // Scale.ROUND_2. Example: deposit 250.00 and credit 100.00 give 10000 / 250 = 40.00.
        try {
            Decimal vlrDeposito = txtDb20deposito.getValorDecimal();
            Decimal vlrCredito = txtValorCredito.getValorDecimal();
            // A credit above the deposit is rejected and reset to the full deposit. The recursive
            // call then sees credit equal to deposit, sets the percentage to 100 and does not
            // recurse again. Focus returns to the field.
            if (vlrCredito.compareTo(vlrDeposito) > 0) {
                Mensagem.exibirMensagem("O valor de crédito não pode ser maior que o depósito realizado.");
                txtValorCredito.setValor(vlrDeposito);
                txtValorCreditoFocusLost(null);
                txtValorCredito.requestFocus();
                return;
            }
            Decimal percentual = new Decimal(0);
            // Division only happens when the deposit is positive, so a zero deposit yields 0%
            // rather than a division by zero.
            if (vlrDeposito.compareTo(0d) > 0 && vlrCredito.compareTo(0d) > 0) {
                percentual = new Decimal(100).multiply(vlrCredito).divide(vlrDeposito, Scale.ROUND_2);
            }
            txtPercDeposito.setValor(percentual);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular valor de crédito.");
        }
    }

    /**
     * Grava cancelamento da reserva e lançamentos.
     * @param e ActionEvent
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        // Checks run in order: selection, status, then the payable-document fields. Each failure
        // shows a message, focuses the field and stops before anything is saved.
        try {
            if (db20Selecionada == null) {
                Mensagem.exibirMensagem("Não há reserva selecionada.");
                return;
            }
            if (controleDb21codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o status.");
                nvgDb21codigo.requestFocus();
                return;
            }
            // Due date, entry code, holder and operation are required only for a positive credit
            // in payable-document mode. With the voucher option or a zero credit they may be
            // empty.
            if (txtValorCredito.getValorDecimal().compareTo(0d) > 0 && rdoDocFinPagar.isSelected()) {
                if (txtDataVencimento.getValorDate() == null) {
                    Mensagem.exibirMensagem("Necessário informar a data de vencimento.");
                    txtDataVencimento.requestFocus();
                    return;
                }
                if (controleDa02codlct.getObjeto() == null) {
                    Mensagem.exibirMensagem("Necessário informar o código de lançamento financeiro.");
                    nvgDa02codlct.requestFocus();
                    return;
                }
                if (controleDa02port.getObjeto() == null) {
                    Mensagem.exibirMensagem("Necessário informar o portador.");
                    nvgDa02port.requestFocus();
                    return;
                }
                if (controleDa02oper.getObjeto() == null) {
                    Mensagem.exibirMensagem("Necessário informar a operação.");
                    nvgDa02oper.requestFocus();
                    return;
                }
            }
            // Only an explicit No cancels here; the save continues after any other answer.
            if (Mensagem.exibirMensagem("Confirma gravação do cancelamento da reserva?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The cancellation runs inside MultitecSwingThread with a wait message. The success
            // steps below run only when iniciaExecucao returns true.
            if (new MultitecSwingThread("Aguarde... ", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCN0508BO scn0508BO = ProcessoMultitec.factory.getSCN0508BO();
                    // Gives the business object this thread's control, so it works under the same
                    // thread control.
                    scn0508BO.setControleThread(getControleThread());
                    // Every input is passed whatever the mode; the rdoDocFinPagar flag tells the
                    // business object which credit form to use. The payable lookups may be null in
                    // voucher mode.
                    scn0508BO.efetuarCancelamentoReserva(db20Selecionada, (Db21) controleDb21codigo.getObjeto(),
                            rdoDocFinPagar.isSelected(), txtValorCredito.getValorDecimal(), txtObs.getValorString(),
                            txtDataVencimento.getValorDate(), (Ab49) controleDa02codlct.getObjeto(),
                            (Ab02) controleDa02port.getObjeto(), (Ab19) controleDa02oper.getObjeto());
                    return true;
                }
            }.iniciaExecucao()) {
                // After success the grid is emptied rather than reloaded; leaving the group field
                // again shows the remaining reservations.
                Mensagem.exibirMensagem("Cancelamento efetuado com sucesso.");
                limparDadosReserva();
                sprReservas.apagarSpread();
                nvgAb35codigo.requestFocus();
            }
        } catch (ValidacaoException ex) {
            // A ValidacaoException reaching here is shown as a plain warning, and any other
            // exception goes through TelaErro.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar cancelamento.");
        }
    }

    //--------------------------------------------------------------------------
    //GETTERS
    //--------------------------------------------------------------------------
    public Panel getPnlReservas() {
        // Getters return the live component references, so callers change the same widgets this
        // dialog uses.
        return pnlReservas;
    }

    public ScrollPane getScrReservas() {
        return scrReservas;
    }

    public Spread getSprReservas() {
        return sprReservas;
    }

    public Label getLabel1() {
        return label1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLblDb20dti() {
        return lblDb20dti;
    }

    public Label getLblDb20dtf() {
        return lblDb20dtf;
    }

    public TextFieldData getTxtDataF() {
        return txtDataF;
    }

    public TextFieldData getTxtDataI() {
        return txtDataI;
    }

    public TextFieldHora getTxtHoraI() {
        return txtHoraI;
    }

    public TextFieldHora getTxtHoraF() {
        return txtHoraF;
    }

    public TextFieldString getTxtDb20reservante() {
        return txtDb20reservante;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldDecimal getTxtDb20deposito() {
        return txtDb20deposito;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtDb20datahora() {
        return txtDb20datahora;
    }

    public TextFieldHora getTxtHora() {
        return txtHora;
    }

    public TextFieldInteger getTxtDb20num() {
        return txtDb20num;
    }

    public Label getLabel6() {
        return label6;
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

    public Button getBtnGravar() {
        return btnGravar;
    }

    public TextFieldNavegacao getNvgDa02codlct() {
        return nvgDa02codlct;
    }

    public Label getLblAb49Descr() {
        return lblAb49Descr;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabelDa02port() {
        return labelDa02port;
    }

    public TextFieldNavegacao getNvgDa02port() {
        return nvgDa02port;
    }

    public Label getLblAb02descr() {
        return lblAb02descr;
    }

    public Label getLabelDa02oper() {
        return labelDa02oper;
    }

    public TextFieldNavegacao getNvgDa02oper() {
        return nvgDa02oper;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtDataVencimento() {
        return txtDataVencimento;
    }

    public RadioButton getRdoDocFinPagar() {
        return rdoDocFinPagar;
    }

    public Label getLabel9() {
        return label9;
    }

    public RadioButton getRdoRegValeEntidade() {
        return rdoRegValeEntidade;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldDecimal getTxtPercDeposito() {
        return txtPercDeposito;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldDecimal getTxtValorCredito() {
        return txtValorCredito;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgDb21codigo() {
        return nvgDb21codigo;
    }

    public Label getLblDb21descr() {
        return lblDb21descr;
    }

    public ScrollPane getScrObs() {
        return scrObs;
    }

    public TextArea getTxtObs() {
        return txtObs;
    }

    public Label getLabel15() {
        return label15;
    }

    public TextFieldNavegacao getNvgAb35codigo() {
        return nvgAb35codigo;
    }

    public Label getLblAb35descr() {
        return lblAb35descr;
    }

    public ControleDeNavegacao getControleAb35codigo() {
        // Navigation controls are exposed so callers can read or set the resolved lookups.
        return controleAb35codigo;
    }

    public ControleDeNavegacao getControleDb21codigo() {
        return controleDb21codigo;
    }

    public ControleDeNavegacao getControleDa02codlct() {
        return controleDa02codlct;
    }

    public ControleDeNavegacao getControleDa02port() {
        return controleDa02port;
    }

    public ControleDeNavegacao getControleDa02oper() {
        return controleDa02oper;
    }

    public Db20 getDb20Selecionada() {
        // Returns the reservation currently shown, or null when no row is selected, after a group
        // reload or after a successful save.
        return db20Selecionada;
    }

    public Aa33DAO getAa33Dao() {
        // The DAOs returned are the ones fetched from RootDAO.factory in initComponents.
        return aa33Dao;
    }

    public Db20DAO getDb20Dao() {
        return db20Dao;
    }

    public Da02DAO getDa02Dao() {
        return da02Dao;
    }

    public Panel getPnlDocumentoFinanceiroAPagar() {
        // The payable-document panel, enabled by exibirReserva only when the deposit is positive.
        return pnlDocumentoFinanceiroAPagar;
    }
//</editor-fold>

}
