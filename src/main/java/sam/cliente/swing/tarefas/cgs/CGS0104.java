/*
 * Provides an editing screen for formula scripts that are grouped by a type chosen in a combo box.
 * Each formula record holds a name and a development text, and the type record holds a global text
 * shared by all formulas of that type. Selecting a type loads a tree of usable variables and the
 * type's global text. Double-clicking a leaf variable inserts its dotted path into the script.
 * Saving attaches the formula to its type record and can recompile that type into the shared
 * formula map. Validation compiles the type and then each formula; distribution copies every
 * development text into the compiled text, which is what the status labels compare.
 */
package sam.cliente.swing.tarefas.cgs;

import groovy.lang.GroovyObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

import org.codehaus.groovy.control.CompilationFailedException;

import sam.business.cgs.Ab04BO;
import sam.business.kernel.FormulaBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab041DAO;
import sam.dao.cgs.Ab04DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.TreeNodeFormula;

/**
 * Builds on the inherited registration screen, which supplies the operation code, the loaded
 * record, navigation and the save cycle; this class fills in the formula-specific fields, checks
 * and actions.
 */
public class CGS0104 extends TelaCadastro{

    private Panel panel2;
    private Label lblAb04tipo;
    private ComboBox cmbAb04tipo;
    private Label lblAb04nome;
    private TextFieldString txtAb041nome;
    private Panel panel1;
    private Button btnExibirFormula;
    private TabbedPane tbdFormula;
    private Panel panel3;
    private ScrollPane scrollPane2;
    private JTree treCampos;
    private Label label1;
    private Label label2;
    private Label label3;
    private JLabel lblVersaoFormula;
    private ScrollPane scrollPane1;
    private JTextArea txtAb041textodesenv;
    private Panel panel5;
    private ScrollPane scrollPane3;
    private JTextArea txtGlobal;
    private JLabel lblVersaoGlobal;
    private Aa131DAO aa131dao;
    private Ab04DAO ab04dao;
    private Ab04BO ab04bo;
    private FormulaBO formulaBO;
    private CheckBox chkSalvar;
    private Button btnValidar;
    private Button btnDistribuir;

    /**
     * Reuses one JLabel for every formula node and only changes its colours, icon and text on each
     * call; any other node gets a fresh plain label.
     */
    private DefaultTreeCellRenderer variaveisTreCellRenderer = new DefaultTreeCellRenderer(){
        JLabel itemRenderer = new JLabel();

        @SuppressWarnings("unused")
		public Component getTreeCellRendererComponent(JTree tree,
                                                      Object value,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf,
                                                      int row,
                                                      boolean hasFocus){
            // A null value returns the shared label unchanged, so it still shows whatever was
            // rendered last.
            if (value == null){
                return itemRenderer;
            }

            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;

            // Nodes whose user object is not a TreeNodeFormula, such as the placeholder root and
            // the String child the will-expand handler looks for, are drawn as their plain
            // toString text.
            if (!(node.getUserObject() instanceof TreeNodeFormula)){
                return new JLabel(value.toString());
            }

            TreeNodeFormula usuario = (TreeNodeFormula)node.getUserObject();

            // JLabel is not opaque by default, so without this the backgrounds set below would not
            // be painted.
            itemRenderer.setOpaque(true);

            if (value == null){
                return itemRenderer;
            }

            if (sel){
                itemRenderer.setBackground(UIManager.getColor("Tree.selectionBackground"));
                itemRenderer.setForeground(UIManager.getColor("Tree.selectionForeground"));
            }else{
                // Green marks nodes that are editable or contain editable fields, and blue marks
                // all others; these colours match the legend shown in label2.
                itemRenderer.setForeground((usuario.isEditable() || usuario.isHasEditableFields()) ? new Color(74, 136, 63) : Color.BLUE);
                itemRenderer.setBackground(Color.white);
            }

            // The icon follows the child count rather than the leaf flag, so a node that holds
            // only a lazy-load placeholder still gets a folder icon.
            if(node.getChildCount() > 0)
                if (expanded){
                    itemRenderer.setIcon(getOpenIcon());
                }else{
                    itemRenderer.setIcon(getClosedIcon());
                }
            else
                itemRenderer.setIcon(null);

            // Example: with name "valor", type "DC", no foreign-key table and label "Total", this
            // renders bold "valor" then "(DC)-Total"; when getTabelaFk is not null the type is
            // left out and only "-Total" follows the name. The font turns white when the node is
            // selected so it stays readable on the selection background.
            itemRenderer.setText("<html><b>" + usuario.getNome() + "</b>" +
                                 "<font color='" + (sel ? "white" : "black" )  + "'><b>" + (((usuario.getTipo() != null) && (usuario.getTabelaFk() == null)) ? "(" + usuario.getTipo() + ")" : "") + "</b>-" +
                                 usuario.getLabel() +
                                 "</font>");

            return itemRenderer;
        }
    };

