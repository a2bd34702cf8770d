/*
 * A Swing screen for looking up one ledger account. The user picks the account through linked
 * navigation fields and enters a date range. A background task then fills the upper grid with one
 * row per month: balance brought forward, debits, credits and running balance. Double-clicking a
 * month loads that month's entries into the lower grid with a running balance and totals. A second
 * button counts entries per month through the Eb04 DAO. Both later steps read the month text in
 * the upper grid and the account held by controleAb21, so the balances have to be loaded first.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadOrderAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb02;
import sam.vo.sgc.Eb04;

/**
 * Window extending TelaProcesso. It is built either as a free screen under a Frame or as a modal
 * child of a Dialog that pre-selects an account by id. All data reaches it through the two DAOs,
 * and all results are written into the two Spread grids and the read-only total fields.
 */
public class SGC0901  extends TelaProcesso {
	private Button btnMostrarSaldos;
    private Button btnMostrarNaoConciliados;
    private Panel panel7;
    private Label label8;
    private ScrollPane scrollPane1;
    private Spread sprSaldos;
    private Panel panel8;
    private Label label9;
    private ScrollPane scrollPane2;
    private Spread sprLancamentos;
    private Panel panel5;
    private TextFieldDecimal txtTotalLctos;
    private Label lblTotalLctos;
    private Label label11;
    private TextFieldDecimal txtTotalDebito;
    private Label label12;
    private TextFieldDecimal txtTotalCredito;
    private Label label13;
    private TextFieldDecimal txtSaldoAtual;
    private Label label2;
    private Label label14;
    private Panel panel9;
    private Label label4;
    private TextFieldNavegacao nvgReduzido;
    private Label label5;
    private TextFieldNavegacao nvgCodigo;
    private Label lblTitulo;
    private Panel panel10;
    private Label label1;
    private Label label6;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private ControleDeNavegacao controleAb21;
    /**
     * DAOs for monthly account records and for entries, taken from RootDAO.factory near the end of
     * initComponents. Every background task uses them, so they must be set before any button can
     * be pressed.
     */
    private Eb02DAO eb02Dao;
    private Eb04DAO eb04Dao;
    /**
     * Account id passed in by the Dialog constructor. It stays null for the Frame constructor, and
     * windowLoad uses it only when it is non-null.
     */
    private Long ab21id = null;
    
    /**
     * The title is set here and again inside construtorPadrao, so both constructors end up with
     * the same title.
     */
    public SGC0901(final Frame framePai){
        super(framePai);
        setTitle("SGC0901 - Consultar Contas Contábeis");
        construtorPadrao();
    }
    
	/**
	 * construtorPadrao runs before ab21id is assigned. This works because only windowLoad reads
	 * the id. Being modal, the window blocks the caller's setVisible(true) until it closes, as AWT
	 * modal dialogs do.
	 */
	public SGC0901(final Dialog dialogPai, Long ab21id){
		super(dialogPai);
		construtorPadrao();
		setModal(true);
		this.ab21id = ab21id;
	}   

    /**
     * initComponents packs the window and centres it on its owner. The setBounds that follows then
     * replaces both size and position with a fixed 1024x768 window at (100, 100), so the packed
     * layout only decides the inner panel sizes.
     */
    private void construtorPadrao(){
        setTitle("SGC0901 - Consultar Contas Contábeis");
        this.initComponents();
        this.setBounds(100, 100, 1024, 768);
    }
    
