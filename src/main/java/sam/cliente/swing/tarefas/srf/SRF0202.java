/*
 * Records an industrialization return against an outbound document through three linked grids. The
 * user picks a document type and number with navigation controls, loads that document's items into
 * sprItensDoc, and loads the third-party stock movements of the document's entity into
 * sprEstoqueMovim, optionally narrowed by a document type and by comma-separated numbers. Rows
 * reach sprItensRet in one of two ways: by clicking or multi-selecting stock rows, which goes
 * through inserirLinhaItemRetornado, or by handing both grids to SRF0202BO for a formula-based
 * pick. Both paths fill the fiscal columns from the document's Ab18 and the item's Ab50. Gravar
 * checks each returned quantity against its stock row and then sends the rows to SRF0202BO in a
 * background thread. The two parameter positions loaded by isTarefaValida are read by the item
 * load, both pick paths and the unit-price lookup, so they must be set before any of these runs.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0202BO;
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
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringToken;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Model : Retorno de Industrialização - Saída (SRF0202)
 * Comentario : Tela para dar retorno de industrialização
 */
public class SRF0202 extends TelaProcesso {
    
    //Models
    private Ab01DAO ab01Dao;
    /**
     * These DAOs are held for the screen's lifetime and fetched in initComponents. Ab19DAO
     * resolves the CST ICMS and CSOSN codes by unique key. Ab50DAO reloads the item for its fiscal
     * defaults. Bc02DAO lists the stock movements and finds the entry document that supplies the
     * unit price.
     */
    private Ab19DAO ab19Dao;
    private Ab50DAO ab50Dao;
    private Bc02DAO bc02Dao;
    
    //Parâmetros
    private Decimal posCampoQtdeSCE;
    /**
     * posCampoQtdeSCE and posCampoDocUnit are both loaded in isTarefaValida. The int value of
     * posCampoQtdeSCE picks which Ea011 value field fills Qtde SCE. The int value of
     * posCampoDocUnit is appended to bc02vlr to name the unit-price column, so position 3 reads
     * bc02vlr3, and it is also passed to SRF0202BO and Bc02DAO.
     */
    private Decimal posCampoDocUnit;
    
    //Inicializar
    private Long ab15id;
    /**
     * ab15id and ea01id are set only by the Dialog constructor, and windowLoad applies them to the
     * type and number controls. With the Frame constructor both stay null, and windowLoad passes
     * null to both controls.
     */
    private Long ea01id;
    
    //Controles de Navegação
    private ControleDeNavegacao controleEa01tipo;
    /**
     * Each ControleDeNavegacao binds a lookup entity either to a text field plus a description
     * label, or to a code column plus a description column of sprItensRet. controleBc02tipo only
     * filters the stock query and is never written to the saved return.
     */
    private ControleDeNavegacao controleBc02tipo;
    /**
     * The query of this control reads the type chosen in controleEa01tipo as its :ab15id
     * parameter, so the type must be chosen before the number can be looked up.
     */
    private ControleDeNavegacao controleEa01num;
    private ControleDeNavegacao controleEa014cfop;
    private ControleDeNavegacao controleEa014pfcd;
    private ControleDeNavegacao controleEa014pccd;
    private ControleDeNavegacao controleEa014dipamb;
    private ControleDeNavegacao controleEa014csticms;
    private ControleDeNavegacao controleEa014ncm;
    private ControleDeNavegacao controleEa014cstipi;
    private ControleDeNavegacao controleEa014cstpis;
    private ControleDeNavegacao controleEa014cstcofins;
    private ControleDeNavegacao controleEa014csosn;
    private ControleDeNavegacao controleEa014natOper;
    private ControleDeNavegacao controleEa014ent;
    /**
     * btnSetarEntidadeItensARetornar copies the entity from this control into the Ent Ref column
     * of every return row that exists at that moment.
     */
    private ControleDeNavegacao controleAb80;
    
    //Painéis
    private Panel pnlDocumento;
    private Label labelCb06doc;
    private TextFieldNavegacao nvgEa01num;
    private Label labelBa10tipo;
    private TextFieldNavegacao nvgEa01tipo;
    private Label lblAb15nome;
    private Label label1;
    private Label lblEa01ent;
    private Label lblEa01entNa;
    private TextFieldData txtEa01dtEmis;
    private Label label4;
    private TextFieldData txtEa01dtes;
    private Label label5;
    private Panel pnlItensDocumento;
    private ScrollPane scrItensDoc;
    /**
     * Holds the items of the chosen document. The only editable column is Fórmula, and the hidden
     * ab50id column supplies the item key to the formula pick.
     */
    private Spread sprItensDoc;
    private Button btnMostrarItensDocumento;
    private Label label2;
    private Panel pnlFormula;
    private TextFieldInteger txtFormula;
    private Button btnSetarFormula;
    private Panel pnlEstoqueMovimentado;
    private ScrollPane scrEstoqueMovimentado;
    /**
     * Holds the third-party stock movements of the document's entity. The hidden bc02id links each
     * row to its return rows, to the quantity check in Gravar and to the stock snapshot sent on
     * save.
     */
    private Spread sprEstoqueMovim;
    private Button btnMostrarEstoqueMovimentado;
    private RadioButton rdoSimples;
    private RadioButton rdoMultipla;
    private Button btnOkSelecaoMultipla;
    private Label lblTotLanEstMov;
    private Label label8;
    private Panel panel2;
    private TextFieldNavegacao nvgBc02tipo;
    private Label lblAb15nomeDoc;
    private TextFieldString txtBc02num;
    private Panel pnlItensRetornar;
    private ScrollPane scrItensRet;
    /**
     * Holds the rows to be returned. inserirLinhaItemRetornado refuses to add a second row with a
     * bc02id already in this grid, while the formula pick rebuilds the grid from empty.
     */
    private Spread sprItensRet;
    private Button btnGravar;
    private Button btnSelecionarEstoqueFormula;
    /**
     * txtTotal and txtQtde are read-only footers. somaTotal fills them with sums over all return
     * rows, and the load and formula-pick buttons reset them to zero.
     */
    private TextFieldDecimal txtTotal;
    private Label label6;
    private Label label3;
    private TextFieldDecimal txtQtde;
    private Label lblTotItensRetornar;
    private Panel panel1;
    private TextFieldNavegacao nvgAb80codigo;
    private TextFieldNavegacao nvgAa80na;
    private Label label7;
    private Button btnSetarEntidadeItensARetornar;
    
    /**
     * Constructor
     * 
     * @param parent
     */
    public SRF0202(Frame parent) {
	// This constructor opens the screen non-modal. It leaves ab15id and ea01id null, so windowLoad
	// passes null ids to both document controls.
	super(parent);
        setTitle("SRF0202 - Retorno de Industrialização - Saída");
	initComponents();
    }

    /**
     * Constructor com Parâmetros
     * 
     * @param parent
     * @param ab15id
     * @param ea01id
     */
    public SRF0202(Dialog parent, Long ab15id, Long ea01id) {
	// The ids are stored after initComponents, which works because they are first read in
	// windowLoad. The dialog is made modal, so a caller that shows it waits until it closes.
	super(parent);
        setTitle("SRF0202 - Retorno de Industrialização - Saída");
	initComponents();
	this.ab15id=ab15id;
        this.ea01id=ea01id;
	setModal(true);
    }
    
