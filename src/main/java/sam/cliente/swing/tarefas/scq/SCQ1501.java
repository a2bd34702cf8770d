/*
 * Builds a search window over inspection sheets. The user sets ranges for sheet number, date, item
 * code, approval date and closing date, picks material and/or product and the status boxes, and
 * the Mostrar button loads the matching rows into a read-only grid. initComponents lays out every
 * component with absolute bounds, wires the two item lookups and the grid columns, and sets wide
 * default ranges. windowLoad then fills the Status column's choices and clicks the material and
 * product boxes. btnMostrarActionPerformed reads all filters, asks Bb10DAO for the rows and copies
 * each one into the grid by column name, including hidden id columns. A double click reads the
 * hidden bb10id of the selected row, reloads that record and opens it in SCQ1001.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;
import sam.vo.scq.Bb10;

/** Consulta das Fichas de inspeções.
 */
public class SCQ1501 extends TelaProcesso
{
    /**
     * Form components. Each is created at the top of initComponents and placed with setBounds,
     * because every container on this screen uses a null layout.
     */
    private Panel panel1;
    private Label lblBc02num;
    private TextFieldInteger txtBb10numInicial;
    private Label lblBc02num2;
    private TextFieldInteger txtBb10numFinal;
    private Panel panel2;
    private Label label1;
    private TextFieldData txtBb10dataInicial;
    private Label label2;
    private TextFieldData txtBb10dataFinal;
    private PanelCheckMPS pnlChkMps;
    private Label label5;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Panel panel3;
    private Label label3;
    private TextFieldData txtBb10dtaprovdataInicial;
    private Label label4;
    private TextFieldData txtBb10dtaprovdataFinal;
    private Panel panel4;
    private Label label7;
    private TextFieldData txtBb10dtencInicial;
    private Label label8;
    private TextFieldData txtBb10dtencFinal;
    private ScrollPane scrollPane1;
    /**
     * Result grid. Its cells are written and read by column display name, so those names act as
     * keys shared by initComponents, windowLoad, the search and the double-click handler.
     */
    private Spread sprFichas;
    private Label label9;
    private Button btnMostrar;
    private Panel panel5;
    private CheckBox chkCriada;
    private CheckBox chkValidada;
    private CheckBox chkRejeitada;
    private CheckBox chkRestrita;
    /**
     * One lookup control for each end of the item code range. Each binds its navigation field to
     * ab50codigo and its bevelled label to aa50na, and both are handed to btlAb50 as the
     * initial/final pair.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    /**
     * Taken from the DAO factory in initComponents. It serves both the filtered search and the
     * reload of a single record on double click.
     */
    private Bb10DAO bb10Dao;
    /**
     * Builds the where fragments for the approval and closing date ranges that are passed to the
     * search call.
     */
    private SCQBO scqBo;

    /**
     * The title is set before initComponents. initComponents ends with pack() and centering over
     * the owner, so layout is finished before the window can be shown.
     */
    public SCQ1501(Frame owner)
    {
        super(owner);

        super.setTitle("SCQ1501 - Consulta");

        initComponents();
    }