    public CGS0104(java.awt.Frame frame){
        // Passes an empty Ab041 as the entity prototype, the "field;caption" columns used to list
        // records, the search columns with a third "C" part, and a join that links each formula's
        // ab041tipo to its Ab04 row.
        super(frame, new Ab041(),
              new String[]{"ab04tipo;Tipo",
                           "ab041nome;Nome"},
              new String[]{"ab04tipo;Tipo;C",
                           "ab041nome;Nome;C"},
              "INNER JOIN Ab04 ON ab041tipo = ab04id");

        this.setTitle("CGS0104 - F\u00f3rmulas");
        initComponents();
    }

    /**
     * Creates every component, lays them out with absolute bounds and wires their listeners, then
     * fetches the DAOs and business objects that windowLoad and the event handlers depend on.
     */
    protected void initComponents(){
        this.panel2 = new Panel();
        this.lblAb04tipo = new Label();
        this.cmbAb04tipo = new sam.cliente.swing.kernel.componentes.ComboBox();
        this.lblAb04nome = new Label();
        this.txtAb041nome = new TextFieldString();
        this.chkSalvar = new CheckBox();
        // Ignores the requested flag: the button is disabled while the operation code is "i" or
        // "a" and enabled otherwise, with the permission still passed to the superclass; the next
        // two buttons use the same rule.
        this.btnValidar = new Button(){
            @Override
            public void setHabilitado(boolean habilitado, Integer permissao){
                super.setHabilitado(!(getOperacao().equalsIgnoreCase("i") || getOperacao().equalsIgnoreCase("a")), permissao);
            }
        };
        this.btnDistribuir = new Button(){
            @Override
            public void setHabilitado(boolean habilitado, Integer permissao){
                super.setHabilitado(!(getOperacao().equalsIgnoreCase("i") || getOperacao().equalsIgnoreCase("a")), permissao);
            }
        };
        this.panel1 = new Panel();
        this.btnExibirFormula = new Button(){
            @Override
            public void setHabilitado(boolean habilitado, Integer permissao){
                super.setHabilitado(!(getOperacao().equalsIgnoreCase("i") || getOperacao().equalsIgnoreCase("a")), permissao);
            }
        };
        this.tbdFormula = new TabbedPane();
        this.panel3 = new Panel();
        this.scrollPane2 = new ScrollPane();
        this.treCampos = new JTree();
        this.label1 = new Label();
        this.label2 = new Label();
        this.label3 = new Label();
        this.lblVersaoFormula = new JLabel();
        this.scrollPane1 = new ScrollPane();
        this.txtAb041textodesenv = new JTextArea();
        this.panel5 = new Panel();
        this.scrollPane3 = new ScrollPane();
        this.txtGlobal = new JTextArea();
        this.lblVersaoGlobal = new JLabel();

        // A null layout means every child must be placed with setBounds, and the content pane's
        // preferred size has to be computed by hand before pack.
        getContentPane().setLayout(null);

        //======== panel2 ========
        {
            this.panel2.setLayout(null);

            //---- lblAb04tipo ----
            this.lblAb04tipo.setText("Tipo");
            this.panel2.add(this.lblAb04tipo);
            this.lblAb04tipo.setBounds(2, 6, 20, 14);

            //---- cmbAb04tipo ----
            this.cmbAb04tipo.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e){
                    cmbAb04tipoItemStateChanged(e);
                }
            });
            this.panel2.add(this.cmbAb04tipo);
            this.cmbAb04tipo.setBounds(41, 4, 358, 21);

            //---- lblAb04nome ----
            this.lblAb04nome.setText("Nome");
            this.panel2.add(this.lblAb04nome);
            this.lblAb04nome.setBounds(2, 34, 27, 14);

            //---- txtAb041nome ----
            this.txtAb041nome.setMaxLength(50);
            // Leaving the name field runs the unique-key check at once, so a duplicate name within
            // the same type is reported before saving.
            this.txtAb041nome.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e){
                    txtAb04nomeFocusLost(e);
                }
            });
            this.panel2.add(this.txtAb041nome);
            this.txtAb041nome.setBounds(41, 31, 358, 21);

            //---- chkSalvar ----
            this.chkSalvar.setText("Manter tela ao Salvar");
            this.panel2.add(this.chkSalvar);
            // The width is fixed, and the height is taken from the check box's own preferred size.
            this.chkSalvar.setBounds(409, 19, 151, this.chkSalvar.getPreferredSize().height);

            //---- btnValidar ----
            this.btnValidar.setText("Validar Compila\u00e7\u00e3o");
            this.btnValidar.addActionListener(new ActionListener() {
				
                public void actionPerformed(ActionEvent e)
				{
					btnValidarActionPerformed(e);
				}
			});
            this.panel2.add(this.btnValidar);
            this.btnValidar.setBounds(565, 6, 135, this.btnValidar.getPreferredSize().height);

            //---- btnDistribuir ----
            this.btnDistribuir.setText("Distribuir Compila\u00e7\u00e3o");
            this.btnDistribuir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					btnDistribuirActionPerformed(e);
				}
			});
            this.panel2.add(this.btnDistribuir);
            this.btnDistribuir.setBounds(565, 32, 135, this.btnDistribuir.getPreferredSize().height);

            //======== panel1 ========
            {
                this.panel1.setBorder(new TitledBorder(null, "Texto F\u00f3rmula", TitledBorder.LEADING, TitledBorder.TOP));
                this.panel1.setLayout(null);

                //---- btnExibirFormula ----
                this.btnExibirFormula.setText("Exibir texto de todas as f\u00f3rmulas do mesmo Tipo");
                this.btnExibirFormula.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e)
					{
						btnEncontrarLinhaActionPerformed(e);
					}
				});
                this.panel1.add(this.btnExibirFormula);
                this.btnExibirFormula.setBounds(6, 17, 287, this.btnExibirFormula.getPreferredSize().height);

                {
                    // compute preferred size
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
            this.panel2.add(this.panel1);
            // The fixed bounds set here decide what is shown, whatever preferred size was computed
            // above.
            this.panel1.setBounds(706, 6, 301, 47);

            {
                // compute preferred size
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
        getContentPane().add(this.panel2);
        this.panel2.setBounds(0, 0, 1012, 56);

        //======== panel3 ========
        {
            this.panel3.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- treCampos ----
                this.treCampos.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(" ") {
                }));
                this.treCampos.addTreeWillExpandListener(new TreeWillExpandListener(){

                    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException{
                        treCamposTreeWillExpand(event);
                    }

                    // Collapsing is never vetoed and needs no work.
                    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
					{
						// nao e usado
						
					}
                });
                // Double clicks on the tree insert the selected variable into the script.
                this.treCampos.addMouseListener(new MouseAdapter(){

                    @Override
                    public void mouseClicked(MouseEvent e){
                        treCamposMouseClicked(e);
                    }
                });
                this.scrollPane2.setViewportView(this.treCampos);
            }
            this.panel3.add(this.scrollPane2);
            this.scrollPane2.setBounds(597, 73, 408, 483);

            //---- label1 ----
            this.label1.setText("Script da f\u00f3rmula");
            // The script label and the script area below it occupy the left side of the first tab,
            // and the variable tree sits on the right.
            this.panel3.add(this.label1);
            this.label1.setBounds(0, 39, 584, this.label1.getPreferredSize().height);

            //---- label2 ----
            this.label2.setText("<html>Vari\u00e1veis:<br><font color='green'>Vari\u00e1veis em verde s\u00e3o de leitura e escrita</font><br><font color='blue'>Vari\u00e1veis em azul s\u00e3o somente de leitura</html>");
            this.panel3.add(this.label2);
            this.label2.setBounds(597, 29, 366, this.label2.getPreferredSize().height);

            //---- label3 ----
            this.label3.setText("<html>Tipos: <b>TX</b> Texto infomar entre '(aspas), <b>DT</b> Data, <b>HR</b> Hora, <b>IN</b> Inteiro ou <b>DC</b> Decimal</html>");
            this.panel3.add(this.label3);
            // The legend lists the value type codes shown in brackets by the tree renderer.
            this.label3.setBounds(595, 557, 412, 18);

            //---- lblVersaoFormula ----
            this.lblVersaoFormula.setText("text");
            this.lblVersaoFormula.setHorizontalAlignment(SwingConstants.CENTER);
            this.panel3.add(this.lblVersaoFormula);
            // The placeholder text "text" is replaced by exibirObjeto or cleared by limparCampos.
            this.lblVersaoFormula.setBounds(0, 7, 1000, 22);

            //======== scrollPane1 ========
            {
                this.scrollPane1.setViewportView(this.txtAb041textodesenv);
            }
            this.panel3.add(this.scrollPane1);
            this.scrollPane1.setBounds(0, 57, 591, 512);

            {
                // compute preferred size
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
        // The tab at index 0 gets the Alt+C mnemonic; the second tab, added below, gets Alt+F at
        // index 1.
        this.tbdFormula.addTab("Script da f\u00f3rmula", this.panel3);
        this.tbdFormula.setMnemonicAt(0, KeyEvent.VK_C);

        //======== panel5 ========
        {
            this.panel5.setLayout(null);

            //======== scrollPane3 ========
            {
                // The second tab holds the global text of the selected type, which is saved with
                // the type record rather than with the formula.
                this.scrollPane3.setViewportView(this.txtGlobal);
            }
            this.panel5.add(this.scrollPane3);
            this.scrollPane3.setBounds(0, 32, 1002, 544);

            //---- lblVersaoGlobal ----
            this.lblVersaoGlobal.setText("text");
            this.lblVersaoGlobal.setHorizontalAlignment(SwingConstants.CENTER);
            this.panel5.add(this.lblVersaoGlobal);
            this.lblVersaoGlobal.setBounds(3, 5, 997, 22);

            {
                // compute preferred size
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
        this.tbdFormula.addTab("Fun\u00e7\u00f5es e Atributos globais para f\u00f3rmulas do mesmo Tipo", this.panel5);
        this.tbdFormula.setMnemonicAt(1, KeyEvent.VK_F);
        getContentPane().add(this.tbdFormula);
        this.tbdFormula.setBounds(0, 56, 1010, 602);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < getContentPane().getComponentCount(); i++) {
                Rectangle bounds = getContentPane().getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = getContentPane().getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            getContentPane().setMinimumSize(preferredSize);
            getContentPane().setPreferredSize(preferredSize);
        }
        // pack uses the preferred size computed just above, because the null layout gives the
        // content pane no size of its own.
        pack();
        setLocationRelativeTo(getOwner());

        // These DAOs and business objects are set only here, so windowLoad and the event handlers
        // rely on initComponents having run first.
        this.aa131dao = RootDAO.factory.getAa131DAO();

        this.setComponenteFocoInicial(this.cmbAb04tipo);
        this.setFocusOrder(this.cmbAb04tipo, this.txtAb041nome, this.txtAb041textodesenv);
        this.ab04dao = RootDAO.factory.getAb04DAO();
        this.ab04bo = ProcessoMultitec.factory.getAb04BO();
        this.formulaBO = ProcessoMultitec.factory.getFormulaBO();

        // Installs the custom renderer after the tree model exists.
        treCampos.setCellRenderer(variaveisTreCellRenderer);
    }

    @Override
    protected void windowLoad(){
        // Fills the type combo from the legend entries stored under "ab04tipo". Throughout this
        // class the number at the start of the selected text is read with getStartNumber(2) and
        // used as the type value.
        this.cmbAb04tipo.addItens(this.aa131dao.findLegendaByNome("ab04tipo"));
    }

    @Override
    protected void operarTela(){
        // Only in operation "i", when no record is shown, is the global text of the currently
        // selected type loaded.
        if (this.getOperacao().equals("i")){
            exibirFormulasGlobais(null);
        }
    }

    @Override
    protected void limparCampos(){
        // Clears the two status labels and the plain text areas before letting the superclass
        // clear the fields it manages.
        lblVersaoFormula.setText("");
        lblVersaoGlobal.setText("");
        txtAb041textodesenv.setText("");
        txtGlobal.setText("");

        super.limparCampos();
    }

    @Override
    protected void habilitaCampos(boolean habilitar, int permissao){
        super.habilitaCampos(habilitar, permissao);
        // The two text areas are plain JTextAreas, so they are switched on and off here. The
        // script area's enabled state also decides whether double-clicking the tree may insert
        // variables.
        txtAb041textodesenv.setEnabled(habilitar);
        txtGlobal.setEnabled(habilitar);
    }

    @Override
    public ParametrosWhere getWhereNavegacao(){
        // Limits navigation to type records that match the default Ab04 filter for the current
        // client-server id.
        return new ParametrosWhere(Ab04DAO.getWherePadrao("", Ab04.class, this.getIdClientServer()));
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec object){
        Ab041 registro = (Ab041)object;
        Ab04 ab04 = registro.getAb04();

        // Selects the combo item whose leading characters match the record's type number.
        this.cmbAb04tipo.setSelectedByStartText(ab04.getAb04tipo(), 2);

        // Passes the already loaded type record so its global text is shown without another
        // lookup.
        exibirFormulasGlobais(ab04);

        this.txtAb041nome.setValor(registro.getAb041nome());
        this.txtAb041textodesenv.setText(registro.getAb041textodesenv());

        // A formula counts as distributed only when its compiled text is not null and equals its
        // development text. Example: development "a+b" with compiled "a+b" is distributed;
        // compiled "a" or null is not.
        if ((registro.getAb041textocomp() != null) && registro.getAb041textocomp().equals(registro.getAb041textodesenv())){
            lblVersaoFormula.setText("<html><b>A F\u00f3rmula abaixo j\u00e1 est\u00e1 distribuida</b></html>");
        }else{
            lblVersaoFormula.setText("<html><b>A F\u00f3rmula abaixo ainda <font color='red'>n\u00e3o</font> foi distribuida</b></html>");
        }
    }


    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException{
        // Only a space is rejected; the second argument names the field the error belongs to.
        if (txtAb041nome.getText().contains(" ")) {
            throw new ValidacaoCadastroException("N\u00e3o pode conter espa\u00e7os no nome da f\u00f3rmula", "ab041nome");
		}
    }

    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException{
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        Ab041 register = null;

        // Operation "i" builds a new formula; any other operation changes the loaded record in
        // place.
        if (this.getOperacao().equalsIgnoreCase("i")){
            register = new Ab041();
        }else{
            register = (Ab041)this.getRegistro();
        }

        register.setAb041nome(txtAb041nome.getValorString());
        // An empty script is stored as null, unlike the global text, which is stored as typed.
        register.setAb041textodesenv(txtAb041textodesenv.getText().length() == 0 ? null  : txtAb041textodesenv.getText());

        // Looks up the type record by the selected number and creates a new one when none exists,
        // so the first formula saved for a type also creates its type record.
        Ab04 ab04 = ab04dao.findByUniqueKey(cmbAb04tipo.getStartNumber(2));

        if (ab04 == null){
            ab04 = new Ab04();
        }

        // Each save rewrites these type fields: aa30 is cleared, aa65 is set from the centralizing
        // company, and the global text and type number are taken from the screen.
        ab04.setAa30(null);
        ab04.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab04.getNomeEmpCentralizadora()));
        ab04.setAb04textodesenv(txtGlobal.getText());
        ab04.setAb04tipo(cmbAb04tipo.getStartNumber(2));

        // The formula is not saved on its own; only the type record that now holds it is passed to
        // saveOrUpdate.
        ab04.addToAb041s(register);

        this.ab04dao.saveOrUpdate(ab04);

        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // Recompiling is optional and affects only this terminal. A null formula name compiles
        // every formula of the type together, and the result replaces the entry for that type in
        // the shared formula map.
        if (Mensagem.exibirMensagem("Deseja recarregar as f\u00f3rmulas deste tipo neste terminal?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            try{
                GroovyObject groovyObject = ProcessoMultitec.factory.getFormulaBO().compilarFormula(ab04.getAb04tipo(), null, true);

                // Locks on the shared map object itself, so any other code that locks the same map
                // sees either the old or the new compiled object.
                synchronized (VariaveisDoSistemaVO.getInstance().getFormulas()) {
                    VariaveisDoSistemaVO.getInstance().getFormulas().put(ab04.getAb04tipo(), groovyObject);
                }
            }catch (CompilationFailedException ex){
                // A compile error is reported, but the record has already been saved and is still
                // returned.
                TelaErro.trataErro(ex, "Erro ao compilar as f\u00f3rmulas deste tipo");
            }finally{
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        return register;
    }

    @Override
    protected void posSalvar(boolean apenasSalvar){
        // With "Manter tela ao Salvar" checked the inherited post-save step is skipped, so the
        // screen keeps its current contents.
        if(chkSalvar.isSelected()){
            return;
        }else{
            super.posSalvar(apenasSalvar);
        }
    }

    @Override
    public String getJoinNoFetchNavegacao(){
        // Join used when navigating records, linking each formula to its type row.
        return " inner join Ab04 on ab04id = ab041tipo ";
    }

    /**
     * Runs the inherited unique-key check with the type-and-name filter built below.
     */
    private void txtAb04nomeFocusLost(FocusEvent e){
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // Upper-casing the name makes the check case-insensitive: "Total" and "TOTAL" under the
        // same type count as duplicates. A null name is passed through as null.
        String nomeMaiusculo = (this.txtAb041nome.getValorString() == null) ? null :  this.txtAb041nome.getValorString().toUpperCase();

        // Adds the company filter for Ab04 so that only names in the current company's scope are
        // compared.
        return ParametrosWhere.createWhere("ab04tipo = :tipo AND UPPER(ab041nome) = :nome " + RootDAO.getWhereEmpresa("AND", Ab04.class, this.getIdClientServer()),
                                           new String[]{"tipo", "nome"},
                                           new Object[]{this.cmbAb04tipo.getStartNumber(2), nomeMaiusculo});
    }

    private void cmbAb04tipoItemStateChanged(ItemEvent e){
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try{
            if (e.getStateChange() == ItemEvent.SELECTED){
                try{
                    // Builds the variable tree from the tables the business objects return for the
                    // selected type. On failure the error is shown and the window is disposed, and
                    // the global text is still loaded afterwards.
                    DefaultMutableTreeNode rootNode = ab04bo.getTreeNode(formulaBO.getTabelasFormula(cmbAb04tipo.getStartNumber(2)));

                    treCampos.setModel(new DefaultTreeModel(rootNode));
                }catch (Exception ex){
                    TelaErro.trataErro(ex, "Erro ao carregar as vari\u00e1veis para a f\u00f3rmula selecionada");
                    this.dispose();
                }

                exibirFormulasGlobais(null);
            }
        }catch (Exception ex){
            TelaErro.trataErro(ex, "Erro ao carregar Arvore de campos");
            return;
        }finally{
            // The cursor is restored on every path, including the early return from the outer
            // catch.
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    private void treCamposTreeWillExpand(TreeExpansionEvent event) throws ExpandVetoException{
        try{
            // Selecting the path being expanded lets getLastSelectedPathComponent return that
            // node.
            treCampos.setSelectionPath(event.getPath());

            DefaultMutableTreeNode node = (DefaultMutableTreeNode)treCampos.getLastSelectedPathComponent();

            // A node whose only child holds a String is treated as not yet loaded, and the
            // business object is asked to fill it; nodes already filled are left alone.
            if ((node != null) && (node.getChildCount() == 1) && (((DefaultMutableTreeNode)node.getChildAt(0)).getUserObject() instanceof String)){
                ab04bo.expandirNode(node);
            }
        }catch (Exception ex){
            // Errors are reported and the expansion goes ahead; this handler never vetoes it.
            TelaErro.trataErro(ex, "Erro ao expandir TreeNode");
            return;
        }
    }

    private void treCamposMouseClicked(MouseEvent e){
        // Only double clicks count, and only while the script area is enabled, so variables cannot
        // be inserted when editing is off.
        if (e.getClickCount() == 2 && txtAb041textodesenv.isEnabled()){
            try{
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)treCampos.getLastSelectedPathComponent();

                if (node != null){
                    // Group nodes are refused; only leaves can be inserted as variables.
                    if (node.getChildCount() > 0){
                        Mensagem.exibirMensagem("A vari\u00e1vel selecionada n\u00e3o pode ser adicionada \u00e0 f\u00f3rmula por ser um agrupamento de v\u00e1rias outras vari\u00e1veis.");
                    }else{
                        // The caret position is read before setText replaces the whole text,
                        // because it is the insertion point.
                        int posicaoInicial = txtAb041textodesenv.getCaretPosition();

                        StringBuilder varivelCompleta = new StringBuilder(((TreeNodeFormula)node.getUserObject()).getNome());

                        // Prefixes the names of the ancestors. Example: leaf "valor" under "itens"
                        // under "pedido" becomes "pedido.itens.valor".
                        comporNomeVariavel((DefaultMutableTreeNode)node.getParent(), varivelCompleta);

                        StringBuilder builder = new StringBuilder(txtAb041textodesenv.getText());

                        builder.insert(posicaoInicial, varivelCompleta.toString());

                        txtAb041textodesenv.setText(builder.toString());
                        txtAb041textodesenv.requestFocus();
                    }
                }
            }catch (Exception ex){
                TelaErro.trataErro(ex, "Erro ao incluir campo selecionado \u00e0 f\u00f3rmula");
                return;
            }
        }
    }

    private void btnValidarActionPerformed(ActionEvent e){
        try{
            // Runs the checks on a MultitecSwingThread that shows "Aguarde..." and can update its
            // message while each step runs.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true){
                public boolean execucao() throws Exception, ThreadCanceladaException{
                    Ab041DAO ab041dao = new Ab041DAO();

                    // Loads the formulas of the selected type with a null name; the loop below
                    // compiles each returned entry by its name.
                    List<Ab041> lab041 = ab041dao.findNomeAnTextoByTipoAndNome(cmbAb04tipo.getStartNumber(2), null);

                	try{
                		setMensagem("Validando classe contendo todas as f\u00f3rmulas do mesmo tipo");
                		// The combined compile of all formulas of the type runs first; if it
                		// fails, the individual formulas are not checked.
                		ProcessoMultitec.factory.getFormulaBO().compilarFormula(cmbAb04tipo.getStartNumber(2), null, true);
                	}catch (CompilationFailedException ex){
                		throw new ValidacaoException("Erro ao compilar f\u00f3rmula completa. (inclu\u00edndo todos os m\u00e9todos)", ex);
                	}

                	for (Ab041 ab041 : lab041) {
                	      try{
                    		setMensagem("Validando m\u00e9todo: " + ab041.getAb041nome());
                    		// Each formula is then compiled on its own, so an error names the
                    		// first formula that fails; later formulas are not checked.
                    		ProcessoMultitec.factory.getFormulaBO().compilarFormula(cmbAb04tipo.getStartNumber(2), ab041.getAb041nome(), true);
                    	}catch (CompilationFailedException ex){
                    		throw new ValidacaoException("Erro ao compilar f\u00f3rmula: " + ab041.getAb041nome() + "", ex);
                    	}
					}

                    return true;
                }
            };

            // The success message appears only when the thread reports that it finished.
            if (thread.iniciaExecucao()){
                Mensagem.exibirMensagem("Compila\u00e7\u00e3o da f\u00f3rmula validada com sucesso!");
            }
        }catch (ValidacaoException ex){
            TelaErro.trataErro(ex, ex.getMessage());
        }catch (Exception ex){
            TelaErro.trataErro(ex, "Erro ao validar compila\u00e7\u00e3o da f\u00f3rmula");
        }
    }

    private void btnDistribuirActionPerformed(ActionEvent e){
        // Asks for confirmation, naming the selected type, because every formula of that type is
        // changed at once.
        if (Mensagem.exibirMensagem("Este processo ir\u00e1 distribuir todas as f\u00f3rmulas do tipo " + cmbAb04tipo.getSelectedItem() + ". " +
                                    "Confirma a execu\u00e7\u00e3o deste processo?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
            try{
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                Ab04 registro = this.ab04dao.findByUniqueKey(cmbAb04tipo.getStartNumber(2));

                // Distributing means copying the development text into the compiled text, first
                // for the type and then for each formula, which makes both status labels read as
                // distributed.
                registro.setAb04textocomp(registro.getAb04textodesenv());

                // The cast through a raw Set lets the collection be iterated as Ab041 elements.
                for (Ab041 formula : (Set<Ab041>) (Set) registro.getAb041s()) {
                    formula.setAb041textocomp(formula.getAb041textodesenv());
                }

                ab04dao.saveOrUpdate(registro);

                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                Mensagem.exibirMensagem("Distribui\u00e7\u00e3o efetuada com sucesso!");

                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // After the save, the formulas are reloaded through the business object, with the
                // wait cursor shown during the reload.
                formulaBO.carregarFormulas();

                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                // Triggers the inherited refresh action so the screen shows the record with its
                // new compiled texts.
                atualizarAction.actionPerformed(new ActionEvent(this, 1, "Atualizar"));
            }catch (Exception ex){
                TelaErro.trataErro(ex, "Erro ao distribuir f\u00f3rmulas");
            }
        }
    }

    private void btnEncontrarLinhaActionPerformed(ActionEvent e){
        try{
        	// Fetches the combined text of all formulas of the selected type and shows it in a
        	// read-only dialog.
        	String formulas = ProcessoMultitec.factory.getFormulaBO().obterFormulaTipo(cmbAb04tipo.getStartNumber(2));
            exibirTextoFormula(formulas);
        }catch (Exception ex){
            TelaErro.trataErro(ex, "Erro ao exibir texto da F\u00f3rmula");
        }
    }

    /**
     * With a null argument the type record is looked up from the combo; if there is still none,
     * the label and global text are cleared.
     */
    private void exibirFormulasGlobais(Ab04 ab04){
        if (ab04 == null){
            ab04 = ab04dao.findByUniqueKey(cmbAb04tipo.getStartNumber(2));
        }

        if (ab04 != null){
            // The order of these checks matters. A compiled text that differs from the development
            // text, or a compiled text that is null, means not distributed yet.
            if ((ab04.getAb04textocomp() == null) || !ab04.getAb04textocomp().equals(ab04.getAb04textodesenv())){
                lblVersaoGlobal.setText("<html><b>A F\u00f3rmula abaixo ainda n\u00e3o foi distribuida</b></html>");
            }else if (ab04.getAb04textodesenv() != null){
                lblVersaoGlobal.setText("<html><b>A F\u00f3rmula abaixo j\u00e1 est\u00e1 distribuida</b></html>");
            }

            // The development text is shown whatever the label says.
            txtGlobal.setText(ab04.getAb04textodesenv());
        }else{
            lblVersaoGlobal.setText("");
            txtGlobal.setText("");
        }
    }

    /**
     * Walks up the tree, prefixing "name." for each ancestor that holds a TreeNodeFormula; it
     * stops at the first node that does not, such as the root, or at a node with no parent.
     */
    private void comporNomeVariavel(DefaultMutableTreeNode defaultMutableTreeNode, StringBuilder nomeVariavelBuilder){
        if (defaultMutableTreeNode.getUserObject() instanceof TreeNodeFormula){
            nomeVariavelBuilder.insert(0, ((TreeNodeFormula)defaultMutableTreeNode.getUserObject()).getNome() + ".");

            if (defaultMutableTreeNode.getParent() != null){
                comporNomeVariavel((DefaultMutableTreeNode)defaultMutableTreeNode.getParent(), nomeVariavelBuilder);
            }
        }
    }

    /**
     * Shows the text read-only in an 800x600 scroll pane with wrapping off, so long lines keep
     * their layout and scroll sideways.
     */
    private void exibirTextoFormula(String texto){
        // Display the text in a scroll pane
        ScrollPane outputScrollPane = new ScrollPane();
        TextArea outputTextArea = new TextArea();

        outputTextArea.setEditable(false);
        outputTextArea.setText(texto);
        outputTextArea.setWrapStyleWord(false);
        outputTextArea.setLineWrap(false);

        outputScrollPane.setPreferredSize(new Dimension(800, 600));
        outputScrollPane.setViewportView(outputTextArea);

        Panel panel = new Panel();
        panel.setLayout(new BorderLayout());
        panel.add(outputScrollPane, BorderLayout.CENTER);

        JOptionPane.showMessageDialog(null, panel, "Texto da F\u00f3rmula", JOptionPane.PLAIN_MESSAGE);
    }
}
