/*
 * Registration screen for service records (Be01) whose code is typed in three parts of 3, 4 and 4
 * characters, so a stored code is 3, 7 or 11 characters long and the shorter codes act as parent
 * levels of the longer ones. initComponents lays out the fields on absolute coordinates and builds
 * three grids: applied inputs, applied equipment and passive assets. windowLoad fills the combos
 * and reads up to five measurement indicator names into the indMed fields; operarTela,
 * exibirObjeto and the asset grid all depend on those names, so they must be loaded before that
 * grid is configured. exibirObjeto copies an entity onto the screen, validarRegistro checks the
 * code and grid rows, and comporObjeto writes the screen back into the entity. Completing a code
 * part looks up its parent and suggests the next free code of the following level. Deleting a
 * parent code deletes every service that the DAO finds under it.
 */
package sam.cliente.swing.tarefas.smr;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.smr.Be01;
import sam.vo.smr.Be011;
import sam.vo.smr.Be012;
import sam.vo.smr.Be013;

/**
 * Overrides the TelaCadastro hooks windowLoad, operarTela, exibirObjeto, validarRegistro,
 * comporObjeto, executaImprimir, preExcluir, executaExcluir and getWhereValidacaoUniqueKey; the
 * remaining methods are event handlers and accessors.
 */
public class SMR0101 extends TelaCadastro {
   
    private Label lblBe01codigo;
    /**
     * First code level, limited to 3 characters; releasing a key in it runs procuraCodigo for
     * level 0.
     */
    private TextFieldString txtBe01codigo;
    private Label lblDescricao;
    private TextFieldString txtBe01descr;
    private Label lblBe01clas;
    private TextFieldString txtBe01clas;
    private Label lblBe01detalhe;
    private Label lblBe01preproc;
    private Label lblBe01posproc;
    private Label lblBe01tempo;
    private TextFieldHora txtBe01tempo;
    private Label lblBe01proc;
    private ScrollPane scrBe011s;
    private Spread sprBe011s;
    private ScrollPane scrBe012s;
    private Spread sprBe012s;
    private CheckBox chkBe01di;
    /**
     * Second code level, limited to 4 characters; releasing a key in it runs procuraCodigo for
     * level 1.
     */
    private TextFieldString txtBe01codigo2;
    /**
     * Read-only label showing the description of a parent code; its anonymous subclass clears it
     * to empty text in limpaComponente.
     */
    private Label lblBe01Descr;
    private ScrollPane scrollPane1;
    private TextArea txtBe01detalhe;
    private ScrollPane scrollPane2;
    private TextArea txtBe01preproc;
    private ScrollPane scrollPane3;
    private TextArea txtBe01posproc;
    private ComboBox cmbBe01exec;
    private Label lblBe01exec;
    private Panel panel1;
    private Label label1;
    private Label label2;
    private Label label3;
    private TextFieldData txtBe01custoData;
    private TextFieldDecimal txtBe01custoVlr;
    private ComboBox cmbBe01custoTipo;
    private TextFieldArquivo txtBe01proc;
    private Panel panel2;
    private Label lblIndMed0;
    private TextFieldInteger txtBe01med0;
    private TextFieldInteger txtBe01med1;
    private Label lblIndMed1;
    private TextFieldInteger txtBe01med2;
    private Label lblIndMed2;
    private TextFieldInteger txtBe01med3;
    private Label lblIndMed3;
    private TextFieldInteger txtBe01med4;
    private Label lblIndMed4;
    private ScrollPane scrBe013s;
    private Spread sprBe013s;
    /**
     * Third and last code level, limited to 4 characters; it has no key handler because no level
     * follows it, and leaving it runs the unique-key check.
     */
    private TextFieldString txtBe01codigo3;
    // Inicio campos criados manualmente
    private ControleDeNavegacao controleBe011item, controleBe012bem, controleBe013bem;
    // DAO
    private Aa131DAO aa131Dao;
    /**
     * ab01Dao and be01Dao are fetched in initComponents, while aa131Dao is fetched only in
     * windowLoad.
     */
    private Ab01DAO ab01Dao;
    private Be01DAO be01Dao;
    // Variaveis
    private String indMed0 = null;
    /**
     * indMed0 to indMed4 hold the display names of the measurement indicators read in windowLoad;
     * a null entry means that indicator is not configured, so its grid column is not added, its
     * label keeps a blank text and its field stays disabled.
     */
    private String indMed1 = null;
    private String indMed2 = null;
    private String indMed3 = null;
    private String indMed4 = null;
    /**
     * The three code fields in level order (0, 1, 2); procuraCodigo, operarTela and
     * validarRegistro address them by index, so the order must match the code layout of 3 + 4 + 4
     * characters.
     */
    private TextFieldString[] listTxtCodigo = new TextFieldString[3];
    /**
     * Indexed by the level procuraCodigo has just completed (0 or 1); both slots are filled with
     * lblBe01Descr in initComponents, so either level writes its parent description to that one
     * label.
     */
    private Label[] listLblDescricao = new Label[2];
    // Fim campos criados manualmente
    
    public SMR0101(Frame pai) {
        // Hands the base screen a new Be01 as its entity type.
        super(pai, new Be01());
        setTitle("SMR0101 - Servi\u00e7os");
        
        // Builds every component and grid; windowLoad later appends columns to sprBe013s, so the
        // grid objects must already exist when it runs.
        initComponents();
    }
    