    /**
     * Runs in three stages: create every component, place each one with absolute bounds, then wire
     * data access, lookups, default values, grid columns and focus order. pack() is called only
     * after every component has bounds, so it measures the finished layout.
     */
    protected void initComponents()
    {
        this.panel1 = new Panel();
        this.lblBc02num = new Label();
        this.txtBb10numInicial = new TextFieldInteger();
        this.lblBc02num2 = new Label();
        this.txtBb10numFinal = new TextFieldInteger();
        this.panel2 = new Panel();
        this.label1 = new Label();
        this.txtBb10dataInicial = new TextFieldData();
        this.label2 = new Label();
        this.txtBb10dataFinal = new TextFieldData();
        this.pnlChkMps = new PanelCheckMPS();
        this.label5 = new Label();
        this.nvgAb50codigoInicial = new TextFieldNavegacao();
        this.label6 = new Label();
        this.nvgAb50codigoFinal = new TextFieldNavegacao();
        this.lblAb50naFinal = new Label();
        this.lblAb50naInicial = new Label();
        this.btlAb50 = new ButtonList();
        this.panel3 = new Panel();
        this.label3 = new Label();
        this.txtBb10dtaprovdataInicial = new TextFieldData();
        this.label4 = new Label();
        this.txtBb10dtaprovdataFinal = new TextFieldData();
        this.panel4 = new Panel();
        this.label7 = new Label();
        this.txtBb10dtencInicial = new TextFieldData();
        this.label8 = new Label();
        this.txtBb10dtencFinal = new TextFieldData();
        this.scrollPane1 = new ScrollPane();
        this.sprFichas = new Spread();
        this.label9 = new Label();
        this.btnMostrar = new Button();
        this.panel5 = new Panel();
        this.chkCriada = new CheckBox();
        this.chkValidada = new CheckBox();
        this.chkRejeitada = new CheckBox();
        this.chkRestrita = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, position and size come only from setBounds. Moving or resizing any
        // component means editing its numbers here by hand.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder(null, "Ficha de Inspeção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel1.setLayout(null);

            //---- lblBc02num ----
            this.lblBc02num.setText("Inicial");
            this.panel1.add(this.lblBc02num);
            this.lblBc02num.setBounds(9, 23, 33, 14);

            //---- txtBb10numInicial ----
            this.txtBb10numInicial.setWorkLong(false);
            // 999999999 is the largest sheet number accepted. It fits in an int (limit
            // 2147483647), which agrees with the value being read back through getValorInteger.
            this.txtBb10numInicial.setMaxValue(999999999L);
            this.panel1.add(this.txtBb10numInicial);
            this.txtBb10numInicial.setBounds(43, 16, 72, 21);

            //---- lblBc02num2 ----
            this.lblBc02num2.setText("Final");
            this.panel1.add(this.lblBc02num2);
            this.lblBc02num2.setBounds(9, 42, 33, 14);

            //---- txtBb10numFinal ----
            this.txtBb10numFinal.setWorkLong(false);
            this.txtBb10numFinal.setMaxValue(999999999L);
            // The upper bound starts at the maximum, so with the number fields untouched the upper
            // bound excludes no sheet number.
            this.txtBb10numFinal.setText("999999999");
            this.panel1.add(this.txtBb10numFinal);
            this.txtBb10numFinal.setBounds(43, 39, 72, 21);

            { // compute preferred size
                // A null layout gives no preferred size of its own, so it is measured from the
                // children: the farthest right and bottom edges, plus the right and bottom insets.
                // For panel1 the farthest child is txtBb10numFinal at x 43 + width 72 = 115 and y
                // 39 + height 21 = 60, giving 115 + insets.right by 60 + insets.bottom.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel1.getComponentCount(); i++) {
                    Rectangle bounds = this.panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel1.setMinimumSize(preferredSize);
                this.panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel1);
        // In the null-layout content pane, these explicit bounds decide where the panel sits and
        // how large it is.
        this.panel1.setBounds(1, 1, 126, 68);

        //======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel2.setLayout(null);

            //---- label1 ----
            this.label1.setText("Inicial");
            this.panel2.add(this.label1);
            this.label1.setBounds(8, 20, 32, 14);
            this.panel2.add(this.txtBb10dataInicial);
            this.txtBb10dataInicial.setBounds(42, 13, 100, 21);

            //---- label2 ----
            this.label2.setText("Final");
            this.panel2.add(this.label2);
            this.label2.setBounds(8, 44, 32, 14);
            this.panel2.add(this.txtBb10dataFinal);
            this.txtBb10dataFinal.setBounds(42, 39, 100, 21);

            { // compute preferred size
                // Same measuring as panel1. Here txtBb10dataFinal is the farthest child, reaching
                // x 42 + 100 = 142 and y 39 + 21 = 60 before the insets are added.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel2.getComponentCount(); i++) {
                    Rectangle bounds = this.panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel2.setMinimumSize(preferredSize);
                this.panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel2);
        this.panel2.setBounds(129, 1, 153, 68);
        contentPane.add(this.pnlChkMps);
        // The check panel sits above the two item-code fields at x 316, the same left edge as
        // those fields, so the material/product choice lines up with the code range it affects.
        this.pnlChkMps.setBounds(316, 0, 185, 22);

        //---- label5 ----
        this.label5.setText("Inicial");
        contentPane.add(this.label5);
        this.label5.setBounds(286, 29, 27, 14);

        //---- nvgAb50codigoInicial ----
        this.nvgAb50codigoInicial.setMaxLength(15);
        contentPane.add(this.nvgAb50codigoInicial);
        this.nvgAb50codigoInicial.setBounds(316, 23, 136, 20);

        //---- label6 ----
        this.label6.setText("Final");
        contentPane.add(this.label6);
        this.label6.setBounds(286, 51, 22, 14);

        //---- nvgAb50codigoFinal ----
        this.nvgAb50codigoFinal.setMaxLength(15);
        contentPane.add(this.nvgAb50codigoFinal);
        this.nvgAb50codigoFinal.setBounds(316, 45, 136, 20);

        //---- lblAb50naFinal ----
        this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb50naFinal);
        this.lblAb50naFinal.setBounds(453, 45, 173, 20);

