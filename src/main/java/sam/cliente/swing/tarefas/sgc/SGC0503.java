/*
 * Reconciles the entries of one ledger account, chosen through controleAb21 from the
 * reduced-number or code field. Mostrar Saldos fills sprSaldos with one row per month from the
 * initial date on, and folds earlier months into the first month's opening balance. A double-click
 * on a month fills sprLancamentos with that month's entries in the day range, filtered by the
 * three options, with a running balance. Selected entries can then be conciliated, deconciliated
 * or totalled by key, toggled by checkbox, or opened in SGC0501. The month labels in sprSaldos and
 * the enabled flag of pnlLctos are the state these steps share.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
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
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.KernelUtils;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb02;
import sam.vo.sgc.Eb04;

/**
 * Every read and write on the two grids addresses a column by its title string, so the titles
 * given in initComponents are also the keys used by all handlers below; renaming a column means
 * changing each of those uses.
 */
public class SGC0503 extends TelaProcesso {

    private Button btnMostrarSaldos;
    private Button btnMostrarNaoConciliados;
    private Panel panel6;
    private RadioButton optNaoConc;
    private RadioButton optConc;
    private RadioButton optTodos;
    private Panel panel8;
    private Label label2;
    private TextFieldNavegacao nvgReduzido;
    private Label label3;
    private TextFieldNavegacao nvgCodigo;
    private Label lblTitulo;
    private Panel panel7;
    private Label label1;
    private Label label4;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Panel panel3;
    private Label label8;
    private ScrollPane scrollPane1;
    /**
     * Monthly balance grid. Row 0 may still hold the text Saldo Anterior instead of a month label,
     * and the month-based handlers treat that as no month loaded.
     */
    private Spread sprSaldos;
    /**
     * Frame around the entries grid. Its enabled flag, false at start, decides whether a change of
     * filter option reloads the entries.
     */
    private Panel pnlLctos;
    private ScrollPane scrollPane2;
    /**
     * Entries of the month opened from sprSaldos; its Instancia column keeps the Eb04 behind each
     * row.
     */
    private Spread sprLancamentos;
    private Label label9;
    private Panel panel1;
    private Label label12;
    private Label label13;
    private Label label14;
    private Label label10;
    private Label label5;
    private Panel panel2;
    private Label label6;
    private TextFieldInteger txtDiaI;
    private Label label7;
    private TextFieldInteger txtDiaF;
    
    /**
     * Holds the chosen Ab21 account. getObjeto may return null, which
     * btnMostrarSaldosActionPerformed checks before anything else.
     */
    private ControleDeNavegacao controleAb21;
    /**
     * Supplies the account's monthly debit and credit totals (Eb02) for the balance grid.
     */
    private Eb02DAO eb02Dao;
    /**
     * Supplies entries (Eb04) for a date range and counts the non-conciliated ones for a month.
     */
    private Eb04DAO eb04Dao;
    private Ab01DAO ab01Dao;

    /**
     * Construtor
     *
     * @param parent
     */
    public SGC0503(Frame parent) {
        super(parent);
        super.setTitle("SGC0503 - Conciliar Contas");
        // Builds and packs the components; it runs before setBounds so the bounds below decide the
        // final size and position.
        initComponents();
        // Replaces the packed size and the centred location set inside initComponents with a fixed
        // 1024x768 window at (100,100).
        super.setBounds(100, 100, 1024, 768);
    }

