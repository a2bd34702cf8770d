/*
 * Implements a modal dialog that filters sales documents, lists the items of the documents the
 * user clicks, and collects the items chosen for return. The result is a map from ea01id to the
 * set of chosen ea011id, plus the one ab80id all of them share. Data moves in four steps: the
 * filter fields feed Mostrar, which fills sprDocs; each click copies the items of the selected
 * sprDocs rows into sprItens; the add action copies chosen items into sprItensDevolvidos; and Ok
 * turns that grid into docsVenda and ab80id, then hides the dialog so the caller can read them.
 * The six posCampo values loaded by isTarefaValida must be present before Mostrar or a document
 * click runs, because both queries and column names use them.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc10DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaProcesso and uses its setComponenteFocoInicial, setFocusOrder, isTarefaValida hook
 * and rootPane. The state shared across handlers is the three grids and the two result fields,
 * docsVenda and ab80id.
 */
public class SPV0401P1 extends TelaProcesso {
    private Panel panel1;
    private Label label2;
    private Label label3;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel panel2;
    private Label label4;
    private Label label5;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFin;
    private Button btnMostrar;
    private Button btnOk;
    private ScrollPane scrollPane1;
    /**
     * Holds one row per document returned by Mostrar. Its hidden ea01id and ab80id columns carry
     * the keys the click handler needs to query items and tag each item row.
     */
    private Spread sprDocs;
    private ScrollPane scrollPane2;
    /**
     * Rebuilt from scratch on every single click on sprDocs, using all selected documents. Rows of
     * consecutive documents alternate between white and blue.
     */
    private Spread sprItens;
    private Label label7;
    /**
     * Result read through getDocsVenda: each ea01id maps to the set of ea011id chosen for return.
     * It is null until Ok succeeds and is reset to null by every Ok that fails.
     */
    private Map<Long, Set<Long>> docsVenda;
    private Label label8;
    private Cc10DAO cc10Dao;
    private Ea01DAO ea01Dao;
    private Ea011DAO ea011Dao;
    private Panel panel3;
    private TextFieldNavegacao nvgAb15codigoIni;
    private Label lblAb15nomeIni;
    private Label label1;
    private Label label10;
    private TextFieldNavegacao nvgAb15codigoFin;
    private Label lblAb15nomeFin;
    private ButtonList btlAb15;
    private Panel panel4;
    private TextFieldNavegacao nvgAb80codigo;
    private TextFieldNavegacao nvgAa80na;
    private TextFieldNavegacao nvgAa80ni;
    private Ab60 ab60;
    private Panel panel5;
    private TextFieldNavegacao nvgAb36codigo;
    private ControleDeNavegacao controleAb80codigo;
    private ControleDeNavegacao controleAb36;
    private Label label6;
    /**
     * Loaded by isTarefaValida. Its integer value is passed to the item queries and also appended
     * to "ea011vlr" to name a result column. For a value of 3, the quantity is read from column
     * ea011vlr3.
     */
    private Decimal posCampoQtdeFat;
    private Decimal posCampoDocUnit;
    private Decimal posCampoDocTotal;
    private Decimal posCampoDesconto;
    /**
     * Also passed to the document query in Mostrar, so it must be loaded before any document is
     * listed, not only before items are.
     */
    private Decimal posCampoTotalGeral;
    private Decimal posCampoAcrescimo;
    private PanelCheckMPS pnlChkMPS;
    private Panel panel6;
    private TextFieldNavegacao nvgAb50codigoIni;
    private TextFieldNavegacao nvgAb50codigoFin;
    private ButtonList btlAb50;
    private Label label9;
    private Label label11;
    private Label lblAa50naIni;
    private Label lblAa50naFin;
    private CheckBox chkConsideraFiltroItensAoMostrarLista;
    /**
     * Received from the caller together with ab60 and passed unchanged to SPV0205 in pesquisar.
     * Apart from its getter, no other method here reads it.
     */
    private Ab31 ab31;
    private ControleDeNavegacao controleAb15codigoIni;
    private ControleDeNavegacao controleAb15codigoFin;
    private ControleDeNavegacao controleAb50codigoIni;
    private ControleDeNavegacao controleAb50codigoFin;
    private ScrollPane scrollPane3;
    /**
     * Accumulates items across several Mostrar and click rounds. Only the add action, Limpar and
     * Ok change or read it, and Ok converts its rows into docsVenda.
     */
    private Spread sprItensDevolvidos;
    private Button btnAdicionarItensSeremDevolvidos;
    private Button btnLimpar;
    /**
     * Entity id shared by every row of the return list. It is set only while Ok passes the
     * same-entity check and ends up null whenever Ok fails.
     */
    private Long ab80id;
    private Panel panel7;
    private TextFieldString txtPedCliente;

    /**
     * initComponents runs first because it creates the Ab15 controllers used just below. When ab15
     * is given, both ends of the type range point to its id, so Mostrar is limited to that single
     * type until the user edits the range. A null ab15 leaves both ends empty.
     */
    public SPV0401P1(Dialog parent, Ab15 ab15, Ab60 ab60, Ab31 ab31) {
        super(parent);

        setTitle("SPV0401P1 - Buscar Documento de Venda");
        initComponents();

        if (ab15 != null) {
            this.controleAb15codigoIni.setObjetoIdTextFieldNavegacao(ab15 != null ? ab15.getAb15id() : null);
            this.controleAb15codigoFin.setObjetoIdTextFieldNavegacao(ab15 != null ? ab15.getAb15id() : null);
        }

        this.ab60 = ab60;
        this.ab31 = ab31;
        // Set after the form is built. A caller's setVisible(true) then blocks until Ok hides the
        // dialog or the window closes; the caller can read getDocsVenda and getAb80id after that.
        setModal(true);
    }