    /**
     * Inicia os componentes da tela.
     */
    @SuppressWarnings("serial")
    protected void initComponents() {
        //======== this ========
        lblBe01codigo = new Label();
        txtBe01codigo = new TextFieldString();
        lblDescricao = new Label();
        txtBe01descr = new TextFieldString();
        lblBe01clas = new Label();
        txtBe01clas = new TextFieldString();
        lblBe01detalhe = new Label();
        lblBe01preproc = new Label();
        lblBe01posproc = new Label();
        lblBe01tempo = new Label();
        txtBe01tempo = new TextFieldHora();
        lblBe01proc = new Label();
        scrBe011s = new ScrollPane();
        sprBe011s = new Spread();
        scrBe012s = new ScrollPane();
        sprBe012s = new Spread();
        chkBe01di = new CheckBox();
        txtBe01codigo2 = new TextFieldString();
        lblBe01Descr = new Label(){
          public void limpaComponente() {
            setText("");
          }  
        };
        scrollPane1 = new ScrollPane();
        txtBe01detalhe = new TextArea();
        scrollPane2 = new ScrollPane();
        txtBe01preproc = new TextArea();
        scrollPane3 = new ScrollPane();
        txtBe01posproc = new TextArea();
        cmbBe01exec = new ComboBox();
        lblBe01exec = new Label();
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        txtBe01custoData = new TextFieldData();
        txtBe01custoVlr = new TextFieldDecimal();
        cmbBe01custoTipo = new ComboBox();
        txtBe01proc = new TextFieldArquivo();
        panel2 = new Panel();
        lblIndMed0 = new Label();
        txtBe01med0 = new TextFieldInteger();
        txtBe01med1 = new TextFieldInteger();
        lblIndMed1 = new Label();
        txtBe01med2 = new TextFieldInteger();
        lblIndMed2 = new Label();
        txtBe01med3 = new TextFieldInteger();
        lblIndMed3 = new Label();
        txtBe01med4 = new TextFieldInteger();
        lblIndMed4 = new Label();
        scrBe013s = new ScrollPane();
        sprBe013s = new Spread();
        txtBe01codigo3 = new TextFieldString();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager every component is placed by setBounds, and the content pane's
        // size is computed at the end of this method from those bounds.
        contentPane.setLayout(null);

        //---- lblBe01codigo ----
        lblBe01codigo.setText("C\u00f3digo");
        contentPane.add(lblBe01codigo);
        lblBe01codigo.setBounds(3, 12, lblBe01codigo.getPreferredSize().width, 14);

        //---- txtBe01codigo ----
        txtBe01codigo.setMaxLength(3);
        // Key release is used instead of key press so that the field's text already includes the
        // typed character when procuraCodigo checks whether the part is complete.
        txtBe01codigo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                txtBe01codigoKeyReleased(e);
            }
        });
        contentPane.add(txtBe01codigo);
        txtBe01codigo.setBounds(70, 5, 32, 21);

        //---- lblDescricao ----
        lblDescricao.setText("Descri\u00e7\u00e3o");
        contentPane.add(lblDescricao);
        lblDescricao.setBounds(3, 37, 46, 14);

        //---- txtBe01descr ----
        txtBe01descr.setMaxLength(50);
        contentPane.add(txtBe01descr);
        txtBe01descr.setBounds(70, 30, 360, 21);

        //---- lblBe01clas ----
        lblBe01clas.setText("Classifica\u00e7\u00e3o");
        contentPane.add(lblBe01clas);
        lblBe01clas.setBounds(3, 62, lblBe01clas.getPreferredSize().width, 14);

        //---- txtBe01clas ----
        txtBe01clas.setMaxLength(20);
        contentPane.add(txtBe01clas);
        txtBe01clas.setBounds(70, 55, 148, 21);

        //---- lblBe01detalhe ----
        lblBe01detalhe.setText("Detalhamento");
        contentPane.add(lblBe01detalhe);
        lblBe01detalhe.setBounds(4, 81, 67, 14);

        //---- lblBe01preproc ----
        lblBe01preproc.setText("Pr\u00e9 procedimento");
        contentPane.add(lblBe01preproc);
        lblBe01preproc.setBounds(445, 81, 84, 14);

        //---- lblBe01posproc ----
        lblBe01posproc.setText("P\u00f3s procedimento");
        contentPane.add(lblBe01posproc);
        lblBe01posproc.setBounds(445, 186, 85, 14);

        //---- lblBe01tempo ----
        lblBe01tempo.setText("Tempo (m\u00e9dio) para execu\u00e7\u00e3o");
        contentPane.add(lblBe01tempo);
        lblBe01tempo.setBounds(5, 302, lblBe01tempo.getPreferredSize().width, 14);
        contentPane.add(txtBe01tempo);
        txtBe01tempo.setBounds(152, 295, 43, 21);

        //---- lblBe01proc ----
        lblBe01proc.setText("Procedimento");
        contentPane.add(lblBe01proc);
        lblBe01proc.setBounds(240, 303, lblBe01proc.getPreferredSize().width, 14);

        //======== scrBe011s ========
        scrBe011s.setBorder(new TitledBorder(null, "Insumos Aplicados", TitledBorder.LEADING, TitledBorder.TOP));
        scrBe011s.setViewportView(sprBe011s);
        contentPane.add(scrBe011s);
        scrBe011s.setBounds(2, 320, 606, 104);

        //======== scrBe012s ========
        scrBe012s.setBorder(new TitledBorder(null, "Equipamentos Aplicados", TitledBorder.LEADING, TitledBorder.TOP));
        scrBe012s.setViewportView(sprBe012s);
        contentPane.add(scrBe012s);
        scrBe012s.setBounds(2, 423, 606, 104);

        //---- chkBe01di ----
        chkBe01di.setText("Inativar");
        // exibirObjeto later replaces this text with the inactivation date when the record has
        // one.
        chkBe01di.setCheckDeInativacao(true);
        chkBe01di.setHorizontalAlignment(SwingConstants.RIGHT);
        contentPane.add(chkBe01di);
        chkBe01di.setBounds(619, 8, 175, 17);

        //---- txtBe01codigo2 ----
        txtBe01codigo2.setMaxLength(4);
        // Same key-release wiring as the first part, but for level 1, so completing the second
        // part suggests a third-level code.
        txtBe01codigo2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                txtBe01codigo2KeyReleased(e);
            }
        });
        contentPane.add(txtBe01codigo2);
        txtBe01codigo2.setBounds(105, 5, 38, 21);

        //---- lblBe01Descr ----
        lblBe01Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblBe01Descr);
        // Placed to the right of the three code fields, so a parent description appears next to
        // the code being typed.
        lblBe01Descr.setBounds(187, 5, 282, 21);

        //======== scrollPane1 ========
        scrollPane1.setViewportView(txtBe01detalhe);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 96, 436, 194);

        //======== scrollPane2 ========
        scrollPane2.setViewportView(txtBe01preproc);
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(445, 96, 350, 89);

        //======== scrollPane3 ========
        scrollPane3.setViewportView(txtBe01posproc);
        contentPane.add(scrollPane3);
        scrollPane3.setBounds(445, 201, 350, 89);
        contentPane.add(cmbBe01exec);
        cmbBe01exec.setBounds(280, 55, 150, 21);

        //---- lblBe01exec ----
        lblBe01exec.setText("Execu\u00e7\u00e3o");
        contentPane.add(lblBe01exec);
        lblBe01exec.setBounds(new Rectangle(new Point(226, 62), lblBe01exec.getPreferredSize()));

        //======== panel1 ========
        panel1.setBorder(new TitledBorder(null, "Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        //---- label1 ----
        label1.setText("Valor");
        panel1.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Tipo");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 45), label2.getPreferredSize()));

        //---- label3 ----
        label3.setText("Data de fixa\u00e7\u00e3o");
        panel1.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 70), label3.getPreferredSize()));
        panel1.add(txtBe01custoData);
        txtBe01custoData.setBounds(85, 65, 99, txtBe01custoData.getPreferredSize().height);
        panel1.add(txtBe01custoVlr);
        txtBe01custoVlr.setBounds(40, 17, 143, txtBe01custoVlr.getPreferredSize().height);
        panel1.add(cmbBe01custoTipo);
        cmbBe01custoTipo.setBounds(40, 40, 143, cmbBe01custoTipo.getPreferredSize().height);

        //---- Calculando dimens\u00e3o ----
        Dimension dimensaoPanel1 = new Dimension();
        // Finds the furthest right and bottom edges of the panel's children; for the cost panel
        // the widest is txtBe01custoData at 85 + 99 = 184, just past the value field and the type
        // combo at 40 + 143 = 183, and the right and bottom insets are then added.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            dimensaoPanel1.width = Math.max(bounds.x + bounds.width, dimensaoPanel1.width);
            dimensaoPanel1.height = Math.max(bounds.y + bounds.height, dimensaoPanel1.height);
        }
        Insets insetsPanel1 = panel1.getInsets();
        dimensaoPanel1.width += insetsPanel1.right;
        dimensaoPanel1.height += insetsPanel1.bottom;
        // Minimum and preferred sizes come from the loop, but setBounds below fixes the panel at
        // 190 by 92 inside the null-layout content pane.
        panel1.setMinimumSize(dimensaoPanel1);
        panel1.setPreferredSize(dimensaoPanel1);
        contentPane.add(panel1);
        panel1.setBounds(608, 320, 190, 92);
        contentPane.add(txtBe01proc);
        txtBe01proc.setBounds(308, 296, 487, txtBe01proc.getPreferredSize().height);

        //======== panel2 ========
        panel2.setBorder(new TitledBorder(null, "Medi\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        //---- lblIndMed0 ----
        lblIndMed0.setText(" ");
        panel2.add(lblIndMed0);
        lblIndMed0.setBounds(7, 23, 90, 14);

        //---- txtBe01med0 ----
        txtBe01med0.setMaxValue(999999999L);
        panel2.add(txtBe01med0);
        txtBe01med0.setBounds(100, 18, 71, 19);

        //---- txtBe01med1 ----
        txtBe01med1.setMaxValue(999999999L);
        panel2.add(txtBe01med1);
        txtBe01med1.setBounds(100, 40, 71, 19);

        //---- lblIndMed1 ----
        lblIndMed1.setText(" ");
        panel2.add(lblIndMed1);
        lblIndMed1.setBounds(7, 45, 90, 14);

        //---- txtBe01med2 ----
        txtBe01med2.setMaxValue(999999999L);
        panel2.add(txtBe01med2);
        txtBe01med2.setBounds(100, 65, 71, 19);

        //---- lblIndMed2 ----
        lblIndMed2.setText(" ");
        panel2.add(lblIndMed2);
        lblIndMed2.setBounds(7, 70, 90, 14);

        //---- txtBe01med3 ----
        txtBe01med3.setMaxValue(999999999L);
        panel2.add(txtBe01med3);
        txtBe01med3.setBounds(100, 90, 71, 19);

        //---- lblIndMed3 ----
        lblIndMed3.setText(" ");
        panel2.add(lblIndMed3);
        lblIndMed3.setBounds(7, 95, 90, 14);

        //---- txtBe01med4 ----
        txtBe01med4.setMaxValue(999999999L);
        panel2.add(txtBe01med4);
        txtBe01med4.setBounds(100, 115, 71, 19);

        //---- lblIndMed4 ----
        lblIndMed4.setText(" ");
        panel2.add(lblIndMed4);
        lblIndMed4.setBounds(7, 120, 90, 14);

        //---- Calculando dimens\u00e3o ----
        Dimension dimensaoPanel2 = new Dimension();
        // Same edge computation for the measurement panel; the lowest child is txtBe01med4 at 115
        // + 19 = 134, before insets are added.
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            dimensaoPanel2.width = Math.max(bounds.x + bounds.width, dimensaoPanel2.width);
            dimensaoPanel2.height = Math.max(bounds.y + bounds.height, dimensaoPanel2.height);
        }
        Insets insetsPanel2 = panel2.getInsets();
        dimensaoPanel2.width += insetsPanel2.right;
        dimensaoPanel2.height += insetsPanel2.bottom;
        panel2.setMinimumSize(dimensaoPanel2);
        panel2.setPreferredSize(dimensaoPanel2);
        contentPane.add(panel2);
        // The fixed 190 by 140 bounds leave room for the five indicator rows below the cost panel.
        panel2.setBounds(608, 491, 190, 140);

        //======== scrBe013s ========
        scrBe013s.setBorder(new TitledBorder(null, "Bens Passivos do Servi\u00e7o", TitledBorder.LEADING, TitledBorder.TOP));

        //---- sprBe013s ----
        sprBe013s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        scrBe013s.setViewportView(sprBe013s);
        contentPane.add(scrBe013s);
        scrBe013s.setBounds(2, 526, 606, 105);

        //---- txtBe01codigo3 ----
        txtBe01codigo3.setMaxLength(4);
        // The last part checks uniqueness on focus loss because it has no following level to
        // suggest.
        txtBe01codigo3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtBe01codigo3FocusLost(e);
            }
        });
        contentPane.add(txtBe01codigo3);
        txtBe01codigo3.setBounds(146, 5, 38, 21);

        //---- Calculando dimens\u00e3o ----
        Dimension dimensaoContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimensaoContentPane.width = Math.max(bounds.x + bounds.width, dimensaoContentPane.width);
            dimensaoContentPane.height = Math.max(bounds.y + bounds.height, dimensaoContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensaoContentPane.width += insetsContentPane.right;
        dimensaoContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(dimensaoContentPane);
        contentPane.setPreferredSize(dimensaoContentPane);
        // pack must come first so that setLocationRelativeTo centres the window using its final
        // size.
        pack();
        setLocationRelativeTo(getOwner());
        
        // Inicio complemento de componentes
        ab01Dao = RootDAO.factory.getAb01DAO();
        be01Dao = RootDAO.factory.getBe01DAO();
        
        // The arrays are filled only after the code fields exist; filling them earlier would store
        // nulls.
        listTxtCodigo[0] = this.txtBe01codigo;
        listTxtCodigo[1] = this.txtBe01codigo2;
        listTxtCodigo[2] = this.txtBe01codigo3;
        listLblDescricao[0] = this.lblBe01Descr;
        listLblDescricao[1] = this.lblBe01Descr;
        
        // Column values "M" and "P" decide which Ab50 items the code lookup offers, through the
        // mps filter in controleBe011item.
        ColunaComboBox cmbBe011M = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);
        ((ComboBox) cmbBe011M.getEditorComponent()).addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // On choosing a new M/P value the row's code, description and unit are cleared,
                // because an item chosen under the other value would no longer pass the lookup
                // filter.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprBe011s.setValueAt(null, sprBe011s.getSelectedRow(), "Código");
                    sprBe011s.setValueAt("", sprBe011s.getSelectedRow(), "Descrição");
                    sprBe011s.setValueAt("", sprBe011s.getSelectedRow(), "Unid");
                }// END IF
            }// END METHOD
        });// END NEW INNER CLASS
        // Column names are the keys for every setValueAt and getValorString call in this class, so
        // renaming a column means updating each of those strings.
        sprBe011s.adicionaColuna(cmbBe011M.setNome("MP").setLarguraTexto(5));
        sprBe011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(17));
        sprBe011s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprBe011s.adicionaColuna(new ColunaString(6).setNome("Unid").setLarguraTexto(6).setEditavel(false));
        // Quantity column bounded from 0 up to 9.9999999999999E7.
        sprBe011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E7)).setNome("Quantidade").setLarguraTexto(14));
        // The hidden Instancia column keeps the Be011 entity behind each row so comporObjeto can
        // reuse it instead of creating a new one.
        sprBe011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBe011s.configuraSpread();
        
        // Lookup over Ab50 items joined with Aa50, which supplies the description aa50na shown in
        // the Descrição column.
        controleBe011item = (ControleDeNavegacao) new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                // Converts the row's MP value to the ab50mps filter: "M" gives 0 and anything else
                // gives 1, so a row showing "P" searches items with ab50mps = 1.
                int mps = sprBe011s.getValorString(linha, "MP").equals("M") ? 0 : 1;
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("AND", Ab50.class, SMR0101.this.getIdClientServer()), "mps", mps);
            }// END METHOD
        };// END NEW INNER CLASS
        // Maps lookup fields to grid columns: the item code to Código, aa50na to Descrição and
        // ab50umu to Unid; only the Código mapping is passed the extra true flag, as in the other
        // two controls.
        controleBe011item.adicionaComponente(sprBe011s, "ab50codigo", "Código", true);
        controleBe011item.adicionaComponente(sprBe011s, "aa50na", "Descrição");
        controleBe011item.adicionaComponente(sprBe011s, "ab50umu", "Unid");
        
        sprBe012s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10));
        sprBe012s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(54).setEditavel(false));
        sprBe012s.adicionaColuna(new ColunaHora(true).setNome("Minutos").setLarguraTexto(12));
        sprBe012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBe012s.configuraSpread();
        
        // Equipment lookup over Ab25 restricted to ab25smr = 1 plus the standard where clause for
        // the current client server.
        controleBe012bem = (ControleDeNavegacao) new ControleDeNavegacao(Ab25.class) {
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                int smr = 1;
                return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0101.this.getIdClientServer()), "smr", smr);
            }// END METHOD
        }; controleBe012bem.adicionaComponente(sprBe012s, "ab25codigo", "Código", true);
        controleBe012bem.adicionaComponente(sprBe012s, "ab25nome", "Descrição");
        
        // Unlike the other grids, configuraSpread is not called here; windowLoad first appends the
        // indicator and Instancia columns and then configures the grid.
        sprBe013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(12));
        sprBe013s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
        sprBe013s.adicionaColuna(new ColunaData().setNome("Última Manutenção").setLarguraTexto(13).setEditavel(false));
        
        // Passive assets use the same Ab25 filter as the equipment grid, ab25smr = 1.
        controleBe013bem = (ControleDeNavegacao) new ControleDeNavegacao(Ab25.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                int smr = 1;
                return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR0101.this.getIdClientServer()), "smr", smr);
            }// END METHOD
        }; controleBe013bem.adicionaComponente(sprBe013s, "ab25codigo", "Código", true);
        controleBe013bem.adicionaComponente(sprBe013s, "ab25nome", "Descrição");
        
        txtBe01custoData.setExibeDefault(true);
        
        // Enables the print menu whose action, executaImprimir, opens SMR0101L1.
        super.getMenu().setMenuImprimirEnabled(true);
        super.setComponenteFocoDefault(txtBe01codigo);
        // Focus moves through the code parts in level order first, then the descriptive fields,
        // cost fields and the first two grids.
        super.setFocusOrder(txtBe01codigo, txtBe01codigo2, txtBe01codigo3,  txtBe01descr, txtBe01clas, cmbBe01exec, txtBe01detalhe, txtBe01preproc, txtBe01posproc, txtBe01tempo,
                            txtBe01proc, txtBe01custoVlr, cmbBe01custoTipo, txtBe01custoData, sprBe011s, sprBe012s);
    }// END INIT COMPONENTS
    
    @Override
    protected void windowLoad() {
        // Both combos are filled from named legend lists; exibirObjeto and comporObjeto match
        // their items by the leading number of the item text.
        aa131Dao = RootDAO.factory.getAa131DAO();
        cmbBe01exec.addItens(aa131Dao.findLegendaByNome("be01exec"));
        cmbBe01custoTipo.addItens(aa131Dao.findLegendaByNome("be01custotipo"));
        
        // Reads the indicator settings in the range INDMED0 to INDMED4 for the SMR module; each
        // record is matched by its exact ccp code, records with other codes are ignored, and if a
        // code repeats the last one read wins.
        List<Ab01> indMeds = ab01Dao.findBetweenCcp("INDMED0", "INDMED4", "SMR");
        
        if(indMeds != null && indMeds.size() > 0){
            for(Ab01 ind : indMeds){
                if(ind.getAb01ccp().equals("INDMED0")){
                    indMed0 = ind.getAb01conteudo();
                }// END IF
                if(ind.getAb01ccp().equals("INDMED1")){
                    indMed1 = ind.getAb01conteudo();
                }// END IF
                if(ind.getAb01ccp().equals("INDMED2")){
                    indMed2 = ind.getAb01conteudo();
                }// END IF
                if(ind.getAb01ccp().equals("INDMED3")){
                    indMed3 = ind.getAb01conteudo();
                }// END IF
                if(ind.getAb01ccp().equals("INDMED4")){
                    indMed4 = ind.getAb01conteudo();
                }// END IF
            }// END FOR
        }// END IF
        
        // Indicator columns are appended in order 0 to 4 and named with the indicator text itself,
        // which is why exibirObjeto addresses them by indMed0..indMed4 rather than by a fixed
        // name.
        if(indMed0 != null){
            sprBe013s.adicionaColuna(new ColunaInteger().setNome(indMed0).setLarguraTexto(10).setEditavel(false));
        }// END IF
        if(indMed1 != null){
            sprBe013s.adicionaColuna(new ColunaInteger().setNome(indMed1).setLarguraTexto(10).setEditavel(false));
        }// END IF
        if(indMed2 != null){
            sprBe013s.adicionaColuna(new ColunaInteger().setNome(indMed2).setLarguraTexto(10).setEditavel(false));
        }// END IF
        if(indMed3 != null){
            sprBe013s.adicionaColuna(new ColunaInteger().setNome(indMed3).setLarguraTexto(10).setEditavel(false));
        }// END IF
        if(indMed4 != null){
            sprBe013s.adicionaColuna(new ColunaInteger().setNome(indMed4).setLarguraTexto(10).setEditavel(false));
        }// END IF
        
        // Instancia goes last and configuraSpread runs only after every column has been added,
        // because the column set depends on the indicators loaded above.
        sprBe013s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBe013s.configuraSpread();
    }// END METHOD
    
    /**
     * Configura a habilitacao dos campos de codigo e dos indicadores de medicao conforme a operacao.
     * {@inheritDoc}
     */
    @Override
    protected void operarTela() {
        try{
            // On insert only the first part is editable; procuraCodigo enables the next part once
            // a typed parent is found.
            if(super.getOperacao().equals("i")) {
                this.listTxtCodigo[0].setHabilitado(true);
                this.listTxtCodigo[1].setHabilitado(false);
                this.listTxtCodigo[2].setHabilitado(false);
            }else if(super.getOperacao().equals("a")) {
                // On alter each part that already has text is enabled and focused in turn, so the
                // last filled part ends with focus; for a 7-character code parts 0 and 1 are
                // enabled, part 1 has focus and part 2 is disabled. Other operations leave the
                // code parts as they are.
                for(TextFieldString txtBe01codigo : listTxtCodigo) {
                    if (txtBe01codigo.getText().length() > 0) {
                        txtBe01codigo.setHabilitado(true);
                        txtBe01codigo.requestFocus();
                    }else {
                        txtBe01codigo.setHabilitado(false);
                    }// END IF
                }// END FOR
            }// END IF
        }catch(Exception exception){
            // Two separate try blocks let the indicator setup still run when configuring the code
            // parts fails.
            TelaErro.trataErro(exception, "Erro ao configurar c\u00F3digo de servi\u00E7o.");
        }try{
            //HABILITANDO OS INDICADORES DE MEDICOES SE FOR O CASO
            txtBe01med0.setHabilitado(false);
            txtBe01med1.setHabilitado(false);
            txtBe01med2.setHabilitado(false);
            txtBe01med3.setHabilitado(false);
            txtBe01med4.setHabilitado(false);
            
            if(indMed0 != null){
                lblIndMed0.setVisible(true);
                lblIndMed0.setText(indMed0);
                if(!super.getOperacao().equals("c")){
                    txtBe01med0.setHabilitado(true);
                }// END IF
            }// END IF
            if(indMed1 != null){
                lblIndMed1.setVisible(true);
                lblIndMed1.setText(indMed1);
                if(!super.getOperacao().equals("c")){
                    txtBe01med1.setHabilitado(true);
                }// END IF
            }// END IF
            if(indMed2 != null){
                lblIndMed2.setVisible(true);
                lblIndMed2.setText(indMed2);
                if(!super.getOperacao().equals("c")){
                    txtBe01med2.setHabilitado(true);
                }// END IF
            }// END IF
            if(indMed3 != null){
                lblIndMed3.setVisible(true);
                lblIndMed3.setText(indMed3);
                if(!super.getOperacao().equals("c")){
                    txtBe01med3.setHabilitado(true);
                }// END IF
            }// END IF
            if(indMed4 != null){
                lblIndMed4.setVisible(true);
                lblIndMed4.setText(indMed4);
                if(!super.getOperacao().equals("c")){
                    txtBe01med4.setHabilitado(true);
                }// END IF
            }// END IF
        }catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar tela.");
        }// END TRY-CATCH
    
    }// END OPERAR TELA
    
    /**
     * Popula os componentes da tela com os dados do servico informado.
     *
     * @param entidade
     * {@inheritDoc}
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Be01 be01 = (Be01) entidade;
        // Splits the stored code by level: characters 0 to 3, 3 to 7 and 7 to 11, so "ABC0001XY12"
        // shows as "ABC", "0001" and "XY12".
        txtBe01codigo.setText(be01.getBe01codigo().substring(0, 3));
        // This block writes the 3-character parent's description for codes longer than 3, but the
        // next block always rewrites the label, so the final text is the 7-character parent's
        // description for an 11-character code and empty for 3- and 7-character codes.
        if(txtBe01codigo.getValorString() != null && be01.getBe01codigo().length() > 3){
            lblBe01Descr.setText(be01Dao.findDescricaoByCodigo(txtBe01codigo.getText()));
        }else{
            lblBe01Descr.setText("");
        }// END IF
        
        // A 3-character code gives an empty second part; a 7- or 11-character code gives
        // characters 3 to 7.
        txtBe01codigo2.setText(be01.getBe01codigo().length() > 4 ? be01.getBe01codigo().substring(3, 7) : "");
        if(txtBe01codigo2.getValorString() != null && be01.getBe01codigo().length() > 7){
            lblBe01Descr.setText(be01Dao.findDescricaoByCodigo(txtBe01codigo.getText() + txtBe01codigo2.getText()));
        }else{
            lblBe01Descr.setText("");
        }// END IF
        
        // Only an 11-character code fills the third part; shorter codes leave it empty.
        txtBe01codigo3.setText(be01.getBe01codigo().length() > 7 ? be01.getBe01codigo().substring(7, 11) : "");
        
        txtBe01descr.setValor(be01.getBe01descr());
        txtBe01clas.setValor(be01.getBe01clas());
        txtBe01detalhe.setValor(be01.getBe01detalhe());
        txtBe01preproc.setValor(be01.getBe01preproc());
        txtBe01posproc.setValor(be01.getBe01posproc());
        // Selects the combo item whose text starts with the stored value, the counterpart of
        // getStartNumber in comporObjeto.
        cmbBe01exec.setSelectedByStartText(be01.getBe01exec(), 1);
        txtBe01tempo.setValor(be01.getBe01tempo());
        txtBe01proc.setValor(be01.getBe01proc());
        txtBe01custoVlr.setValor(be01.getBe01custovlr());
        cmbBe01custoTipo.setSelectedByStartText(be01.getBe01custotipo(), 1);
        txtBe01custoData.setValor(be01.getBe01custodata());
        
        txtBe01med0.setValor(be01.getBe01med0());
        txtBe01med1.setValor(be01.getBe01med1());
        txtBe01med2.setValor(be01.getBe01med2());
        txtBe01med3.setValor(be01.getBe01med3());
        txtBe01med4.setValor(be01.getBe01med4());
        
        // txtNivel is inherited from the base screen and shows the record's level be01nv.
        txtNivel.setValor(be01.getBe01nv());
        // An inactivated record shows its inactivation date, formatted as dd/MM/yyyy, in the
        // checkbox text and is checked; otherwise the box is only unchecked and keeps whatever
        // text it had.
        if(be01.getBe01di() != null){
            chkBe01di.setText("Inativado em: " + (new SimpleDateFormat("dd/MM/yyyy").format(be01.getBe01di())));
            chkBe01di.setSelected(true);
        }else{
            chkBe01di.setSelected(false);
        }// END IF
        //INSUMOS APLICADOS
        sprBe011s.apagarSpread();
        TreeSet<Be011> lstBe011s = new TreeSet<Be011>(new Comparator<Be011>() {         
            public int compare(Be011 o1, Be011 o2) {
                return o1.getAb50().getAb50codigo().compareTo(o2.getAb50().getAb50codigo());
            }// END METHOD
        });// END NEW INNER CLASS
        lstBe011s.addAll(be01.getBe011s());
        
        // The row index advances only when a row is added, so it always points at the row just
        // appended.
        int i = 0;
        for (Be011 item : lstBe011s) {
            if (item == null) {
                continue;
            }// END IF
            sprBe011s.addRow();
            // ab50mps 0 shows as "M" and any other value as "P", mirroring the filter used by
            // controleBe011item.
            int isMaterial = item.getAb50().getAb50mps();
            sprBe011s.setValueAt(isMaterial == 0 ? "M" : "P", i, "MP");
            // Links the row to the item id through the lookup control, which validarRegistro and
            // comporObjeto read back with getObjetoInSpread.
            controleBe011item.setObjetoIdSpread(item.getAb50() == null ? null : item.getAb50().getAb50id(), i);
            sprBe011s.setValueAt(item.getAb50() == null ? null : item.getAb50().getAb50codigo(), i, "Código");
            sprBe011s.setValueAt(item.getAb50() == null ? null : item.getAb50().getAa50().getAa50na(), i, "Descrição");
            sprBe011s.setValueAt(item.getAb50() == null ? null : item.getAb50().getAb50umu(), i, "Unid");
            sprBe011s.setValueAt(item.getBe011qt(), i, "Quantidade");
            // The entity itself is kept in the hidden column so saving updates it rather than
            // adding a duplicate.
            sprBe011s.setValueAt(item, i, "Instancia");
            i++;
        }
        
        //EQUIPAMENTOS APLICADOS
        sprBe012s.apagarSpread();
        // Equipment rows are ordered by ab25codigo in the same way as the input rows.
        TreeSet<Be012> lstBe012s = new TreeSet<Be012>(new Comparator<Be012>() {
            
            public int compare(Be012 o1, Be012 o2) {
                return o1.getAb25().getAb25codigo().compareTo(o2.getAb25().getAb25codigo());
            }// END METHOD
        });// END NEW COMPARATOR

        lstBe012s.addAll(be01.getBe012s());
        
        int j = 0;
        for (Be012 item : lstBe012s) {
            if (item == null) {
                continue;
            }// END IF
            sprBe012s.addRow();
            controleBe012bem.setObjetoIdSpread(item.getAb25() == null ? null : item.getAb25().getAb25id(), j);
            sprBe012s.setValueAt(item.getAb25() == null ? null : item.getAb25().getAb25codigo(), j, "Código");
            sprBe012s.setValueAt(item.getAb25() == null ? null : item.getAb25().getAb25nome(), j, "Descrição");
            sprBe012s.setValueAt(item.getBe012min(), j, "Minutos");
            sprBe012s.setValueAt(item, j, "Instancia");
            j++;
        }// END FOR
        
        //BENS PASSIVOS DO SERVICO
        sprBe013s.apagarSpread();
        
        // Asset rows are ordered by asset code; apart from the linked asset id, only the
        // last-maintenance date, the configured indicator values and the entity are written
        // directly.
        Set<Be013> lstBe013s = new TreeSet<Be013>(new Comparator<Be013>() {
            public int compare(Be013 o1, Be013 o2) {
                return o1.getAb25().getAb25codigo().compareTo(o2.getAb25().getAb25codigo());
            }// END METHOD
        });// END NEW COMPARATOR
        
        lstBe013s.addAll(be01.getBe013s());
        int k = 0;
        for(Be013 item : lstBe013s){
            sprBe013s.addRow();
            controleBe013bem.setObjetoIdSpread(item.getAb25() == null ? null : item.getAb25().getAb25id(), k);
            sprBe013s.setValueAt(item.getBe013ultmanut(), k, "Última Manutenção");
            // Each indicator value goes to the column named after that indicator and is written
            // only when windowLoad created that column.
            if(indMed0 != null){
                sprBe013s.setValueAt(item.getBe013med0(), k, indMed0);
            }// END IF
            if(indMed1 != null){
                sprBe013s.setValueAt(item.getBe013med1(), k, indMed1);
            }// END IF
            if(indMed2 != null){
                sprBe013s.setValueAt(item.getBe013med2(), k, indMed2);
            }// END IF
            if(indMed3 != null){
                sprBe013s.setValueAt(item.getBe013med3(), k, indMed3);
            }// END IF
            if(indMed4 != null){
                sprBe013s.setValueAt(item.getBe013med4(), k, indMed4);
            }// END IF
            sprBe013s.setValueAt(item, k, "Instancia");
            k++;
        }// END FOR
    }// END METHOD

    /**
     * Valida o codigo do servico e os itens das grades antes de gravar.
     * {@inheritDoc}
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Joins the trimmed parts, for example "ABC" + "0001" + "" gives "ABC0001" of length 7.
        StringBuffer sb = new StringBuffer("");
        for(int i = 0; i < 3; i++) {
            sb.append(this.listTxtCodigo[i].getText().trim());
        }// END FOR
        
        // On alter the new code must keep the stored length; for a stored 11-character code with
        // the third part left empty, the first two parts are full, so focus goes to the third part
        // and the message asks for 11 digits.
        if (super.getOperacao().equals("a")) {
            int qtCaracteres = ((Be01) this.getRegistro()).getBe01codigo().length(); 
            if(((Be01) this.getRegistro()).getBe01codigo().length() != sb.length()) {
                if(this.txtBe01codigo.getText().trim().length() < 3) {
                    this.txtBe01codigo.requestFocus();
                }
                else if(this.txtBe01codigo2.getText().trim().length() < 4) {
                    this.txtBe01codigo2.requestFocus();
                }
                else if(this.txtBe01codigo3.getText().trim().length() < 4) {
                    this.txtBe01codigo3.requestFocus();
                }
                throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a " + qtCaracteres + ".");
            }// END IF
        }// END IF
        if (sb.length() == 0){
            throw new ValidacaoCadastroException("Necessário informar o código.", "be01codigo");
        }// END IF

        // Only the three level lengths are accepted; "ABC" + "12" gives 5 and is rejected.
        if (sb.length() != 3 && sb.length() != 7 && sb.length() != 11){
            throw new ValidacaoCadastroException("Código de serviço inválido, quantidade de caracteres incorreto.", "be01codigo");
        }// END IF
        // Per-part checks: a short first part fails, and a filled second or third part fails when
        // the running concatenation is shorter than 7 or 11.
        if (txtBe01codigo.getValorString() != null){
            if (txtBe01codigo.getValorString().length() < 3){
                throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 3.", "be01codigo");
            }
            if (txtBe01codigo2.getValorString() != null && (txtBe01codigo.getValorString() + txtBe01codigo2.getValorString()).length() < 7){
                throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 4.", "be01codigo2");
            }
            if (txtBe01codigo3.getValorString() != null && (txtBe01codigo.getValorString()
                    + txtBe01codigo2.getValorString() + txtBe01codigo3.getValorString()).length() < 11) {
                throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 11.", "be01codigo3");
            }
        }
        if (txtBe01codigo.getValorString() == null){
            throw new ValidacaoCadastroException("Necessário informar o código.", "be01codigo");
        }// END IF

        // Each input row must have an item, that item must have ab50grupo equal to 0, and its code
        // must not appear in an earlier row; the set collects codes already seen.
        Set<String> codigosInsumos = new HashSet<String>();
        for (int i = 0; i < sprBe011s.getRowCount(); i++) {
            Ab50 ab50 = (Ab50) controleBe011item.getObjetoInSpread(i);
            if (ab50 == null) {
                throw new ValidacaoSpreadException("Necessário informar o insumo.", sprBe011s, i, "Código");
            }
            if(ab50.getAb50grupo().intValue()!=0){
                throw new ValidacaoSpreadException("Insumo não pode ser grupo.", sprBe011s, i, "Código");
            }
            String codigo = sprBe011s.getValorString(i, "Código");
            if (codigosInsumos.size() > 0 && codigosInsumos.contains(codigo)) {
                throw new ValidacaoSpreadException("O insumo " + codigo + " não pode ser repetido.", sprBe011s, i, "Código");
            }
            codigosInsumos.add(codigo);
        }
        // Equipment rows must have an asset and no code may repeat; no group check applies here.
        Set<String> codigosFerramentas = new HashSet<String>();
        for (int i = 0; i < sprBe012s.getRowCount(); i++) {
            Ab25 ab25 = (Ab25) controleBe012bem.getObjetoInSpread(i);
            if (ab25 == null) {
                throw new ValidacaoSpreadException("Necessário informar um equipamento.", sprBe012s, i, "Código");
            }

            String codigo = sprBe012s.getValorString(i, "Código");
            if (codigosFerramentas.size() > 0 && codigosFerramentas.contains(codigo)) {
                throw new ValidacaoSpreadException("A ferramenta " + codigo + " não pode ser repetida.", sprBe012s, i, "Código");
            }
            codigosFerramentas.add(codigo);
        }
    }// END METHOD
    
    /**
     * Popula o servico com os valores informados na tela e nas grades.
     *
     * @param entidade
     * @throws ThreadCanceladaException se a operacao for cancelada
     * {@inheritDoc}
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Be01 be01 = (Be01) entidade;

        // The stored code is the plain concatenation of the three fields, so "ABC", "0001" and ""
        // become "ABC0001".
        be01.setBe01codigo(txtBe01codigo.getText() + txtBe01codigo2.getText() + txtBe01codigo3.getText());
        be01.setBe01descr(txtBe01descr.getValorString());
        be01.setBe01clas(txtBe01clas.getValorString());
        be01.setBe01detalhe(txtBe01detalhe.getValorString());
        be01.setBe01preproc(txtBe01preproc.getValorString());
        be01.setBe01posproc(txtBe01posproc.getValorString());
        // Stores the leading number of the selected combo item, the value exibirObjeto matches
        // with setSelectedByStartText.
        be01.setBe01exec(cmbBe01exec.getStartNumber(1));
        // Time is stored as a number of minutes read from the hour field.
        be01.setBe01tempo(txtBe01tempo.getValorQtdMinutos());
        be01.setBe01proc(txtBe01proc.getValorString());
        be01.setBe01custovlr(txtBe01custoVlr.getValorDecimal());
        be01.setBe01custodata(txtBe01custoData.getValorDate());
        be01.setBe01custotipo(cmbBe01custoTipo.getStartNumber(1));
        be01.setBe01med0(txtBe01med0.getValorInteger());
        be01.setBe01med1(txtBe01med1.getValorInteger());
        be01.setBe01med2(txtBe01med2.getValorInteger());
        be01.setBe01med3(txtBe01med3.getValorInteger());
        be01.setBe01med4(txtBe01med4.getValorInteger());
        // The centralizing company is resolved from the system variables using the name the entity
        // reports.
        be01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(be01.getNomeEmpCentralizadora()));
        be01.setBe01du(super.getDataUsrUltimaAlteracao());
        be01.setBe01nv(txtNivel.getValorInteger());
        // Insert or an unchecked box clears the inactivation date; a checked box keeps an existing
        // date and stamps the current time only the first time, so saving again does not move the
        // date.
        if (super.getOperacao().equals("i") || !chkBe01di.isSelected()){
            be01.setBe01di(null);
        }else if (chkBe01di.isSelected()){
            if(be01.getBe01di() == null){
                be01.setBe01di(new Date());
            }
        }// END IF ELSE
        // Child collections are emptied and rebuilt in grid order, reusing each row's stored
        // entity, so rows removed from a grid disappear and kept rows keep their objects.
        if(be01.getBe011s() != null) {
          be01.getBe011s().clear();  
        }
        int total = sprBe011s.getRowCount();
        for(int i = 0; i < total; i++){
            // Checked before every row so a cancelled save stops with ThreadCanceladaException,
            // leaving the entity only partly composed.
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }// END IF
            // Progress text shows the code of the row being composed.
            super.setMensagem("Compondo insumo aplicado: " + sprBe011s.getValorString(i, "Código"));
            Be011 be011 = (Be011) sprBe011s.getValueAt(i, "Instancia");
            if(be011 == null) {
                be011 = new Be011();
            }// END IF
            be011.setAb50((Ab50) controleBe011item.getObjetoInSpread(i));
            be011.setBe011qt(sprBe011s.getValorDecimal(i, "Quantidade"));
            be01.addToBe011s(be011);
        }// END FOR
        if(be01.getBe012s() != null) {
          be01.getBe012s().clear();  
        }
        total = sprBe012s.getRowCount();
        for(int i = 0; i < total; i++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }// END IF
            super.setMensagem("Compondo ferramenta aplicada: " + sprBe012s.getValorString(i, "Código"));
            Be012 be012 = ((Be012) sprBe012s.getValueAt(i, "Instancia"));
            if(be012 == null) {
                be012 = new Be012();
            }
            be012.setAb25((Ab25) controleBe012bem.getObjetoInSpread(i));
            be012.setBe012min(sprBe012s.getValorInteger(i, "Minutos"));
            
            be01.addToBe012s(be012);
        }// END FOR
        
        // Only the linked asset is written for each passive-asset row; the date and indicator
        // columns are read-only and are not copied back.
        if(be01.getBe013s() != null) {
          be01.getBe013s().clear();  
        }
        total = sprBe013s.getRowCount();
        for(int i = 0; i < total; i++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }// END IF
            super.setMensagem("Compondo bens: " + sprBe013s.getValorString(i, "Código"));
            Be013 be013 = ((Be013) sprBe013s.getValueAt(i, "Instancia"));
            if(be013 == null) {
                be013 = new Be013();
            }
            be013.setAb25((Ab25) controleBe013bem.getObjetoInSpread(i));
            be01.addToBe013s(be013);
        }// END FOR
    }// END METHOD
    
    /**
     * evento executado para realizar a impressao.
     *
     * {@inheritDoc}
     */
    @Override
    protected void executaImprimir() {
        // Opens the report screen for this service, passing this screen as its owner.
        new SMR0101L1(this).setVisible(true);
    }
    
    @Override
    protected boolean preExcluir() {
        Be01 be01 = (Be01) super.getRegistro();
        // Codes of 3 or 7 characters are parent levels, so the user must confirm that lower levels
        // go too; only a yes answer lets the deletion proceed, and 11-character codes fall back to
        // the base behaviour.
        if(be01.getBe01codigo() != null && be01.getBe01codigo().length() <= 7) {
            int opt = Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION);
            return opt == JOptionPane.YES_OPTION;
        }// END IF
        return super.preExcluir();
    }// END METHOD
    
    @Override
    protected void executaExcluir() throws Exception {
        String codigo = ((Be01) this.getRegistro()).getBe01codigo();
        // Same length rule as preExcluir: a parent code deletes each id that findIdsServicos
        // returns for it, one by one, and then refreshes the screen; an empty or null result
        // raises a validation error instead.
        if(codigo != null && codigo.length() <= 7) {
            List<Long> ids = be01Dao.findIdsServicos(codigo);
            if(ids == null || ids.size() == 0) {
                throw new ValidacaoException("Não foram encontrados serviços para serem excluídos.");
            }// END IF
            for(Long id : ids) {
                be01Dao.delete(id);
            }// END FOR
            this.executaAtualizar();
        }else {
            super.executaExcluir();
        }// END IF ELSE
    }// END METHOD EXCLUIR

    /**
     * Runs the base unique-key validation with the where clause built below.
     */
    private void txtBe01codigo3FocusLost(FocusEvent e) {
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String codigo = (this.txtBe01codigo.getText() + this.txtBe01codigo2.getText() + this.txtBe01codigo3.getText()).toUpperCase();
        // The uniqueness check compares the uppercased stored code with the uppercased
        // concatenation of all three parts, so the case typed does not matter. The where clause
        // also restricts the search to the current company.
        return ParametrosWhere.createWhere("UPPER(be01codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Be01.class, this.getIdClientServer()), "codigo", codigo);
    }

    private void txtBe01codigoKeyReleased(KeyEvent e) {
        // Level 0: completing the 3-character part suggests a second-level code.
        procuraCodigo(e, 0);
    }
    
    private void txtBe01codigo2KeyReleased(KeyEvent e) {
        // Level 1: completing the second part suggests a third-level code.
        procuraCodigo(e, 1);
    }
 
    /**
     * Ao completar um nivel do codigo, sugere o proximo codigo livre do nivel seguinte.
     */
    private void procuraCodigo(KeyEvent e, int pos) {
        try {
            // Key events with no character, such as arrows or Shift, are ignored.
            if(e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                int quantidadeCaracteres = listTxtCodigo[pos].getMaxLength();
                // Acts only when the part is exactly full, 3 characters for level 0 and 4 for
                // level 1, and the operation is insert or alter.
                if(this.listTxtCodigo[pos].getText().trim().length() == quantidadeCaracteres && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
                    StringBuffer codigo = new StringBuffer("");
                    // Builds the parent prefix from levels 0 up to pos, for example "ABC" + "0002"
                    // when pos is 1.
                    for(int i = 0; i <= pos; i++) {
                        codigo.append(this.listTxtCodigo[i].getText().trim());
                    }// END FOR
                    Be01 be = new Be01();
                    // Looks up the parent by its exact code; the new Be01 above is replaced
                    // straight away by the result.
                    be = be01Dao.findByUniqueKey(codigo.toString());
                    if(be != null) {
                        String descricao = be.getBe01descr();
                        this.listLblDescricao[pos].setText(descricao);
                        // Fetches the highest existing code under the prefix; the slice that
                        // follows is the next level's 4 characters, positions 3 to 7 after level 0
                        // and 7 to 11 after level 1.
                        String codigoMaximo = be01Dao.findMaxCodigo(codigo.toString());
                        int inicio = 0;
                        int fim = 0;
                        int quantidadeZeros = 0;
                        if(pos == 0) {
                            inicio = 3;
                            fim = 7;
                            quantidadeZeros = 4;
                        }
                        else if(pos == 1) {
                            inicio = 7;
                            fim = 11;
                            quantidadeZeros = 4;
                        }

                        long codigoProximo = 0;
                        // With prefix "ABC" and maximum "ABC0012" the slice "0012" gives 12 + 1 =
                        // 13; if the maximum is no longer than the prefix, as when only the parent
                        // exists, the suggestion starts at 1. A slice that is not numeric throws
                        // and is reported by the catch below.
                        if (codigoMaximo.length() > inicio) {
                            codigoProximo = Long.parseLong(codigoMaximo.substring(inicio, fim));
                            codigoProximo += 1;
                        }// END IF ELSE
                        else {
                            codigoProximo = 1;
                        }// END IF ELSE
                        // Zero-pads to four digits, so 13 becomes "0013" and 1 becomes "0001",
                        // then enables and focuses the next part.
                        this.listTxtCodigo[pos + 1].setText(String.format("%0" + quantidadeZeros + "d", codigoProximo));
                        this.listTxtCodigo[pos + 1].setHabilitado(true);
                        this.listTxtCodigo[pos + 1].requestFocus();
                        codigo.append(this.listTxtCodigo[pos + 1].getText());
                    }// END IF ELSE
                    else {
                        // When the parent is not found every later part is cleared and disabled
                        // and the descriptions are blanked; for pos 0 that covers parts 1 and 2,
                        // for pos 1 only part 2, and focus returns to the part just typed.
                        for(int i = pos; i < listTxtCodigo.length - 1; i++) {
                            this.listTxtCodigo[i + 1].setText(String.format(""));
                            this.listTxtCodigo[i + 1].setHabilitado(false);
                            this.listLblDescricao[i].setText(String.format(""));
                        }// END FOR
                        this.listTxtCodigo[pos].requestFocus();
                    }// END IF ELSE
                }// END IF
                
            }// END IF
        }//END TRY
        catch(Exception ex) {
            // Any failure in the lookup or the number parsing is reported through TelaErro instead
            // of reaching the key listener.
            TelaErro.trataErro(ex, "Erro ao procurar próximo código.");
        }// END TRY-CATCH
    } 

    /**
     * Accessors return the screen's own component instances directly, with no copying or checks.
     */
    public TextFieldString getTxtBe01codigo() {
        return txtBe01codigo;
    }

    public TextFieldString getTxtBe01descr() {
        return txtBe01descr;
    }

    public TextFieldString getTxtBe01clas() {
        return txtBe01clas;
    }

    public TextFieldHora getTxtBe01tempo() {
        return txtBe01tempo;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldData getTxtBe01custoData() {
        return txtBe01custoData;
    }

    public TextFieldDecimal getTxtBe01custoVlr() {
        return txtBe01custoVlr;
    }

    public ComboBox getCmbBe01custoTipo() {
        return cmbBe01custoTipo;
    }

    public Spread getSprBe011s() {
        return sprBe011s;
    }

    public TextFieldArquivo getTxtBe01proc() {
        return txtBe01proc;
    }

    public Spread getSprBe012s() {
        return sprBe012s;
    }

    public Label getLblBe01codigo() {
        return lblBe01codigo;
    }

    public Label getLblDescricao() {
        return lblDescricao;
    }

    public Label getLblBe01clas() {
        return lblBe01clas;
    }

    public Label getLblBe01detalhe() {
        return lblBe01detalhe;
    }

    public Label getLblBe01preproc() {
        return lblBe01preproc;
    }

    public Label getLblBe01posproc() {
        return lblBe01posproc;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLblIndMed0() {
        return lblIndMed0;
    }

    public TextFieldInteger getTxtBe01med0() {
        return txtBe01med0;
    }

    public TextFieldInteger getTxtBe01med1() {
        return txtBe01med1;
    }

    public Label getLblIndMed1() {
        return lblIndMed1;
    }

    public TextFieldInteger getTxtBe01med2() {
        return txtBe01med2;
    }

    public Label getLblIndMed2() {
        return lblIndMed2;
    }

    public TextFieldInteger getTxtBe01med3() {
        return txtBe01med3;
    }

    public Label getLblIndMed3() {
        return lblIndMed3;
    }

    public TextFieldInteger getTxtBe01med4() {
        return txtBe01med4;
    }

    public Label getLblIndMed4() {
        return lblIndMed4;
    }

    public Label getLblBe01tempo() {
        return lblBe01tempo;
    }

    public Label getLblBe01proc() {
        return lblBe01proc;
    }

    public ScrollPane getScrBe011s() {
        return scrBe011s;
    }

    public ScrollPane getScrBe012s() {
        return scrBe012s;
    }

    public CheckBox getChkBe01di() {
        return chkBe01di;
    }

    public TextFieldString getTxtBe01codigo2() {
        return txtBe01codigo2;
    }

    public Label getLblBe01Descr() {
        return lblBe01Descr;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtBe01detalhe() {
        return txtBe01detalhe;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtBe01preproc() {
        return txtBe01preproc;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public TextArea getTxtBe01posproc() {
        return txtBe01posproc;
    }

    public ComboBox getCmbBe01exec() {
        return cmbBe01exec;
    }

    public Label getLblBe01exec() {
        return lblBe01exec;
    }

    /**
     * Returns the live array itself, so a caller that reorders it changes the level order used by
     * procuraCodigo and validarRegistro.
     */
    public TextFieldString[] getListTxtCodigo() {
        return listTxtCodigo;
    }

    public Label[] getListLblDescricao() {
        return listLblDescricao;
    }

    public TextFieldString getTxtBe01codigo3() {
        return txtBe01codigo3;
    }

}// END CLASS