    /**
     * Método responsável por criar componentes visuais
     */
    protected void initComponents() {
        // Every widget is created first and then placed with fixed bounds, because the content
        // pane and every panel below use a null layout.
        pnlDocumento = new Panel();
        labelCb06doc = new Label();
        nvgEa01num = new TextFieldNavegacao();
        labelBa10tipo = new Label();
        nvgEa01tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        label1 = new Label();
        lblEa01ent = new Label();
        lblEa01entNa = new Label();
        txtEa01dtEmis = new TextFieldData();
        label4 = new Label();
        txtEa01dtes = new TextFieldData();
        label5 = new Label();
        pnlItensDocumento = new Panel();
        scrItensDoc = new ScrollPane();
        sprItensDoc = new Spread();
        btnMostrarItensDocumento = new Button();
        label2 = new Label();
        pnlFormula = new Panel();
        txtFormula = new TextFieldInteger();
        btnSetarFormula = new Button();
        pnlEstoqueMovimentado = new Panel();
        scrEstoqueMovimentado = new ScrollPane();
        sprEstoqueMovim = new Spread();
        btnMostrarEstoqueMovimentado = new Button();
        rdoSimples = new RadioButton();
        rdoMultipla = new RadioButton();
        btnOkSelecaoMultipla = new Button();
        lblTotLanEstMov = new Label();
        label8 = new Label();
        panel2 = new Panel();
        nvgBc02tipo = new TextFieldNavegacao();
        lblAb15nomeDoc = new Label();
        txtBc02num = new TextFieldString();
        pnlItensRetornar = new Panel();
        scrItensRet = new ScrollPane();
        sprItensRet = new Spread();
        btnGravar = new Button();
        btnSelecionarEstoqueFormula = new Button();
        txtTotal = new TextFieldDecimal();
        label6 = new Label();
        label3 = new Label();
        txtQtde = new TextFieldDecimal();
        lblTotItensRetornar = new Label();
        panel1 = new Panel();
        nvgAb80codigo = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        label7 = new Label();
        btnSetarEntidadeItensARetornar = new Button();

        Container contentPane = getContentPane();
        // With a null layout, the setBounds calls are the only placement. Moving or resizing a
        // widget therefore means editing its coordinates and, where it applies, the parent panel's
        // bounds.
        contentPane.setLayout(null);

        //---- pnlDocumento ----
        pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDocumento.setLayout(null);

        //---- labelCb06doc ----
        labelCb06doc.setText("N\u00famero");
        pnlDocumento.add(labelCb06doc);
        labelCb06doc.setBounds(new Rectangle(new Point(312, 22), labelCb06doc.getPreferredSize()));

        //---- nvgEa01num ----
        nvgEa01num.setNavegacaoIsInteger(true);
        pnlDocumento.add(nvgEa01num);
        nvgEa01num.setBounds(352, 16, 95, nvgEa01num.getPreferredSize().height);

        //---- labelBa10tipo ----
        labelBa10tipo.setText("Tipo");
        pnlDocumento.add(labelBa10tipo);
        labelBa10tipo.setBounds(8, 22, 25, 14);

        //---- nvgEa01tipo ----
        nvgEa01tipo.setMaxLength(5);
        // When focus leaves the type field, nvgEa01tipoFocusLost re-applies the document currently
        // held by the number control.
        nvgEa01tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgEa01tipoFocusLost(e);
            }
        });
        pnlDocumento.add(nvgEa01tipo);
        nvgEa01tipo.setBounds(54, 16, 64, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlDocumento.add(lblAb15nome);
        lblAb15nome.setBounds(120, 16, 188, 20);

        //---- label1 ----
        label1.setText("Entidade");
        pnlDocumento.add(label1);
        label1.setBounds(new Rectangle(new Point(9, 45), label1.getPreferredSize()));

        //---- lblEa01ent ----
        lblEa01ent.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlDocumento.add(lblEa01ent);
        lblEa01ent.setBounds(54, 39, 88, 20);

        //---- lblEa01entNa ----
        lblEa01entNa.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlDocumento.add(lblEa01entNa);
        lblEa01entNa.setBounds(144, 39, 304, 20);
        // The emission date field and the E/S date field are filled by controleEa01num and are
        // disabled near the end of initComponents, so they only display the selected document's
        // dates.
        pnlDocumento.add(txtEa01dtEmis);
        txtEa01dtEmis.setBounds(496, 16, 104, txtEa01dtEmis.getPreferredSize().height);

        //---- label4 ----
        label4.setText("Emiss\u00e3o");
        pnlDocumento.add(label4);
        label4.setBounds(new Rectangle(new Point(453, 22), label4.getPreferredSize()));
        pnlDocumento.add(txtEa01dtes);
        txtEa01dtes.setBounds(496, 39, 104, 20);

        //---- label5 ----
        label5.setText("Data E/S");
        pnlDocumento.add(label5);
        label5.setBounds(453, 45, 43, 14);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right edge and bottom edge among the children,
            // plus the right and bottom insets. For example, a child at x 496 with width 104 makes
            // the width at least 600 before insets. The same calculation repeats for each panel
            // below and for the content pane.
            for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
                Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDocumento.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDocumento.setMinimumSize(preferredSize);
            pnlDocumento.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDocumento);
        // These explicit bounds are what place the panel in the null-layout content pane. The
        // preferred size computed above is used only by the final pack of the content pane.
        pnlDocumento.setBounds(2, 1, 611, 67);

        //---- pnlItensDocumento ----
        pnlItensDocumento.setBorder(new TitledBorder(null, "Itens do Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlItensDocumento.setLayout(null);

        //======== scrItensDoc ========
        {
            scrItensDoc.setViewportView(sprItensDoc);
        }
        pnlItensDocumento.add(scrItensDoc);
        scrItensDoc.setBounds(9, 17, 832, 121);

        //---- btnMostrarItensDocumento ----
        btnMostrarItensDocumento.setText("Mostrar");
        btnMostrarItensDocumento.setMnemonic('M');
        // Mostrar reloads the document items. It also clears the stock grid, the return grid and
        // both totals, so nothing from a previous document is left behind.
        btnMostrarItensDocumento.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarItensDocumentoActionPerformed(e);
            }
        });
        pnlItensDocumento.add(btnMostrarItensDocumento);
        btnMostrarItensDocumento.setBounds(850, 109, 150, 30);

        //---- label2 ----
        label2.setText("Elimine com F7 os itens que n\u00e3o ter\u00e3o retornos");
        // Removing rows with F7 is left to the Spread. sprItensDoc keeps exclusion allowed, while
        // sprEstoqueMovim explicitly disables it.
        pnlItensDocumento.add(label2);
        label2.setBounds(new Rectangle(new Point(10, 140), label2.getPreferredSize()));

        //======== pnlFormula ========
        {
            pnlFormula.setBorder(new TitledBorder(null, "F\u00f3rmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlFormula.setLayout(null);

            //---- txtFormula ----
            txtFormula.setMaxValue(99L);
            // The cap of 99 set just above matches the 0 to 99 range of the Fórmula column, whose
            // cells btnSetarFormula fills from this field.
            pnlFormula.add(txtFormula);
            txtFormula.setBounds(8, 13, 20, 21);

            //---- btnSetarFormula ----
            btnSetarFormula.setText("Ok");
            btnSetarFormula.setMnemonic('K');
            btnSetarFormula.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnSetarFormulaActionPerformed(e);
                }
            });
            pnlFormula.add(btnSetarFormula);
            btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
                    Rectangle bounds = pnlFormula.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFormula.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFormula.setMinimumSize(preferredSize);
                pnlFormula.setPreferredSize(preferredSize);
            }
        }
        pnlItensDocumento.add(pnlFormula);
        pnlFormula.setBounds(847, 10, 98, 39);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlItensDocumento.getComponentCount(); i++) {
                Rectangle bounds = pnlItensDocumento.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlItensDocumento.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlItensDocumento.setMinimumSize(preferredSize);
            pnlItensDocumento.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlItensDocumento);
        pnlItensDocumento.setBounds(2, 68, 1011, 159);

        //---- pnlEstoqueMovimentado ----
        pnlEstoqueMovimentado.setBorder(new TitledBorder(null, "Estoque Movimentado (de terceiros)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlEstoqueMovimentado.setLayout(null);

        //======== scrEstoqueMovimentado ========
        {

            //---- sprEstoqueMovim ----
            sprEstoqueMovim.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    sprEstoqueMovimMouseClicked(e);
                }
            });
            // Key presses on the stock grid produce the E total in multiple mode. The mouse
            // listener just above adds the clicked row to the return grid in simple mode.
            sprEstoqueMovim.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    sprEstoqueMovimKeyPressed(e);
                }
            });
            scrEstoqueMovimentado.setViewportView(sprEstoqueMovim);
        }
        pnlEstoqueMovimentado.add(scrEstoqueMovimentado);
        scrEstoqueMovimentado.setBounds(9, 14, 992, 138);

        //---- btnMostrarEstoqueMovimentado ----
        btnMostrarEstoqueMovimentado.setText("Mostrar");
        btnMostrarEstoqueMovimentado.setMnemonic('T');
        btnMostrarEstoqueMovimentado.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarEstoqueMovimentadoActionPerformed(e);
            }
        });
        pnlEstoqueMovimentado.add(btnMostrarEstoqueMovimentado);
        btnMostrarEstoqueMovimentado.setBounds(887, 156, 113, 31);

        //---- rdoSimples ----
        rdoSimples.setText("Sele\u00e7\u00e3o Simples");
        // Simple selection is the default mode. windowLoad then enables or disables
        // btnOkSelecaoMultipla to match the radio that is selected.
        rdoSimples.setSelected(true);
        rdoSimples.setSelectDefault(true);
        rdoSimples.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                rdoSimplesItemStateChanged(e);
            }
        });
        pnlEstoqueMovimentado.add(rdoSimples);
        rdoSimples.setBounds(6, 163, 93, 18);

        //---- rdoMultipla ----
        rdoMultipla.setText("Sele\u00e7\u00e3o M\u00faltipla");
        rdoMultipla.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                rdoMultiplaItemStateChanged(e);
            }
        });
        pnlEstoqueMovimentado.add(rdoMultipla);
        rdoMultipla.setBounds(103, 163, 94, 18);

        //---- btnOkSelecaoMultipla ----
        btnOkSelecaoMultipla.setText("Ok");
        // In multiple mode, this Ok button adds every selected stock row to the return grid in one
        // step.
        btnOkSelecaoMultipla.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkSelecaoMultiplaActionPerformed(e);
            }
        });
        pnlEstoqueMovimentado.add(btnOkSelecaoMultipla);
        btnOkSelecaoMultipla.setBounds(201, 161, 58, 21);

        //---- lblTotLanEstMov ----
        lblTotLanEstMov.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b>[E]</b><br>Na sele\u00e7\u00e3o m\u00faltipla.</html>");
        pnlEstoqueMovimentado.add(lblTotLanEstMov);
        lblTotLanEstMov.setBounds(273, 155, lblTotLanEstMov.getPreferredSize().width, 28);

        //---- label8 ----
        label8.setText("N\u00famero(s) separados por v\u00edrgula");
        pnlEstoqueMovimentado.add(label8);
        label8.setBounds(new Rectangle(new Point(722, 151), label8.getPreferredSize()));

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgBc02tipo ----
            nvgBc02tipo.setMaxLength(5);
            panel2.add(nvgBc02tipo);
            nvgBc02tipo.setBounds(6, 13, 66, 20);

            //---- lblAb15nomeDoc ----
            lblAb15nomeDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb15nomeDoc);
            lblAb15nomeDoc.setBounds(73, 13, 112, 20);

            //---- txtBc02num ----
            txtBc02num.setCaracteresPermitidos("0123456789,");
            // Only digits and commas can be typed here, which is the format that the comma split
            // in btnMostrarEstoqueMovimentadoActionPerformed parses into document numbers.
            panel2.add(txtBc02num);
            txtBc02num.setBounds(187, 13, 155, txtBc02num.getPreferredSize().height);

            {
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
        }
        pnlEstoqueMovimentado.add(panel2);
        panel2.setBounds(536, 153, 348, 37);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlEstoqueMovimentado.getComponentCount(); i++) {
                Rectangle bounds = pnlEstoqueMovimentado.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlEstoqueMovimentado.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlEstoqueMovimentado.setMinimumSize(preferredSize);
            pnlEstoqueMovimentado.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlEstoqueMovimentado);
        pnlEstoqueMovimentado.setBounds(2, 227, 1011, 193);

        //---- pnlItensRetornar ----
        pnlItensRetornar.setBorder(new TitledBorder(null, "Itens a Retornar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlItensRetornar.setLayout(null);

        //======== scrItensRet ========
        {

            //---- sprItensRet ----
            sprItensRet.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    sprItensRetKeyPressed(e);
                }
            });
            scrItensRet.setViewportView(sprItensRet);
        }
        pnlItensRetornar.add(scrItensRet);
        scrItensRet.setBounds(9, 17, 992, 141);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // Gravar validates the return quantities, asks for confirmation and then saves the return
        // through SRF0202BO on a worker thread.
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        pnlItensRetornar.add(btnGravar);
        btnGravar.setBounds(851, 174, 150, 30);

        //---- btnSelecionarEstoqueFormula ----
        btnSelecionarEstoqueFormula.setText("A partir do item do documento selecionado obter o estoque movimentado baseado na f\u00f3rmula");
        btnSelecionarEstoqueFormula.setMnemonic('S');
        btnSelecionarEstoqueFormula.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnSelecionarEstoqueFormulaActionPerformed(e);
            }
        });
        pnlItensRetornar.add(btnSelecionarEstoqueFormula);
        btnSelecionarEstoqueFormula.setBounds(8, 174, 556, 30);

        //---- txtTotal ----
        txtTotal.setMaxCasasDecimais(6);
        // Both totals are display-only. Apart from the resets to zero, somaTotal is the only code
        // that writes them.
        txtTotal.setEditable(false);
        pnlItensRetornar.add(txtTotal);
        txtTotal.setBounds(711, 184, 126, txtTotal.getPreferredSize().height);

        //---- label6 ----
        label6.setText("Total");
        pnlItensRetornar.add(label6);
        label6.setBounds(new Rectangle(new Point(813, 171), label6.getPreferredSize()));

        //---- label3 ----
        label3.setText("Quantidade");
        pnlItensRetornar.add(label3);
        label3.setBounds(647, 170, 56, 14);

        //---- txtQtde ----
        txtQtde.setMaxCasasDecimais(6);
        txtQtde.setEditable(false);
        pnlItensRetornar.add(txtQtde);
        txtQtde.setBounds(577, 184, 126, 21);

        //---- lblTotItensRetornar ----
        lblTotItensRetornar.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b>[T]</b></html>");
        pnlItensRetornar.add(lblTotItensRetornar);
        lblTotItensRetornar.setBounds(8, 159, 281, 14);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlItensRetornar.getComponentCount(); i++) {
                Rectangle bounds = pnlItensRetornar.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlItensRetornar.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlItensRetornar.setMinimumSize(preferredSize);
            pnlItensRetornar.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlItensRetornar);
        pnlItensRetornar.setBounds(2, 420, 1011, 212);

        //======== panel1 ========
        {
            // This entity is used for Ent Ref on the return rows. It is independent of the
            // document's own entity shown in pnlDocumento, which is the fallback used at save.
            panel1.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- nvgAb80codigo ----
            nvgAb80codigo.setMaxLength(10);
            panel1.add(nvgAb80codigo);
            nvgAb80codigo.setBounds(10, 19, 99, nvgAb80codigo.getPreferredSize().height);

            //---- nvgAa80na ----
            nvgAa80na.setMaxLength(20);
            panel1.add(nvgAa80na);
            nvgAa80na.setBounds(114, 19, 170, nvgAa80na.getPreferredSize().height);

            //---- label7 ----
            label7.setText("Entidade considerada no referenciamento dos documentos nos itens a retornar");
            panel1.add(label7);
            label7.setBounds(10, 42, 382, label7.getPreferredSize().height);

            //---- btnSetarEntidadeItensARetornar ----
            btnSetarEntidadeItensARetornar.setText("Ok");
            btnSetarEntidadeItensARetornar.setMnemonic('O');
            btnSetarEntidadeItensARetornar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnSetarEntidadeItensARetornarActionPerformed(e);
                }
            });
            panel1.add(btnSetarEntidadeItensARetornar);
            btnSetarEntidadeItensARetornar.setBounds(295, 13, 90, 28);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        }
        contentPane.add(panel1);
        panel1.setBounds(617, 1, 396, 67);

        {
            // compute preferred size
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
        // pack sizes the window from the content pane's preferred size computed just above, and
        // the window is then centered over its owner.
        pack();
        
        setLocationRelativeTo(getOwner());


        //Agrupando componentes para permitir seleção única por grupo
        ButtonGroup grupo=new ButtonGroup();
        grupo.add(rdoSimples);
        grupo.add(rdoMultipla);
        
        /*
         * DAO
         */
        bc02Dao=RootDAO.factory.getBc02DAO();
        ab19Dao=RootDAO.factory.getAb19DAO();
        ab50Dao=RootDAO.factory.getAb50DAO();
        
	/*
	 * CONFIGURA OS COMPONENTES BÁSICOS DA TELA
	 */
	
	//Campo número
	nvgEa01num.setTextField(new TextFieldInteger(false,true,true,0,999999999));   
	
	//Controle de navegaçao Tipo de Documento
	controleEa01tipo=new ControleDeNavegacao(Ab15.class);
	// The type field shows ab15codigo and the label beside it shows ab15nome. The number field was
	// given an integer text field with a range of 0 to 999999999 just above.
	controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
        controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
	
	//Controle de navegaçao Documento
	controleEa01num=new ControleDeNavegacao(Ea01.class,"INNER JOIN Ab15 ON ea01tipo = ab15id " +
                                                           "INNER JOIN Ab80 ON ea01ent = ab80id " +
                                                           "INNER JOIN Aa80 ON ab80ent = aa80id " +
							   "INNER JOIN Ab18 ON ea01pcd = ab18id"){
	    // Only documents of the selected type are offered. ea01oper must be 1 and ea01tipooper
	    // must be 1 or 7. ea01cancdata and ea01atreldata must be empty, while ea01aprovdata and
	    // ea01dtdesbloq must be filled. Either ea01emisdoc is 1 or ea01validnfe is 0, and the
	    // joined Ab18 must have ab18retcfop set. The standard client filter is appended. When no
	    // type is chosen, :ab15id is bound to null.
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ea01tipo = :ab15id AND " +
						   "ea01oper = 1 AND " +
						   "ea01tipooper IN (1,7) AND " +
						   "ea01cancdata IS NULL AND " +
						   "ea01atreldata IS NULL AND " +
						   "ea01aprovdata IS NOT NULL AND " +
						   "ea01dtdesbloq IS NOT NULL AND " + 
						   "(ea01emisdoc = 1 OR ea01validnfe = 0) AND " + 
                                                   "ab18retcfop IS NOT NULL " + 
						   RootDAO.getWherePadrao("And",Ea01.class,SRF0202.this.getIdClientServer()),
						   "ab15id", controleEa01tipo.getObjeto()==null?null:controleEa01tipo.getObjeto().getValorId());
	    }
	};
	// Choosing a document fills the number, both dates, and the entity code and name, which come
	// from the joined Ab80 and Aa80 rows.
	controleEa01num.adicionaComponente(nvgEa01num, "ea01num");
	controleEa01num.adicionaComponente(txtEa01dtEmis, "ea01dtemis");
        controleEa01num.adicionaComponente(txtEa01dtes, "ea01dtes");
	controleEa01num.adicionaComponente(lblEa01ent, "ab80codigo");
        controleEa01num.adicionaComponente(lblEa01entNa, "aa80na");
	
        /*
         * Itens do Documento
         */
        sprItensDoc.adicionaColuna(new ColunaInteger(false,true,0,990).setNome("Item").setEditavel(false).setLarguraTexto(4));
        sprItensDoc.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprItensDoc.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItensDoc.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItensDoc.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        sprItensDoc.adicionaColuna(new ColunaDecimal(6,true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(15));
        // Fórmula is the only editable column. Its values range from 0 to 99, it is filled by hand
        // or by btnSetarFormula, and the formula pick reads it row by row.
        sprItensDoc.adicionaColuna(new ColunaInteger(false,true,0,99).setNome("Fórmula").setLarguraTexto(7));
        
        //Campos ocultos
        sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
        sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
	
        // Item rows come only from the loaded document and are never typed in by the user.
        sprItensDoc.setPermiteInclusao(false);
        sprItensDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprItensDoc.configuraSpread();
	
        /*
         * Estoque Movimentado (de terceiros)
         */
        sprEstoqueMovim.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
        sprEstoqueMovim.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprEstoqueMovim.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprEstoqueMovim.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(28));
        sprEstoqueMovim.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        sprEstoqueMovim.adicionaColuna(new ColunaDecimal(6,true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(13));
        sprEstoqueMovim.adicionaColuna(new ColunaString().setNome("Tipo 3º").setEditavel(false).setLarguraTexto(5));
        sprEstoqueMovim.adicionaColuna(new ColunaString().setNome("Documento 3º").setEditavel(false).setLarguraTexto(11));
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(false,true,0,999999999).setNome("Número 3º").setEditavel(false).setLarguraTexto(9));
        sprEstoqueMovim.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprEstoqueMovim.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
        sprEstoqueMovim.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprEstoqueMovim.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(11));
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(false,true,0,999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprEstoqueMovim.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(8));
        
        //Campos ocultos
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(true).setNome("bc02tipo3").setVisivel(false));
        sprEstoqueMovim.adicionaColuna(new ColunaInteger(true).setNome("bc02ent3").setVisivel(false));
        
        // Stock rows cannot be added or deleted by hand. The grid changes only when its Mostrar
        // button rebuilds it, or when the item Mostrar button clears it.
        sprEstoqueMovim.setPermiteExclusao(false);
        sprEstoqueMovim.setPermiteInclusao(false);
        sprEstoqueMovim.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprEstoqueMovim.configuraSpread();
        
        /*
         * Itens a Retornar
         */
        SpreadColumnFocusAdapter focusAdapter=new SpreadColumnFocusAdapter(){
            @Override
            public void editorFocusLost() {
                // This adapter is shared by the Quantidade and CS OSN columns. When either editor
                // loses focus, the selected row's Total becomes Quantidade times Unitário, for
                // example 2.5 × 4 = 10, and the footer sums are recomputed.
                try{
                    //verifica se tem alguma linha selecionada
                    if(sprItensRet.getSelectedRow()<0)return;
                    
                    //pega a linha selecionada da spread
                    int linha=sprItensRet.getSelectedRow();
                    
                    if(linha<0)return;
                    
                    //Coluna quantidade vezes coluna unitário
                    Decimal valor=(sprItensRet.getValorDecimal(linha, "Quantidade"))
                                    .multiply(sprItensRet.getValorDecimal(linha, "Unitário"));
                    
                    //Seta o valor na coluna total
                    sprItensRet.setValueAt(valor, linha, "Total");
                    
                    /*
                     * Soma quantidade e total
                     */
                    somaTotal();
                    
                }catch (Exception e){
                    TelaErro.trataErro(e,"Erro ao sair o foco de coluna da spread (focus).");
                }
            }            
        };
	
        // These columns are copied from the stock row or filled from lookups. None of them is
        // editable, so the product data of a return row always matches its movement.
        sprItensRet.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprItensRet.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        // Quantidade is the only editable numeric column and accepts values from -99999999.999999
        // to 99999999.999999. Leaving its editor recomputes Total through the focus adapter.
        sprItensRet.adicionaColuna(new ColunaDecimal(6,true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focusAdapter));
        sprItensRet.adicionaColuna(new ColunaDecimal(6,true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
        sprItensRet.adicionaColuna(new ColunaDecimal(6,true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        // Data is editable. It starts as the entry document's emission date, or empty when no
        // entry document is found, and it is sent as data on save.
        sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Tipo 3º").setEditavel(false).setLarguraTexto(5));
        sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento 3º").setEditavel(false).setLarguraTexto(15));
        sprItensRet.adicionaColuna(new ColunaInteger(false,true,0,999999999).setNome("Número 3º").setEditavel(false).setLarguraTexto(9));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
        // Each ColunaNavegacao column below is paired with a read-only description column by one
        // of the ControleDeNavegacao objects created after configuraSpread.
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4,true)).setNome("CFOP").setLarguraTexto(4));
        sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descrição CFOP").setEditavel(false).setLarguraTexto(30));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Fiscal").setLarguraTexto(6));
        sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Fiscal").setEditavel(false).setLarguraTexto(30));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Contábil").setLarguraTexto(8));
        sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Contábil").setEditavel(false).setLarguraTexto(30));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,true)).setNome("NCM").setLarguraTexto(15));
        sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
        sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6,true)).setNome("Natureza Oper").setLarguraTexto(10));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Natureza da Operação").setEditavel(false).setLarguraTexto(35));
        sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2,true)).setNome("Dipam B").setLarguraTexto(7));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Dipam B").setEditavel(false).setLarguraTexto(20));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3,true)).setNome("CST ICMS").setLarguraTexto(7));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST ICMS").setEditavel(false).setLarguraTexto(20));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2,true)).setNome("CST IPI").setLarguraTexto(6));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST IPI").setEditavel(false).setLarguraTexto(35));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2,true)).setNome("CST PIS").setLarguraTexto(6));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST PIS").setEditavel(false).setLarguraTexto(35));
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2,true)).setNome("CST COFINS").setLarguraTexto(9));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST COFINS").setEditavel(false).setLarguraTexto(35));
        // CS OSN also carries the focus adapter, so editing it triggers the same Total
        // recalculation and footer sums as Quantidade.
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4,true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(focusAdapter));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CS OSN").setEditavel(false).setLarguraTexto(35));
        // The combo starts with no items. Its options are added at the end of initComponents from
        // the Aa131 legend named ea011motdeso.
        sprItensRet.adicionaColuna(new ColunaComboBox(new Object[]{},true,2).setNome("Motivo desoneração ICMS").setLarguraTexto(20));
        // Ent Ref is filled only by btnSetarEntidadeItensARetornar or by hand. When it is empty at
        // save, the document's own entity is sent instead.
        sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Ent Ref").setLarguraTexto(10));
        sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));
        
        //Campos ocultos
        sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));
        sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
        sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc02tipo3").setVisivel(false));
	
        // Return rows are never typed in. Deletion stays allowed, and the row listener below
        // recomputes the totals after each deletion.
        sprItensRet.setPermiteInclusao(false);
        sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprItensRet.configuraSpread();
        
        //Listener Row
        sprItensRet.addSpreadRowListner(new SpreadRowAdapter(){
            public void rowDeleted() {
                //Soma quantidade e total
                somaTotal();
            }
        });
        
	//Controle de Navegação CFOP
	controleEa014cfop=new ControleDeNavegacao(Ab13.class);
	// The code column drives the lookup, and the description column is filled from ab13descr. The
	// same code-plus-description pairing is used by every spread control below.
	controleEa014cfop.adicionaComponente(sprItensRet, "ab13codigo", "CFOP",true);
	controleEa014cfop.adicionaComponente(sprItensRet, "ab13descr", "Descrição CFOP");
        
        //Controle de Navegação Fiscal
        controleEa014pfcd=new ControleDeNavegacao(Ab17.class);
	controleEa014pfcd.adicionaComponente(sprItensRet, "ab17codigo", "Fiscal",true);
	controleEa014pfcd.adicionaComponente(sprItensRet, "ab17descr", "Descrição Parâm. Fiscal");
        
        //Controle de Navegação Contábil
        controleEa014pccd=new ControleDeNavegacao(Ab16.class);
	controleEa014pccd.adicionaComponente(sprItensRet, "ab16codigo", "Contábil",true);
	controleEa014pccd.adicionaComponente(sprItensRet, "ab16descr", "Descrição Parâm. Contábil");
	
	//Controle de Navegação Dipam B
	controleEa014dipamb=new ControleDeNavegacao(Ab19.class){
	    // Ab19 holds codes for several groups, so each Ab19 control narrows its lookup by
	    // ab19grupo. This control uses group 6, and its siblings use 7, 12, 41 and 17, with 8 and
	    // 9 for IPI and PIS.
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
                                           "grupo", 6);
	    }
	};
	controleEa014dipamb.adicionaComponente(sprItensRet, "ab19codigo", "Dipam B",true);
	controleEa014dipamb.adicionaComponente(sprItensRet, "ab19descr", "Descrição Dipam B");
	
	//Controle de Navegação CST ICMS
	controleEa014csticms=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
			   			   "grupo", 7);
	    }
	};
	// Group 7 here matches the group passed to ab19Dao.findByUniqueKey for CST ICMS in both pick
	// paths. A code built there therefore resolves within the same set of codes.
	controleEa014csticms.adicionaComponente(sprItensRet, "ab19codigo", "CST ICMS",true);
	controleEa014csticms.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST ICMS");
	
	//Controle de Navegação NCM
	controleEa014ncm=new ControleDeNavegacao(Ab10.class);
	controleEa014ncm.adicionaComponente(sprItensRet, "ab10codigo", "NCM",true);
	controleEa014ncm.adicionaComponente(sprItensRet, "ab10nome", "Nome NCM");
        
	//Controle de Navegação CST IPI
	controleEa014cstipi=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
			   			   "grupo", 8);
	    }
	};
	controleEa014cstipi.adicionaComponente(sprItensRet, "ab19codigo", "CST IPI",true);
	controleEa014cstipi.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST IPI");
	
	//Controle de Navegação CST PIS
	controleEa014cstpis=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
			   			   "grupo", 9);
	    }
	};
	controleEa014cstpis.adicionaComponente(sprItensRet, "ab19codigo", "CST PIS",true);
	controleEa014cstpis.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST PIS");
	
	//Controle de Navegação CST Cofins
	controleEa014cstcofins=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
			   			   "grupo", 12);
	    }
	};
	controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19codigo", "CST COFINS",true);
	controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST COFINS");
	
	//Controle de Navegação CS OSN
	controleEa014csosn=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		// Group 41 is written inline instead of being bound as a parameter. It matches the group
		// used by findByUniqueKey for CSOSN in both pick paths.
		return ParametrosWhere.createWhere("ab19grupo = 41 "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()));
	    }
	};
	controleEa014csosn.adicionaComponente(sprItensRet, "ab19codigo", "CS OSN",true);
	controleEa014csosn.adicionaComponente(sprItensRet, "ab19descr", "Descrição CS OSN");
	
	//Controle de Navegação Natureza de Operação
	controleEa014natOper=new ControleDeNavegacao(Ab19.class){
	    public ParametrosWhere getWhereNavegacao(Integer tipoInclusao){
		return ParametrosWhere.createWhere("ab19grupo = :grupo "+
			   			   RootDAO.getWherePadrao("And",Ab19.class,SRF0202.this.getIdClientServer()),
			   			   "grupo", 17);
	    }
	};
	controleEa014natOper.adicionaComponente(sprItensRet, "ab19codigo", "Natureza Oper",true);
	controleEa014natOper.adicionaComponente(sprItensRet, "ab19descr", "Descrição Natureza da Operação");
        
	//Controle de Navegação Entidade dos itens a retornar
	controleEa014ent=new ControleDeNavegacao(Ab80.class);
	// This control overrides no where clause, unlike controleAb80, so Ent Ref is looked up with
	// the control's default query.
	controleEa014ent.adicionaComponente(sprItensRet, "ab80codigo", "Ent Ref",true);
        controleEa014ent.adicionaComponente(sprItensRet, "aa80na", "Nome Ent Ref");
        
        /*
         * Entidade dos itens a retornar
         */
        //Controles
        controleAb80=new ControleDeNavegacao(Ab80.class){
            // This where clause contains only the standard client filter, with an empty connector
            // because no other condition comes before it.
            public ParametrosWhere getWhereNavegacao(Integer tipoInclusao) {
                return ParametrosWhere.createWhere(RootDAO.getWherePadrao("",Ab80.class,SRF0202.this.getIdClientServer()));
            }
        };
        controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
	controleAb80.adicionaComponente(nvgAa80na, "aa80na");
        
        //Controle de Navegação Tipo de Documento
	controleBc02tipo=new ControleDeNavegacao(Ab15.class);
	// This type filter only narrows the stock query in
	// btnMostrarEstoqueMovimentadoActionPerformed. It is not read by either pick path or by the
	// save.
	controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
        controleBc02tipo.adicionaComponente(lblAb15nomeDoc, "ab15nome");
        
        // Both date fields are display-only and change only when controleEa01num loads a document.
        txtEa01dtEmis.setHabilitado(false);
        txtEa01dtes.setHabilitado(false);
        
        //Itens do combo Motivo desoneração ICMS
        Aa131DAO aa131Dao=RootDAO.factory.getAa131DAO();	
	((ColunaComboBox)sprItensRet.getColuna("Motivo desoneração ICMS")).addItens(aa131Dao.findLegendaByNome("ea011motdeso"));
        
	/*
	 * Setando a ordem dos componentes com foco
	 */
	super.setComponenteFocoInicial(nvgEa01tipo);
	// The focus order follows the workflow. The user first chooses the document and the optional
	// reference entity, then loads items and stock. Next comes picking rows, and finally saving.
	super.setFocusOrder(	    
	    nvgEa01tipo,
	    nvgEa01num,
            nvgAb80codigo,
            nvgAa80na,
	    btnMostrarItensDocumento,
	    sprItensDoc,
            sprEstoqueMovim,
            rdoSimples,
            rdoMultipla,
            nvgBc02tipo,
            txtBc02num,
            btnMostrarEstoqueMovimentado,
            btnSelecionarEstoqueFormula,
            sprItensRet,
            btnGravar
        );
    }
    
    /*
     * (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#isTarefaValida()
     */
    @Override
    protected boolean isTarefaValida(){
        // Both parameters are required. If either lookup returns null, the method shows a message
        // and returns false. ab01Dao is fetched only here, so getAb01Dao returns null until this
        // method has run.
        try {
            
            ab01Dao=RootDAO.factory.getAb01DAO();
            
            // CAMPOQTDESCE is read under CAS. Its int value selects which Ea011 value field is
            // shown as Qtde SCE.
            posCampoQtdeSCE=ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
            
            if(posCampoQtdeSCE==null){
                Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.",TipoMensagem.INFORMATION);
                return false;
            }
            
            // CAMPOUNITRETSAIDA is read under SRF. Its int value selects the bc02vlr column that
            // supplies the unit price, and it is also passed to the business object.
            posCampoDocUnit=ab01Dao.findOneDecimalByCcp("CAMPOUNITRETSAIDA", "SRF");
            
            if(posCampoDocUnit==null){
                Mensagem.exibirMensagem("Parâmetro CAMPOUNITRETSAIDA - SRF não encontrado.",TipoMensagem.INFORMATION);
                return false;
            }
            
            return true;
            
        }catch (ValidacaoException e) {
            // Validation messages are shown as warnings, and any other exception goes to the error
            // screen. In both cases the method returns false.
            Mensagem.exibirMensagem(e.getMessage(),TipoMensagem.WARNING);
            return false;
        }catch (Exception e) {
            TelaErro.trataErro(e,"Erro ao efetuar validações da tarefa.");
            return false;
        }	
    }
    
    /*
     * (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
     */
    @Override
    protected void windowLoad() {
	// The type is applied before the document because the number control's query reads the
	// selected type as :ab15id.
	controleEa01tipo.setObjetoIdTextFieldNavegacao(ab15id);
	controleEa01num.setObjetoIdTextFieldNavegacao(ea01id);
        // The Ok button of multiple selection is synced here with the radio state, because
        // initComponents only sets the simple radio as selected.
        btnOkSelecaoMultipla.setHabilitado(rdoMultipla.isSelected());
    }
    
    
    /**************************************************************** 
     * FUNÇÕES COM OS EVENTOS DOS BOTÕES                            *
     ****************************************************************/
    
    private void nvgEa01tipoFocusLost(FocusEvent e) {
        try{
            Long ab15id=controleEa01num.getObjeto()!=null?controleEa01num.getObjeto().getValorId():null;
            controleEa01num.setObjetoIdTextFieldNavegacao(ab15id);
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao sair foco do tipo de documento.");
        }
    }
    
    private void btnMostrarItensDocumentoActionPerformed(ActionEvent e) {
        try{
            // All three grids and both totals are cleared before any check. If a check below
            // fails, the screen is left empty instead of showing rows from a previously chosen
            // document.
            sprItensDoc.apagarSpread();
            sprEstoqueMovim.apagarSpread();
            sprItensRet.apagarSpread();
            txtTotal.setValor(new Decimal(0));
            txtQtde.setValor(new Decimal(0));
            
            //verifica se o documento foi preeenchido
            if(controleEa01num.getObjeto()==null){
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.",TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
		return;
            }
            
            // The document object held by the control provides its items, its Ea014 rows and its
            // Ab18 through getters.
            Ea01 ea01=(Ea01) controleEa01num.getObjeto();
            
            // A document that already has Ea014 rows is rejected, so no second return is started
            // for it from this screen.
            if(ea01.getEa014s()!=null && ea01.getEa014s().size()>0){
                Mensagem.exibirMensagem("Este documento já possui retorno de industrialização.",TipoMensagem.INFORMATION);
                return;
            }
            
            // Without ab18retcfop, the pick paths cannot fill the CFOP column, so loading stops
            // here. The same check is repeated in the formula pick and in
            // inserirLinhaItemRetornado.
            if(ea01.getAb18().getAb13ByAb18retcfop()==null){
                Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.",TipoMensagem.INFORMATION);
                return;
            }
            
            //verifica se este documento possui Itens do Documento
            if(ea01.getEa011s()==null || ea01.getEa011s().size()<=0)return;
            
            //classifica a coleção por sequência
            TreeSet<Ea011> itens = new TreeSet<Ea011>(new Comparator<Ea011>() {
                // Items are ordered by ea011seq. Because a TreeSet drops elements that compare as
                // equal, two items with the same sequence would appear only once in the grid.
                public int compare(Ea011 o1, Ea011 o2) {
                    return o1.getEa011seq().compareTo(o2.getEa011seq());
                }
            });
            
            itens.addAll(ea01.getEa011s());
            
            // x is the grid row just added. Rows are appended in sequence order to a grid emptied
            // above, so x and the row index stay aligned.
            int x=0;
            for(Ea011 e011:itens){
                sprItensDoc.addRow();
                sprItensDoc.setValueAt(e011.getEa011seq(), x, "Item");
                
                Ab50 ab50=e011.getAb50();
                
                // An Ab50mps of 0 is shown as M, 1 as P, and any other value as S. btnSetarFormula
                // later skips the M rows.
                sprItensDoc.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", x, "MPS");
                sprItensDoc.setValueAt(ab50.getAb50codigo(), x, "Código");
                sprItensDoc.setValueAt(ab50.getAa50().getAa50descr(), x, "Descrição");
                sprItensDoc.setValueAt(ab50.getAb50umu(), x, "UMU");
                // Qtde SCE comes from getValor called with the int value of posCampoQtdeSCE. For
                // example, a parameter of 5 reads getValor(5).
                sprItensDoc.setValueAt(e011.getValor(posCampoQtdeSCE.intValue()), x, "Qtde SCE");
                sprItensDoc.setValueAt(e011.getEa011id(), x, "ea011id");
                sprItensDoc.setValueAt(ab50.getAb50id(), x, "ab50id");
                x++;
            }
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao mostrar itens do documento.");
        }
    }

    private void btnMostrarEstoqueMovimentadoActionPerformed(ActionEvent e) {
        try{
            // Only the stock and return grids are cleared. The item grid and its formulas are
            // kept, because the formula pick needs both the items and the stock.
            sprEstoqueMovim.apagarSpread();
            sprItensRet.apagarSpread();
            
            //verifica se o documento foi preeenchido
            if(controleEa01num.getObjeto()==null){
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.",TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
		return;
            }
            
            Ea01 ea01=(Ea01) controleEa01num.getObjeto();
            
            //Números dos documentos informados, separados por vírgula
            List numeros=null;
            // numeros stays null when the field is empty. Otherwise it holds the parsed non-empty
            // tokens, so "12,,15" gives [12, 15]. A token above Integer.MAX_VALUE makes parseInt
            // throw, and the catch below reports it.
            if(txtBc02num.getValorString()!=null){
                numeros=new ArrayList();
                List textos=new StringToken(txtBc02num.getValorString(), ",").getTexts();
                if(textos!=null && textos.size()>0){
                    for(String texto:(List<String>) textos){
                        if(texto!=null && texto.length()!=0){
                            numeros.add(Integer.valueOf(Integer.parseInt(texto)));
                        }
                    }
                }
            }
            
            // Stock is fetched for the document's own entity. It is optionally narrowed by the
            // type chosen in controleBc02tipo and by the list of numbers, and each filter is
            // passed as null when not set.
            ListResultSet lctos=bc02Dao.findLctosComRetornoByEntidade(ea01.getAb80ByEa01ent().getAb80id(), controleBc02tipo.getObjeto()!=null?controleBc02tipo.getObjeto().getValorId():null, numeros);
            
            // Rows are written at index i because the grid was emptied above, so each grid row
            // stays aligned with its result row.
            if(lctos!=null && lctos.size()>0){
                for(int i=0; i<lctos.size(); i++){
                    sprEstoqueMovim.addRow();
                    sprEstoqueMovim.setValueAt(lctos.getDate(i, "bc02data"), i, "Data");
                    // The MPS mapping is the same as in the item grid: 0 becomes M, 1 becomes P,
                    // and any other value becomes S.
                    sprEstoqueMovim.setValueAt(lctos.getInteger(i, "ab50mps").equals(0)?"M":lctos.getInteger(i, "ab50mps").equals(1)?"P":"S", i, "MPS");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab50codigo"), i, "Código");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "aa50descr"), i, "Descrição");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab50umu"), i, "UMU");
                    sprEstoqueMovim.setValueAt(lctos.getDecimal(i, "bc02qt"), i, "Quantidade");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab15codigo3"), i, "Tipo 3º");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab15nome3"), i, "Documento 3º");
                    sprEstoqueMovim.setValueAt(lctos.getInteger(i, "bc02num3"), i, "Número 3º");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "bc02lote"), i, "Lote");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "bc02serie"), i, "Série");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab15codigodoc"), i, "Tipo");
                    sprEstoqueMovim.setValueAt(lctos.getString(i, "ab15nomedoc"), i, "Documento");
                    sprEstoqueMovim.setValueAt(lctos.getInteger(i, "bc02num"), i, "Número");
                    sprEstoqueMovim.setValueAt(lctos.getDate(i, "bc02dtemis"), i, "Emissão");
                    // These hidden keys, copied from the query result, are later read by
                    // inserirLinhaItemRetornado, by the formula pick and by the save.
                    sprEstoqueMovim.setValueAt(lctos.getLong(i, "bc02id"), i, "bc02id");
                    sprEstoqueMovim.setValueAt(lctos.getLong(i, "ab50id"), i, "ab50id");
                    sprEstoqueMovim.setValueAt(lctos.getLong(i, "bc02tipo3"), i, "bc02tipo3");
                    sprEstoqueMovim.setValueAt(lctos.getLong(i, "bc02ent3"), i, "bc02ent3");
                }
            }
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao mostrar estoque movimentado.");
        }
    }
    
    private void rdoSimplesItemStateChanged(ItemEvent e) {
        try{
            
            //desabilita o botão Ok da seleção múltipla
            btnOkSelecaoMultipla.setHabilitado(false);
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao clicar em seleção simples.");
        }
    }
    
    private void rdoMultiplaItemStateChanged(ItemEvent e) {
        try{
            
            //habilita o botão Ok da seleção múltipla
            btnOkSelecaoMultipla.setHabilitado(true);
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao clicar em seleção simples.");
        }
    }
    
    private void sprEstoqueMovimMouseClicked(MouseEvent e) {
        try{
            
            // In multiple mode, clicks only build the selection, and rows are added by the Ok
            // button instead.
            if(rdoMultipla.isSelected())return;

            //verifica se existe algum registro, caso contrário encerra o método
            if(sprEstoqueMovim.getRowCount()==0)return;
            
            //verifica se tem alguma linha selecionada, caso contrário encerra o método
            if(sprEstoqueMovim.getSelectedRow()<0)return;
        
            // rdoSimples is always selected at this point, so clicking a movement that is already
            // in the return grid shows a message instead of adding a second row.
            inserirLinhaItemRetornado(sprEstoqueMovim.getSelectedRow(),rdoSimples.isSelected());
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao clicar no lançamento que deseja retornar.");
        }
    }
    
    private void btnOkSelecaoMultiplaActionPerformed(ActionEvent e) {
        try{
            
            // The button does nothing in simple mode, because in that mode clicks already add the
            // rows.
            if(rdoSimples.isSelected())return;

            //verifica se existe algum registro, caso contrário encerra o método
            if(sprEstoqueMovim.getRowCount()==0)return;
            
            //verifica se tem alguma linha selecionada, caso contrário encerra o método
            if(sprEstoqueMovim.getSelectedRow()<0)return;
        
            //pega as linhas selecionadas da Tabela
            int[] linhasSelecionadas=sprEstoqueMovim.getSelectedRows();

            if(linhasSelecionadas.length<=0)return;
        
            // Each selected row goes through the same insertion as a click. A row already in the
            // return grid is skipped, with one message for each such row.
            for(int linha:linhasSelecionadas){
                inserirLinhaItemRetornado(linha,rdoMultipla.isSelected());
            }
        
            // Clearing the selection stops the next E total or Ok press from including rows that
            // were just added.
            sprEstoqueMovim.clearSelection();
            
        }catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao selecionar itens para retorno.");
        }
    }

    
    private void btnSelecionarEstoqueFormulaActionPerformed(ActionEvent e) {
        try{
            
            //verifica se o documento foi preeenchido
            if(controleEa01num.getObjeto()==null){
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.",TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
		return;
            }

            //Verificando sprItensDoc
            if(sprItensDoc.getRowCount()==0){
                // The pick works only from the rows currently in both grids, so each grid must
                // first be loaded with its Mostrar button.
                Mensagem.exibirMensagem("Não há itens do documento para ser selecionado pela composição/fórmula.",TipoMensagem.INFORMATION);
                return;
            }

            //Verificando sprEstoqueMovim
            if(sprEstoqueMovim.getRowCount()==0){
                Mensagem.exibirMensagem("Não há estoque movimentado (de terceiros) para ser selecionado pela composição/fórmula.",TipoMensagem.INFORMATION);
                return;
            }
            
            Ea01 ea01=(Ea01) controleEa01num.getObjeto();
            
            if(ea01.getAb18().getAb13ByAb18retcfop()==null){
                Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.",TipoMensagem.INFORMATION);
                return;
            }
            
            // The Ab18 defaults are captured as final locals so that the anonymous thread body
            // below can read them.
            final Ab18 ab18=ea01.getAb18();
            final Ab13 ab13=ab18.getAb13ByAb18retcfop();
            final Ab17 ab17=ab18.getAb17ByAb18retpfcd();
            final Ab16 ab16=ab18.getAb16ByAb18retpccd();
            final Ab19 ab19=ab18.getAb19ByAb18retdipamb();
            
            // The return grid is rebuilt from scratch, which discards any rows added earlier by a
            // click or by Ok.
            sprItensRet.apagarSpread();
            txtTotal.setValor(new Decimal(0));
            txtQtde.setValor(new Decimal(0));
        
            //Thread que seleciona o estoque movimentado baseado na composição/fórmula
            MultitecSwingThread threadGravarRetorno=new MultitecSwingThread("Aguarde... Selecionando estoque movimentado baseado na composição/fórmula",true) {
                // This runs inside MultitecSwingThread. The business object receives the thread's
                // control object, and an empty result is signalled by the ValidacaoException below
                // instead of a normal return.
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    
                    //BO
                    SRF0202BO srf0202BO=ProcessoMultitec.factory.getSRF0202BO();
                    srf0202BO.setControleThread(getControleThread());

                    //Itens do Docuemnto
                    MultiMap multMapItensDoc=new MultiMap("ab50id, formula, quantidade");
                    
                    // One MultiMap row is built per document item, in grid order, carrying its
                    // item id, its formula and its Qtde SCE value.
                    for(int i=0; i<sprItensDoc.getRowCount(); i++){
                        multMapItensDoc.addRow();
                        multMapItensDoc.setValueAt(sprItensDoc.getValorLong(i, "ab50id"), i, "ab50id");
                        multMapItensDoc.setValueAt(sprItensDoc.getValorInteger(i, "Fórmula"), i, "formula");
                        multMapItensDoc.setValueAt(sprItensDoc.getValorDecimal(i, "Qtde SCE"), i, "quantidade");
                    }
                    
                    //sprEstoqueMovimentado
                    Map map=new HashMap();
                    // Stock rows are grouped by ab50id. The first row of an item creates its
                    // MultiMap and later rows append to it. For example, stock rows for items 5, 8
                    // and 5 give two entries: item 5 with two rows and item 8 with one.
                    for(int i=0; i<sprEstoqueMovim.getRowCount(); i++){
                        Long ab50id=sprEstoqueMovim.getValorLong(i, "ab50id");
                        MultiMap multMap=null;
                        
                        if(!map.containsKey(ab50id)){
                            multMap=new MultiMap("mps, codigo, descricao, umu, quantidade, tipo, documento, bc02tipo3, bc02num3, lote, serie, bc02id, bc02ent3");
                        }else{
                            multMap=(MultiMap) map.get(ab50id);
                        }
                        
                        //inserindo
                        multMap.addRow();
                        // x is the index of the row just added in that item's own map, not the
                        // grid row i.
                        int x=multMap.size()-1;
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "MPS"), x, "mps");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Código"), x, "codigo");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Descrição"), x, "descricao");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "UMU"), x, "umu");
                        multMap.setValueAt(sprEstoqueMovim.getValorDecimal(i, "Quantidade"), x, "quantidade");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Tipo 3º"), x,"tipo");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Documento 3º"), x, "documento");
                        multMap.setValueAt(sprEstoqueMovim.getValorLong(i, "bc02tipo3"), x, "bc02tipo3");
                        multMap.setValueAt(sprEstoqueMovim.getValorInteger(i, "Número 3º"), x, "bc02num3");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Lote"), x, "lote");
                        multMap.setValueAt(sprEstoqueMovim.getValorString(i, "Série"), x, "serie");
                        multMap.setValueAt(sprEstoqueMovim.getValorLong(i, "bc02id"), x, "bc02id");
                        multMap.setValueAt(sprEstoqueMovim.getValorLong(i, "bc02ent3"), x, "bc02ent3");
                        
                        map.put(ab50id, multMap);
                    }
                    
                    // The business object receives the items, the grouped stock and the unit-price
                    // position. It returns a MultiKeyMap, and each entry becomes one return row.
                    MultiKeyMap multKeyMap=srf0202BO.selecionarEstoqueMovimentadoBaseadoNaComposicaoFormula(multMapItensDoc, map, posCampoDocUnit.intValue());
                    
                    if(multKeyMap!=null && multKeyMap.size()>0){
                        // x follows the return grid row, which starts at 0 because the grid was
                        // emptied before the thread started.
                        int x=0;
                        for(Object o:multKeyMap.keySet()){
                            sprItensRet.addRow();
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "mps"), x, "MPS");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "codigo"), x, "Código");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "descricao"), x, "Descrição");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "umu"), x, "UMU");
                            sprItensRet.setValueAt(multKeyMap.getValorDecimal(o, "quantidade"), x, "Quantidade");
                            sprItensRet.setValueAt(multKeyMap.getValorDate(o, "data"), x, "Data");
                            sprItensRet.setValueAt(multKeyMap.getValorDecimal(o, "unitario"), x, "Unitário");
                            sprItensRet.setValueAt(multKeyMap.getValorDecimal(o, "total"), x, "Total");
                            sprItensRet.setValueAt(multKeyMap.getValorLong(o, "bc02id"), x, "bc02id");
                            sprItensRet.setValueAt(multKeyMap.getValorLong(o, "ab50id"), x, "ab50id");
                            sprItensRet.setValueAt(multKeyMap.getValorLong(o, "bc02tipo3"), x, "bc02tipo3");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "Tipo"), x, "Tipo 3º");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "Documento"), x, "Documento 3º");
                            sprItensRet.setValueAt(multKeyMap.getValorInteger(o, "numero"), x, "Número 3º");
                            
                            //Seta os outros objetos baseado no parâmetro de cálculo do documento
                            controleEa014cfop.setObjetoIdSpread(ab13!=null?ab13.getAb13id():null, x);
                            controleEa014pfcd.setObjetoIdSpread(ab17!=null?ab17.getAb17id():null, x);
                            controleEa014pccd.setObjetoIdSpread(ab16!=null?ab16.getAb16id():null, x);
                            controleEa014dipamb.setObjetoIdSpread(ab19!=null?ab19.getAb19id():null, x);
                            
                            // The item is reloaded to reach its CST, CSOSN, NCM and legal-code
                            // defaults. The CFOP, fiscal, accounting and Dipam B columns set just
                            // above come only from Ab18.
                            Ab50 ab50=ab50Dao.get(multKeyMap.getValorLong(o, "ab50id"));
                            
                            // CST ICMS is looked up in group 7 with a key made of the text of
                            // ab50csta followed by the Ab18 CST code, so 1 and "10" give "110". If
                            // either part is null, the key is null. If the lookup finds nothing,
                            // the item's own CST ICMS is used.
                            Ab19 ab19ItemCstIcms=ab19Dao.findByUniqueKey(7, ab50.getAb50csta()!=null && ab18.getAb19ByAb18retcstb()!=null?ab50.getAb50csta().toString()+ab18.getAb19ByAb18retcstb().getAb19codigo():null);
                            ab19ItemCstIcms=ab19ItemCstIcms!=null?ab19ItemCstIcms:ab50.getAb19ByAb50csticms();
                            controleEa014csticms.setObjetoIdSpread(ab19ItemCstIcms!=null?ab19ItemCstIcms.getAb19id():null, x);
                            
                            Ab19 ab19ItemCstIpi=ab18.getAb19ByAb18retcstipi();
                            // The Ab18 CST IPI takes precedence. Otherwise, an ab18oper of 0 takes
                            // the item's cstipie and any other value takes its cstipis. PIS and
                            // COFINS below follow the same rule with their own getters.
                            if(ab19ItemCstIpi==null)ab19ItemCstIpi=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstipie():ab50.getAb19ByAb50cstipis();
                            controleEa014cstipi.setObjetoIdSpread(ab19ItemCstIpi!=null?ab19ItemCstIpi.getAb19id():null, x);
                            
                            Ab19 ab19ItemCstPis=ab18.getAb19ByAb18retcstpis();
                            if(ab19ItemCstPis==null)ab19ItemCstPis=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstpise():ab50.getAb19ByAb50cstpiss();
                            controleEa014cstpis.setObjetoIdSpread(ab19ItemCstPis!=null?ab19ItemCstPis.getAb19id():null, x);
                            
                            Ab19 ab19ItemCstCofins=ab18.getAb19ByAb18retcstcofins();
                            if(ab19ItemCstCofins==null)ab19ItemCstCofins=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstcofinse():ab50.getAb19ByAb50cstcofinss();
                            controleEa014cstcofins.setObjetoIdSpread(ab19ItemCstCofins!=null?ab19ItemCstCofins.getAb19id():null, x);
                            
                            // CSOSN follows the CST ICMS rule. The key is ab50csta followed by the
                            // Ab18 CSOSN code, looked up in group 41, with the item's own CSOSN as
                            // the fallback.
                            Ab19 ab19ItemCsosn=ab19Dao.findByUniqueKey(41, ab50.getAb50csta()!=null && ab18.getAb19ByAb18retcsosnb()!=null?ab50.getAb50csta().toString()+ab18.getAb19ByAb18retcsosnb().getAb19codigo():null);
                            ab19ItemCsosn=ab19ItemCsosn!=null?ab19ItemCsosn:ab50.getAb19ByAb50csosn();
                            controleEa014csosn.setObjetoIdSpread(ab19ItemCsosn!=null?ab19ItemCsosn.getAb19id():null, x);
                            
                            controleEa014ncm.setObjetoIdSpread(ab50.getAb10()!=null?ab50.getAb10().getAb10id():null, x);
                            controleEa014natOper.setObjetoIdSpread(ab18.getAb19ByAb18retnatoper()!=null?ab18.getAb19ByAb18retnatoper().getAb19id():null, x);
                            
                            // Enq Legal IPI prefers the Ab18 code, then the item's code, then the
                            // code of the item's NCM. If none of these is set, the cell is left
                            // empty.
                            sprItensRet.setValueAt(ab18.getAb18retcodenqlegal()!=null?ab18.getAb18retcodenqlegal():ab50.getAb50codenqlegal()!=null?ab50.getAb50codenqlegal():ab50.getAb10()!=null?ab50.getAb10().getAb10codenqlegal():null, x, "Enq Legal IPI");
                            
                            //Códigos
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "lote"), x, "Lote");
                            sprItensRet.setValueAt(multKeyMap.getValorString(o, "serie"), x, "Série");
                            
                            x++;
                        }
                    }else{
                        // An empty or null result from the business object is raised as a
                        // validation error instead of leaving the return grid empty without
                        // notice.
                        throw new ValidacaoException("Não foi selecionado nenhum lançamento de estoque com base na composição/fórmula.");
                    }
                    
                    return true;
                }
            };
            
            // The success message and the totals come only after the thread reports success, when
            // the grid is already filled.
            if (threadGravarRetorno.iniciaExecucao()) {
                Mensagem.exibirMensagem("Selecionamento de estoque movimentado baseado\nna composição/fórmula executado com sucesso!");
                somaTotal();
            }
            
        }catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
	}catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao selecionar estoque movimentado baseado na composição/fórmula.");
        }
    }
    
    private void btnSetarEntidadeItensARetornarActionPerformed(ActionEvent e) {
        try{
            
            // A reference entity must be chosen first. Without one, the message is shown and focus
            // moves to its code field.
            if(controleAb80.getObjeto()==null){
                Mensagem.exibirMensagem("Necessário informar a entidade para referenciamento.");
                nvgAb80codigo.requestFocus();
                return;
            }
            
            // Only the rows present now receive the entity. Rows added later keep Ent Ref empty
            // and fall back to the document's entity on save.
            if(sprItensRet.getRowCount()>0){
                for(int i=0; i<sprItensRet.getRowCount(); i++){
                    controleEa014ent.setObjetoIdSpread(controleAb80.getObjeto().getValorId(), i);
                }
            }
            
        }catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
	}catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao setar entidade para referenciar itens a retornar.");
        }
    }
    
    private void sprEstoqueMovimKeyPressed(KeyEvent e) {
        // The E total runs only in multiple mode and only when rows are selected. For example,
        // selected quantities of 2 and 3.5 show 5.5. In simple mode the key does nothing here.
        if(sprEstoqueMovim.getSelectedRows().length>0 && rdoMultipla.isSelected()){
            //Tecla E
            if(e.getKeyCode()==KeyEvent.VK_E){
                try{
                    
                    Decimal quantidade = new Decimal(0);
                    
                    for(int linha:sprEstoqueMovim.getSelectedRows()){
                        quantidade=quantidade.sum(sprEstoqueMovim.getValorDecimal(linha, "Quantidade"));
                    }
                    
                    Mensagem.exibirMensagem("Total dos lançamentos selecionados (Estoque Movimentado): "+quantidade,TipoMensagem.INFORMATION);
                    
                }catch (Exception ex){
                    TelaErro.trataErro(ex,"Erro ao totalizar estoque movimentado.");
                }
            }
        }
    }
    
    private void sprItensRetKeyPressed(KeyEvent e) {
        // T sums Quantidade and Total over the selected return rows only. somaTotal, by contrast,
        // always sums every row into the footer fields.
        if(sprItensRet.getSelectedRows().length>0){
            //Tecla T
            if(e.getKeyCode()==KeyEvent.VK_T){
                try{
                    
                    Decimal quantidade = new Decimal(0);
                    Decimal total = new Decimal(0);
                    
                    for(int linha:sprItensRet.getSelectedRows()){
                        quantidade=quantidade.sum(sprItensRet.getValorDecimal(linha, "Quantidade"));
                        total=total.sum(sprItensRet.getValorDecimal(linha, "Total"));
                    }
                    
                    Mensagem.exibirMensagem("Total dos lançamentos selecionados (Itens a Retornar):\n"+
                                            "Quantidade: "+quantidade+"\n"+
                                            "Total: "+total,TipoMensagem.INFORMATION);
                    
                }catch (Exception ex){
                    TelaErro.trataErro(ex,"Erro ao totalizar itens a retornar.");
                }
            }
        }
    }
    
    private void btnGravarActionPerformed(ActionEvent e) {
        try{
            
            //verifica se o documento foi preeenchido
            if(controleEa01num.getObjeto()==null){
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.",TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
		return;
            }
            
            // An empty return grid is refused before any confirmation or thread starts.
            if(sprItensRet.getRowCount()==0){
                Mensagem.exibirMensagem("Não há itens a retornar.",TipoMensagem.INFORMATION);
                return;
            }
            
            //Faz a verificação da quantidade digitada
            for(int i=0; i<sprItensRet.getRowCount(); i++){
                // Each return row is checked against the stock row with the same bc02id. A stock
                // quantity of 10 with a return of 12 stops the save and opens the Quantidade cell
                // for editing. Only the first match is compared, and a row with no matching stock
                // row is not checked.
                Long bc02id=sprItensRet.getValorLong(i, "bc02id");
                Decimal quantidade=sprItensRet.getValorDecimal(i, "Quantidade");
                
                for(int y=0; y<sprEstoqueMovim.getRowCount(); y++){
                    if(bc02id.equals(sprEstoqueMovim.getValorLong(y, "bc02id"))){
                        if(quantidade.compareTo(sprEstoqueMovim.getValorDecimal(y, "Quantidade"))>0){
                            Mensagem.exibirMensagem("A quantidade a retornar é maior que a quantidade do lançamento.");
                            sprItensRet.editarCelula(i, "Quantidade");
                            sprItensRet.requestFocus();
                            return;
                        }
                        //encerra a busca abaixo
                        break;
                    }
                }   
            }
            
            // Only a NO_OPTION answer aborts. Any other answer continues to the save.
            if(Mensagem.exibirMensagem("Confirma a gravação do Retorno de Industrialização - Saída?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)return;
            
            //Thread que grava o retorno de industrialização
            MultitecSwingThread threadGravarRetorno=new MultitecSwingThread("Aguarde... Gravando Retorno de Industrialização",true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    
                    //BO
                    SRF0202BO srf0202BO=ProcessoMultitec.factory.getSRF0202BO();
                    srf0202BO.setControleThread(getControleThread());
                    
                    // The document is read from its control inside the thread. Its entity id is
                    // the fallback value for rows whose Ent Ref is empty.
                    Ea01 ea01=(Ea01) controleEa01num.getObjeto();
                    Long ab80id=ea01.getAb80ByEa01ent().getAb80id();
                    
                    //sprItensRet
                    MultiMap multMapItens=new MultiMap("ab50id, quantidade, unitario, total, data, bc02tipo3, numero, ab80id, bc02id, ab13id, ab17id, ab16id, ab19idDipamb, ab19idCsticms, obsRet, ab10id, codenqlegal, ab19idNatoper, ab19idCstipi, ab19idCstpis, ab19idCstcofins, ab19idCsosn, motdeso, lote, serie");
                    
                    // Rows are copied in grid order together with the id of every lookup column.
                    // An empty lookup gives null, except the entity, which falls back to ab80id.
                    for(int i=0; i<sprItensRet.getRowCount(); i++){
                        multMapItens.addRow();
                        multMapItens.setValueAt(sprItensRet.getValorLong(i, "ab50id"), i, "ab50id");
                        multMapItens.setValueAt(sprItensRet.getValorDecimal(i, "Quantidade"), i, "quantidade");
                        multMapItens.setValueAt(sprItensRet.getValorDecimal(i, "Unitário"), i, "unitario");
                        multMapItens.setValueAt(sprItensRet.getValorDecimal(i, "Total"), i, "total");
                        multMapItens.setValueAt(sprItensRet.getValorDate(i, "Data"), i, "data");
                        multMapItens.setValueAt(sprItensRet.getValorLong(i, "bc02tipo3"), i, "bc02tipo3");
                        multMapItens.setValueAt(sprItensRet.getValorInteger(i, "Número 3º"), i, "numero");
                        multMapItens.setValueAt(controleEa014ent.getObjetoInSpread(i)!=null?controleEa014ent.getObjetoInSpread(i).getValorId():ab80id, i, "ab80id");
                        multMapItens.setValueAt(sprItensRet.getValorLong(i, "bc02id"), i, "bc02id");
                        multMapItens.setValueAt(controleEa014cfop.getObjetoInSpread(i)!=null?controleEa014cfop.getObjetoInSpread(i).getValorId():null, i, "ab13id");
                        multMapItens.setValueAt(controleEa014pfcd.getObjetoInSpread(i)!=null?controleEa014pfcd.getObjetoInSpread(i).getValorId():null, i, "ab17id");
                        multMapItens.setValueAt(controleEa014pccd.getObjetoInSpread(i)!=null?controleEa014pccd.getObjetoInSpread(i).getValorId():null, i, "ab16id");
                        multMapItens.setValueAt(controleEa014dipamb.getObjetoInSpread(i)!=null?controleEa014dipamb.getObjetoInSpread(i).getValorId():null, i, "ab19idDipamb");
                        multMapItens.setValueAt(controleEa014csticms.getObjetoInSpread(i)!=null?controleEa014csticms.getObjetoInSpread(i).getValorId():null, i, "ab19idCsticms");
                        multMapItens.setValueAt(sprItensRet.getValorString(i, "Obs"), i, "obsRet");
                        multMapItens.setValueAt(controleEa014ncm.getObjetoInSpread(i)!=null?controleEa014ncm.getObjetoInSpread(i).getValorId():null, i, "ab10id");
                        multMapItens.setValueAt(sprItensRet.getValorString(i, "Enq Legal IPI"), i, "codenqlegal");
                        multMapItens.setValueAt(controleEa014natOper.getObjetoInSpread(i)!=null?controleEa014natOper.getObjetoInSpread(i).getValorId():null, i, "ab19idNatoper");
                        multMapItens.setValueAt(controleEa014cstipi.getObjetoInSpread(i)!=null?controleEa014cstipi.getObjetoInSpread(i).getValorId():null, i, "ab19idCstipi");
                        multMapItens.setValueAt(controleEa014cstpis.getObjetoInSpread(i)!=null?controleEa014cstpis.getObjetoInSpread(i).getValorId():null, i, "ab19idCstpis");
                        multMapItens.setValueAt(controleEa014cstcofins.getObjetoInSpread(i)!=null?controleEa014cstcofins.getObjetoInSpread(i).getValorId():null, i, "ab19idCstcofins");
                        multMapItens.setValueAt(controleEa014csosn.getObjetoInSpread(i)!=null?controleEa014csosn.getObjetoInSpread(i).getValorId():null, i, "ab19idCsosn");
                        // The desoneration reason is read as an Integer from the combo column, so
                        // a row left unselected sends whatever the Spread returns for an empty
                        // combo cell.
                        multMapItens.setValueAt(sprItensRet.getValorInteger(i, "Motivo desoneração ICMS"), i, "motdeso");
                        multMapItens.setValueAt(sprItensRet.getValorString(i, "Lote"), i, "lote");
                        multMapItens.setValueAt(sprItensRet.getValorString(i, "Série"), i, "serie");
                    }
                    
                    //Estoque Movimentado
                    MultiKeyMap multMapEstoque=new MultiKeyMap("bc02id, ab50id, quantidade, bc02tipo3, numero");
                    
                    // The stock snapshot is keyed by bc02id, the same key carried by each return
                    // row, so both sides refer to a movement by the same id.
                    for(int y=0; y<sprEstoqueMovim.getRowCount(); y++){
                        Long bc02id=sprEstoqueMovim.getValorLong(y,"bc02id");
                        multMapEstoque.put(bc02id, "bc02id",bc02id);
                        multMapEstoque.put(bc02id, "ab50id",sprEstoqueMovim.getValorLong(y,"ab50id"));
                        multMapEstoque.put(bc02id, "quantidade",sprEstoqueMovim.getValorDecimal(y,"Quantidade"));
                        multMapEstoque.put(bc02id, "bc02tipo3",sprEstoqueMovim.getValorLong(y,"bc02tipo3"));
                        multMapEstoque.put(bc02id, "numero",sprEstoqueMovim.getValorInteger(y,"Número 3º"));
                    }
                    
                    // The document, the return rows and the stock snapshot are handed to the
                    // business object in a single call.
                    srf0202BO.gravarRetornoIndustrializacao(ea01, multMapItens, multMapEstoque);
                    
                    return true;
                }
            };
            
            // The success message and dispose run only when the thread reports success. On
            // failure, the grids stay as they are so the user can correct them.
            if (threadGravarRetorno.iniciaExecucao()) {
                Mensagem.exibirMensagem("Gravação do Retorno de Industrialização realizado com sucesso!");
                dispose();
            }
            
        }catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
	}catch (Exception ex){
            TelaErro.trataErro(ex,"Erro ao gravar o retorno de industrialização - saída.");
        }
    }
    
    /**
     * Método responsável por somar o total dos itens a retornar
     */
    private void somaTotal(){
        // Quantidade and Total are summed over every return row into txtQtde and txtTotal, so with
        // no rows both show 0. This runs after an insert, a row deletion, the focus-lost
        // recalculation and the formula pick.
        try{
            //Diz que valor de quantidade é zero
            Decimal quantidade = new Decimal(0);
            Decimal total = new Decimal(0);
            
            //verifica se existe algum item
            if(sprItensRet.getRowCount()>0){
                for(int i=0; i<sprItensRet.getRowCount(); i++){
                    quantidade=quantidade.sum(sprItensRet.getValorDecimal(i, "Quantidade"));
                    total=total.sum(sprItensRet.getValorDecimal(i, "Total"));
                }
            }
            
            txtQtde.setValor(quantidade);
            txtTotal.setValor(total);
            
            
        }catch (Exception e) {
            TelaErro.trataErro(e,"Erro ao somar total dos itens a retornar.");
        }
    }

    private void btnSetarFormulaActionPerformed(ActionEvent e) {
        try{
            
            // txtFormula is copied into Fórmula on every P and S row, and M rows are left
            // unchanged. For example, 3 sets every P and S row to 3 and leaves the M rows as they
            // were.
            if(sprItensDoc.getRowCount()==0)return;
            
            for(int i=0; i<sprItensDoc.getRowCount(); i++){
                // MPS holds M, P or S, as written by the item load, so this comparison identifies
                // the M rows.
                if(!sprItensDoc.getValorString(i, "MPS").equals("M")){
                    sprItensDoc.setValueAt(txtFormula.getValorInteger(), i, "Fórmula");
                }
            }
            
        }catch (Exception ex) {
            TelaErro.trataErro(ex,"Erro ao setar fórmula.");
        }
    }
    
    /**
     * Insere o item retornado
     * 
     * @param linha
     * @param verificarSeExiste
     */
    private void inserirLinhaItemRetornado(int linha,boolean verificarSeExiste) throws Exception{
        //verifica se tem alguma linha selecionada, caso contrário encerra o método
        if(linha<0)return;
                
        //verifica se o documento foi preeenchido
        if(controleEa01num.getObjeto()==null){
            Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.",TipoMensagem.INFORMATION);
            nvgEa01num.requestFocus();
            return;
        }

        // Builds one return row from stock row linha. The document's Ab18 supplies the CFOP,
        // fiscal, accounting and Dipam B ids. Without ab18retcfop, no row is added, and the same
        // check runs in the other load and pick paths.
        Ab18 ab18=((Ea01) controleEa01num.getObjeto()).getAb18();
        
        if(ab18.getAb13ByAb18retcfop()==null){
            Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.",TipoMensagem.INFORMATION);
            return;
        }
        
        //Parâmetros de Cálculo
        Ab13 ab13=ab18.getAb13ByAb18retcfop();
        Ab17 ab17=ab18.getAb17ByAb18retpfcd();
        Ab16 ab16=ab18.getAb16ByAb18retpccd();
        Ab19 ab19=ab18.getAb19ByAb18retdipamb();
        
        //pega o ID do Estoque Movimentado
        Long bc02id=sprEstoqueMovim.getValorLong(linha, "bc02id");
        
        //Verifica se já não existe linha com este id
        for(int y=0; y<sprItensRet.getRowCount(); y++){
            // A movement already in the return grid is never added a second time.
            // verificarSeExiste only decides whether the user is told about it.
            if(bc02id.equals(sprItensRet.getValorLong(y, "bc02id"))){
                if(verificarSeExiste)Mensagem.exibirMensagem("O lançamento selecionado já consta na spread de retorno.");
                return;
            }
        }
        
        //inclui uma nova linha disponível para digitação
        sprItensRet.addRow();
        
        //usa a linha atual
        int linhaSprItensRet=sprItensRet.getRowCount()-1;
        
        //Pega o ID do Ab50
        Long ab50id=sprEstoqueMovim.getValorLong(linha, "ab50id");
        
        //Documento de Entrada
        Long bc02tipo3=sprEstoqueMovim.getValorLong(linha, "bc02tipo3");
        // The third-party type, number, entity, lot and series identify the entry document that
        // the unit price is taken from.
        Integer numero=sprEstoqueMovim.getValorInteger(linha, "Número 3º");
        Long bc02ent3=sprEstoqueMovim.getValorLong(linha, "bc02ent3");
        String lote=sprEstoqueMovim.getValorString(linha, "Lote");
        String serie=sprEstoqueMovim.getValorString(linha, "Série");
        
        // The entry document is searched by item, third-party type, number, entity, lot and
        // series. The unit-price position is passed along so the value column at that position is
        // returned.
        ListResultSet listDoc3=bc02Dao.findLctoEntradaByItemANDTipoANDNumeroANDEntidadeTerceiro(ab50id, bc02tipo3, numero, bc02ent3, lote, serie, posCampoDocUnit.intValue());
        
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "MPS"), linhaSprItensRet, "MPS");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Código"), linhaSprItensRet, "Código");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Descrição"), linhaSprItensRet, "Descrição");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "UMU"), linhaSprItensRet, "UMU");
        
        //Seta a quantidade
        Decimal quantidade=sprEstoqueMovim.getValorDecimal(linha, "Quantidade");
        // Quantidade starts as the full stock quantity. The user may lower it, and Gravar rejects
        // any value above the stock row's quantity.
        sprItensRet.setValueAt(quantidade, linhaSprItensRet, "Quantidade");
        
        if(listDoc3!=null && listDoc3.size()>0){
            //Seta a data
            Date data=listDoc3.getDate(0, "bc02dtemis");
            // Only the first entry row is used. The column name is built from the parameter, so
            // position 3 reads bc02vlr3, and Total is Quantidade × Unitário, for example 4 × 2.5 =
            // 10. With no entry row, Data, Unitário and Total stay empty.
            Decimal unitario=listDoc3.getDecimal(0,"bc02vlr"+posCampoDocUnit.intValue());
            Decimal total=quantidade.multiply(unitario);
            
            sprItensRet.setValueAt(data, linhaSprItensRet, "Data");
            sprItensRet.setValueAt(unitario, linhaSprItensRet, "Unitário");
            sprItensRet.setValueAt(total, linhaSprItensRet, "Total");
        }
        
        //Campos ocultos
        sprItensRet.setValueAt(bc02id, linhaSprItensRet, "bc02id");
        // The hidden keys tie this row to its movement: bc02id for the duplicate check and the
        // quantity check in Gravar, and ab50id and bc02tipo3 for the save.
        sprItensRet.setValueAt(sprEstoqueMovim.getValorLong(linha, "ab50id"), linhaSprItensRet, "ab50id");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorLong(linha, "bc02tipo3"), linhaSprItensRet, "bc02tipo3");
        
        //Docuemnto de Entrada - Visual
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Tipo 3º"), linhaSprItensRet, "Tipo 3º");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Documento 3º"), linhaSprItensRet, "Documento 3º");
        sprItensRet.setValueAt(numero, linhaSprItensRet, "Número 3º");
        
        /*
         * Parâmetros de Cálculo
         */
        //Coloca o id nos combos internos
        controleEa014cfop.setObjetoIdSpread(ab13!=null?ab13.getAb13id():null, linhaSprItensRet);
        // The fiscal, accounting and Dipam B ids come straight from Ab18, as in the formula pick.
        // Null ids leave the cells empty.
        controleEa014pfcd.setObjetoIdSpread(ab17!=null?ab17.getAb17id():null, linhaSprItensRet);
        controleEa014pccd.setObjetoIdSpread(ab16!=null?ab16.getAb16id():null, linhaSprItensRet);
        controleEa014dipamb.setObjetoIdSpread(ab19!=null?ab19.getAb19id():null, linhaSprItensRet);
        
        /*
         * Dados obtidos do Ab50
         */
        //Ab50 do item
        Ab50 ab50=ab50Dao.get(ab50id);
        
        // The CST ICMS rule is the same as in the formula pick. The group 7 key is built from
        // ab50csta and the Ab18 CST code, falling back to the item's own CST ICMS.
        Ab19 ab19ItemCstIcms=ab19Dao.findByUniqueKey(7, ab50.getAb50csta()!=null && ab18.getAb19ByAb18retcstb()!=null?ab50.getAb50csta().toString()+ab18.getAb19ByAb18retcstb().getAb19codigo():null);
        ab19ItemCstIcms=ab19ItemCstIcms!=null?ab19ItemCstIcms:ab50.getAb19ByAb50csticms();
        controleEa014csticms.setObjetoIdSpread(ab19ItemCstIcms!=null?ab19ItemCstIcms.getAb19id():null, linhaSprItensRet);
        
        Ab19 ab19ItemCstIpi=ab18.getAb19ByAb18retcstipi();
	// The rule is the same as in the formula pick: the Ab18 code comes first, and otherwise an
	// ab18oper of 0 selects the item's e getter and any other value its s getter.
	if(ab19ItemCstIpi==null)ab19ItemCstIpi=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstipie():ab50.getAb19ByAb50cstipis();
	controleEa014cstipi.setObjetoIdSpread(ab19ItemCstIpi!=null?ab19ItemCstIpi.getAb19id():null, linhaSprItensRet);
	
	Ab19 ab19ItemCstPis=ab18.getAb19ByAb18retcstpis();
	if(ab19ItemCstPis==null)ab19ItemCstPis=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstpise():ab50.getAb19ByAb50cstpiss();
	controleEa014cstpis.setObjetoIdSpread(ab19ItemCstPis!=null?ab19ItemCstPis.getAb19id():null, linhaSprItensRet);
	
	Ab19 ab19ItemCstCofins=ab18.getAb19ByAb18retcstcofins();
	if(ab19ItemCstCofins==null)ab19ItemCstCofins=ab18.getAb18oper().equals(0)?ab50.getAb19ByAb50cstcofinse():ab50.getAb19ByAb50cstcofinss();
	controleEa014cstcofins.setObjetoIdSpread(ab19ItemCstCofins!=null?ab19ItemCstCofins.getAb19id():null, linhaSprItensRet);
        
        // The CSOSN rule mirrors CST ICMS, using group 41 and ab18retcsosnb, with the item's own
        // CSOSN as the fallback.
        Ab19 ab19ItemCsosn=ab19Dao.findByUniqueKey(41, ab50.getAb50csta()!=null && ab18.getAb19ByAb18retcsosnb()!=null?ab50.getAb50csta().toString()+ab18.getAb19ByAb18retcsosnb().getAb19codigo():null);
        ab19ItemCsosn=ab19ItemCsosn!=null?ab19ItemCsosn:ab50.getAb19ByAb50csosn();
        controleEa014csosn.setObjetoIdSpread(ab19ItemCsosn!=null?ab19ItemCsosn.getAb19id():null, linhaSprItensRet);
	
	// NCM comes from the item's Ab10 when it has one. Natureza Oper comes only from Ab18.
	controleEa014ncm.setObjetoIdSpread(ab50.getAb10()!=null?ab50.getAb10().getAb10id():null, linhaSprItensRet);
        
        controleEa014natOper.setObjetoIdSpread(ab18.getAb19ByAb18retnatoper()!=null?ab18.getAb19ByAb18retnatoper().getAb19id():null, linhaSprItensRet);
        
        // The legal-code precedence is the same as in the formula pick: Ab18 first, then the item,
        // then the item's NCM, and otherwise empty.
        sprItensRet.setValueAt(ab18.getAb18retcodenqlegal()!=null?ab18.getAb18retcodenqlegal():ab50.getAb50codenqlegal()!=null?ab50.getAb50codenqlegal():ab50.getAb10()!=null?ab50.getAb10().getAb10codenqlegal():null, linhaSprItensRet, "Enq Legal IPI");
        
        //Códigos Visíveis - Lote e Série
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Lote"), linhaSprItensRet, "Lote");
        sprItensRet.setValueAt(sprEstoqueMovim.getValorString(linha, "Série"), linhaSprItensRet, "Série");
        
        //Soma total
        somaTotal();
        
    }
    
    /**************************************************************** 
     * MÉTODOS GETTERS                                              *
     ****************************************************************/

    public Button getBtnGravar() {
        // The accessors below return the fields themselves. ab01Dao, posCampoQtdeSCE and
        // posCampoDocUnit stay null until isTarefaValida has run.
        return btnGravar;
    }

    public Button getBtnMostrarEstoqueMovimentado() {
        return btnMostrarEstoqueMovimentado;
    }

    public Button getBtnMostrarItensDocumento() {
        return btnMostrarItensDocumento;
    }

    public Button getBtnSelecionarEstoqueFormula() {
        return btnSelecionarEstoqueFormula;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabelBa10tipo() {
        return labelBa10tipo;
    }

    public Label getLabelCb06doc() {
        return labelCb06doc;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLblEa01entNa() {
        return lblEa01entNa;
    }

    public Label getLblEa01ent() {
        return lblEa01ent;
    }

    public TextFieldNavegacao getNvgEa01num() {
        return nvgEa01num;
    }

    public TextFieldNavegacao getNvgEa01tipo() {
        return nvgEa01tipo;
    }

    public Panel getPnlDocumento() {
        return pnlDocumento;
    }

    public Panel getPnlEstoqueMovimentado() {
        return pnlEstoqueMovimentado;
    }

    public Panel getPnlItensDocumento() {
        return pnlItensDocumento;
    }

    public Panel getPnlItensRetornar() {
        return pnlItensRetornar;
    }

    public ScrollPane getScrEstoqueMovimentado() {
        return scrEstoqueMovimentado;
    }

    public ScrollPane getScrItensDoc() {
        return scrItensDoc;
    }

    public ScrollPane getScrItensRet() {
        return scrItensRet;
    }

    public Spread getSprEstoqueMovim() {
        return sprEstoqueMovim;
    }

    public Spread getSprItensDoc() {
        return sprItensDoc;
    }

    public Spread getSprItensRet() {
        return sprItensRet;
    }

    public TextFieldData getTxtEa01dtEmis() {
        return txtEa01dtEmis;
    }

    public TextFieldData getTxtEa01dtes() {
        return txtEa01dtes;
    }

    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
    }

    public Panel getPnlFormula() {
        return pnlFormula;
    }

    public TextFieldInteger getTxtFormula() {
        return txtFormula;
    }

    public Button getBtnSetarFormula() {
        return btnSetarFormula;
    }

    public RadioButton getRdoSimples() {
        return rdoSimples;
    }

    public RadioButton getRdoMultipla() {
        return rdoMultipla;
    }

    public Button getBtnOkSelecaoMultipla() {
        return btnOkSelecaoMultipla;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public TextFieldNavegacao getNvgAb80codigo() {
        return nvgAb80codigo;
    }

    public TextFieldNavegacao getNvgAa80na() {
        return nvgAa80na;
    }

    public Label getLabel7() {
        return label7;
    }

    public ControleDeNavegacao getControleEa01tipo() {
        return controleEa01tipo;
    }

    public ControleDeNavegacao getControleEa01num() {
        return controleEa01num;
    }

    public ControleDeNavegacao getControleEa014cfop() {
        return controleEa014cfop;
    }

    public ControleDeNavegacao getControleEa014pfcd() {
        return controleEa014pfcd;
    }

    public ControleDeNavegacao getControleEa014dipamb() {
        return controleEa014dipamb;
    }

    public ControleDeNavegacao getControleEa014csticms() {
        return controleEa014csticms;
    }

    public ControleDeNavegacao getControleEa014ncm() {
        return controleEa014ncm;
    }

    public ControleDeNavegacao getControleEa014cstipi() {
        return controleEa014cstipi;
    }

    public ControleDeNavegacao getControleEa014cstpis() {
        return controleEa014cstpis;
    }

    public ControleDeNavegacao getControleEa014cstcofins() {
        return controleEa014cstcofins;
    }

    public ControleDeNavegacao getControleEa014natOper() {
        return controleEa014natOper;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    public Ab01DAO getAb01Dao() {
        // This returns null until isTarefaValida has fetched the DAO from the factory.
        return ab01Dao;
    }

    public Bc02DAO getBc02Dao() {
        return bc02Dao;
    }

    public Ab19DAO getAb19Dao() {
        return ab19Dao;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Decimal getPosCampoQtdeSCE() {
        // This holds the parameter read in isTarefaValida, and it is null when that lookup found
        // nothing.
        return posCampoQtdeSCE;
    }

    public Decimal getPosCampoDocUnit() {
        // This holds the unit-price position read in isTarefaValida, and it is null when that
        // lookup found nothing.
        return posCampoDocUnit;
    }

    public Long getEa01tipo() {
        // Returns the ab15id given to the Dialog constructor, which is null when the screen was
        // built with the Frame constructor.
        return ab15id;
    }

    public Long getEa01id() {
        // Returns the ea01id given to the Dialog constructor, which is null when the screen was
        // built with the Frame constructor.
        return ea01id;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldDecimal getTxtQtde() {
        return txtQtde;
    }

    public Button getBtnSetarEntidadeItensARetornar() {
        return btnSetarEntidadeItensARetornar;
    }

    public ControleDeNavegacao getControleEa014csosn() {
        return controleEa014csosn;
    }

    public ControleDeNavegacao getControleEa014ent() {
        return controleEa014ent;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgBc02tipo() {
        return nvgBc02tipo;
    }

    public Label getLblAb15nomeDoc() {
        return lblAb15nomeDoc;
    }

    public ControleDeNavegacao getControleEa014pccd() {
        return controleEa014pccd;
    }

    public ControleDeNavegacao getControleBc02tipo() {
        return controleBc02tipo;
    }

    public Label getLblTotLanEstMov() {
        return lblTotLanEstMov;
    }

    public Label getLblTotItensRetornar() {
        return lblTotItensRetornar;
    }

    public TextFieldString getTxtBc02num() {
        return txtBc02num;
    }
}