    /**
     * Creates every component at absolute coordinates in null layouts, sizes each panel from its
     * children, then configures the grids, the account control, the DAOs and the focus order. The
     * event listeners only forward to the private handlers below.
     */
    protected void initComponents() {
        btnMostrarSaldos = new Button();
        btnMostrarNaoConciliados = new Button();
        panel6 = new Panel();
        optNaoConc = new RadioButton();
        optConc = new RadioButton();
        optTodos = new RadioButton();
        panel8 = new Panel();
        label2 = new Label();
        nvgReduzido = new TextFieldNavegacao();
        label3 = new Label();
        nvgCodigo = new TextFieldNavegacao();
        lblTitulo = new Label();
        panel7 = new Panel();
        label1 = new Label();
        label4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel3 = new Panel();
        label8 = new Label();
        scrollPane1 = new ScrollPane();
        sprSaldos = new Spread();
        pnlLctos = new Panel();
        scrollPane2 = new ScrollPane();
        sprLancamentos = new Spread();
        label9 = new Label();
        panel1 = new Panel();
        label12 = new Label();
        label13 = new Label();
        label14 = new Label();
        label10 = new Label();
        label5 = new Label();
        panel2 = new Panel();
        label6 = new Label();
        txtDiaI = new TextFieldInteger();
        label7 = new Label();
        txtDiaF = new TextFieldInteger();
        Container contentPane = this.getContentPane();
        // With a null layout every child needs explicit bounds, which is why each add is followed
        // by setBounds.
        contentPane.setLayout(null);
        btnMostrarSaldos.setText("Mostrar Saldos");
        btnMostrarSaldos.setMnemonic('M');
        btnMostrarSaldos.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarSaldosActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarSaldos);
        btnMostrarSaldos.setBounds(668, 34, 156, 37);
        btnMostrarNaoConciliados.setText("<html><center>Mostrar <u>Q</u>uantidade de<br>Lan\u00e7amentos N\u00e3o Conciliados</center></html>");
        btnMostrarNaoConciliados.setActionCommand("<html><center>Mostrar Quantidade de L\u00e7tos.<br>N\u00e3o Conciliados</center></html>");
        btnMostrarNaoConciliados.setMnemonic('Q');
        btnMostrarNaoConciliados.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarNaoConciliadosActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarNaoConciliados);
        btnMostrarNaoConciliados.setBounds(828, 34, 178, 37);
        panel6.setBorder(new TitledBorder(null, "Mostrar Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP));
        panel6.setLayout(null);
        optNaoConc.setText("N\u00e3o conciliados");
        // Non-conciliated is the default filter, which mostrarLancamentos maps to code 0.
        optNaoConc.setSelected(true);
        optNaoConc.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                optNaoConcActionPerformed(e);
            }
        });
        panel6.add(optNaoConc);
        optNaoConc.setBounds(new Rectangle(new Point(10, 18), optNaoConc.getPreferredSize()));
        optConc.setText("Conciliados");
        optConc.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                optConcActionPerformed(e);
            }
        });
        panel6.add(optConc);
        optConc.setBounds(new Rectangle(new Point(132, 18), optConc.getPreferredSize()));
        optTodos.setText("Todos");
        optTodos.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                optTodosActionPerformed(e);
            }
        });
        panel6.add(optTodos);
        optTodos.setBounds(new Rectangle(new Point(235, 18), optTodos.getPreferredSize()));
        // These locals are reused by each block that follows. Each block takes the largest right
        // and bottom edge among a container's children, adds the right and bottom insets, and sets
        // the result as minimum and preferred size, because a null-layout container reports no
        // size of its own. Example: children ending at x=270 and y=41 with insets right 2 and
        // bottom 2 give 272x43.
        Dimension d;
        Insets insets;
        Rectangle bounds;
        {
            d = new Dimension();
            for(int i = 0; i < panel6.getComponentCount(); i++) {
                bounds = panel6.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel6.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel6.setMinimumSize(d);
        panel6.setPreferredSize(d);
        contentPane.add(panel6);
        panel6.setBounds(710, 197, 296, 46);
        panel8.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP));
        panel8.setLayout(null);
        label2.setText("Reduzido");
        panel8.add(label2);
        label2.setBounds(9, 21, 47, 14);
        // Six digits for the reduced number, matching the 0..999999 range given to its field
        // further down.
        nvgReduzido.setMaxLength(6);
        panel8.add(nvgReduzido);
        nvgReduzido.setBounds(9, 35, 73, 20);
        label3.setText("C\u00f3digo");
        panel8.add(label3);
        label3.setBounds(84, 21, 36, 14);
        nvgCodigo.setMaxLength(11);
        panel8.add(nvgCodigo);
        nvgCodigo.setBounds(84, 35, 105, 20);
        lblTitulo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel8.add(lblTitulo);
        lblTitulo.setBounds(193, 35, 232, 20);
        {
            d = new Dimension();
            for(int i = 0; i < panel8.getComponentCount(); i++) {
                bounds = panel8.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel8.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel8.setMinimumSize(d);
        panel8.setPreferredSize(d);
        contentPane.add(panel8);
        panel8.setBounds(3, 4, 432, 70);
        panel7.setBorder(new TitledBorder(null, "Per\u00edodo dos Saldos", TitledBorder.LEADING, TitledBorder.TOP));
        panel7.setLayout(null);
        label1.setText("Inicial");
        panel7.add(label1);
        label1.setBounds(new Rectangle(new Point(11, 24), label1.getPreferredSize()));
        label4.setText("Final");
        panel7.add(label4);
        label4.setBounds(new Rectangle(new Point(11, 48), label4.getPreferredSize()));
        panel7.add(txtDataInicial);
        
        txtDataInicial.setBounds(43, 18, 83, 20);
        panel7.add(txtDataFinal);
        txtDataFinal.setBounds(43, 42, 83, 20);
        {
            d = new Dimension();
            for(int i = 0; i < panel7.getComponentCount(); i++) {
                bounds = panel7.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel7.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel7.setMinimumSize(d);
        panel7.setPreferredSize(d);
        contentPane.add(panel7);
        panel7.setBounds(435, 4, 136, 70);
        panel3.setBorder(new TitledBorder(null, "Saldos da Conta", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);
        label8.setText("Para verificar os lan\u00e7amentos d\u00ea um duplo clique no M\u00eas/Ano desejado");
        panel3.add(label8);
        label8.setBounds(new Rectangle(new Point(359, 2), label8.getPreferredSize()));
        sprSaldos.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        // Only double-clicks act; see sprSaldosMouseClicked.
        sprSaldos.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                sprSaldosMouseClicked(e);
            }
        });
        scrollPane1.setViewportView(sprSaldos);
        panel3.add(scrollPane1);
        scrollPane1.setBounds(8, 18, 691, 144);
        {
            d = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++) {
                bounds = panel3.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel3.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel3.setMinimumSize(d);
        panel3.setPreferredSize(d);
        contentPane.add(panel3);
        panel3.setBounds(3, 72, 707, 171);
        pnlLctos.setBorder(new TitledBorder(null, "Lan\u00e7amentos ", TitledBorder.LEADING, TitledBorder.TOP));
        // Starts disabled, so choosing a filter option loads nothing until a month has been
        // opened.
        pnlLctos.setEnabled(false);
        pnlLctos.setLayout(null);
        sprLancamentos.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        sprLancamentos.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                sprLancamentosMouseClicked(e);
            }
        });
        // Gives the C, D and T shortcuts that the help labels in panel1 describe.
        sprLancamentos.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                sprLancamentosKeyPressed(e);
            }
        });
        scrollPane2.setViewportView(sprLancamentos);
        pnlLctos.add(scrollPane2);
        scrollPane2.setBounds(7, 21, 989, 410);
        label9.setText("Para acessar um lan\u00e7amento cont\u00e1bil d\u00ea um duplo clique na linha do lan\u00e7amento desejado");
        label9.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlLctos.add(label9);
        label9.setBounds(561, 0, 433, 18);
        {
            d = new Dimension();
            for(int i = 0; i < pnlLctos.getComponentCount(); i++) {
                bounds = pnlLctos.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = pnlLctos.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        pnlLctos.setMinimumSize(d);
        pnlLctos.setPreferredSize(d);
        contentPane.add(pnlLctos);
        pnlLctos.setBounds(3, 241, 1003, 438);
        panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es para o Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);
        label12.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b> [T]</html>");
        panel1.add(label12);
        label12.setBounds(7, 60, 283, label12.getPreferredSize().height);
        label13.setText("<html>Para conciliar os lan\u00e7amentos selecionados tecle: <b>[C]</html>");
        panel1.add(label13);
        label13.setBounds(7, 83, 283, label13.getPreferredSize().height);
        label14.setText("<html>Para desconciliar os lan\u00e7amentos selecionados tecle: <b>[D]</html>");
        panel1.add(label14);
        label14.setBounds(7, 106, 283, label14.getPreferredSize().height);
        label10.setText("Para selecionar v\u00e1rios lan\u00e7amentos utilize:");
        panel1.add(label10);
        label10.setBounds(7, 18, 283, 14);
        label5.setText("<html><b>[Shift ou Ctrl] + [Mouse]</b> ou <b>[Shift] + [Setas]</html>");
        panel1.add(label5);
        label5.setBounds(7, 34, 283, label5.getPreferredSize().height);
        {
            d = new Dimension();
            for(int i = 0; i < panel1.getComponentCount(); i++) {
                bounds = panel1.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel1.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel1.setMinimumSize(d);
        panel1.setPreferredSize(d);
        contentPane.add(panel1);
        panel1.setBounds(710, 72, 296, 126);
        panel2.setBorder(new TitledBorder("Lan\u00e7amentos"));
        panel2.setLayout(null);
        label6.setText("Dias");
        panel2.add(label6);
        label6.setBounds(new Rectangle(new Point(7, 36), label6.getPreferredSize()));
        // The start day accepts up to 99, but the end day is limited to 31. Both days are later
        // capped to the month's real length.
        txtDiaI.setMaxValue(99L);
        txtDiaI.setMinValue(1L);
        txtDiaI.setText("01");
        panel2.add(txtDiaI);
        txtDiaI.setBounds(new Rectangle(new Point(33, 29), txtDiaI.getPreferredSize()));
        label7.setText("a");
        panel2.add(label7);
        label7.setBounds(new Rectangle(new Point(58, 36), label7.getPreferredSize()));
        txtDiaF.setMaxValue(31L);
        txtDiaF.setText("31");
        panel2.add(txtDiaF);
        txtDiaF.setBounds(new Rectangle(new Point(68, 29), txtDiaF.getPreferredSize()));
        {
            d = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
                bounds = panel2.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = panel2.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        panel2.setMinimumSize(d);
        panel2.setPreferredSize(d);
        contentPane.add(panel2);
        panel2.setBounds(570, 4, 95, 70);
        {
            // Runs the same bounding-box pass over the whole content pane, so pack sizes the
            // window to hold every panel.
            d = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                bounds = contentPane.getComponent(i).getBounds();
                d.width = Math.max(bounds.x + bounds.width, d.width);
                d.height = Math.max(bounds.y + bounds.height, d.height);
            }
            insets = contentPane.getInsets();
            d.width += insets.right;
            d.height += insets.bottom;
        }
        contentPane.setMinimumSize(d);
        contentPane.setPreferredSize(d);
        pack();
        setLocationRelativeTo(getOwner());
        // Groups the filter options so exactly one is selected at a time, with optNaoConc selected
        // at start; mostrarLancamentos turns that choice into 0, 1 or 2.
        ButtonGroup buttonGroup;
        buttonGroup = new ButtonGroup();
        buttonGroup.add(this.optNaoConc);
        buttonGroup.add(this.optConc);
        buttonGroup.add(this.optTodos);
        this.txtDataInicial.setPattern(2);
        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setPattern(2);
        this.txtDataFinal.setExibeDefault(true);
        this.nvgReduzido.setTextField(new TextFieldInteger(false, false));
        // Configurando os componentes MultiSpread
        this.sprSaldos.adicionaColuna(new ColunaString().setNome("M\u00eas/Ano").setLarguraTexto(10).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo Anterior").setLarguraTexto(19).setEditavel(
                false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("D\u00e9bito").setLarguraTexto(19).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Cr\u00e9dito").setLarguraTexto(19).setEditavel(false));
        this.sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo Atual").setLarguraTexto(19).setEditavel(
                false));
        // Filled only by btnMostrarNaoConciliadosActionPerformed; Mostrar Saldos leaves it empty.
        this.sprSaldos.adicionaColuna(new ColunaInteger().setNome("N\u00e3o Conc.").setLarguraTexto(8).setEditavel(false));
        // Rows here come only from the balance query, so adding, deleting and sorting are off.
        // Sorting would also move the opening-balance row out of row 0, where the handlers look
        // for it.
        this.sprSaldos.setPermiteExclusao(false);
        this.sprSaldos.setPermiteInclusao(false);
        this.sprSaldos.setPermiteOrdenacao(false);
        this.sprSaldos.configuraSpread();
        // Loading colours cells by row index, so after any sort each row's Valor and Saldo Atual
        // are coloured again from the values now in that row: red when negative, default
        // otherwise.
        this.sprLancamentos.addSpreadOrderAdapter(new SpreadOrderAdapter() {

            @Override
            public void posOrder(int columnIndex) {
                for (int i = 0; i < sprLancamentos.getRowCount(); i++) {
                    if (sprLancamentos.getValorDecimal(i, "Valor").compareTo(0D) < 0) {
                        sprLancamentos.setCellColor(i, "Valor", null, Color.RED);
                    } else {
                        sprLancamentos.setCellColor(i, "Valor", null, null);
                    }
                    if (sprLancamentos.getValorDecimal(i, "Saldo Atual").compareTo(0D) < 0) {
                        sprLancamentos.setCellColor(i, "Saldo Atual", null, Color.RED);
                    } else {
                        sprLancamentos.setCellColor(i, "Saldo Atual", null, null);
                    }
                }
            }
        });
        // Checkbox action: reads the selected row's Conciliado value and passes it, with the row's
        // Eb04 and the account id, to conciliaLancamento, so one click updates that entry.
        // controleAb21 is read only when the action runs, so it can be assigned later in this
        // method.
        this.sprLancamentos.adicionaColuna(new ColunaCheckBox(false, new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int rowIndex = sprLancamentos.getSelectedRow();
                conciliaLancamento(sprLancamentos.getValorBoolean(rowIndex, "Conciliado"), (Eb04) sprLancamentos
                        .getValueAt(rowIndex, "Instancia"), controleAb21.getObjeto().getValorId());
            }
        }).setNome("Conciliado").setLarguraTexto(7));
        this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Lan\u00e7amento").setLarguraTexto(9).setEditavel(
                false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Contra Partida").setLarguraTexto(10).setEditavel(
                false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Nome Contra Partida").setLarguraTexto(18).setEditavel(
                false));
        // Holds signed values as displayed: credits to this account show as negative, so the T
        // key's total nets debits against credits.
        this.sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Saldo Atual").setLarguraTexto(12).setEditavel(
                false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(10).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(
                8).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaData().setNome("Data Doc.").setLarguraTexto(8).setEditavel(false));
        this.sprLancamentos.adicionaColuna(new ColunaString().setNome("Hist\u00f3rico").setLarguraTexto(50).setEditavel(
                false));
        // Holds the Eb04 behind each row; the double-click, the checkbox and the C and D keys read
        // it back from here.
        this.sprLancamentos.adicionaColuna(new ColunaObject().setNome("Instancia"));
        this.sprLancamentos.setPermiteExclusao(false);
        this.sprLancamentos.setPermiteInclusao(false);
        this.sprLancamentos.configuraSpread();
        // Configurando o controle de conta contábil
        controleAb21 = new ControleDeNavegacao(Ab21.class) {

            @Override
            protected void preencherComponentes(Object[] objects, int chamada) {
                super.preencherComponentes(objects, chamada);
                // When an account is filled in, both grids are emptied, so no balance or entry
                // from the previous account stays on screen.
                sprSaldos.apagarSpread();
                sprLancamentos.apagarSpread();
            }
        };
        // Adiciona componentes e configura cada componente para o controle.
        controleAb21.adicionaComponente(nvgCodigo, "ab21codigo");
        // Replaces the integer field given to nvgReduzido earlier in this method with one limited
        // to 0..999999.
        this.nvgReduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
        // Each component is bound to an Ab21 field name, so the code, reduced number and name
        // shown all come from the chosen account.
        controleAb21.adicionaComponente(nvgReduzido, "ab21reduzido");
        controleAb21.adicionaComponente(lblTitulo, "ab21nome");
        // Inicializando DAO
        this.eb02Dao = RootDAO.factory.getEb02DAO();
        this.eb04Dao = RootDAO.factory.getEb04DAO();
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        // Setando o foco inicial
        super.setComponenteFocoInicial(this.nvgReduzido);
        // Configurando a ordem de tabulação
        super.setFocusOrder(this.nvgReduzido, this.nvgCodigo, this.txtDataInicial, this.txtDataFinal, this.txtDiaI, this
                .txtDiaF, this.btnMostrarSaldos, this.btnMostrarNaoConciliados);
    }

    /**
     * Exibe os saldos da conta escolhida durante o período informado na tela.
     */
    private void btnMostrarSaldosActionPerformed(ActionEvent e) {
        // Three checks run before any query, and each moves focus back to the fields: an account
        // must be chosen, its reduced number must not be 0, and the initial date must not be after
        // the final date.
        final Ab21 ab21 = (Ab21) controleAb21.getObjeto();
        if (ab21 == null) {
            Mensagem.exibirMensagem("Nenhuma conta cont\u00e1bil foi informada.", TipoMensagem.WARNING);
            nvgCodigo.requestFocus();
            return;
        }
        if (ab21.getAb21reduzido().intValue() == 0) {
            Mensagem.exibirMensagem("A conta cont\u00e1bil deve ser de 6\u00ba grau.", TipoMensagem.WARNING);
            nvgCodigo.requestFocus();
            return;
        }
        if (txtDataInicial.getValorDate().compareTo(txtDataFinal.getValorDate()) > 0) {
            Mensagem.exibirMensagem("A data inicial n\u00e3o pode ser maior que a data final.", TipoMensagem.WARNING);
            txtDataInicial.requestFocus();
            return;
        }
        // Calculando saldos
        try {
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    ((TitledBorder) pnlLctos.getBorder()).setTitle("Lan\u00e7amentos");
                    // Clears any entries from an earlier month and disables their frame, so the
                    // filter options stop reloading until a month is opened again.
                    sprLancamentos.apagarSpread();
                    pnlLctos.setHabilitado(false);
                    sprSaldos.apagarSpread();
                    // Running balance, built up over the records in the order the DAO returns
                    // them.
                    Decimal saldoAtual = new Decimal(0);
                    Calendar c = new GregorianCalendar();
                    // Only the final date's month and year go to the query; the initial date is
                    // applied inside the loop.
                    c.setTime(txtDataFinal.getValorDate());
                    Integer anoFinal = c.get(Calendar.YEAR);
                    Integer mesFinal = c.get(Calendar.MONTH) + 1;
                    int rowIndex = 0;
                    List<Eb02> lstEb02 = eb02Dao.findByContaAndMesAno(ab21.getAb21id(), mesFinal, anoFinal);
                    if (lstEb02 != null && lstEb02.size() > 0) {
                        // Row 0 is created as the opening-balance row before the loop; records
                        // from months before the initial month add into it.
                        sprSaldos.addRow();
                        sprSaldos.setValueAt("Saldo Anterior", 0, "M\u00eas/Ano");
                        for (Eb02 eb02 : lstEb02) {
                            // Cancellation is checked once per record, by throwing
                            // ThreadCanceladaException.
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            super.setMensagem("Carregando saldos...");
                            // c is set to the initial date again on each pass, so the initial
                            // month and year are recomputed every time.
                            c.setTime(txtDataInicial.getValorDate());
                            Integer anoInicial = c.get(Calendar.YEAR);
                            Integer mesInicial = c.get(Calendar.MONTH) + 1;
                            // Records whose month ranks before the initial month, by
                            // DBFunctions.getVlrNumMeses, only update row 0; every other record
                            // gets its own row. Example: initial 03/2024, then 01/2024 (debit 100,
                            // credit 30) and 03/2024 (debit 50, credit 200). Row 0 shows 70, and
                            // row 03/2024 shows Saldo Anterior 70, Débito 50, Crédito 200 and
                            // Saldo Atual -80 in red.
                            if (DBFunctions.getVlrNumMeses(eb02.getEb02mes(), eb02.getEb02ano()).intValue() < DBFunctions
                                    .getVlrNumMeses(mesInicial, anoInicial).intValue()) {
                                // The balance moves by debit minus credit.
                                saldoAtual = saldoAtual.sum(eb02.getEb02vlrdeb().subtract(eb02.getEb02vlrcred()));
                                if (saldoAtual.compareTo(0D) < 0) {
                                    sprSaldos.setCellColor(0, "Saldo Anterior", null, Color.RED);
                                }
                                sprSaldos.setValueAt(saldoAtual, 0, "Saldo Anterior");
                                sprSaldos.setValueAt(saldoAtual, 0, "Saldo Atual");
                            } else {
                                sprSaldos.addRow();
                                rowIndex = sprSaldos.getRowCount() - 1;
                                // The label is the month adjusted to two characters by
                                // StringUtils.ajustarCampo, a slash and the year, such as 03/2024.
                                // The other handlers parse this text back by position.
                                sprSaldos.setValueAt(StringUtils.ajustarCampo(eb02.getEb02mes(), 2) + "/" + eb02.getEb02ano(),
                                        rowIndex, "M\u00eas/Ano");
                                // The balance before this month is written first, then moved by
                                // this month's debit minus credit.
                                sprSaldos.setValueAt(saldoAtual, rowIndex, "Saldo Anterior");
                                sprSaldos.setValueAt(eb02.getEb02vlrdeb(), rowIndex, "D\u00e9bito");
                                sprSaldos.setValueAt(eb02.getEb02vlrcred(), rowIndex, "Cr\u00e9dito");
                                saldoAtual = saldoAtual.sum(eb02.getEb02vlrdeb().subtract(eb02.getEb02vlrcred()));
                                sprSaldos.setValueAt(saldoAtual, rowIndex, "Saldo Atual");
                                if (saldoAtual.compareTo(0D) < 0) {
                                    sprSaldos.setCellColor(rowIndex, "Saldo Atual", null, Color.RED);
                                }
                            }
                        }
                        // Once any month row exists, row 0 is dropped, since its balance is
                        // already carried into the first month's Saldo Anterior. If no month falls
                        // in range, row 0 stays, and the month-based handlers treat the grid as
                        // holding no month.
                        if (sprSaldos.getRowCount() > 1) {
                            sprSaldos.removeRow(0);
                        }
                    } else {
                        // Shown when the query returns null or an empty list; the grids stay
                        // cleared.
                        Mensagem.exibirMensagem("Nenhum registro encontrado.", TipoMensagem.INFORMATION);
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar saldos.");
        }
    }

    /**
     * Exibe a quantidade de lançamentos não conciliados em cada mês/ano.
     */
    private void btnMostrarNaoConciliadosActionPerformed(ActionEvent e) {
        // Clears the entries grid and disables its frame first, whatever the balance grid holds.
        sprLancamentos.apagarSpread();
        ((TitledBorder) pnlLctos.getBorder()).setTitle("Lan\u00e7amentos");
        pnlLctos.setHabilitado(false);
        // Counts only when the grid holds month rows; an empty grid or a lone Saldo Anterior row
        // leaves nothing to count.
        if (sprSaldos.getRowCount() > 0 && !sprSaldos.getValorString(0, "M\u00eas/Ano").equals("Saldo Anterior")) {
            try {
                new MultitecSwingThread("Aguarde...", false) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        Ab21 ab21 = (Ab21) controleAb21.getObjeto();
                        for (int i = 0; i < sprSaldos.getRowCount(); i++) {
                            super.setMensagem("Contando lan\u00e7amentos de " + sprSaldos.getValorString(i, "M\u00eas/Ano"));
                            // Parses the label by position: characters 0-1 are the month and 3-6
                            // the year, so 03/2024 gives 3 and 2024.
                            Integer mes = Integer.parseInt(sprSaldos.getValorString(i, "M\u00eas/Ano").substring(0, 2));
                            Integer ano = Integer.parseInt(sprSaldos.getValorString(i, "M\u00eas/Ano").substring(3, 7));
                            // Writes the count for this month and account into Não Conc.; this
                            // loop has no cancellation check.
                            Integer naoConc = eb04Dao.findQuantidade(mes, ano, ab21.getAb21id());
                            sprSaldos.setValueAt(naoConc, i, "N\u00e3o Conc.");
                        }
                        return true;
                    }
                }.iniciaExecucao();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao carregar quantidade de lan\u00e7amentos n\u00e3o conciliados.");
            }
        }
    }

    /**
     * Abre o lançamento da linha na tarefa SGC0501 e, ao retornar, recarrega
     * os lançamentos do mês/ano selecionado.
     */
    private void sprLancamentosMouseClicked(MouseEvent e) {
        // Double-click only. The row index is kept so the cursor can return to about the same row
        // after the reload.
        if (e.getClickCount() == 2) {
            try {
                int rowIndex = sprLancamentos.getSelectedRow();
                Eb04 eb04 = (Eb04) sprLancamentos.getValueAt(rowIndex, "Instancia");
                // A row with no Eb04 in Instancia does not open SGC0501.
                if (eb04 != null) {
                    // Opens SGC0501 with this screen as parent and the row's entry, then reloads
                    // the month's entries.
                    new SGC0501(this, eb04).setVisible(true);
                    mostrarLancamentos();
                }
                if (sprLancamentos.getRowCount() > 0) {
                    // Goes back to the same row index, or to the last row when the list got
                    // shorter: row 5 with only 4 rows left goes to row 3.
                    int linha = sprLancamentos.getRowCount() > rowIndex ? rowIndex : sprLancamentos.getRowCount() - 1;
                    sprLancamentos.editarCelula(linha, "Lan\u00e7amento");
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao carregar tarefa - SGC0501.");
            }
        }
    }

    /**
     * Trata as teclas [C], [D] ou [T] do teclado.
     */
    private void sprLancamentosKeyPressed(KeyEvent e) {
        // C and D do nothing without a selection and ask for confirmation first; T totals without
        // asking.
        if (e.getKeyCode() == KeyEvent.VK_C) { //Conciliar lançamentos
            if (sprLancamentos.getSelectedRows().length > 0
                    && Mensagem.exibirMensagem("Deseja conciliar os lan\u00e7amentos selecionados?",
                            TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                try {
                    new MultitecSwingThread("Aguarde...", true) {

                        @Override
                        public boolean execucao() throws Exception, ThreadCanceladaException {
                            // Cancellation is checked only once, before the loop starts.
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            setMensagem("Conciliando lan\u00e7amentos");
                            for (int row : sprLancamentos.getSelectedRows()) {
                                // Each selected row gets its own conciliaLancamento call, and its
                                // checkbox is then set to 1 directly.
                                conciliaLancamento(true, (Eb04) sprLancamentos.getValueAt(row, "Instancia"),
                                        controleAb21.getObjeto().getValorId());
                                sprLancamentos.setValueAt(1, row, "Conciliado");
                            }
                            return true;
                        }
                    }.iniciaExecucao();
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao conciliar contas.");
                }
            }
        } else if (e.getKeyCode() == KeyEvent.VK_D) { //Desconciliar lançamentos
            if (sprLancamentos.getSelectedRows().length > 0
                    && Mensagem.exibirMensagem("Deseja desconciliar os lan\u00e7amentos selecionados?",
                            TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                try {
                    new MultitecSwingThread("Aguarde...", true) {

                        @Override
                        public boolean execucao() throws Exception, ThreadCanceladaException {
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            setMensagem("Desconciliando lan\u00e7amentos");
                            // Mirrors the C branch, passing false and setting each checkbox to 0.
                            for (int row : sprLancamentos.getSelectedRows()) {
                                conciliaLancamento(false, (Eb04) sprLancamentos.getValueAt(row, "Instancia"),
                                        controleAb21.getObjeto().getValorId());
                                sprLancamentos.setValueAt(0, row, "Conciliado");
                            }
                            return true;
                        }
                    }.iniciaExecucao();
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao desconciliar contas.");
                }
            }
        } else if (e.getKeyCode() == KeyEvent.VK_T) {
            try {
                if (sprLancamentos.getSelectedRows().length > 0) {
                    // Sums the Valor column of the selected rows as shown, so credits count as
                    // negative: rows of 100 and -30 total 70.
                    Decimal total = new Decimal(0);
                    for (int row : sprLancamentos.getSelectedRows()) {
                        total = total.sum(sprLancamentos.getValorDecimal(row, "Valor"));
                    }
                    Mensagem
                            .exibirMensagem("Total dos lan\u00e7amentos selecionados: " + total,
                                    TipoMensagem.INFORMATION);
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao totalizar lan\u00e7amentos.");
            }
        }
    }

    /**
     * A double-click on a month row opens its entries; a single click only selects it.
     */
    private void sprSaldosMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            mostrarLancamentos();
        }
    }

    private void optNaoConcActionPerformed(ActionEvent e) {
        // Reloads only while an opened month's entries are on show, that is, while pnlLctos is
        // enabled; the other two option handlers follow the same rule.
        if (pnlLctos.isEnabled()) {
            mostrarLancamentos();
        }
    }

    private void optConcActionPerformed(ActionEvent e) {
        if (pnlLctos.isEnabled()) {
            mostrarLancamentos();
        }
    }

    private void optTodosActionPerformed(ActionEvent e) {
        if (pnlLctos.isEnabled()) {
            mostrarLancamentos();
        }
    }

    private void mostrarLancamentos() {
        // If sprSaldos is empty or row 0 is still the opening-balance row, there is no month to
        // open and nothing happens.
        if (sprSaldos.getRowCount() > 0 && !sprSaldos.getValorString(0, "M\u00eas/Ano").equals("Saldo Anterior")) {
            // Needs a selected month row; without one, nothing is loaded.
            if (sprSaldos.getSelectedRow() < 0) { return; }
            try {
                new MultitecSwingThread("Aguarde... ", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        // Enables the frame, so later changes of filter option reload this month.
                        pnlLctos.setHabilitado(true);
                        sprLancamentos.apagarSpread();
                        sprLancamentos.setHabilitado(true);
                        super.setMensagem("Exibindo lan\u00e7amentos de "
                                + sprSaldos.getValorString(sprSaldos.getSelectedRow(), "M\u00eas/Ano"));
                        ((TitledBorder) pnlLctos.getBorder()).setTitle("Lan\u00e7amentos de "
                                + sprSaldos.getValorString(sprSaldos.getSelectedRow(), "M\u00eas/Ano"));
                        // The running balance starts from the selected month's Saldo Anterior, so
                        // each entry's Saldo Atual continues from the balance grid.
                        Decimal saldoAtual = sprSaldos.getValorDecimal(sprSaldos.getSelectedRow(), "Saldo Anterior");
                        // Obtém o período de cálculo dos saldos
                        Ab21 ab21 = (Ab21) controleAb21.getObjeto();
                        // Filter code passed to the DAO: 0 for non-conciliated, 1 for conciliated,
                        // 2 for all.
                        Integer selecionado = optNaoConc.isSelected() ? 0 : optConc.isSelected() ? 1 : 2;
                        // Month and year are parsed from the label by position, as in the count
                        // handler.
                        Integer mes = Integer.parseInt(sprSaldos.getValorString(sprSaldos.getSelectedRow(), "M\u00eas/Ano")
                                .substring(0, 2));
                        Integer ano = Integer.parseInt(sprSaldos.getValorString(sprSaldos.getSelectedRow(), "M\u00eas/Ano")
                                .substring(3, 7));
                        // Início: dia inicial informado no mês/ano selecionado
                        Calendar c = new GregorianCalendar();
                        // The start day comes from the field, which allows up to 99, and is
                        // capped at the selected month's last day.
                        c.set(ano, mes - 1, 1);
                        c.set(Calendar.DAY_OF_MONTH, Math.min(txtDiaI.getValorInteger(),
                                c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        // Fim: dia final informado, limitado ao último dia do mês
                        Calendar c1 = new GregorianCalendar();
                        // The end day is txtDiaF capped at the month's last day: February 2023
                        // with 31 gives 28.
                        int dia = txtDiaF.getValorInteger() > c.getActualMaximum(Calendar.DAY_OF_MONTH) ?
                                c.getActualMaximum(Calendar.DAY_OF_MONTH) : txtDiaF.getValorInteger();
                        // The calendars start from the current time, and only the year, month and
                        // day are replaced. The start bound drops that time, so the start day's
                        // entries (dated at midnight) are found.
                        c1.set(ano, mes - 1, dia);
                        int rowIndex = 0;
                        List<Eb04> lstEb04 = eb04Dao.findByDataAndConta(ab21.getAb21id(), KernelUtils.retirarHora(c.getTime()), c1.getTime(),
                                selecionado);
                        // A null or empty result leaves the grid empty, with no message.
                        if (lstEb04 != null && lstEb04.size() > 0) {
                            setMensagem("Carregando lan\u00e7amentos");
                            for (Eb04 eb04 : lstEb04) {
                                // The progress message shows each entry's number, and cancellation
                                // is checked once per entry.
                                super.setMensagem("Exibindo lan\u00e7amento: " + eb04.getEb04lct());
                                if (super.isCancelado()) {
                                    throw new ThreadCanceladaException();
                                }
                                // The balance rises when this account is on the debit side and
                                // falls otherwise. Example: starting at 70, a debit of 50 to the
                                // account gives 120, then a credit of 200 gives -80, shown in red.
                                if (eb04.getAb21ByEb04ctadeb().getAb21id().equals(ab21.getAb21id())) {
                                    saldoAtual = saldoAtual.sum(eb04.getEb04valor());
                                } else {
                                    saldoAtual = saldoAtual.subtract(eb04.getEb04valor());
                                }
                                // Each entry is appended as a new last row, so rows keep the DAO's
                                // order.
                                sprLancamentos.addRow();
                                rowIndex = sprLancamentos.getRowCount() - 1;
                                sprLancamentos.setValueAt(eb04.getEb04data(), rowIndex, "Data");
                                sprLancamentos.setValueAt(eb04.getEb04lct(), rowIndex, "Lan\u00e7amento");
                                // When this account is the credit side, the row shows the
                                // credit-side conciliation flag, the debit account as counterpart,
                                // and the value negated in red. Otherwise it shows the debit-side
                                // flag, the credit account, and the value as it is.
                                if (eb04.getAb21ByEb04ctacred().getAb21id().equals(ab21.getAb21id())) {
                                    // A flag of 1 shows as checked; any other value shows as
                                    // unchecked.
                                    sprLancamentos.setValueAt(eb04.getEb04conccred() == 1, rowIndex, "Conciliado");
                                    sprLancamentos.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo(), rowIndex,
                                            "Contra Partida");
                                    sprLancamentos.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21nome(), rowIndex,
                                            "Nome Contra Partida");
                                    Decimal valor = eb04.getEb04valor().negative();
                                    sprLancamentos.setValueAt(valor, rowIndex, "Valor");
                                    sprLancamentos.setCellColor(rowIndex, "Valor", null, Color.RED);
                                } else {
                                    sprLancamentos.setValueAt(eb04.getEb04concdeb() == 1, rowIndex, "Conciliado");
                                    sprLancamentos.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo(), rowIndex,
                                            "Contra Partida");
                                    sprLancamentos.setValueAt(eb04.getAb21ByEb04ctacred().getAb21nome(), rowIndex,
                                            "Nome Contra Partida");
                                    Decimal valor = eb04.getEb04valor();
                                    sprLancamentos.setValueAt(valor, rowIndex, "Valor");
                                }
                                sprLancamentos.setValueAt(saldoAtual, rowIndex, "Saldo Atual");
                                if (saldoAtual.compareTo(0D) < 0) {
                                    sprLancamentos.setCellColor(rowIndex, "Saldo Atual", null, Color.RED);
                                }
                                sprLancamentos.setValueAt(eb04.getEb04docnome(), rowIndex, "Documento");
                                sprLancamentos.setValueAt(eb04.getEb04docnum(), rowIndex, "N\u00famero");
                                sprLancamentos.setValueAt(eb04.getEb04docdata(), rowIndex, "Data Doc.");
                                sprLancamentos.setValueAt(eb04.getEb04historico(), rowIndex, "Hist\u00f3rico");
                                // Stores the entry itself for later actions on this row.
                                sprLancamentos.setValueAt(eb04, rowIndex, "Instancia");
                            }
                        }
                        return true;
                    }
                }.iniciaExecucao();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao carregar lan\u00e7amentos.");
            }
        }
    }

    /**
     * Concilia ou desconcilia o lançamento informado na conta indicada.
     */
    private void conciliaLancamento(final boolean operacao, final Eb04 eb04, final Long ab21id) {
        // Passes the entry, the account id and operacao to the Eb04 business object's
        // conciliarConta inside a MultitecSwingThread of its own. The C and D keys call this once
        // per selected row, and the checkbox calls it once per click.
        try {
            new MultitecSwingThread("Aguarde... ", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    ProcessoMultitec.factory.getEb04BO().conciliarConta(eb04, ab21id, operacao);
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao atualizar status de conciliado dos lan\u00e7amentos selecionados.");
        }
    }

    /**
     * The accessors below return the screen's own component, control and DAO instances, so
     * anything a caller changes through them changes this screen.
     */
    public Panel getPnlLctos() {
        return pnlLctos;
    }

    public Button getBtnMostrarNaoConciliados() {
        return btnMostrarNaoConciliados;
    }

    public Label getLabel4() {
        return label4;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Button getBtnMostrarSaldos() {
        return btnMostrarSaldos;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel1() {
        return panel1;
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

    public TextFieldNavegacao getNvgCodigo() {
        return nvgCodigo;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgReduzido() {
        return nvgReduzido;
    }

    public RadioButton getOptConc() {
        return optConc;
    }

    public RadioButton getOptNaoConc() {
        return optNaoConc;
    }

    public RadioButton getOptTodos() {
        return optTodos;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel6() {
        return panel6;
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

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldInteger getTxtDiaI() {
        return txtDiaI;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldInteger getTxtDiaF() {
        return txtDiaF;
    }
    
    public ControleDeNavegacao getControleAb21() {
        return controleAb21;
    }

    public Eb02DAO getEb02Dao() {
        return eb02Dao;
    }

    public Eb04DAO getEb04Dao() {
        return eb04Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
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
}
