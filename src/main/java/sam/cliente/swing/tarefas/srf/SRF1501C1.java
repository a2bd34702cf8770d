/*
 * Builds and runs a modal Swing form for one Ea10 record, a lot cover with a name, date, document
 * type, dispatch and re-dispatch carriers, up to three vehicles, driver data, freight options and
 * values, and notes. Every widget is placed by hand with absolute bounds, and the
 * ControleDeNavegacao objects tie lookup fields and read-only labels to Ab15, Ab80 and Aa85
 * records. The TelaCadastro base drives the lifecycle: windowLoad loads the record passed in and
 * fills the combos, exibirObjeto copies the entity into the widgets, and validarRegistro and
 * comporObjeto copy them back. executaSalvar persists the record and, when the freight values of
 * an existing lot change, calls Ea10BO to zero or redistribute them. executaExcluir first clears
 * those values and the related romaneios and stock reservations through Ea10BO, then lets the base
 * class delete the lot.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.Ea10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea10;

/**
 * Tela de cadastro do Ea10.
 */
public class SRF1501C1 extends TelaCadastro {
    
    /**
     * Widgets of the form, all created in initComponents; the labels with a lowered bevel border
     * have no text set here and are filled through the navigation controls they are bound to.
     */
    private Label lblEa10lote;
    private TextFieldString txtEa10lote;
    private Label lblEa10data;
    private TextFieldData txtEa10data;
    private Panel pnlControleEa10transp;
    private Label lblEa10motorista;
    private TextFieldString txtEa10motorista;
    private Label lblEa10cpfmot;
    private TextFieldString txtEa10cpfmot;
    private TextFieldNavegacao nvgEa10transp;
    private Label lblAa80na;
    private Label label1;
    private Label lblEa10modfrete;
    private ComboBox cmbEa10modfrete;
    private Label label3;
    private TextFieldNavegacao nvgEa10redespacho;
    private Label lblAa80naRedespacho;
    private Label label4;
    private TextFieldNavegacao nvgEa10veiculo1;
    private Label lblAa85nome;
    private Panel panel1;
    private ComboBox cmbEa10despfrete;
    private TextFieldDecimal txtEa10vlrdespacho;
    private Label label11;
    private Panel panel2;
    private ComboBox cmbEa10despfretered;
    private TextFieldDecimal txtEa10vlrredespacho;
    private Label label10;
    private Label lblAa85placa;
    private Label lblAa85ufplaca;
    private Label label5;
    private Label label6;
    private TextFieldNavegacao nvgEa10veiculo2;
    private Label lblAa85nome2;
    private Label lblAa85ufplaca2;
    private Label label7;
    private Label lblAa85placa2;
    private Label label8;
    private TextFieldNavegacao nvgEa10veiculo3;
    private Label lblAa85nome3;
    private Label lblAa85ufplaca3;
    private Label label9;
    private Label lblAa85placa3;
    private ScrollPane scrollPane1;
    private TextArea txtEa10obs;
    private Label label2;
    private TextFieldNavegacao nvgEa10tipo;
    private Label lblAb15nome;
    private Label labelDa02tipo;
    
    /**
     * One navigation control per lookup: the document type (Ab15), the two carriers (Ab80) and the
     * three vehicles (Aa85); each maps entity attributes to the widgets registered with
     * adicionaComponente.
     */
    private ControleDeNavegacao controleEa10tipo;
    private ControleDeNavegacao controleEa10transp;
    private ControleDeNavegacao controleEa10redespacho;
    private ControleDeNavegacao controleEa10veiculo1;
    private ControleDeNavegacao controleEa10veiculo2;
    private ControleDeNavegacao controleEa10veiculo3;
    /**
     * Data access and business objects obtained from the factories at the end of initComponents;
     * they are null until then.
     */
    private Aa131DAO aa131Dao;
    private Ea10DAO ea10Dao;
    private Ea10BO ea10Bo;
    
    /**
     * Lot shown by the form: first the one given to the constructor, then replaced by each entity
     * passed to exibirObjeto, which operarTela reads.
     */
    private Ea10 lote;

    /**
     * The base class gets a fresh Ea10; the given lot is only stored here and is handed to
     * setRegistro later in windowLoad, and only when it is not null.
     */
    public SRF1501C1(Dialog pai, Ea10 lote) {
        super(pai, new Ea10());
        setTitle("SRF1501C1 - Capa do Lote de Pedidos");
        initComponents();
        setModal(true);
        this.lote = lote;
    }