    /**
     * Builds every widget with absolute positions, then configures the DAOs, the account
     * navigation control and the grid columns. The column names added here are the keys that every
     * later setValueAt, getValorDecimal and getValorString call looks up, so renaming a column
     * means changing those calls too.
     */
    protected void initComponents(){
        this.btnMostrarSaldos = new Button();
        this.btnMostrarNaoConciliados = new Button();
        this.panel7 = new Panel();
        this.label8 = new Label();
        this.scrollPane1 = new ScrollPane();
        this.sprSaldos = new Spread();
        this.panel8 = new Panel();
        this.label9 = new Label();
        this.scrollPane2 = new ScrollPane();
        this.sprLancamentos = new Spread();
        this.panel5 = new Panel();
        this.txtTotalLctos = new TextFieldDecimal();
        this.lblTotalLctos = new Label();
        this.label11 = new Label();
        this.txtTotalDebito = new TextFieldDecimal();
        this.label12 = new Label();
        this.txtTotalCredito = new TextFieldDecimal();
        this.label13 = new Label();
        this.txtSaldoAtual = new TextFieldDecimal();
        this.label2 = new Label();
        this.label14 = new Label();
        this.panel9 = new Panel();
        this.label4 = new Label();
        this.nvgReduzido = new TextFieldNavegacao();
        this.label5 = new Label();
        this.nvgCodigo = new TextFieldNavegacao();
        this.lblTitulo = new Label();
        this.panel10 = new Panel();
        this.label1 = new Label();
        this.label6 = new Label();
        this.txtDataInicial = new TextFieldData();
        this.txtDataFinal = new TextFieldData();
        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing is arranged automatically. Each child gets explicit bounds,
        // and every container's preferred size has to be worked out by hand in the blocks below.
        contentPane.setLayout(null);
        //---- btnMostrarSaldos ----
        this.btnMostrarSaldos.setText("Mostrar Saldos");
        this.btnMostrarSaldos.setMnemonic('M');
        // Clicking the button starts the monthly balance load. The Q button next to it depends on
        // the rows this produces.
        this.btnMostrarSaldos.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e){
                btnMostrarSaldosActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrarSaldos);
        this.btnMostrarSaldos.setBounds(668, 34, 155, 37);
        //---- btnMostrarNaoConciliados ----
        this.btnMostrarNaoConciliados.setText("<html><center>Mostrar <u>Q</u>uantidade de<br>Lançamentos Não Conciliados</center></html>");
        this.btnMostrarNaoConciliados.setActionCommand("<html><center>Mostrar Quantidade de Lçtos.<br>Não Conciliados</center></html>");
        this.btnMostrarNaoConciliados.setMnemonic('Q');
        this.btnMostrarNaoConciliados.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e){
                btnMostrarNaoConciliadosActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrarNaoConciliados);
        this.btnMostrarNaoConciliados.setBounds(830, 34, 172, 37);
        //======== panel7 ========
        {
            this.panel7.setBorder(new TitledBorder(null, "Saldos da Conta", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel7.setLayout(null);
            //---- label8 ----
            this.label8.setText("Para acessar os lançamentos dê um duplo clique no Mês/Ano desejado");
            this.label8.setHorizontalAlignment(SwingConstants.RIGHT);
            this.panel7.add(this.label8);
            this.label8.setBounds(648, 2, 342, 14);
            //======== scrollPane1 ========
            {
                
                //---- sprSaldos ----
                this.sprSaldos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // Every click is passed on, and the handler acts only on a double click.
                this.sprSaldos.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(final MouseEvent e){
                        sprSaldosMouseClicked(e);
                    }
                });
                this.scrollPane1.setViewportView(this.sprSaldos);
            }
            this.panel7.add(this.scrollPane1);
            this.scrollPane1.setBounds(75, 18, 844, 268);
            
            { // compute preferred size
                // The preferred size is the farthest right and bottom edge of any child, plus the
                // right and bottom insets. For example, scrollPane1 ends at 75 + 844 = 919 across
                // and 18 + 268 = 286 down, and label8 ends at 648 + 342 = 990 across. The width is
                // therefore 990 plus the right inset, and the height 286 plus the bottom inset.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel7.getComponentCount(); i++){
                    Rectangle bounds = this.panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel7.setMinimumSize(preferredSize);
                this.panel7.setPreferredSize(preferredSize);
            }
        }
        // Panel placement: the account box sits at the top left (x 3), the period box at x 530,
        // and the two buttons to its right. The balances grid starts at y 71 and the entries grid
        // at y 366, all within a width of about 1000.
        contentPane.add(this.panel7);
        this.panel7.setBounds(3, 71, 999, 295);
        //======== panel8 ========
        {
            this.panel8.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel8.setLayout(null);
            //---- label9 ----
            this.label9.setText("Para acessar um lan\u00e7amento cont\u00e1bil d\u00ea um duplo clique na linha do lan\u00e7amento desejado");
            this.label9.setHorizontalAlignment(SwingConstants.RIGHT);
            this.panel8.add(this.label9);
            this.label9.setBounds(559, -1, 432, 16);
            //======== scrollPane2 ========
            {
                
                //---- sprLancamentos ----
                this.sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // The mouse listener opens the clicked entry on a double click. The key listener
                // below adds up selected values when T is pressed.
                this.sprLancamentos.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(final MouseEvent e){
                        sprLancamentosMouseClicked(e);
                    }
                });
                this.sprLancamentos.addKeyListener(new KeyAdapter() {
                    public void keyPressed(final KeyEvent e){
                        sprLancamentosKeyPressed(e);
                    }
                });
                this.scrollPane2.setViewportView(this.sprLancamentos);
            }
            this.panel8.add(this.scrollPane2);
            this.scrollPane2.setBounds(8, 16, 983, 255);
            //======== panel5 ========
            {
                this.panel5.setLayout(null);
                { // compute preferred size
                    // Nothing has been added to panel5 when this block runs, so the loop does not
                    // iterate and the size comes from the insets alone. The setBounds just after
                    // it reads that height.
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.panel5.getComponentCount(); i++){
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
            this.panel8.add(this.panel5);
            this.panel5.setBounds(8, 262, 983, this.panel5.getPreferredSize().height);
            
            //---- txtTotalLctos ----
            this.txtTotalLctos.setEnabled(false);
            this.txtTotalLctos.setEditable(false);
            this.panel8.add(this.txtTotalLctos);
            this.txtTotalLctos.setBounds(251, 273, 143, 20);
            
            //---- lblTotalLctos ----
            this.lblTotalLctos.setText("Lan\u00e7amentos exibidos: 0");
            this.panel8.add(this.lblTotalLctos);
            this.lblTotalLctos.setBounds(8, 279, 149, this.lblTotalLctos.getPreferredSize().height);
            
            //---- label11 ----
            this.label11.setText("D\u00e9bito");
            this.panel8.add(this.label11);
            // The label is placed at a fixed point and sized to its own preferred size, so the
            // text sets the width.
            this.label11.setBounds(new Rectangle(new Point(406, 279), this.label11.getPreferredSize()));
            
            //---- txtTotalDebito ----
            this.txtTotalDebito.setEnabled(false);
            this.txtTotalDebito.setEditable(false);
            this.panel8.add(this.txtTotalDebito);
            this.txtTotalDebito.setBounds(440, 273, 143, 20);
            
            //---- label12 ----
            this.label12.setText("Cr\u00e9dito");
            this.panel8.add(this.label12);
            this.label12.setBounds(new Rectangle(new Point(600, 279), this.label12.getPreferredSize()));
            
            //---- txtTotalCredito ----
            this.txtTotalCredito.setEnabled(false);
            this.txtTotalCredito.setEditable(false);
            this.panel8.add(this.txtTotalCredito);
            this.txtTotalCredito.setBounds(639, 273, 143, 20);
            
            //---- label13 ----
            this.label13.setText("Saldo atual");
            this.panel8.add(this.label13);
            this.label13.setBounds(new Rectangle(new Point(792, 279), this.label13.getPreferredSize()));
            
            //---- txtSaldoAtual ----
            this.txtSaldoAtual.setEnabled(false);
            this.txtSaldoAtual.setEditable(false);
            this.panel8.add(this.txtSaldoAtual);
            this.txtSaldoAtual.setBounds(848, 273, 143, 20);
            
            //---- label2 ----
            this.label2.setText("Saldo Anterior");
            this.label2.setVerticalAlignment(SwingConstants.BOTTOM);
            this.panel8.add(this.label2);
            this.label2.setBounds(new Rectangle(new Point(181, 279), this.label2.getPreferredSize()));
            
            //---- label14 ----
            this.label14.setText("<html>Para totalizar os lançamentos selecionados tecle: <b> [T]</html>");
            this.label14.setHorizontalAlignment(SwingConstants.RIGHT);
            this.panel8.add(this.label14);
            this.label14.setBounds(708, 298, 283, 14);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel8.getComponentCount(); i++){
                    Rectangle bounds = this.panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel8.setMinimumSize(preferredSize);
                this.panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel8);
        this.panel8.setBounds(3, 366, 999, 317);
        //======== panel9 ========
        {
            this.panel9.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel9.setLayout(null);
            //---- label4 ----
            this.label4.setText("Reduzido");
            this.panel9.add(this.label4);
            this.label4.setBounds(9, 21, 47, 14);
            
            //---- nvgReduzido ----
            this.nvgReduzido.setMaxLength(6);
            this.panel9.add(this.nvgReduzido);
            this.nvgReduzido.setBounds(9, 35, 73, 20);
            
            //---- label5 ----
            this.label5.setText("C\u00f3digo");
            this.panel9.add(this.label5);
            this.label5.setBounds(84, 21, 36, 14);
            // The account code field takes at most 11 characters. It is bound to "ab21codigo"
            // further down.
            this.nvgCodigo.setMaxLength(11);
            
            //---- nvgCodigo ----
            this.panel9.add(this.nvgCodigo);
            this.nvgCodigo.setBounds(84, 35, 105, 20);
            //---- lblTitulo ----
            this.lblTitulo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel9.add(this.lblTitulo);
            this.lblTitulo.setBounds(193, 35, 323, 20);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel9.getComponentCount(); i++){
                    Rectangle bounds = this.panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel9.setMinimumSize(preferredSize);
                this.panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel9);
        this.panel9.setBounds(3, 1, 525, 70);
        //======== panel10 ========
        {
            this.panel10.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel10.setLayout(null);
            //---- label1 ----
            this.label1.setText("Inicial");
            this.panel10.add(this.label1);
            this.label1.setBounds(new Rectangle(new Point(11, 24), this.label1.getPreferredSize()));
            
            //---- label6 ----
            this.label6.setText("Final");
            this.panel10.add(this.label6);
            this.label6.setBounds(new Rectangle(new Point(11, 48), this.label6.getPreferredSize()));
            this.panel10.add(this.txtDataInicial);
            this.txtDataInicial.setBounds(43, 18, 83, 20);
            this.panel10.add(this.txtDataFinal);
            this.txtDataFinal.setBounds(43, 42, 83, 20);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel10.getComponentCount(); i++){
                    Rectangle bounds = this.panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel10.setMinimumSize(preferredSize);
                this.panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel10);
        this.panel10.setBounds(530, 1, 136, 70);
        
        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++){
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
        // The content pane's computed preferred size drives pack, and centring then uses the owner
        // window.
        pack();
        setLocationRelativeTo(getOwner());		
        
        // Both DAOs come from the shared RootDAO factory, not from new instances.
        this.eb02Dao = RootDAO.factory.getEb02DAO();
        this.eb04Dao = RootDAO.factory.getEb04DAO();
        // Any time the navigation control loads a different account into its fields, both grids
        // are emptied after the normal fill. This stops balances or entries from the previous
        // account staying next to the new account's name.
        this.controleAb21 = new ControleDeNavegacao(Ab21.class) {
                protected void preencherComponentes(final Object[] valores, final int indice){
                    super.preencherComponentes(valores, indice);
                    SGC0901.this.sprSaldos.apagarSpread();
                    SGC0901.this.sprLancamentos.apagarSpread();
                }
            };
            
        // Registers the three linked fields with their properties, so typing either the code or
        // the short number looks the account up and fills the others.
        this.controleAb21.adicionaComponente(this.nvgCodigo, "ab21codigo");
        // The short-number field gets an integer editor with range 0 to 999999 before it is
        // registered with the control.
        this.nvgReduzido.setTextField(new TextFieldInteger(false, false, true, 0l, 999999l));
        this.controleAb21.adicionaComponente(this.nvgReduzido, "ab21reduzido");
        this.controleAb21.adicionaComponente(this.lblTitulo, "ab21nome");
        
        this.sprSaldos.adicionaColuna(new ColunaString().setNome("Mês/Ano").setLarguraTexto(12).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo Anterior").setLarguraTexto(23).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Débito").setLarguraTexto(23).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Crédito").setLarguraTexto(23).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo Atual").setLarguraTexto(23).setEditavel(false));
        // Left empty by the balance load. btnMostrarNaoConciliadosActionPerformed fills this
        // column row by row.
        this.sprSaldos.adicionaColuna(new ColunaInteger().setNome("Não Conciliados").setLarguraTexto(12).setEditavel(false));
        
        this.sprSaldos.setPermiteExclusao(false);
        this.sprSaldos.setPermiteInclusao(false);
        // Sorting, adding and deleting are all switched off. The other handlers assume row 0 is
        // the first row as loaded and test it for the "Saldo Anterior" marker.
        this.sprSaldos.setPermiteOrdenacao(false);
        this.sprSaldos.configuraSpread();
        
        // Runs after a sort of the entries grid. It recolours every row, painting Valor and Saldo
        // Atual red when negative and clearing the colour otherwise, so the colours match each
        // row's value rather than the row positions before the sort.
        this.sprLancamentos.addSpreadOrderAdapter
        (new SpreadOrderAdapter() {
                public void posOrder(final int indice){
                    for(int i = 0; i < SGC0901.this.sprLancamentos.getRowCount(); i++){
                        if(SGC0901.this.sprLancamentos.getValorDecimal(i, "Valor").compareTo(0.0d) < 0){
                            SGC0901.this.sprLancamentos.setCellColor(i, "Valor", null, Color.RED);
                        }
                        else{
                            SGC0901.this.sprLancamentos.setCellColor(i, "Valor", null, null);
                        }
                        if(SGC0901.this.sprLancamentos.getValorDecimal(i, "Saldo Atual").compareTo(0.0d) < 0){
                            SGC0901.this.sprLancamentos.setCellColor(i, "Saldo Atual", null, Color.RED);
                        }
                        else{
                            SGC0901.this.sprLancamentos.setCellColor(i, "Saldo Atual", null, null);
                        }
                    }
                }
            })
        ;
        this.sprLancamentos.adicionaColuna(new ColunaCheckBox().setNome("Conciliado").setLarguraTexto(8).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Lançamento").setLarguraTexto(9).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Contra Partida").setLarguraTexto(12).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Saldo Atual").setLarguraTexto(15).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(10).setEditavel(false));
        // Document numbers are limited to the range 0 to 999999999.
        this.sprLancamentos.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setLarguraTexto(9).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data Doc.").setLarguraTexto(8).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(100).setEditavel(false));
        // A hidden-purpose column with no width set. Each entry row stores its Eb04 record here,
        // and the double-click handler reads it back to open the entry.
        this.sprLancamentos.adicionaColuna(new ColunaObject().setNome("Entidade"));
        this.sprLancamentos.setPermiteExclusao(false);
        this.sprLancamentos.setPermiteInclusao(false); 
        this.sprLancamentos.configuraSpread();
        this.txtDataInicial.setPattern(2);
        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setPattern(2);
        this.txtDataFinal.setExibeDefault(true);
        // Focus starts on the short-number field and then moves through code, the two dates and
        // the two buttons in that order.
        super.setComponenteFocoInicial(this.nvgReduzido);
        super.setFocusOrder(this.nvgReduzido, this.nvgCodigo, this.txtDataInicial, this.txtDataFinal, this.btnMostrarSaldos, this.btnMostrarNaoConciliados);	
    }
    
    @Override
	protected void windowLoad(){   
		if(this.ab21id != null){
		    this.controleAb21.setObjetoIdTextFieldNavegacao(this.ab21id);
		}
	}
    
    /**
     * Checks that an account is chosen and that the start date is not after the end date, then
     * loads monthly records in a background MultitecSwingThread. Failures caught here show an
     * error and close the screen.
     */
    private void btnMostrarSaldosActionPerformed(final ActionEvent e){
        try{
            if(this.controleAb21.getObjeto() == null){
                Mensagem.exibirMensagem("Necessário informar a conta contábil.", TipoMensagem.INFORMATION);
                return;
            }
            else if(this.txtDataInicial.getValorDate().compareTo(this.txtDataFinal.getValorDate()) > 0){
                Mensagem.exibirMensagem("A data inicial não pode ser maior que a final.", TipoMensagem.WARNING);
                this.txtDataInicial.requestFocus();
                return;
            }
            
            // The task runs under a "please wait" message and replaces the contents of both grids
            // from scratch on each run.
            new MultitecSwingThread("Aguarde...", false) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException{
                        // Running balance. Each record adds its debit minus its credit, and every
                        // balance shown in the grid comes from this one value.
                        Decimal saldo = new Decimal(0);
                        SGC0901.this.sprSaldos.apagarSpread();
                        SGC0901.this.sprLancamentos.apagarSpread();
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(SGC0901.this.txtDataFinal.getValorDate());
                        Integer anoFinal = calendar.get(Calendar.YEAR);
                        // Calendar months count from zero, hence the +1. A final date in March
                        // gives MONTH 2 and mesFinal 3.
                        Integer mesFinal = calendar.get(Calendar.MONTH) + 1;
                        Ab21 objeto = (Ab21)SGC0901.this.controleAb21.getObjeto();
                        // The query uses only the account and the final month and year. The start
                        // of the range is applied below, record by record.
                        List list = SGC0901.this.eb02Dao.findByContaAndMesAno(objeto.getAb21id(), mesFinal, anoFinal);
                        if(list != null && list.size() > 0){
                            // Row 0 is a placeholder labelled "Saldo Anterior". It gathers every
                            // record dated before the initial month into one opening balance.
                            SGC0901.this.sprSaldos.addRow();
                            SGC0901.this.sprSaldos.setValueAt("Saldo Anterior", 0, "Mês/Ano");
                            for(Iterator k = list.iterator(); k.hasNext();){
                                Eb02 eb = (Eb02)k.next();
                                super.setMensagem("Carregando saldos...");
                                // The same calendar is reused for the initial date. This is safe
                                // because the final year and month were already read into local
                                // variables.
                                calendar.setTime(SGC0901.this.txtDataInicial.getValorDate());
                                Integer anoInicial = calendar.get(Calendar.YEAR);
                                Integer mesInicial = calendar.get(Calendar.MONTH) + 1;
                                // The two getVlrNumMeses results compare month/year pairs. A
                                // record whose month comes before the initial month only adds to
                                // the opening balance, and continue skips adding a row for it.
                                if(DBFunctions.getVlrNumMeses(eb.getEb02mes(), eb.getEb02ano()).intValue() < DBFunctions.getVlrNumMeses(mesInicial, anoInicial).intValue()){
                                    // Example: two earlier months with debit 100/credit 30 and
                                    // then debit 0/credit 100 leave saldo at 70 and then -30. Row
                                    // 0 ends at -30 and turns red.
                                    saldo = saldo.sum(eb.getEb02vlrdeb().subtract(eb.getEb02vlrcred()));
                                    if(saldo.compareTo(0.0d) < 0){
                                        SGC0901.this.sprSaldos.setCellColor(0, "Saldo Anterior", null, Color.RED);
                                    }
                                    else{
                                        SGC0901.this.sprSaldos.setCellColor(0, "Saldo Anterior", null, null);
                                    }
                                    SGC0901.this.sprSaldos.setValueAt(saldo, 0, "Saldo Anterior");
                                    SGC0901.this.sprSaldos.setValueAt(saldo, 0, "Saldo Atual");
                                    continue;
                                }
                                // Each month in range gets its own row. The Mês/Ano text written
                                // here is later cut with substring(0,2) for the month and
                                // substring(3,7) for the year, so it must keep the two-digit
                                // month, slash, four-digit year layout.
                                SGC0901.this.sprSaldos.addRow();
                                SGC0901.this.sprSaldos.setValueAt(StringUtils.ajustarCampo(eb.getEb02mes(), 2) + "/" + eb.getEb02ano(), SGC0901.this.sprSaldos.getRowCount() - 1, "Mês/Ano");
                                // The month's Saldo Anterior is the running balance before its own
                                // movement. With 70 carried in, debit 50 and credit 20, the row
                                // shows 70 brought forward and 100 as Saldo Atual.
                                SGC0901.this.sprSaldos.setValueAt(saldo, SGC0901.this.sprSaldos.getRowCount() - 1, "Saldo Anterior");
                                SGC0901.this.sprSaldos.setValueAt(eb.getEb02vlrdeb(), SGC0901.this.sprSaldos.getRowCount() - 1, "Débito");
                                SGC0901.this.sprSaldos.setValueAt(eb.getEb02vlrcred(), SGC0901.this.sprSaldos.getRowCount() - 1, "Crédito");
                                saldo = saldo.sum(eb.getEb02vlrdeb().subtract(eb.getEb02vlrcred()));
                                // Only the red colour is set here. Rows are new on every load,
                                // since the grid was just cleared.
                                if(saldo.compareTo(0.0d) < 0){
                                    SGC0901.this.sprSaldos.setCellColor(SGC0901.this.sprSaldos.getRowCount() - 1, "Saldo Atual", null, Color.RED);
                                }
                                SGC0901.this.sprSaldos.setValueAt(saldo, SGC0901.this.sprSaldos.getRowCount() - 1, "Saldo Atual");
                            }
                            // When at least one month row exists, the placeholder is dropped
                            // because its balance already appears as the first month's Saldo
                            // Anterior. When all records came before the initial month, only the
                            // placeholder is left, and the other handlers see its text and do
                            // nothing.
                            if(SGC0901.this.sprSaldos.getRowCount() > 1){
                                SGC0901.this.sprSaldos.removeRow(0);
                            }
                            return true;
                        }
                        else{
                            // The grids were already cleared, so an empty result leaves both empty
                            // along with this notice.
                            Mensagem.exibirMensagem("Nenhum registro encontrado.", TipoMensagem.INFORMATION);
                            return true;
                        }
                    }
                }.iniciaExecucao();
        }
        catch(Exception ex){
            // A failure while starting the load closes the whole screen after reporting it.
            TelaErro.trataErro(ex, "Erro ao carregar saldos.");
            this.dispose();
        }
    }
    
    private void btnMostrarNaoConciliadosActionPerformed(final ActionEvent e){
        // so pode contar se existir registros no grid e se o primeiro for diferente de Saldo Anterior
        if((this.sprSaldos.getRowCount() > 0) && (!this.sprSaldos.getValorString(0, "Mês/Ano").equalsIgnoreCase("Saldo Anterior"))){
            try{
                
                new MultitecSwingThread("Aguarde...", false) {
                        @Override
                        public boolean execucao() throws Exception, ThreadCanceladaException{
                            // For each month row, the month and year are parsed back from the
                            // Mês/Ano text and the Eb04 DAO is asked for a count for that month
                            // and account. The count is written into the row's Não Conciliados
                            // cell.
                            for(int i = 0; i < SGC0901.this.sprSaldos.getRowCount(); i++){
                                this.setMensagem("Verificando a quantidade de lançamentos na data " + SGC0901.this.sprSaldos.getValorString(i, "Mês/Ano"));
                                Integer mes = Integer.parseInt(SGC0901.this.sprSaldos.getValorString(i, "Mês/Ano").substring(0, 2));
                                Integer ano = Integer.parseInt(SGC0901.this.sprSaldos.getValorString(i, "Mês/Ano").substring(3, 7));
                                Ab21 objeto = (Ab21)SGC0901.this.controleAb21.getObjeto();
                                Integer quantidade = SGC0901.this.eb04Dao.findQuantidade(mes, ano, objeto.getAb21id());
                                SGC0901.this.sprSaldos.setValueAt(quantidade, i, "Não Conciliados");
                            }
                            return true;
                        }
                    }.iniciaExecucao();
            }
            catch(Exception ex){
                // As with the balance load, an error here closes the screen.
                TelaErro.trataErro(ex, "Erro ao carregar quantidade de lançamentos não conciliados.");
                this.dispose();
            }
        }
    }
    
    private void sprSaldosMouseClicked(final MouseEvent e){
        // Only a double click counts, and only when row 0 is a real month. A grid holding just the
        // placeholder has no month to open.
        if((e.getClickCount() == 2) && (!this.sprSaldos.getValorString(0, "Mês/Ano").equalsIgnoreCase("Saldo Anterior"))){
            this.exibirSaldos();
        }
    }
    
    /**
     * On a double click this opens the SGC0501 screen for the entry stored in the row's Entidade
     * cell, then reloads the month so changes made there appear. The brought-forward row has no
     * entity and opens nothing.
     */
    private void sprLancamentosMouseClicked(final MouseEvent e){
        if(e.getClickCount() == 2){
            try{
                int selectedRow = this.sprLancamentos.getSelectedRow();
                Eb04 entidade = (Eb04)this.sprLancamentos.getValueAt(selectedRow, "Entidade");
                if(entidade != null){
                    new SGC0501(this, entidade).setVisible(true);
                    this.exibirSaldos();
                }
                if(this.sprLancamentos.getRowCount() > 0){
                    // The previous row index is kept if it still exists, otherwise the last row is
                    // used. With 4 rows left and row 6 selected before, editing moves to row 3.
                    int i = this.sprLancamentos.getRowCount() > selectedRow ? selectedRow : this.sprLancamentos.getRowCount() - 1;
                    this.sprLancamentos.editarCelula(i, "Lançamento");
                }
            }
            catch(Exception ex){
                TelaErro.trataErro(ex, "Erro ao carregar tarefa SGC0501.");
            }
        }
    }
    
    /**
     * Rebuilds the entries grid for the month selected in the balances grid and refreshes the
     * total fields. It returns without doing anything when no month is selected. Both the double
     * click on a month and the return from SGC0501 call it.
     */
    private void exibirSaldos(){
        try{
            if(this.sprSaldos.getSelectedRow() < 0){
                return;
            }
            new MultitecSwingThread("Aguarde...", false) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException{
                        Decimal saldo         = new Decimal(0.0d);
                        Decimal saldoAnterior = new Decimal(0.0d);
                        Decimal totalDebito   = new Decimal(0.0d);
                        Decimal totalCredito  = new Decimal(0.0d);
                        int quantidadeLctos = 0;
                        SGC0901.this.sprLancamentos.apagarSpread();
                        // A brought-forward row is added only when the month's opening balance is
                        // non-zero, and the running balance starts from that value. With zero, the
                        // grid starts directly with entries and saldo stays at 0.
                        if(SGC0901.this.sprSaldos.getValorDecimal(SGC0901.this.sprSaldos.getSelectedRow(), "Saldo Anterior").compareTo(0.0d) != 0){
                            SGC0901.this.sprLancamentos.addRow();
                            SGC0901.this.sprLancamentos.setValueAt("Saldo Anterior", 0, "Contra Partida");
                            saldo = SGC0901.this.sprSaldos.getValorDecimal(SGC0901.this.sprSaldos.getSelectedRow(), "Saldo Anterior");
                            SGC0901.this.sprLancamentos.setValueAt(saldo, 0, "Saldo Atual");
                            if(saldo.compareTo(0.0d) < 0){
                                SGC0901.this.sprLancamentos.setCellColor(0, "Saldo Atual", null, Color.RED);
                            }
                            saldoAnterior = saldo;
                        }
                        
                        // Month and year are read from positions 0–1 and 3–6 of the selected row's
                        // Mês/Ano text. This depends on the layout written by the balance load.
                        Integer mes = Integer.parseInt(SGC0901.this.sprSaldos.getValorString(SGC0901.this.sprSaldos.getSelectedRow(), "Mês/Ano").substring(0, 2));
                        Integer ano = Integer.parseInt(SGC0901.this.sprSaldos.getValorString(SGC0901.this.sprSaldos.getSelectedRow(), "Mês/Ano").substring(3, 7));
                        Ab21 objeto = (Ab21)SGC0901.this.controleAb21.getObjeto();
                        // Entries for that month and account. The last argument is passed through
                        // as given.
                        List list = SGC0901.this.eb04Dao.findByMesAnoConta(mes, ano, objeto.getAb21id(), 2);
                        if(list != null && list.size() > 0){
                            for(Iterator k = list.iterator(); k.hasNext();){
                                Eb04 eb = (Eb04)k.next();
                                super.setMensagem("Exibindo lançamento: " + eb.getEb04lct());
                                // An entry that debits this account raises the balance, and any
                                // other entry lowers it. Example: opening 50, a debit of 20 gives
                                // 70, then a credit of 30 gives 40.
                                if(eb.getAb21ByEb04ctadeb().getAb21id().equals(objeto.getAb21id())){
                                    saldo = saldo.sum(eb.getEb04valor());
                                }
                                else{
                                    saldo = saldo.subtract(eb.getEb04valor());
                                }
                                quantidadeLctos++;
                                SGC0901.this.sprLancamentos.addRow();
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04data(),SGC0901.this.sprLancamentos.getRowCount() - 1, "Data");
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04lct(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Lançamento");
                                // When this account is the credit side, the other account is the
                                // debit one. The value is shown negated and in red, and it counts
                                // toward the credit total. Otherwise the opposite account is the
                                // credit one, the value is shown as is, and it counts toward the
                                // debit total.
                                if(eb.getAb21ByEb04ctacred().getAb21id().equals(objeto.getAb21id())){
                                    // The Conciliado flag comes from the side this account is on,
                                    // and a stored 1 means checked.
                                    SGC0901.this.sprLancamentos.setValueAt(Boolean.valueOf((eb.getEb04conccred().intValue() == 1)), SGC0901.this.sprLancamentos.getRowCount() - 1, "Conciliado");
                                    SGC0901.this.sprLancamentos.setValueAt(eb.getAb21ByEb04ctadeb().getAb21codigo(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Contra Partida"); 
                                    Decimal valorNegativo = eb.getEb04valor().negative();
                                    SGC0901.this.sprLancamentos.setValueAt(valorNegativo, SGC0901.this.sprLancamentos.getRowCount() - 1, "Valor");           
                                    SGC0901.this.sprLancamentos.setCellColor(SGC0901.this.sprLancamentos.getRowCount() - 1,"Valor", null, Color.RED);
                                    totalCredito = totalCredito.sum(eb.getEb04valor());
                                }
                                else{
                                    SGC0901.this.sprLancamentos.setValueAt(Boolean.valueOf((eb.getEb04concdeb().intValue() == 1)), SGC0901.this.sprLancamentos.getRowCount() - 1, "Conciliado");
                                    SGC0901.this.sprLancamentos.setValueAt(eb.getAb21ByEb04ctacred().getAb21codigo(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Contra Partida");
                                    Decimal valor = eb.getEb04valor();
                                    SGC0901.this.sprLancamentos.setValueAt(valor, SGC0901.this.sprLancamentos.getRowCount() - 1, "Valor");
                                    totalDebito = totalDebito.sum(eb.getEb04valor());
                                }
                                SGC0901.this.sprLancamentos.setValueAt(saldo, SGC0901.this.sprLancamentos.getRowCount() - 1, "Saldo Atual");
                                if(saldo.compareTo(0.0d) < 0){
                                    SGC0901.this.sprLancamentos.setCellColor(SGC0901.this.sprLancamentos.getRowCount() - 1, "Saldo Atual", null, Color.RED);
                                }
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04docnome(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Documento");
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04docnum(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Número");
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04docdata(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Data Doc.");
                                SGC0901.this.sprLancamentos.setValueAt(eb.getEb04historico(), SGC0901.this.sprLancamentos.getRowCount() - 1, "Histórico");
                                // Keeps the record itself in the row, so the double-click handler
                                // can open it without another query.
                                SGC0901.this.sprLancamentos.setValueAt(eb, SGC0901.this.sprLancamentos.getRowCount() - 1, "Entidade");
                            }
                        }
                        // The count covers entry rows only. The closing balance is recalculated as
                        // opening + debits − credits. With 50 + 20 − 30 = 40, it agrees with the
                        // last running balance in the grid.
                        SGC0901.this.lblTotalLctos.setText("Lançamentos exibidos: " + quantidadeLctos);
                        SGC0901.this.txtTotalLctos.setValor(saldoAnterior);
                        SGC0901.this.txtTotalDebito.setValor(totalDebito);
                        SGC0901.this.txtTotalCredito.setValor(totalCredito);
                        SGC0901.this.txtSaldoAtual.setValor((saldoAnterior.sum(totalDebito)).subtract(totalCredito));
                        return true;
                    }
                }.iniciaExecucao();
        }
        catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao exibir lançamentos.");
        }		
    }
    
    /**
     * Pressing T adds up the Valor cells of the selected entry rows. Credits are stored negated,
     * so the result is a net figure: 20 and -30 give -10. Nothing happens when no row is selected.
     */
    private void sprLancamentosKeyPressed(final KeyEvent e){ 
        if(e.getKeyCode() == KeyEvent.VK_T){
            try{
                if(this.sprLancamentos.getSelectedRows().length > 0){
                    Decimal total = new Decimal(0);
                    for(int i : this.sprLancamentos.getSelectedRows()){
                        total = total.sum(this.sprLancamentos.getValorDecimal(i, "Valor"));
                    }
                    Mensagem.exibirMensagem("Total dos lançamentos selecionados: " + total, TipoMensagem.INFORMATION);
                }
            }
            catch(Exception ex){
                TelaErro.trataErro(ex, "Erro ao totalizar lançamentos.");
            }
        }	
    }
    /**
     * The accessors below return the screen's live widgets, the same objects this window uses, so
     * changes made through them show on screen.
     */
    public Button getBtnMostrarNaoConciliados() {
        return btnMostrarNaoConciliados;
    }
    public Button getBtnMostrarSaldos() {
        return btnMostrarSaldos;
    }
    public Label getLabel11() {
        return label11;
    }
    public Label getLabel12() {
        return label12;
    }
    public Label getLabel13() {
        return label13;
    }
    public Label getLabel4() {
        return label4;
    }
    public Label getLabel6() {
        return label6;
    }
    public Label getLabel8() {
        return label8;
    }
    public Label getLabel9() {
        return label9;
    }
    public Label getLblTitulo() {
        return lblTitulo;
    }
    public Label getLblTotalLctos() {
        return lblTotalLctos;
    }
    public TextFieldNavegacao getNvgCodigo() {
        return nvgCodigo;
    }
    public TextFieldNavegacao getNvgReduzido() {
        return nvgReduzido;
    }
    public Panel getPanel5() {
        return panel5;
    }
    public Panel getPanel7() {
        return panel7;
    }
    public Label getLabel1() {
        return label1;
    }
    public Label getLabel5() {
        return label5;
    }
    public Panel getPanel10() {
        return panel10;
    }
    public Panel getPanel9() {
        return panel9;
    }
    public Panel getPanel8() {
        return panel8;
    }
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }
    public Spread getSprLancamentos() {
        return sprLancamentos;
    }
    public Spread getSprSaldos() {
        return sprSaldos;
    }
    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }
    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }
    public TextFieldDecimal getTxtSaldoAtual() {
        return txtSaldoAtual;
    }
    public TextFieldDecimal getTxtTotalCredito() {
        return txtTotalCredito;
    }
    public TextFieldDecimal getTxtTotalDebito() {
        return txtTotalDebito;
    }
    /**
     * Despite its name, this field holds the balance brought forward written by exibirSaldos.
     */
    public TextFieldDecimal getTxtTotalLctos() {
        return txtTotalLctos;
    }
}