    @SuppressWarnings("serial")
    protected void initComponents() {
        panel1 = new Panel();
        label2 = new Label();
        label3 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        panel2 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFin = new TextFieldData();
        btnMostrar = new Button();
        btnOk = new Button();
        scrollPane1 = new ScrollPane();
        sprDocs = new Spread();
        scrollPane2 = new ScrollPane();
        sprItens = new Spread();
        label7 = new Label();
        label8 = new Label();
        panel3 = new Panel();
        nvgAb15codigoIni = new TextFieldNavegacao();
        lblAb15nomeIni = new Label();
        label1 = new Label();
        label10 = new Label();
        nvgAb15codigoFin = new TextFieldNavegacao();
        lblAb15nomeFin = new Label();
        btlAb15 = new ButtonList();
        panel4 = new Panel();
        nvgAb80codigo = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        nvgAa80ni = new TextFieldNavegacao();
        panel5 = new Panel();
        nvgAb36codigo = new TextFieldNavegacao();
        label6 = new Label();
        pnlChkMPS = new PanelCheckMPS();
        panel6 = new Panel();
        // Overrides key handling so pesquisar sees each key first. The default navigation handling
        // runs only when pesquisar returns false: for keys it does not handle, or when the search
        // failed.
        nvgAb50codigoIni = new TextFieldNavegacao() {
            public void execute_keyPressed(KeyEvent e) {
                if (!SPV0401P1.this.pesquisar(e, this)) {
                    super.execute_keyPressed(e);
                }
            }
        };
        // Same interception for the final item code, so F1 opens SPV0205 at both ends of the item
        // range.
        nvgAb50codigoFin = new TextFieldNavegacao() {
            public void execute_keyPressed(KeyEvent e) {
                if (!SPV0401P1.this.pesquisar(e, this)) {
                    super.execute_keyPressed(e);
                }
            }
        };
        btlAb50 = new ButtonList();
        label9 = new Label();
        label11 = new Label();
        lblAa50naIni = new Label();
        lblAa50naFin = new Label();
        chkConsideraFiltroItensAoMostrarLista = new CheckBox();
        scrollPane3 = new ScrollPane();
        sprItensDevolvidos = new Spread();
        btnAdicionarItensSeremDevolvidos = new Button();
        btnLimpar = new Button();
        panel7 = new Panel();
        txtPedCliente = new TextFieldString();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child keeps exactly the bounds set for it. For the same reason,
        // the content pane's preferred size is computed by hand at the end so that pack can size
        // the window.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "N\u00famero",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 22), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 44), label3.getPreferredSize()));

            //---- txtNumIni ----
            txtNumIni.setMaxValue(999999999L);
            panel1.add(txtNumIni);
            txtNumIni.setBounds(40, 17, 71, txtNumIni.getPreferredSize().height);

            //---- txtNumFin ----
            txtNumFin.setMaxValue(999999999L);
            // Defaults to the field's maximum, so the number range starts with no upper cut-off
            // and Mostrar lists every number up to 999999999 unless the user lowers it.
            txtNumFin.setText("999999999");
            panel1.add(txtNumFin);
            txtNumFin.setBounds(40, 41, 71, 19);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any child, plus the right
            // and bottom insets; the left and top insets are already part of the child
            // coordinates. The fields end at x 40 + 71 = 111 and y 41 + 19 = 60. If no label
            // reaches farther, the size is 111 + insets.right by 60 + insets.bottom.
            for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        contentPane.add(panel1);
        // In the null-layout content pane these bounds, not the computed preferred size, decide
        // where panel1 appears and how large it is.
        panel1.setBounds(233, 0, 117, 70);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Emiss\u00e3o",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label4 ----
            label4.setText("Inicial");
            panel2.add(label4);
            label4.setBounds(6, 21, 27, 14);

            //---- label5 ----
            label5.setText("Final");
            panel2.add(label5);
            label5.setBounds(7, 43, 22, 14);

            //---- txtDtEmisIni ----
            txtDtEmisIni.setText("01/01/1900");
            panel2.add(txtDtEmisIni);
            txtDtEmisIni.setBounds(40, 17, 100, txtDtEmisIni.getPreferredSize().height);

            //---- txtDtEmisFin ----
            txtDtEmisFin.setText("31/12/2099");
            panel2.add(txtDtEmisFin);
            txtDtEmisFin.setBounds(40, 40, 100, 21);

            // compute preferred size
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
        contentPane.add(panel2);
        panel2.setBounds(350, 0, 146, 70);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar <F3>");
        btnMostrar.setMnemonic('M');
        // The F3 shortcut set in configuraTeclasDeAtalho calls the same handler, so changes there
        // affect both the button and the key.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(752, 75, 91, 27);

        //---- btnOk ----
        btnOk.setText("Ok <F9>");
        btnOk.setMnemonic('O');
        // Also reached through F9, with a null event that the handler does not read.
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(847, 75, 91, 27);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder("Documentos de Venda"));