    /**
     * Places every component with absolute coordinates, packs and centres the dialog, then creates
     * the DAOs and navigation controls and sets focus behaviour.
     */
    protected void initComponents() {
        lblEa10lote = new Label();
        txtEa10lote = new TextFieldString();
        lblEa10data = new Label();
        txtEa10data = new TextFieldData();
        pnlControleEa10transp = new Panel();
        lblEa10motorista = new Label();
        txtEa10motorista = new TextFieldString();
        lblEa10cpfmot = new Label();
        txtEa10cpfmot = new TextFieldString();
        nvgEa10transp = new TextFieldNavegacao();
        lblAa80na = new Label();
        label1 = new Label();
        lblEa10modfrete = new Label();
        cmbEa10modfrete = new ComboBox();
        label3 = new Label();
        nvgEa10redespacho = new TextFieldNavegacao();
        lblAa80naRedespacho = new Label();
        label4 = new Label();
        nvgEa10veiculo1 = new TextFieldNavegacao();
        lblAa85nome = new Label();
        panel1 = new Panel();
        cmbEa10despfrete = new ComboBox();
        txtEa10vlrdespacho = new TextFieldDecimal();
        label11 = new Label();
        panel2 = new Panel();
        cmbEa10despfretered = new ComboBox();
        txtEa10vlrredespacho = new TextFieldDecimal();
        label10 = new Label();
        lblAa85placa = new Label();
        lblAa85ufplaca = new Label();
        label5 = new Label();
        label6 = new Label();
        nvgEa10veiculo2 = new TextFieldNavegacao();
        lblAa85nome2 = new Label();
        lblAa85ufplaca2 = new Label();
        label7 = new Label();
        lblAa85placa2 = new Label();
        label8 = new Label();
        nvgEa10veiculo3 = new TextFieldNavegacao();
        lblAa85nome3 = new Label();
        lblAa85ufplaca3 = new Label();
        label9 = new Label();
        lblAa85placa3 = new Label();
        scrollPane1 = new ScrollPane();
        txtEa10obs = new TextArea();
        label2 = new Label();
        nvgEa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        labelDa02tipo = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means each component needs explicit setBounds, and the preferred size
        // blocks below stand in for what a layout manager would compute.
        contentPane.setLayout(null);

        //---- lblEa10lote ----
        lblEa10lote.setText("Nome");
        contentPane.add(lblEa10lote);
        lblEa10lote.setBounds(4, 1, 27, 14);

        //---- txtEa10lote ----
        txtEa10lote.setMaxLength(20);
        txtEa10lote.setPattern('U');
        // Leaving the lot name checks right away that no other lot of the company has the same
        // name.
        txtEa10lote.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtEa10loteFocusLost(e);
            }
        });
        contentPane.add(txtEa10lote);
        txtEa10lote.setBounds(4, 16, 148, 21);

        //---- lblEa10data ----
        lblEa10data.setText("Data");
        contentPane.add(lblEa10data);
        lblEa10data.setBounds(160, 1, 23, 14);
        contentPane.add(txtEa10data);
        txtEa10data.setBounds(160, 16, 100, 21);

        //======== pnlControleEa10transp ========
        {
            // Transport panel with its own null layout; child coordinates are relative to this
            // panel, which is placed at (3, 72) on the content pane further down.
            pnlControleEa10transp.setBorder(new TitledBorder(null, "Dados de Transporte", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleEa10transp.setLayout(null);

            //---- lblEa10motorista ----
            lblEa10motorista.setText("Nome do motorista");
            pnlControleEa10transp.add(lblEa10motorista);
            lblEa10motorista.setBounds(7, 93, 90, 14);

            //---- txtEa10motorista ----
            txtEa10motorista.setMaxLength(50);
            pnlControleEa10transp.add(txtEa10motorista);
            txtEa10motorista.setBounds(7, 108, 358, 21);

            //---- lblEa10cpfmot ----
            lblEa10cpfmot.setText("CPF do motorista");
            pnlControleEa10transp.add(lblEa10cpfmot);
            lblEa10cpfmot.setBounds(7, 129, 90, 14);

            //---- txtEa10cpfmot ----
            txtEa10cpfmot.setMaxLength(18);
            pnlControleEa10transp.add(txtEa10cpfmot);
            txtEa10cpfmot.setBounds(7, 144, 134, 21);

            //---- nvgEa10transp ----
            nvgEa10transp.setMaxLength(10);
            pnlControleEa10transp.add(nvgEa10transp);
            nvgEa10transp.setBounds(7, 32, 101, 20);

            //---- lblAa80na ----
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa80na);
            lblAa80na.setBounds(109, 32, 254, 20);

            //---- label1 ----
            label1.setText("Transportadora - Despacho");
            pnlControleEa10transp.add(label1);
            // Only the position is fixed here; width and height come from the label's preferred
            // size.
            label1.setBounds(new Rectangle(new Point(7, 16), label1.getPreferredSize()));

            //---- lblEa10modfrete ----
            lblEa10modfrete.setText("Modalidade do frete");
            pnlControleEa10transp.add(lblEa10modfrete);
            lblEa10modfrete.setBounds(151, 129, 96, 14);
            pnlControleEa10transp.add(cmbEa10modfrete);
            // Width is fixed at 213 while the height follows the combo's preferred height, so a
            // font change only alters the height.
            cmbEa10modfrete.setBounds(151, 144, 213, cmbEa10modfrete.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Transportadora - Redespacho");
            pnlControleEa10transp.add(label3);
            label3.setBounds(10, 282, 154, 14);

            //---- nvgEa10redespacho ----
            nvgEa10redespacho.setMaxLength(10);
            pnlControleEa10transp.add(nvgEa10redespacho);
            nvgEa10redespacho.setBounds(9, 298, 101, 20);

            //---- lblAa80naRedespacho ----
            lblAa80naRedespacho.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa80naRedespacho);
            lblAa80naRedespacho.setBounds(114, 298, 248, 20);

            //---- label4 ----
            label4.setText("Ve\u00edculo - Tra\u00e7\u00e3o");
            pnlControleEa10transp.add(label4);
            label4.setBounds(new Rectangle(new Point(7, 55), label4.getPreferredSize()));

            //---- nvgEa10veiculo1 ----
            nvgEa10veiculo1.setMaxLength(7);
            pnlControleEa10transp.add(nvgEa10veiculo1);
            nvgEa10veiculo1.setBounds(7, 70, 79, nvgEa10veiculo1.getPreferredSize().height);

            //---- lblAa85nome ----
            lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85nome);
            lblAa85nome.setBounds(88, 70, 165, 20);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "Despesa do Frete (Despacho):", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                panel1.setLayout(null);

                //---- cmbEa10despfrete ----
                panel1.add(cmbEa10despfrete);
                cmbEa10despfrete.setBounds(7, 20, 261, cmbEa10despfrete.getPreferredSize().height);
                panel1.add(txtEa10vlrdespacho);
                txtEa10vlrdespacho.setBounds(270, 22, 126, txtEa10vlrdespacho.getPreferredSize().height);

                //---- label11 ----
                label11.setText("Valor");
                panel1.add(label11);
                label11.setBounds(new Rectangle(new Point(372, 9), label11.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Preferred size is the furthest right and bottom edge among the children,
                    // e.g. txtEa10vlrdespacho at x 270 with width 126 reaches 396; child bounds
                    // already sit inside the left and top insets, so only the right and bottom
                    // insets are added.
                    for(int i = 0; i < panel1.getComponentCount(); i++) {
                        Rectangle bounds = panel1.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel1.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    // Minimum and preferred size are set together so the panel is not shrunk below
                    // its content.
                    panel1.setMinimumSize(preferredSize);
                    panel1.setPreferredSize(preferredSize);
                }
            }
            pnlControleEa10transp.add(panel1);
            // The explicit bounds set here decide where and how large panel1 is drawn inside the
            // transport panel.
            panel1.setBounds(5, 237, 401, 46);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Despesa do Frete (Redespacho):", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- cmbEa10despfretered ----
                panel2.add(cmbEa10despfretered);
                cmbEa10despfretered.setBounds(6, 19, 263, cmbEa10despfretered.getPreferredSize().height);
                panel2.add(txtEa10vlrredespacho);
                txtEa10vlrredespacho.setBounds(272, 21, 123, txtEa10vlrredespacho.getPreferredSize().height);

                //---- label10 ----
                label10.setText("Valor");
                panel2.add(label10);
                label10.setBounds(new Rectangle(new Point(371, 8), label10.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Same edge calculation as for panel1, applied to the re-dispatch freight
                    // components.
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
            pnlControleEa10transp.add(panel2);
            panel2.setBounds(5, 318, 401, 45);

            //---- lblAa85placa ----
            lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85placa);
            lblAa85placa.setBounds(288, 70, 72, 20);

            //---- lblAa85ufplaca ----
            lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85ufplaca);
            lblAa85ufplaca.setBounds(258, 70, 28, 20);

            //---- label5 ----
            label5.setText("Placa");
            pnlControleEa10transp.add(label5);
            label5.setBounds(new Rectangle(new Point(258, 55), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Ve\u00edculo - Reboque 1");
            pnlControleEa10transp.add(label6);
            label6.setBounds(7, 165, 108, 14);

            //---- nvgEa10veiculo2 ----
            nvgEa10veiculo2.setMaxLength(7);
            pnlControleEa10transp.add(nvgEa10veiculo2);
            nvgEa10veiculo2.setBounds(7, 179, 79, 20);

            //---- lblAa85nome2 ----
            lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85nome2);
            lblAa85nome2.setBounds(88, 179, 165, 20);

            //---- lblAa85ufplaca2 ----
            lblAa85ufplaca2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85ufplaca2);
            lblAa85ufplaca2.setBounds(258, 179, 28, 20);

            //---- label7 ----
            label7.setText("Placa");
            pnlControleEa10transp.add(label7);
            label7.setBounds(258, 165, 25, 14);

            //---- lblAa85placa2 ----
            lblAa85placa2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85placa2);
            lblAa85placa2.setBounds(289, 179, 72, 20);

            //---- label8 ----
            label8.setText("Ve\u00edculo - Reboque 2");
            pnlControleEa10transp.add(label8);
            label8.setBounds(7, 200, 104, 14);

            //---- nvgEa10veiculo3 ----
            nvgEa10veiculo3.setMaxLength(7);
            pnlControleEa10transp.add(nvgEa10veiculo3);
            nvgEa10veiculo3.setBounds(7, 214, 79, 20);

            //---- lblAa85nome3 ----
            lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85nome3);
            lblAa85nome3.setBounds(88, 214, 165, 20);

            //---- lblAa85ufplaca3 ----
            lblAa85ufplaca3.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85ufplaca3);
            lblAa85ufplaca3.setBounds(258, 214, 28, 20);

            //---- label9 ----
            label9.setText("Placa");
            pnlControleEa10transp.add(label9);
            label9.setBounds(258, 200, 25, 14);

            //---- lblAa85placa3 ----
            lblAa85placa3.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEa10transp.add(lblAa85placa3);
            lblAa85placa3.setBounds(289, 214, 72, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Runs after panel1 and panel2 have been added with their bounds, so their edges
                // count toward the transport panel's size.
                for(int i = 0; i < pnlControleEa10transp.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleEa10transp.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleEa10transp.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleEa10transp.setMinimumSize(preferredSize);
                pnlControleEa10transp.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleEa10transp);
        pnlControleEa10transp.setBounds(3, 72, 410, 367);

        //======== scrollPane1 ========
        {
            // The notes area is wrapped in the scroll pane, and only the scroll pane is added to
            // the content pane.
            scrollPane1.setViewportView(txtEa10obs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 452, 407, 73);

        //---- label2 ----
        label2.setText("Observa\u00e7\u00f5es");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(6, 438), label2.getPreferredSize()));

        //---- nvgEa10tipo ----
        nvgEa10tipo.setMaxLength(5);
        contentPane.add(nvgEa10tipo);
        nvgEa10tipo.setBounds(103, 47, 64, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(168, 47, 243, 20);

        //---- labelDa02tipo ----
        labelDa02tipo.setText("Tipo do documento");
        contentPane.add(labelDa02tipo);
        labelDa02tipo.setBounds(5, 53, 93, 14);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Sizes the content pane from its children so pack() below can size the dialog; this
            // has to come after every component has its bounds.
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
        pack();
        // Centres the dialog on the owner dialog passed to the constructor.
        setLocationRelativeTo(getOwner());

        aa131Dao = RootDAO.factory.getAa131DAO();
        ea10Dao = RootDAO.factory.getEa10DAO();
        ea10Bo = ProcessoMultitec.factory.getEa10BO();
        
        // Asks the date field to show its default value when empty; the carrier filters below use
        // the current date when this field has no date.
        txtEa10data.setExibeDefault(true);

        controleEa10tipo = new ControleDeNavegacao(Ab15.class);
        // Each adicionaComponente call pairs a widget with an attribute name of the controlled
        // entity class.
        controleEa10tipo.adicionaComponente(nvgEa10tipo, "ab15codigo");
        controleEa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

        // Carrier lookup limited to records with ab80trans = 1 whose ab80di is null or later than
        // the form's date, plus the standard filter from RootDAO.getWherePadrao; the date
        // parameter is the typed date, or the current date when the field is empty.
        controleEa10transp = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer operacao) {
                return ParametrosWhere.createWhere("ab80trans = 1  AND (:data < ab80di OR ab80di IS NULL) "+RootDAO.getWherePadrao("AND", Ab80.class, SRF1501C1.this.getIdClientServer()), 
                        new String[]{"data"}, new Object[]{txtEa10data.getValorDate() != null ? txtEa10data.getValorDate() : new Date() });
            }
        };
        controleEa10transp.adicionaComponente(nvgEa10transp, "ab80codigo");
        controleEa10transp.adicionaComponente(lblAa80na, "aa80na");
        
        // Same filter as the dispatch carrier, kept as a separate control so each carrier has its
        // own field and name label.
        controleEa10redespacho = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer operacao) {
                return ParametrosWhere.createWhere("ab80trans = 1  AND (:data < ab80di OR ab80di IS NULL) "+RootDAO.getWherePadrao("AND", Ab80.class, SRF1501C1.this.getIdClientServer()), 
                        new String[]{"data"}, new Object[]{txtEa10data.getValorDate() != null ? txtEa10data.getValorDate() : new Date() });
            }
        };
        controleEa10redespacho.adicionaComponente(nvgEa10redespacho, "ab80codigo");
        controleEa10redespacho.adicionaComponente(lblAa80naRedespacho, "aa80na");

        // Vehicle 1 binds six widgets, two more than vehicles 2 and 3: the driver name and CPF
        // fields are mapped to aa85motorista and aa85cpf of the traction vehicle.
        controleEa10veiculo1 = new ControleDeNavegacao(Aa85.class);
        controleEa10veiculo1.adicionaComponente(nvgEa10veiculo1, "aa85codigo");
        controleEa10veiculo1.adicionaComponente(lblAa85nome, "aa85nome");
        controleEa10veiculo1.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
        controleEa10veiculo1.adicionaComponente(lblAa85placa, "aa85placa");
        controleEa10veiculo1.adicionaComponente(txtEa10motorista, "aa85motorista");
        controleEa10veiculo1.adicionaComponente(txtEa10cpfmot, "aa85cpf");

        controleEa10veiculo2 = new ControleDeNavegacao(Aa85.class);
        controleEa10veiculo2.adicionaComponente(nvgEa10veiculo2, "aa85codigo");
        controleEa10veiculo2.adicionaComponente(lblAa85nome2, "aa85nome");
        controleEa10veiculo2.adicionaComponente(lblAa85ufplaca2, "aa85ufplaca");
        controleEa10veiculo2.adicionaComponente(lblAa85placa2, "aa85placa");
        
        controleEa10veiculo3 = new ControleDeNavegacao(Aa85.class);
        controleEa10veiculo3.adicionaComponente(nvgEa10veiculo3, "aa85codigo");
        controleEa10veiculo3.adicionaComponente(lblAa85nome3, "aa85nome");
        controleEa10veiculo3.adicionaComponente(lblAa85ufplaca3, "aa85ufplaca");
        controleEa10veiculo3.adicionaComponente(lblAa85placa3, "aa85placa");
        
        // Registers Ab15 with the base class as a required entity; validarRegistro checks the same
        // type separately.
        super.setEntidadesObrigatorias(Ab15.class);

        super.setComponenteFocoDefault(txtEa10lote);

        // Tab order follows the reading order of the form rather than the order in which
        // components were added.
        super.setFocusOrder(txtEa10lote, txtEa10data, nvgEa10tipo, nvgEa10transp, 
                nvgEa10veiculo1, txtEa10motorista, txtEa10cpfmot, cmbEa10modfrete,
                nvgEa10veiculo2, nvgEa10veiculo3, cmbEa10despfrete,
                nvgEa10redespacho, cmbEa10despfretered, txtEa10obs);
    }
    
    /**
     * Runs when the window loads: shows the lot passed in, if any, and fills the three freight
     * combos from the Aa131 legends with the given names.
     */
    @Override
    protected void windowLoad() {
        if(lote != null)
            super.setRegistro(lote);

        // Each combo is filled from the legend whose name matches the Ea10 field it edits.
        cmbEa10modfrete.addItens(aa131Dao.findLegendaByNome("ea10modfrete"));
        cmbEa10despfrete.addItens(aa131Dao.findLegendaByNome("ea10despfrete"));
        cmbEa10despfretered.addItens(aa131Dao.findLegendaByNome("ea10despfretered"));
    }
    
    /**
     * For a record whose operation is "a" and whose lot already has Ea101 entries, the document
     * type field is turned off; an empty or null list leaves it as it is.
     */
    @Override
    protected void operarTela() {
        if(super.getOperacao().equals("a")
                && lote.getEa101s() != null && lote.getEa101s().size() > 0)
            nvgEa10tipo.setHabilitado(false);
    }

    /**
     * Copies the entity into the widgets; a null relation gives a null id, which clears that
     * lookup field and its labels.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Ea10 ea10 = (Ea10) objeto;
        
        txtEa10lote.setValor(ea10.getEa10lote());
        txtEa10data.setValor(ea10.getEa10data());
        controleEa10tipo.setObjetoIdTextFieldNavegacao(ea10.getAb15() == null ? null : ea10.getAb15().getAb15id());
        controleEa10transp.setObjetoIdTextFieldNavegacao(ea10.getAb80ByEa10transp() == null ? null : ea10.getAb80ByEa10transp().getAb80id());
        controleEa10redespacho.setObjetoIdTextFieldNavegacao(ea10.getAb80ByEa10redespacho() == null ? null : ea10.getAb80ByEa10redespacho().getAb80id());
        controleEa10veiculo1.setObjetoIdTextFieldNavegacao(ea10.getAa85ByEa10veiculo1() == null ? null : ea10.getAa85ByEa10veiculo1().getAa85id());
        // These come after the vehicle 1 lookup, which is also bound to these two fields, so the
        // lot's own driver name and CPF are what the fields show at the end.
        txtEa10motorista.setValor(ea10.getEa10motorista());
        txtEa10cpfmot.setValor(ea10.getEa10cpfmot());
        // Selects the combo entry by its starting text; comporObjeto reads it back with
        // getStartNumber using the same argument 1.
        cmbEa10modfrete.setSelectedByStartText(ea10.getEa10modfrete(), 1);
        controleEa10veiculo2.setObjetoIdTextFieldNavegacao(ea10.getAa85ByEa10veiculo2() == null ? null : ea10.getAa85ByEa10veiculo2().getAa85id());
        controleEa10veiculo3.setObjetoIdTextFieldNavegacao(ea10.getAa85ByEa10veiculo3() == null ? null : ea10.getAa85ByEa10veiculo3().getAa85id());
        cmbEa10despfrete.setSelectedByStartText(ea10.getEa10despfrete(), 1);
        txtEa10vlrdespacho.setValor(ea10.getEa10vlrdespacho());
        cmbEa10despfretered.setSelectedByStartText(ea10.getEa10despfretered(), 1);
        txtEa10vlrredespacho.setValor(ea10.getEa10vlrredespacho());
        txtEa10obs.setValor(ea10.getEa10obs());
        txtNivel.setValor(ea10.getEa10nv());
        
        // Keeps the displayed entity so operarTela checks the Ea101 list of the lot now on screen.
        this.lote = ea10;
    }

    /**
     * The only rule enforced here is that a document type is chosen; the second argument names the
     * field the error belongs to.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if(controleEa10tipo.getObjeto() == null)
            throw new ValidacaoCadastroException("Necess\u00e1rio informar o tipo do documento.", "ea10tipo");
    }

    /**
     * Copies the widgets into the given Ea10: plain fields, the objects chosen in the lookups,
     * combo numbers and decimal values, then audit and company data.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Ea10 ea10 = (Ea10) objeto;
        ea10.setEa10lote(txtEa10lote.getValorString());
        ea10.setEa10data(txtEa10data.getValorDate());
        ea10.setAb15((Ab15) controleEa10tipo.getObjeto());
        ea10.setAb80ByEa10transp((Ab80) controleEa10transp.getObjeto());
        ea10.setAb80ByEa10redespacho((Ab80) controleEa10redespacho.getObjeto());
        ea10.setEa10motorista(txtEa10motorista.getValorString());
        ea10.setEa10cpfmot(txtEa10cpfmot.getValorString());
        ea10.setEa10modfrete(cmbEa10modfrete.getStartNumber(1));
        ea10.setEa10despfrete(cmbEa10despfrete.getStartNumber(1));
        ea10.setEa10vlrdespacho(txtEa10vlrdespacho.getValorDecimal());
        ea10.setEa10despfretered(cmbEa10despfretered.getStartNumber(1));
        ea10.setEa10vlrredespacho(txtEa10vlrredespacho.getValorDecimal());
        ea10.setAa85ByEa10veiculo1((Aa85) controleEa10veiculo1.getObjeto());
        ea10.setAa85ByEa10veiculo2((Aa85) controleEa10veiculo2.getObjeto());
        ea10.setAa85ByEa10veiculo3((Aa85) controleEa10veiculo3.getObjeto());
        ea10.setEa10obs(txtEa10obs.getValorString());
        
        // On operation "i", value slots 0 through 129 of the new lot are set to zero, so a new
        // record starts with zeroed indexed values.
        if(super.getOperacao().equals("i")){
            for(int i = 0; i < 130; i++)
                ea10.setValor(i, new Decimal(0));
        }

        // The company is looked up by the entity's centralising company name each time, for new
        // and existing records alike.
        ea10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea10.getNomeEmpCentralizadora()));
        ea10.setEa10du(super.getDataUsrUltimaAlteracao());
        
        // The user is set only when the record is created; edits keep the user saved first.
        if(super.getOperacao().equals("i"))
            ea10.setAa30(getVariaveisDoSistema().getUsuarioLogado());
        
        ea10.setEa10nv(txtNivel.getValorInteger());
    }

    /**
     * Saves the record, and for an existing lot compares the freight values with the copy read
     * from the DAO to decide whether Ea10BO must zero or redistribute them.
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        Ea10 ea10 = null;
        Ea10 oldEa10 = null;
        
        // States 1 and 7 build a new Ea10, so oldEa10 stays null and the freight step is skipped;
        // any other state edits the current record.
        if(super.getEstado() == 1 || super.getEstado() == 7)
            ea10 = new Ea10();
        else{
            ea10 = (Ea10) getRegistro();
            // Read before comporObjeto and saveOrUpdate run; the comparisons after saving use it
            // as the earlier values.
            oldEa10 = ea10Dao.get(getRegistro().getValorId(), false);
        }

        comporObjeto(ea10);

        ea10Dao.saveOrUpdate(ea10);

        if(oldEa10 != null){
            boolean zeraDespacho = false;
            boolean ratear = false;
            // A changed dispatch value sets zeraDespacho when the new value is zero and otherwise
            // asks for redistribution, e.g. 100 to 0 zeroes, while 100 to 150 sets ratear.
            if(ea10.getEa10vlrdespacho().compareTo(oldEa10.getEa10vlrdespacho()) != 0){
                if(ea10.getEa10vlrdespacho().compareTo(0.0) == 0)
                    zeraDespacho = true;
                else
                    ratear = true;
            }
            boolean zeraRedespacho = false;
            if(ea10.getEa10vlrredespacho().compareTo(oldEa10.getEa10vlrredespacho()) != 0){
                if(ea10.getEa10vlrredespacho().compareTo(0.0) == 0)
                    zeraRedespacho = true;
                else
                    ratear = true;
            }
            // The mode is 0 when only dispatch was zeroed, 1 when only re-dispatch was zeroed and
            // 2 when both were; e.g. dispatch 100 to 0 with re-dispatch unchanged passes 0.
            if(zeraDespacho || zeraRedespacho)
                ea10Bo.setarZeroVlrDespachoRedespacho(ea10.getEa10id(), (zeraDespacho && zeraRedespacho ? 2 : (zeraDespacho ? 0 : 1)));
            
            // Can run after the zeroing call above, e.g. dispatch set to 0 while re-dispatch moves
            // from 30 to 50 makes both calls.
            if(ratear){
                ea10Bo.ratearValoresDespachoRedespacho(ea10);
            }
        }

        return ea10;
    }

    /**
     * Called when the lot name loses focus; it runs the same uniqueness check the base class uses.
     */
    private void txtEa10loteFocusLost(FocusEvent event) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    /**
     * Matches the name case-insensitively within the company; an empty field is compared as an
     * empty string instead of binding null.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        String lote = txtEa10lote.getValorString() == null ? "" : txtEa10lote.getValorString();
        return ParametrosWhere.createWhere("UPPER(ea10lote) = :lote "+RootDAO.getWhereEmpresa("AND", Ea10.class, getIdClientServer()), "lote", lote);
    }
    
    /**
     * Before the base class deletes the lot, a worker thread with a cancellable "Aguarde..."
     * dialog runs the clean-up steps in Ea10BO.
     */
    @Override
    protected void executaExcluir() throws Exception {
        new MultitecSwingThread("Aguarde...", true){
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // Passes this thread's control object to the business object before any of its
                // calls.
                ea10Bo.setControleThread(getControleThread());
                
                Ea10 ea10 = (Ea10) SRF1501C1.this.getRegistro();
                // Zeroing runs only when at least one value is above zero, with the same mode
                // codes as in executaSalvar: dispatch 80 and re-dispatch 0 pass 0, dispatch 0 and
                // re-dispatch 40 pass 1, both positive pass 2.
                if(ea10.getEa10vlrdespacho().compareTo(0.0) > 0
                        || ea10.getEa10vlrredespacho().compareTo(0.0) > 0)
                    ea10Bo.setarZeroVlrDespachoRedespacho(ea10.getEa10id(), (ea10.getEa10vlrdespacho().compareTo(0.0) <= 0
                            || ea10.getEa10vlrredespacho().compareTo(0.0) <= 0 ? (ea10.getEa10vlrdespacho().compareTo(0.0) > 0 ? 0 : 1) : 2));
                // Romaneios are removed before the stock reservations of unbilled orders are
                // reversed.
                ea10Bo.excluirRomaneiosDosPedidosDoLote(ea10);
                ea10Bo.estornarReservaEstoquePedidosNaoFaturadosDoLote(ea10);
                return true;
            }
        }.iniciaExecucao();

        // The base deletion is called after iniciaExecucao has started the clean-up thread.
        super.executaExcluir();
    }
    
    /**
     * Public accessors for the DAO, widgets and navigation controls built in initComponents; they
     * return null if called before initComponents has run.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public ComboBox getCmbEa10modfrete() {
        return cmbEa10modfrete;
    }

    public ControleDeNavegacao getControleEa10tipo() {
        return controleEa10tipo;
    }

    public ControleDeNavegacao getControleEa10transp() {
        return controleEa10transp;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabelDa02tipo() {
        return labelDa02tipo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Label getLblEa10cpfmot() {
        return lblEa10cpfmot;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLblEa10data() {
        return lblEa10data;
    }

    public Label getLblEa10lote() {
        return lblEa10lote;
    }

    public Label getLblEa10modfrete() {
        return lblEa10modfrete;
    }

    public Label getLblEa10motorista() {
        return lblEa10motorista;
    }

    /**
     * Returns the lot last passed to the constructor or shown by exibirObjeto, which can be null
     * for a form opened without a lot.
     */
    public Ea10 getLote() {
        return lote;
    }

    public TextFieldNavegacao getNvgEa10tipo() {
        return nvgEa10tipo;
    }

    public TextFieldNavegacao getNvgEa10transp() {
        return nvgEa10transp;
    }

    public Panel getPnlControleEa10transp() {
        return pnlControleEa10transp;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextFieldString getTxtEa10cpfmot() {
        return txtEa10cpfmot;
    }

    public TextFieldData getTxtEa10data() {
        return txtEa10data;
    }

    public TextFieldString getTxtEa10lote() {
        return txtEa10lote;
    }

    public TextFieldString getTxtEa10motorista() {
        return txtEa10motorista;
    }

    public TextArea getTxtEa10obs() {
        return txtEa10obs;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgEa10redespacho() {
        return nvgEa10redespacho;
    }

    public Label getLblAa80naRedespacho() {
        return lblAa80naRedespacho;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblAa85nome() {
        return lblAa85nome;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ComboBox getCmbEa10despfrete() {
        return cmbEa10despfrete;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ComboBox getCmbEa10despfretered() {
        return cmbEa10despfretered;
    }

    public ControleDeNavegacao getControleEa10redespacho() {
        return controleEa10redespacho;
    }

    public TextFieldNavegacao getNvgEa10veiculo1() {
        return nvgEa10veiculo1;
    }

    public Label getLblAa85placa() {
        return lblAa85placa;
    }

    public Label getLblAa85ufplaca() {
        return lblAa85ufplaca;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgEa10veiculo2() {
        return nvgEa10veiculo2;
    }

    public Label getLblAa85nome2() {
        return lblAa85nome2;
    }

    public Label getLblAa85ufplaca2() {
        return lblAa85ufplaca2;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLblAa85placa2() {
        return lblAa85placa2;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldNavegacao getNvgEa10veiculo3() {
        return nvgEa10veiculo3;
    }

    public Label getLblAa85nome3() {
        return lblAa85nome3;
    }

    public Label getLblAa85ufplaca3() {
        return lblAa85ufplaca3;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblAa85placa3() {
        return lblAa85placa3;
    }

    /**
     * The vehicle controls hold the Aa85 objects that comporObjeto writes into veiculo1 to
     * veiculo3.
     */
    public ControleDeNavegacao getControleEa10veiculo1() {
        return controleEa10veiculo1;
    }

    public ControleDeNavegacao getControleEa10veiculo2() {
        return controleEa10veiculo2;
    }

    public ControleDeNavegacao getControleEa10veiculo3() {
        return controleEa10veiculo3;
    }

    /**
     * The two value fields feed ea10vlrdespacho and ea10vlrredespacho, which executaSalvar
     * compares with the stored lot.
     */
    public TextFieldDecimal getTxtEa10vlrdespacho() {
        return txtEa10vlrdespacho;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldDecimal getTxtEa10vlrredespacho() {
        return txtEa10vlrredespacho;
    }

    public Label getLabel10() {
        return label10;
    }

}