        //---- lblAb50naInicial ----
        this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb50naInicial);
        this.lblAb50naInicial.setBounds(453, 23, 173, 20);
        // Sits to the right of both code rows. configurarButtonList ties it to both lookup
        // controls further down.
        contentPane.add(this.btlAb50);
        this.btlAb50.setBounds(629, 31, 30, 25);

        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder(null, "Aprovação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel3.setLayout(null);

            //---- label3 ----
            this.label3.setText("Inicial");
            this.panel3.add(this.label3);
            this.label3.setBounds(8, 20, 32, 14);
            this.panel3.add(this.txtBb10dtaprovdataInicial);
            this.txtBb10dtaprovdataInicial.setBounds(42, 13, 100, 21);

            //---- label4 ----
            this.label4.setText("Final");
            this.panel3.add(this.label4);
            this.label4.setBounds(8, 44, 32, 14);
            this.panel3.add(this.txtBb10dtaprovdataFinal);
            this.txtBb10dtaprovdataFinal.setBounds(42, 39, 100, 21);

            { // compute preferred size
                // panel3 uses the same child bounds and the same measuring as panel2, so its
                // measured size works out identically. panel4 repeats the pattern.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel3.setMinimumSize(preferredSize);
                this.panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel3);
        this.panel3.setBounds(664, 1, 153, 68);

        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder(null, "Encerramento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel4.setLayout(null);

            //---- label7 ----
            this.label7.setText("Inicial");
            this.panel4.add(this.label7);
            this.label7.setBounds(8, 20, 32, 14);
            this.panel4.add(this.txtBb10dtencInicial);
            this.txtBb10dtencInicial.setBounds(42, 13, 100, 21);

            //---- label8 ----
            this.label8.setText("Final");
            this.panel4.add(this.label8);
            this.label8.setBounds(8, 44, 32, 14);
            this.panel4.add(this.txtBb10dtencFinal);
            this.txtBb10dtencFinal.setBounds(42, 39, 100, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel4.getComponentCount(); i++) {
                    Rectangle bounds = this.panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel4.setMinimumSize(preferredSize);
                this.panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel4);
        this.panel4.setBounds(819, 1, 153, 68);

        //======== sprFichas ========
        this.sprFichas.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                sprFichasMouseClicked(e);
            }
        });
        this.scrollPane1.setViewportView(this.sprFichas);
        contentPane.add(this.scrollPane1);
        // The scroll pane holds the grid. Since auto-resize is turned off further down, columns
        // wider than 967 pixels in total scroll horizontally instead of being squeezed.
        this.scrollPane1.setBounds(2, 106, 967, 471);

        //---- label9 ----
        this.label9.setText("Duplo clique para visualizar a ficha de inspe\u00e7\u00e3o");
        contentPane.add(this.label9);
        this.label9.setBounds(3, 89, 236, 14);

        //---- btnMostrar ----
        this.btnMostrar.setText("Mostrar");
        this.btnMostrar.setMnemonic('M');
        // The button's only work is the search in btnMostrarActionPerformed. The mnemonic lets
        // Alt+M trigger it from the keyboard.
        this.btnMostrar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrar);
        this.btnMostrar.setBounds(666, 72, 303, 30);

        //======== panel5 ========
        {
            this.panel5.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel5.setLayout(null);

            //---- chkCriada ----
            this.chkCriada.setText("Criada");
            // All four status boxes start selected, so an untouched search passes true for criada,
            // validada, rejeitada and restrita.
            this.chkCriada.setSelected(true);
            this.panel5.add(this.chkCriada);
            this.chkCriada.setBounds(8, 12, 61, 18);

            //---- chkValidada ----
            this.chkValidada.setText("Validada");
            this.chkValidada.setSelected(true);
            this.panel5.add(this.chkValidada);
            this.chkValidada.setBounds(79, 12, 70, 18);

            //---- chkRejeitada ----
            this.chkRejeitada.setText("Rejeitada");
            this.chkRejeitada.setSelected(true);
            this.panel5.add(this.chkRejeitada);
            this.chkRejeitada.setBounds(159, 12, 75, 18);

            //---- chkRestrita ----
            this.chkRestrita.setText("Restrita");
            this.chkRestrita.setSelected(true);
            this.chkRestrita.setSelectDefault(true);
            this.panel5.add(this.chkRestrita);
            // Unlike its siblings, this box takes its width from its own preferred size, so the
            // panel5 measurement below depends on the label text and font.
            this.chkRestrita.setBounds(244, 12, this.chkRestrita.getPreferredSize().width, 18);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel5.getComponentCount(); i++) {
                    Rectangle bounds = this.panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel5.setMinimumSize(preferredSize);
                this.panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel5);
        this.panel5.setBounds(316, 68, 311, 35);

        { // compute preferred size
            // The content pane is measured the same way as the panels. The widest child is panel4
            // at 819 + 153 = 972 and the tallest is scrollPane1 at 106 + 471 = 577, so the
            // preferred size is about 972 x 577 plus insets.
            Dimension preferredSize = new Dimension();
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
        // pack() sizes the window from the content pane preferred size just set, so it must follow
        // that block. Centering comes after it because centering needs the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // Both services are fetched once here and kept in fields. Everything later on the screen
        // relies on these fields being set by the end of construction.
        this.bb10Dao = RootDAO.factory.getBb10DAO();
        this.scqBo = ProcessoMultitec.factory.getSCQBO();

        // The SERVICO option is removed from the check panel. The rest of the screen works only
        // with getChkMaterial and getChkProduto.
        this.pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // The lookup text joins Aa50 on ab50item = aa50id, so aa50na can be shown next to
        // ab50codigo. It then appends the condition from RootDAO.getWhereEmpresa, joined with AND,
        // for the current client/server id.
        this.controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item" +
            " = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));

        // The check panel's controllers are handed to this lookup, and the code field and the
        // label are then bound by field name. Those names must match columns available through the
        // join above.
        this.controleAb50codigoInicial.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        this.controleAb50codigoInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50codigoInicial.adicionaComponente(this.lblAb50naInicial, "aa50na");

        // Same join text as the initial control, but a separate instance, so each end of the range
        // keeps its own selected record and label.
        this.controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item" +
            " = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));

        this.controleAb50codigoFinal.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        this.controleAb50codigoFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50codigoFinal.adicionaComponente(this.lblAb50naFinal, "aa50na");

        // The pop-up list is titled Itens. Each column spec reads as field name and title
        // separated by a semicolon, and the two controls passed at the end are the ones it fills
        // and later turns into getWhereInicialFinal.
        this.btlAb50.configurarButtonList(this, "Itens", new String[]
            {"ab50codigo;Código", "aa50na;Descrição"}, this.controleAb50codigoInicial, this.controleAb50codigoFinal);

        // Whenever the material box is clicked, the initial/final pair is passed again to
        // ControleDeNavegacao.inicialFinal, so the code range is refreshed after each change of
        // selection. The product box below does the same.
        this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        this.pnlChkMps.getChkProduto().addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        // One calendar produces all default dates. Only day, month and year are set, so hours,
        // minutes and seconds keep the current time of day.
        Calendar data = new GregorianCalendar();

        // Months are zero-based in Calendar: 0 here is January, making the lower date 1 January
        // 1900. Below, 11 is December, giving 31 December 2100.
        data.set(Calendar.DAY_OF_MONTH, 1);
        data.set(Calendar.MONTH, 0);
        data.set(Calendar.YEAR, 1900);

        this.txtBb10dataInicial.setValor(data.getTime());
        this.txtBb10dataInicial.setExibeDefault(true);

        // The calendar is reused after the lower date has been read. getTime returns a fresh Date
        // each time, so the later values do not change the one already stored in
        // txtBb10dataInicial.
        data.set(Calendar.DAY_OF_MONTH, 31);
        data.set(Calendar.MONTH, 11);
        data.set(Calendar.YEAR, 2100);

        this.txtBb10dataFinal.setValor(data.getTime());
        this.txtBb10dataFinal.setExibeDefault(true);

        // The approval and closing ranges start with no lower date, and only their upper dates get
        // the 31 December 2100 default.
        this.txtBb10dtaprovdataInicial.setValor(null);
        this.txtBb10dtaprovdataFinal.setValor(data.getTime());
        this.txtBb10dtaprovdataFinal.setExibeDefault(true);

        this.txtBb10dtencInicial.setValor(null);
        this.txtBb10dtencFinal.setValor(data.getTime());
        this.txtBb10dtencFinal.setExibeDefault(true);

        // Columns are addressed later by these names in setValueAt, getColuna and getValorLong, so
        // renaming one means changing every place that uses it. Number uses the same 0 to
        // 999999999 limits as the search fields.
        this.sprFichas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        this.sprFichas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        // One character is enough here, because the search writes only "M" or "P" into this
        // column.
        this.sprFichas.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
        this.sprFichas.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(12));
        this.sprFichas.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(23));
        this.sprFichas.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(5));
        this.sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
        this.sprFichas.adicionaColuna(new ColunaString(6).setNome("UMA").setEditavel(false).setLarguraTexto(5));
        this.sprFichas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Qtde Amostra").setEditavel(false).setLarguraTexto(16));
        this.sprFichas.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Tolerância").setEditavel(false).setLarguraTexto(12));
        // The Status combo starts with no items. windowLoad adds the bb10status legend, so stored
        // integer status codes can only show as labels after windowLoad has run.
        this.sprFichas.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setLarguraTexto(14).setEditavel(false));
        this.sprFichas.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
        this.sprFichas.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
        this.sprFichas.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
        this.sprFichas.adicionaColuna(new ColunaData().setNome("Encerramento").setEditavel(false).setLarguraTexto(10));
        this.sprFichas.adicionaColuna(new ColunaString().setNome("Justificativa").setEditavel(false).setLarguraTexto(50));

        // These four hidden columns carry record ids alongside each row. bb10id is the one the
        // double-click handler reads to reopen the sheet.
        this.sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
        this.sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setEditavel(false).setVisivel(false));
        this.sprFichas.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setEditavel(false).setVisivel(false));
        this.sprFichas.adicionaColuna(new ColunaInteger(true).setNome("bb10id").setEditavel(false).setVisivel(false));

        // The grid is a read-only result list. Rows come only from the search, and every column is
        // also set non-editable.
        this.sprFichas.setPermiteInclusao(false);
        this.sprFichas.setPermiteExclusao(false);

        // With auto-resize off, each column keeps the width from setLarguraTexto, and the scroll
        // pane scrolls horizontally instead of shrinking columns.
        this.sprFichas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // configuraSpread is called after every adicionaColuna call, so it works on the complete
        // column set.
        this.sprFichas.configuraSpread();

        // Focus starts on the lower sheet number. Tab then walks the filters left to right and top
        // to bottom, ending on the Mostrar button.
        super.setComponenteFocoInicial(this.txtBb10numInicial);
        super.setFocusOrder(this.txtBb10numInicial, this.txtBb10numFinal, this.txtBb10dataInicial,
            this.txtBb10dataFinal, this.pnlChkMps.getChkMaterial(), this.pnlChkMps.getChkProduto(), this.nvgAb50codigoInicial,
            this.nvgAb50codigoFinal, this.txtBb10dtaprovdataInicial, this.txtBb10dtaprovdataFinal, this.txtBb10dtencInicial,
            this.txtBb10dtencFinal, this.chkCriada, this.chkValidada, this.chkRejeitada, this.chkRestrita, this.btnMostrar);
    }

    /**
     * Runs when the window loads, after initComponents has built the grid and the check panel.
     * Both steps here depend on those components already existing.
     */
    @Override
    protected void windowLoad()
    {
        // The combo is found by its column name "Status" and cast to ColunaComboBox, so the name
        // must match the one used in initComponents.
        Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();

        ((ColunaComboBox) sprFichas.getColuna("Status")).addItens(aa131DAO.findLegendaByNome
            ("bb10status"));

        // Each doClick toggles the box once and runs its action listener, so
        // ControleDeNavegacao.inicialFinal runs once after each click and the code range matches
        // the boxes' final state.
        this.pnlChkMps.getChkMaterial().doClick();
        this.pnlChkMps.getChkProduto().doClick();
    }

    /**
     * Clears the grid, checks that material and/or product is chosen, gathers every filter, runs a
     * single DAO query and copies each result row into the grid. Any exception is reported with
     * TelaErro instead of propagating to the event thread.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try
        {
            // The grid is cleared first, so stale rows disappear even when validation fails. For
            // example, with both boxes unchecked the grid ends up empty and only the message is
            // shown.
            this.sprFichas.apagarSpread();

            Integer bb10numInicial;
            Integer bb10numFinal;
            java.util.Date bb10dataInicial;
            java.util.Date bb10dataFinal;
            Integer[] ab50mps;
            sam.types.ParametrosWhere whereItens;
            java.util.Date dataAprovInicial;
            java.util.Date dataAprovFinal;
            java.util.Date dataEncInicial;
            java.util.Date dataEncFinal;
            boolean criada;
            boolean validada;
            boolean rejeitada;
            boolean restrita;

            // Material and product are the only item kinds offered, so with neither selected there
            // is nothing to search and the method returns before touching the DAO.
            if (!this.pnlChkMps.getChkMaterial().isSelected() && !this.pnlChkMps.getChkProduto().isSelected())
            {
                Mensagem.exibirMensagem("Necessário informar material e/ou produto.");
                return;
            }
            else
            {
                bb10numInicial = this.txtBb10numInicial.getValorInteger();
                bb10numFinal = this.txtBb10numFinal.getValorInteger();
                bb10dataInicial = this.txtBb10dataInicial.getValorDate();
                bb10dataFinal = this.txtBb10dataFinal.getValorDate();

                // The check panel turns its selected boxes into the array of kinds passed to the
                // query.
                ab50mps = this.pnlChkMps.getSelectedMPS();

                // The range picked through the two lookup controls arrives as a ready-made where
                // parameter, so the DAO receives item limits built by btlAb50 rather than raw code
                // text.
                whereItens = this.btlAb50.getWhereInicialFinal();

                dataAprovInicial = this.txtBb10dtaprovdataInicial.getValorDate();
                dataAprovFinal = this.txtBb10dtaprovdataFinal.getValorDate();

                dataEncInicial = this.txtBb10dtencInicial.getValorDate();
                dataEncFinal = this.txtBb10dtencFinal.getValorDate();

                criada = this.chkCriada.isSelected();
                validada = this.chkValidada.isSelected();
                rejeitada = this.chkRejeitada.isSelected();
                restrita = this.chkRestrita.isSelected();

                // All filters go into one query. The approval and closing ranges are first turned
                // into where fragments by scqBo, while number, date, kinds, item range and status
                // flags are passed as plain values.
                ListResultSet rsBb10 = this.bb10Dao.findBetweenFichasAndNumeroAndItem(bb10numInicial, bb10numFinal,
                    bb10dataInicial, bb10dataFinal, ab50mps, whereItens, this.scqBo.getWhereDataAprov(dataAprovInicial, dataAprovFinal),
                    this.scqBo.getWhereDataEncerramento(dataEncInicial, dataEncFinal), criada, validada, rejeitada, restrita);

                // A null result or an empty one both leave the grid as cleared above.
                if (rsBb10 != null && rsBb10.size() > 0)
                {
                    for (int i=0; i < rsBb10.size(); i++)
                    {
                        // The grid was emptied before the loop and addRow appends, so grid row i
                        // always matches result row i. That is why i is used as the row index in
                        // every setValueAt below.
                        this.sprFichas.addRow();

                        this.sprFichas.setValueAt(rsBb10.getInteger(i, "bb10num"), i, "Número");
                        this.sprFichas.setValueAt(rsBb10.getDate(i, "bb10data"), i, "Data");

                        // Kind 0 is shown as "M" and any other value as "P". For example, a row
                        // with ab50mps 1 displays "P".
                        this.sprFichas.setValueAt(rsBb10.getInteger(i, "ab50mps").equals(0) ? "M" : "P", i, "MP");

                        this.sprFichas.setValueAt(rsBb10.getString(i, "ab50codigo"), i, "Código");
                        this.sprFichas.setValueAt(rsBb10.getString(i, "aa50na"), i, "Descrição");

                        this.sprFichas.setValueAt(rsBb10.getString(i, "ab50umu"), i, "UMU");
                        this.sprFichas.setValueAt(rsBb10.getDecimal(i, "bb10qt"), i, "Quantidade");
                        this.sprFichas.setValueAt(rsBb10.getString(i, "ab50uma"), i, "UMA");
                        this.sprFichas.setValueAt(rsBb10.getDecimal(i, "bb10qtamostra"), i, "Qtde Amostra");
                        this.sprFichas.setValueAt(rsBb10.getDecimal(i, "ab50txtolera"), i, "Tx. Tolerância");
                        // The stored integer code is written as is. The Status combo column turns
                        // it into a legend label using the items loaded in windowLoad.
                        this.sprFichas.setValueAt(rsBb10.getInteger(i, "bb10status"), i, "Status");

                        this.sprFichas.setValueAt(rsBb10.getString(i, "bc02lote"), i, "Lote");
                        this.sprFichas.setValueAt(rsBb10.getString(i, "bc02serie"), i, "Série");
                        this.sprFichas.setValueAt(rsBb10.getDate(i, "bb10dtaprovdata"), i, "Aprovação");
                        this.sprFichas.setValueAt(rsBb10.getDate(i, "bb10dtenc"), i, "Encerramento");
                        this.sprFichas.setValueAt(rsBb10.getString(i, "bb10just"), i, "Justificativa");

                        this.sprFichas.setValueAt(rsBb10.getLong(i, "ab50id"), i, "ab50id");
                        this.sprFichas.setValueAt(rsBb10.getLong(i, "bc02id"), i, "bc02id");
                        // The bb10subdoc value goes into the hidden column named ba111id, and
                        // bb10id is stored last for the double-click reload.
                        this.sprFichas.setValueAt(rsBb10.getLong(i, "bb10subdoc"), i, "ba111id");
                        this.sprFichas.setValueAt(rsBb10.getLong(i, "bb10id"), i, "bb10id");
                    }
                }
            }
        }
        catch (Exception e1) {
            // Failures from reading the fields, the query or the grid writes end up here. Any rows
            // already added stay in the grid.
            TelaErro.trataErro(e1, "Erro ao mostrar fichas de inspeção.");
        }
    }

    /**
     * Only double clicks open a sheet. The first click of the pair has already selected the row
     * that getSelectedRow returns.
     */
    private void sprFichasMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2)
        {
            try
            {
                // An empty grid has no row to open, so the method leaves before asking for a
                // selection.
                if (this.sprFichas.getRowCount() <= 0)
                    return;

                // getSelectedRow returns -1 when no row is selected, which the check below filters
                // out.
                int row = this.sprFichas.getSelectedRow();

                Long bb10id;
                Bb10 bb10;

                if (row >= 0)
                {
                    // The id comes from the hidden bb10id column filled by the search, not from
                    // any visible column.
                    bb10id = this.sprFichas.getValorLong(row, "bb10id");

                    if (bb10id != null)
                    {
                        // The record is fetched again from the DAO rather than rebuilt from grid
                        // cells, so the opened sheet reflects the stored data. A null result
                        // simply opens nothing.
                        bb10 = this.bb10Dao.get(bb10id, false);

                        if (bb10 != null)
                        {
                            // The sheet window is created with this screen as its owner and the
                            // freshly loaded record.
                            SCQ1001 ficha = new SCQ1001(this, bb10);
                            ficha.setVisible(true);
                        }
                    }
                }
            }
            catch (MultitecRuntimeException e1)
            {
                // exceção ignorada
            }
            catch (Exception e1) {
                // Any other exception from the lookup or from opening the sheet is shown through
                // TelaErro with a viewing-specific message.
                TelaErro.trataErro(e1, "Erro ao visualizar a ficha de inspeção.");
            }
        }
    }

    /**
     * From here on, accessors return the components created in initComponents. They hold values
     * only after construction has finished.
     */
    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblBc02num() {
        return lblBc02num;
    }

    public TextFieldInteger getTxtBb10numInicial() {
        return txtBb10numInicial;
    }

    public Label getLblBc02num2() {
        return lblBc02num2;
    }

    public TextFieldInteger getTxtBb10numFinal() {
        return txtBb10numFinal;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtBb10dataInicial() {
        return txtBb10dataInicial;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtBb10dataFinal() {
        return txtBb10dataFinal;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldData getTxtBb10dtaprovdataInicial() {
        return txtBb10dtaprovdataInicial;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtBb10dtaprovdataFinal() {
        return txtBb10dtaprovdataFinal;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtBb10dtencInicial() {
        return txtBb10dtencInicial;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtBb10dtencFinal() {
        return txtBb10dtencFinal;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprFichas() {
        return sprFichas;
    }

    public Label getLabel9() {
        return label9;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public CheckBox getChkCriada() {
        return chkCriada;
    }

    public CheckBox getChkValidada() {
        return chkValidada;
    }

    public CheckBox getChkRejeitada() {
        return chkRejeitada;
    }

    public CheckBox getChkRestrita() {
        return chkRestrita;
    }

    /**
     * Returns the lookup control for the lower end of the item code range, built near the end of
     * initComponents.
     */
    public ControleDeNavegacao getControleAb50codigoInicial() {
        return controleAb50codigoInicial;
    }

    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }

    /**
     * Returns the DAO obtained from RootDAO.factory in initComponents. The search and the
     * double-click reload share this same instance.
     */
    public Bb10DAO getBb10Dao() {
        return bb10Dao;
    }

    /**
     * Returns the business object from ProcessoMultitec.factory, used by the search to build the
     * approval and closing date fragments.
     */
    public SCQBO getScqBo() {
        return scqBo;
    }
}