            //---- sprDocs ----
            sprDocs.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    sprDocsMouseClicked(e);
                }
            });
            scrollPane1.setViewportView(sprDocs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 122, 934, 148);

        //======== scrollPane2 ========
        {
            scrollPane2.setBorder(new TitledBorder("Itens do(s) Documento(s) selecionado(s)"));
            scrollPane2.setViewportView(sprItens);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(4, 269, 934, 190);

        //---- label7 ----
        label7.setText("Clique em Ok(F9) para efetivar escolha. ");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(743, 105), label7.getPreferredSize()));

        //---- label8 ----
        label8.setText("Selecione o(s) documento(s) desejado(s) para visualizar os itens.");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(7, 105), label8.getPreferredSize()));

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Tipo de Documento",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb15codigoIni ----
            nvgAb15codigoIni.setMaxLength(5);
            panel3.add(nvgAb15codigoIni);
            nvgAb15codigoIni.setBounds(35, 19, 66, 20);

            //---- lblAb15nomeIni ----
            lblAb15nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb15nomeIni);
            lblAb15nomeIni.setBounds(104, 19, 88, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel3.add(label1);
            label1.setBounds(new Rectangle(new Point(5, 25), label1.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel3.add(label10);
            label10.setBounds(5, 47, 27, 14);

            //---- nvgAb15codigoFin ----
            nvgAb15codigoFin.setMaxLength(5);
            panel3.add(nvgAb15codigoFin);
            nvgAb15codigoFin.setBounds(35, 41, 66, 20);

            //---- lblAb15nomeFin ----
            lblAb15nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb15nomeFin);
            lblAb15nomeFin.setBounds(104, 41, 88, 20);

            //---- btlAb15 ----
            btlAb15.setText("text");
            panel3.add(btlAb15);
            btlAb15.setBounds(195, 29, 27, btlAb15.getPreferredSize().height);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        panel3.setBounds(5, 0, 228, 70);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Entidade",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb80codigo ----
            nvgAb80codigo.setMaxLength(10);
            panel4.add(nvgAb80codigo);
            nvgAb80codigo.setBounds(4, 12, 100, 20);

            //---- nvgAa80na ----
            nvgAa80na.setMaxLength(20);
            panel4.add(nvgAa80na);
            nvgAa80na.setBounds(107, 12, 171, 20);

            //---- nvgAa80ni ----
            nvgAa80ni.setMaxLength(18);
            panel4.add(nvgAa80ni);
            nvgAa80ni.setBounds(281, 12, 155, 20);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel4.getComponentCount(); i++) {
                Rectangle bounds = panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(panel4);
        panel4.setBounds(5, 68, 440, 37);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Un. Neg.",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAb36codigo ----
            nvgAb36codigo.setMaxLength(20);
            panel5.add(nvgAb36codigo);
            nvgAb36codigo.setBounds(5, 13, 171, 20);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel5.getComponentCount(); i++) {
                Rectangle bounds = panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel5.setMinimumSize(preferredSize);
            panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(panel5);
        panel5.setBounds(444, 68, 181, 37);

        //---- label6 ----
        label6.setText("Selecione somente o(s) documento(s) de venda para devolver todos os itens ou selecione somente os itens desejados");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(5, 458), label6.getPreferredSize()));
        contentPane.add(pnlChkMPS);
        // Positioned at the same x as panel6 and over its top border; panel6 has an empty title,
        // so the check panel takes that strip.
        pnlChkMPS.setBounds(499, -6, 137, 24);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);
            panel6.add(nvgAb50codigoIni);
            nvgAb50codigoIni.setBounds(33, 12, 135, 20);
            panel6.add(nvgAb50codigoFin);
            nvgAb50codigoFin.setBounds(33, 34, 135, 20);
            panel6.add(btlAb50);
            btlAb50.setBounds(414, 22, 24, 24);

            //---- label9 ----
            label9.setText("Inicial");
            panel6.add(label9);
            label9.setBounds(new Rectangle(new Point(3, 18), label9.getPreferredSize()));

            //---- label11 ----
            label11.setText("Final");
            panel6.add(label11);
            label11.setBounds(new Rectangle(new Point(4, 40), label11.getPreferredSize()));

            //---- lblAa50naIni ----
            lblAa50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAa50naIni);
            lblAa50naIni.setBounds(170, 12, 240, 20);

            //---- lblAa50naFin ----
            lblAa50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAa50naFin);
            lblAa50naFin.setBounds(170, 34, 240, 20);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel6.getComponentCount(); i++) {
                Rectangle bounds = panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel6.setMinimumSize(preferredSize);
            panel6.setPreferredSize(preferredSize);
        }
        contentPane.add(panel6);
        panel6.setBounds(497, 10, 440, 58);

        //---- chkConsideraFiltroItensAoMostrarLista ----
        chkConsideraFiltroItensAoMostrarLista.setText("Considera filtro de itens ao mostrar lista de itens");
        contentPane.add(chkConsideraFiltroItensAoMostrarLista);
        chkConsideraFiltroItensAoMostrarLista.setBounds(355, 103, chkConsideraFiltroItensAoMostrarLista.getPreferredSize().width, 17);

        //======== scrollPane3 ========
        {
            scrollPane3.setBorder(new TitledBorder("Itens a serem Devolvidos"));
            scrollPane3.setViewportView(sprItensDevolvidos);
        }
        contentPane.add(scrollPane3);
        scrollPane3.setBounds(4, 485, 934, 148);

        //---- btnAdicionarItensSeremDevolvidos ----
        btnAdicionarItensSeremDevolvidos.setText("Adicionar a Itens a serem Devolvidos <F10>");
        btnAdicionarItensSeremDevolvidos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAdicionarItensSeremDevolvidosActionPerformed(e);
            }
        });
        contentPane.add(btnAdicionarItensSeremDevolvidos);
        btnAdicionarItensSeremDevolvidos.setBounds(601, 459, 243, 25);

        //---- btnLimpar ----
        btnLimpar.setText("Limpar <F12>");
        btnLimpar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnLimparActionPerformed(e);
            }
        });
        contentPane.add(btnLimpar);
        btnLimpar.setBounds(852, 459, 85, 25);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Ped. Cliente",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- txtPedCliente ----
            txtPedCliente.setMaxLength(15);
            // Accepts digits only, up to 15 characters. Its string value goes straight into the
            // document query as the customer order filter.
            txtPedCliente.setCaracteresPermitidos("0123456789");
            panel7.add(txtPedCliente);
            txtPedCliente.setBounds(5, 14, 114, txtPedCliente.getPreferredSize().height);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel7.getComponentCount(); i++) {
                Rectangle bounds = panel7.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel7.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel7.setMinimumSize(preferredSize);
            panel7.setPreferredSize(preferredSize);
        }
        contentPane.add(panel7);
        panel7.setBounds(623, 68, 124, 37);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Under the bounds above, the farthest right edge is 938 (scrollPane1 at 4 + 934 and btnOk
        // at 847 + 91) and the lowest bottom is 633 (scrollPane3 at 485 + 148). The content pane
        // therefore asks for about 938 by 633 plus insets, unless a label's preferred width
        // reaches farther.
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
        // pack must follow the preferred-size step, and setLocationRelativeTo must follow pack,
        // because centring uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // Taken once from the shared RootDAO factory and reused by every query this dialog runs.
        // isTarefaValida fetches its Ab01DAO separately.
        cc10Dao = RootDAO.factory.getCc10DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea011Dao = RootDAO.factory.getEa011DAO();

        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFin.setExibeDefault(true);

        // Each controller binds a navigation field to the ab15codigo property and a label to
        // ab15nome, so choosing a code also fills the label beside it.
        controleAb15codigoIni = new ControleDeNavegacao(Ab15.class);
        this.controleAb15codigoIni.adicionaComponente(nvgAb15codigoIni, "ab15codigo");
        this.controleAb15codigoIni.adicionaComponente(lblAb15nomeIni, "ab15nome");

        controleAb15codigoFin = new ControleDeNavegacao(Ab15.class);
        this.controleAb15codigoFin.adicionaComponente(nvgAb15codigoFin, "ab15codigo");
        this.controleAb15codigoFin.adicionaComponente(lblAb15nomeFin, "ab15nome");

        // Pairs the two controllers as the ends of one range. btlAb15 is configured with the same
        // pair, and Mostrar later reads the range from it through getWhereInicialFinal.
        ControleDeNavegacao.inicialFinal(controleAb15codigoIni, controleAb15codigoFin);
        // Each column spec has the form property;caption and defines a column of the list the
        // button opens.
        this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15codigoIni, controleAb15codigoFin);

        // A single controller serves three fields, so the entity can be looked up by ab80codigo,
        // aa80na or aa80ni. Mostrar uses only the id of the object it holds, and sends null when
        // none is chosen.
        controleAb80codigo = new ControleDeNavegacao(Ab80.class);
        this.controleAb80codigo.adicionaComponente(nvgAb80codigo, "ab80codigo");
        this.controleAb80codigo.adicionaComponente(nvgAa80na, "aa80na");
        this.controleAb80codigo.adicionaComponente(nvgAa80ni, "aa80ni");

        controleAb36 = new ControleDeNavegacao(Ab36.class);
        this.controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");

        // Removes the SERVICO option from the check panel, so getSelectedMPS, which Mostrar and
        // the item query receive, cannot include it.
        pnlChkMPS.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // Every navigation query for items also requires ab50dispvenda = 1 and an ab50di that is
        // later than now or null. new Date() is evaluated on each call, so the cut-off follows the
        // clock. pesquisar fetches this same where clause and passes it to SPV0205, keeping both
        // lookups consistent.
        controleAb50codigoIni = new ControleDeNavegacao(Ab50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer campo) {
                ParametrosWhere where = super.getWhereNavegacao(campo);
                where.addWhere("AND", " ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
                return where;
            }
        };
        this.controleAb50codigoIni.adicionaControladorDeRegistro(pnlChkMPS.getControladores());
        this.controleAb50codigoIni.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
        this.controleAb50codigoIni.adicionaComponente(lblAa50naIni, "aa50na");

        // Same override as the initial item controller. Both ends of the item range must apply the
        // same filter, or one end could accept an item the other rejects.
        controleAb50codigoFin = new ControleDeNavegacao(Ab50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer campo) {
                ParametrosWhere where = super.getWhereNavegacao(campo);
                where.addWhere("AND", " ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
                return where;
            }
        };
        this.controleAb50codigoFin.adicionaControladorDeRegistro(pnlChkMPS.getControladores());
        this.controleAb50codigoFin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
        this.controleAb50codigoFin.adicionaComponente(lblAa50naFin, "aa50na");

        this.btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição"}, controleAb50codigoIni, controleAb50codigoFin);
        ControleDeNavegacao.inicialFinal(controleAb50codigoIni, controleAb50codigoFin);

        // Toggling either remaining check runs the same pairing call made during setup, for both
        // item controllers.
        this.pnlChkMPS.getChkMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoIni, controleAb50codigoFin);
            }
        });

        this.pnlChkMPS.getChkProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoIni, controleAb50codigoFin);
            }
        });

        // Column names serve as keys in every setValueAt and getValor call. Renaming one therefore
        // needs the same change in each handler that reads or writes it. The last two columns are
        // hidden and hold the ids used by the click handler.
        sprDocs.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(10).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Nome Entidade").setLarguraTexto(20).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Unid. Negócio").setLarguraTexto(13).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Ped. Cliente").setLarguraTexto(12).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("C. Pgto").setLarguraTexto(9).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaString().setNome("Descr Cond Pgto").setLarguraTexto(15).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setLarguraTexto(10).setEditavel(false));
        sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        // Rows come only from Mostrar; the user can neither insert nor delete them here.
        sprDocs.setPermiteInclusao(false);
        sprDocs.setPermiteExclusao(false);
        sprDocs.configuraSpread();

        // Uses the same column names and order as sprItensDevolvidos, which lets the add action
        // copy each value by name from one grid to the other.
        sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false));
        sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setLarguraTexto(3).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal().setNome("Desc").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal().setNome("Acresc").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(10).setEditavel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        sprItens.setPermiteInclusao(false);
        sprItens.setPermiteExclusao(false);
        sprItens.configuraSpread();

        // Mirrors sprItens, including the hidden ea011id column; the add action compares that
        // column to skip items already listed.
        sprItensDevolvidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setLarguraTexto(3).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal().setNome("Desc").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal().setNome("Acresc").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(10).setEditavel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        sprItensDevolvidos.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        sprItensDevolvidos.setPermiteInclusao(false);
        sprItensDevolvidos.configuraSpread();

        // atalhos
        configuraTeclasDeAtalho();

        // Typing starts in the initial document type field.
        super.setComponenteFocoInicial(nvgAb15codigoIni);
        // Tab order runs through the filters, Mostrar, sprDocs and Ok. sprItens,
        // sprItensDevolvidos and the add and Limpar buttons are not in it; F10 and F12 reach those
        // actions.
        super.setFocusOrder(nvgAb15codigoIni, nvgAb15codigoFin, txtNumIni, txtNumFin, txtDtEmisIni, txtDtEmisFin, nvgAb50codigoIni, nvgAb50codigoFin, nvgAb80codigo, nvgAa80na, nvgAa80ni, nvgAb36codigo, txtPedCliente, btnMostrar, sprDocs, btnOk);
    }

    @Override
    protected boolean isTarefaValida() {
        try {
            Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
            // capturar ccp campos
            posCampoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
            if (posCampoQtdeFat == null) {
                throw new ValidacaoException("Parâmetro CAMPOQTDEFAT não encontrado.");
            }
            posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
            if (posCampoDocUnit == null) {
                throw new ValidacaoException("Parâmetro CAMPODOCUNIT não encontrado.");
            }
            posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
            if (posCampoDocTotal == null) {
                throw new ValidacaoException("Parâmetro CAMPODOCTOTAL não encontrado.");
            }
            posCampoDesconto = ab01Dao.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
            if (posCampoDesconto == null) {
                throw new ValidacaoException("Parâmetro CAMPODESCONTO - CAS não encontrado.");
            }
            posCampoAcrescimo = ab01Dao.findOneDecimalByCcp("CAMPOACRESCIMO", "CAS");
            if (posCampoAcrescimo == null) {
                throw new ValidacaoException("Parâmetro CAMPOACRESCIMO - CAS não encontrado.");
            }
            posCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
            if (posCampoTotalGeral == null) {
                throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }

        return true;
    }

    /**
     * Clears both grids, runs one document query with every filter, and fills one sprDocs row per
     * result row. It then runs a second query per document for its business unit and customer
     * order, so listing n documents costs n + 1 queries. The wait cursor is restored in finally,
     * even when a query throws.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Clearing sprItens here keeps the item list from showing items of documents that are
            // no longer listed.
            sprDocs.apagarSpread();
            sprItens.apagarSpread();

            // The entity and business-unit arguments are null when their controllers hold no
            // object. Type and item ranges come from the button lists, and the customer order is
            // sent as typed.
            ListResultSet rs = ea01Dao.findDocsByOperBetweenTipoEntidadeBetweenNumEmis(
                    1,
                    btlAb15.getWhereInicialFinal(),
                    controleAb80codigo.getObjeto() != null ? controleAb80codigo.getObjeto().getValorId() : null,
                    txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
                    txtDtEmisIni.getValorDate(), txtDtEmisFin.getValorDate(),
                    controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null,
                    this.pnlChkMPS.getSelectedMPS(),
                    this.btlAb50.getWhereInicialFinal(),
                    txtPedCliente.getValorString(),
                    posCampoTotalGeral.intValue());
            // Result row i becomes grid row i because the grid was emptied above and each
            // iteration adds exactly one row. An empty or null result leaves the grid empty
            // without a message.
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    Long ea01id = rs.getLong(i, "ea01id");
                    sprDocs.addRow();
                    sprDocs.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
                    sprDocs.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
                    sprDocs.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
                    sprDocs.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
                    sprDocs.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
                    sprDocs.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
                    sprDocs.setValueAt(rs.getString(i, "ab31codigo"), i, "C. Pgto");
                    sprDocs.setValueAt(rs.getString(i, "ab31nome"), i, "Descr Cond Pgto");
                    sprDocs.setValueAt(rs.getDecimal(i, "valor1"), i, "Total");
                    sprDocs.setValueAt(ea01id, i, "ea01id");
                    sprDocs.setValueAt(rs.getLong(i, "ab80id"), i, "ab80id");

                    // Only the first row of this per-document query is used. If the document's
                    // rows differ in unit or customer order, the first one's values are shown;
                    // with no rows, both cells stay empty.
                    ListResultSet rsea011 = ea011Dao.findUnidNegAndPedCliByIdDoc(ea01id);
                    if (rsea011 != null && rsea011.size() > 0) {
                        sprDocs.setValueAt(rsea011.getString(0, "ab36codigo"), i, "Unid. Negócio");
                        sprDocs.setValueAt(rsea011.getString(0, "ea011pedcli"), i, "Ped. Cliente");
                    }
                }
            }
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao mostrar documentos de venda.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * On a single click, rebuilds sprItens from every selected document in selection order, so the
     * item list matches the selection right after the click. Clicks with a higher count are
     * ignored, which leaves the list built by the first click of a double click. Errors are
     * reported and end the rebuild where it stopped.
     */
    private void sprDocsMouseClicked(MouseEvent e) {
        try {
            if (e.getClickCount() == 1) {
                sprItens.apagarSpread();
                // Target row in sprItens. It keeps counting across all selected documents, while i
                // restarts at zero for each document's result set.
                int linha = 0;
                if (sprDocs.getRowCount() > 0) {
                    ListResultSet rs;
                    int[] linhas = sprDocs.getSelectedRows();
                    if (linhas != null && linhas.length > 0) {
                        // alterna a cor das linhas a cada documento selecionado
                        Color colorWhite = new Color(255, 255, 255);
                        Color colorBlue = new Color(204, 255, 255);
                        // colorCurrent starts blue and flips before each document. With selected
                        // rows 0, 2 and 5, the items of the first document are white, the second
                        // blue and the third white again.
                        Color colorCurrent = colorBlue;
                        for (int linhaSelected : linhas) {
                            if (colorCurrent.equals(colorWhite)) colorCurrent = colorBlue;
                            else colorCurrent = colorWhite;

                            Integer doc = sprDocs.getValorInteger(linhaSelected, "Número");
                            Long ea01id = sprDocs.getValorLong(linhaSelected, "ea01id");
                            Long ab80id = sprDocs.getValorLong(linhaSelected, "ab80id");
                            Object vlrSecondParameter = null;
                            // When checked, the item query also applies the selected check options
                            // and the item code range, so only matching items are listed.
                            // Otherwise every item of the document is listed.
                            if (this.chkConsideraFiltroItensAoMostrarLista.isSelected()) {
                                rs = ea011Dao.findByIdDoc(ea01id,
                                        this.pnlChkMPS.getSelectedMPS(),
                                        this.btlAb50.getWhereInicialFinal(),
                                        posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), posCampoDocTotal.intValue(), posCampoDesconto.intValue(), posCampoAcrescimo.intValue(), posCampoTotalGeral.intValue());
                            } else {
                                rs = ea011Dao.findByIdDoc(ea01id, posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), posCampoDocTotal.intValue(), posCampoDesconto.intValue(), posCampoAcrescimo.intValue(), posCampoTotalGeral.intValue());
                            }
                            if (rs != null && rs.size() > 0) {
                                for (int i = 0; i < rs.size(); i++) {
                                    sprItens.addRow();
                                    sprItens.setValueAt(doc, linha, "Doc. Núm.");
                                    sprItens.setValueAt(rs.getInteger(i, "ea011seq"), linha, "Seq");
                                    sprItens.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
                                    sprItens.setValueAt(rs.getString(i, "aa50descr"), linha, "Descrição");
                                    sprItens.setValueAt(rs.getString(i, "ea011umv"), linha, "Unid");
                                    // The value column is named from the parameter: for a
                                    // CAMPOQTDEFAT value of 3 the quantity comes from ea011vlr3.
                                    // Each column named this way must be present in the query
                                    // result.
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoQtdeFat.intValue()), linha, "Qtde");
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoDocUnit.intValue()), linha, "Unit");
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoDocTotal.intValue()), linha, "Total");
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoDesconto.intValue()), linha, "Desc");
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoAcrescimo.intValue()), linha, "Acresc");
                                    sprItens.setValueAt(rs.getDecimal(i, "ea011vlr" + posCampoTotalGeral.intValue()), linha, "Total Liq");
                                    sprItens.setValueAt(ea01id, linha, "ea01id");
                                    sprItens.setValueAt(rs.getLong(i, "ea011id"), linha, "ea011id");
                                    // The document's entity id travels with every item row; Ok
                                    // later uses it to require a single entity.
                                    sprItens.setValueAt(ab80id, linha, "ab80id");
                                    sprItens.setRowColor(linha, colorCurrent, null);
                                    linha++;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao mostrar itens do documento de venda.");
        }
    }

    /**
     * Copies the selected rows of sprItens, or all rows when none are selected, to the end of
     * sprItensDevolvidos. Any ea011id already present is skipped. An empty sprItens only shows a
     * message and changes nothing.
     */
    private void btnAdicionarItensSeremDevolvidosActionPerformed(ActionEvent e) {
        try {
            if (this.sprItens.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necessário ter itens na lista.");
                return;
            }
            int[] linhas = this.sprItens.getSelectedRows();

            if (linhas == null || linhas.length == 0) {
                linhas = new int[this.sprItens.getRowCount()];
                for (int i = 0; i < this.sprItens.getRowCount(); i++) {
                    linhas[i] = i;
                }
            }
            // alterna a cor das linhas a cada documento, continuando a partir da ultima linha existente
            Color colorWhite = new Color(255, 255, 255);
            Color colorBlue = new Color(204, 255, 255);
            Color colorCurrent = null;
            Long ea01idAnt = null;
            if (this.sprItensDevolvidos.getRowCount() > 0) {
                ea01idAnt = this.sprItensDevolvidos.getValorLong(this.sprItensDevolvidos.getRowCount() - 1, "ea01id");
                // Reads the background of the last row's first cell so the banding continues. New
                // rows of the same document keep that colour, and the next document flips it.
                colorCurrent = (this.sprItensDevolvidos.getCellColor(this.sprItensDevolvidos.getRowCount() - 1, 0)).getBackColor();
            }
            // New rows are appended after the existing ones, so earlier additions are never moved
            // or overwritten.
            int linha = this.sprItensDevolvidos.getRowCount();
            for (int i : linhas) {
                Long ea01id = this.sprItens.getValorLong(i, "ea01id");
                Long ea011id = this.sprItens.getValorLong(i, "ea011id");

                // verifica se o item ja esta na lista de devolvidos
                boolean existe = false;
                // The scan also sees rows added earlier in this call, because the row count grows
                // with each addRow; a repeated ea011id within one batch is therefore added once.
                // The cost is rows added times rows present.
                for (int ii = 0; ii < sprItensDevolvidos.getRowCount(); ii++) {
                    if (ea011id.equals(sprItensDevolvidos.getValorLong(ii, "ea011id"))) {
                        existe = true;
                        break;
                    }
                }

                if (!existe) {
                    this.sprItensDevolvidos.addRow();
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorInteger(i, "Doc. Núm."), linha, "Doc. Núm.");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorInteger(i, "Seq"), linha, "Seq");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorString(i, "Código"), linha, "Código");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorString(i, "Descrição"), linha, "Descrição");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorString(i, "Unid"), linha, "Unid");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Qtde"), linha, "Qtde");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Unit"), linha, "Unit");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Total"), linha, "Total");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Desc"), linha, "Desc");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Acresc"), linha, "Acresc");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorDecimal(i, "Total Liq"), linha, "Total Liq");
                    this.sprItensDevolvidos.setValueAt(ea01id, linha, "ea01id");
                    this.sprItensDevolvidos.setValueAt(ea011id, linha, "ea011id");
                    this.sprItensDevolvidos.setValueAt(this.sprItens.getValorLong(i, "ab80id"), linha, "ab80id");
                    // With an empty target list the first added row is white. Example: the list
                    // ends with a blue row of document 10. Adding items of documents 10, 10 and 11
                    // gives blue, blue, white. Skipped duplicates do not change the colour.
                    if (ea01idAnt == null) {
                        ea01idAnt = ea01id;
                        colorCurrent = colorWhite;
                    } else if (!ea01id.equals(ea01idAnt)) {
                        ea01idAnt = ea01id;
                        if (colorCurrent.equals(colorWhite)) colorCurrent = colorBlue;
                        else colorCurrent = colorWhite;
                    }
                    this.sprItensDevolvidos.setRowColor(linha, colorCurrent, null);
                    linha++;
                }
            }
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao adicionar itens a serem devolvidos.");
        }
    }

    /**
     * Empties only the return list. The filters, sprDocs, sprItens and any earlier result in
     * docsVenda stay as they are.
     */
    private void btnLimparActionPerformed(ActionEvent e) {
        try {
            this.sprItensDevolvidos.apagarSpread();
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao limpar spread de itens a serem devolvidos.");
        }
    }

    /**
     * Clears the previous result first, so any exit other than full success leaves getDocsVenda
     * and getAb80id null. Each row of the return list must carry the same ab80id and belong to a
     * document for which isLctosByIdDocDev is false. Rows are grouped into docsVenda by ea01id.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            docsVenda = null;
            ab80id = null;
            // consistências
            if (this.sprItensDevolvidos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necessário ter itens na lista de devolvidos.");
                return;
            }
            Long ab80idAnt = null;
            docsVenda = new HashMap<Long, Set<Long>>();
            for (int i = 0; i < this.sprItensDevolvidos.getRowCount(); i++) {
                Long ea01id = this.sprItensDevolvidos.getValorLong(i, "ea01id");
                Long ea011id = this.sprItensDevolvidos.getValorLong(i, "ea011id");
                // This local shadows the ab80id field, so the field is written only through
                // this.ab80id.
                Long ab80id = this.sprItensDevolvidos.getValorLong(i, "ab80id");
                Integer doc = this.sprItensDevolvidos.getValorInteger(i, "Doc. Núm.");

                // Comparing each row with the one before is enough to require one entity for all
                // rows, because the first mismatch ends the loop.
                if (ab80idAnt != null && !ab80idAnt.equals(ab80id)) {
                    docsVenda = null;
                    this.ab80id = null;
                    Mensagem.exibirMensagem("Os documentos para devolução devem ser da mesma entidade.");
                    return;
                } else {
                    ab80idAnt = ab80id;
                }

                // Queried once per row, so a document with several items is checked several times.
                // The first document that returns true ends the loop, and its number appears in
                // the message.
                if (this.cc10Dao.isLctosByIdDocDev(ea01id)) {
                    docsVenda = null;
                    this.ab80id = null;
                    Mensagem.exibirMensagem("O documento escolhido " + doc + " ainda está em processo de devolução.");
                    return;
                }

                this.ab80id = ab80idAnt;
                Set<Long> itens = null;
                // Rows (doc 5, item 51), (doc 5, item 52) and (doc 8, item 81) give {5: {51, 52},
                // 8: {81}}. The set also collapses a repeated item id.
                if (docsVenda.containsKey(ea01id)) {
                    itens = docsVenda.get(ea01id);
                } else {
                    itens = new HashSet<Long>();
                }
                itens.add(ea011id);
                docsVenda.put(ea01id, itens);
            }
            // Hides rather than disposes, so the caller can still read the result through the
            // getters after setVisible returns.
            setVisible(false);
        } catch (Exception e2) {
            // An exception during the loop leaves no partial map behind; the caller sees nulls as
            // on any other failure.
            docsVenda = null;
            ab80id = null;
            TelaErro.trataErro(e2, "Erro ao efetivar escolha de itens a serem devolvidos.");
        }

    }


    /**
     * Handles F1 on an item code field. It resets the field colours, clears the controller's
     * object, opens SPV0205 with this dialog, ab60, ab31 and the controller's where clause, then
     * stores the ab50id the search leaves behind. It returns true whenever F1 was handled, even if
     * nothing was picked, which keeps the default handler from also acting.
     */
    public boolean pesquisar(KeyEvent e, TextFieldNavegacao textField) {
        try {
            if (e.getKeyCode() == KeyEvent.VK_F1
                    && e.getModifiers() != InputEvent.ALT_MASK) {
                JTextField campo = textField.getTextField();
                campo.setBackground(TextFieldNavegacao.BACKGROUD);
                campo.setForeground(TextFieldNavegacao.FOREGROUD);
                campo.setCaretColor(TextFieldNavegacao.FOREGROUD);

                ControleDeNavegacao gerenciador = textField.getComponentManager();
                // Returns the where clause built by the overridden controller, so the search shows
                // only items that pass the same availability filter as navigation.
                ParametrosWhere where = gerenciador.getWhereNavegacao(null);

                // Clearing before the search means that closing it without a choice leaves the
                // field empty, not holding its previous item.
                gerenciador.setObjetoIdTextFieldNavegacao(null);

                SPV0205 pesquisa = new SPV0205(SPV0401P1.this, ab60, ab31, null, where);
                pesquisa.setVisible(true);

                // ab50id is read after setVisible returns and before dispose. A null value means
                // no item was chosen, and the field stays cleared.
                Long index = pesquisa.ab50id;
                pesquisa.dispose();

                if (index != null) {
                    gerenciador.setObjetoIdTextFieldNavegacao(index);
                }

                return true;
            }
        } catch (Exception exception) {
            // Errors are reported and the method falls through to return false, so the default key
            // handling still runs for that key.
            TelaErro.trataErro(exception, "Erro ao executar Listener do componente de navegação (Pesquisar).");
        }

        return false;
    }

    /**
     * Binds F3, F9, F10 and F12 on the root pane with WHEN_IN_FOCUSED_WINDOW, so they fire
     * whichever component inside the dialog has focus. Each calls the same handler as its button,
     * with a null event that none of those handlers reads.
     */
    private void configuraTeclasDeAtalho() {
        JComponent contentPane = rootPane;
        int condition = JComponent.WHEN_IN_FOCUSED_WINDOW;
        InputMap inputMap = contentPane.getInputMap(condition);

        //---- buscar (F3) ----
        KeyStroke f3 = KeyStroke.getKeyStroke("F3");
        @SuppressWarnings("serial")
        AbstractAction alMostrar = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(null);
            }
        };
        // The input map ties the keystroke to an action name, and the action map ties that name to
        // the action, so the two strings must match exactly.
        inputMap.put(f3, "BUSCAR");
        rootPane.getActionMap().put("BUSCAR", alMostrar);

        //---- gravar (F9) ----
        KeyStroke f9 = KeyStroke.getKeyStroke("F9");
        @SuppressWarnings("serial")
        AbstractAction alGravar = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(null);
            }
        };
        inputMap.put(f9, "GRAVAR");
        rootPane.getActionMap().put("GRAVAR", alGravar);

        //---- adicionar itens a serem devolvidos (F10) ----
        KeyStroke f10 = KeyStroke.getKeyStroke("F10");
        @SuppressWarnings("serial")
        AbstractAction alAdicionar = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnAdicionarItensSeremDevolvidosActionPerformed(null);
            }
        };
        inputMap.put(f10, "ADICIONARITENSDEVOLVIDOS");
        rootPane.getActionMap().put("ADICIONARITENSDEVOLVIDOS", alAdicionar);

        //---- limpar (F12) ----
        KeyStroke f12 = KeyStroke.getKeyStroke("F12");
        @SuppressWarnings("serial")
        AbstractAction alLimpar = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnLimparActionPerformed(null);
            }
        };
        inputMap.put(f12, "LIMPAR");
        rootPane.getActionMap().put("LIMPAR", alLimpar);
    }


    public Label getLabel1() {
        return label1;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }

    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFin() {
        return txtDtEmisFin;
    }

    public TextFieldNavegacao getNvgAb80codigo() {
        return nvgAb80codigo;
    }

    public TextFieldNavegacao getNvgAa80na() {
        return nvgAa80na;
    }

    public TextFieldNavegacao getNvgAa80ni() {
        return nvgAa80ni;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprDocs() {
        return sprDocs;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprItens() {
        return sprItens;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public ControleDeNavegacao getControleAb80codigo() {
        return controleAb80codigo;
    }

    /**
     * Null until isTarefaValida has loaded it; the same holds for the other posCampo getters.
     */
    public Decimal getPosCampoQtdeFat() {
        return posCampoQtdeFat;
    }

    public Decimal getPosCampoDocUnit() {
        return posCampoDocUnit;
    }

    public Decimal getPosCampoDocTotal() {
        return posCampoDocTotal;
    }

    public Cc10DAO getCc10Dao() {
        return cc10Dao;
    }

    /**
     * Returns the DAO instance created in initComponents, null if called before it.
     */
    public Ea01DAO getEa01Dao() {
        return ea01Dao;
    }

    public Ea011DAO getEa011Dao() {
        return ea011Dao;
    }

    /**
     * Null unless the last Ok succeeded. The field itself is returned, so changes the caller makes
     * to this map also change what later calls return.
     */
    public Map<Long, Set<Long>> getDocsVenda() {
        return docsVenda;
    }

    /**
     * Entity shared by all returned items, or null under the same conditions as getDocsVenda.
     */
    public Long getAb80id() {
        return ab80id;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb15codigoIni() {
        return nvgAb15codigoIni;
    }

    public Label getLblAb15nomeIni() {
        return lblAb15nomeIni;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldNavegacao getNvgAb15codigoFin() {
        return nvgAb15codigoFin;
    }

    public Label getLblAb15nomeFin() {
        return lblAb15nomeFin;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public TextFieldNavegacao getNvgAb36codigo() {
        return nvgAb36codigo;
    }

    public ControleDeNavegacao getControleAb36() {
        return controleAb36;
    }

    public Label getLabel6() {
        return label6;
    }

    public PanelCheckMPS getPnlChkMPS() {
        return pnlChkMPS;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldNavegacao getNvgAb50codigoIni() {
        return nvgAb50codigoIni;
    }

    public TextFieldNavegacao getNvgAb50codigoFin() {
        return nvgAb50codigoFin;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLblAa50naIni() {
        return lblAa50naIni;
    }

    public Label getLblAa50naFin() {
        return lblAa50naFin;
    }

    public CheckBox getChkConsideraFiltroItensAoMostrarLista() {
        return chkConsideraFiltroItensAoMostrarLista;
    }

    public ControleDeNavegacao getControleAb15codigoIni() {
        return controleAb15codigoIni;
    }

    public ControleDeNavegacao getControleAb15codigoFin() {
        return controleAb15codigoFin;
    }

    /**
     * Returns the controller with the overridden availability where clause; its getWhereNavegacao
     * adds that filter on every call.
     */
    public ControleDeNavegacao getControleAb50codigoIni() {
        return controleAb50codigoIni;
    }

    public ControleDeNavegacao getControleAb50codigoFin() {
        return controleAb50codigoFin;
    }

    /**
     * Returns the object the constructor received, the same one handed to SPV0205 in pesquisar.
     */
    public Ab60 getAb60() {
        return ab60;
    }

    public Ab31 getAb31() {
        return ab31;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * Returns the live return grid. Rows added through it do not pass the duplicate check of the
     * add action, and Ok reads whatever it holds.
     */
    public Spread getSprItensDevolvidos() {
        return sprItensDevolvidos;
    }

    public Button getBtnAdicionarItensSeremDevolvidos() {
        return btnAdicionarItensSeremDevolvidos;
    }

    public Button getBtnLimpar() {
        return btnLimpar;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public TextFieldString getTxtPedCliente() {
        return txtPedCliente;
    }

}
