package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0209BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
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
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.scv.Cb031DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;

/**
 * The fields below are shared by the handlers. The filter controls and ButtonLists feed the two
 * searches, the two grids hold the working data, and cb02ids and ab54 keep state from one user
 * action to the next.
 */
public class SCV0209 extends TelaProcesso {

	private ScrollPane scrSolicitacoes;
	/**
	 * One row per request found by the filters. The hidden cb02id column holds the key that both
	 * the item load and Gravar read back from the selected rows.
	 */
	private Spread sprSolicitacoes;
	private ScrollPane scrItens;
	/**
	 * One row per item, grouped over the selected requests. The split columns and Observações are
	 * editable and rows may be deleted; Gravar sends only the rows still present, with whatever
	 * values the user left in them.
	 */
	private Spread sprItens;
	private Button btnMostrarSI;
	private Button btnMostrarItensSI;
	private Button btnGravar;
	private Label lblF7itens;
	private Label lblSelecionarSolicitacoes;
	private Panel panel1;
	private Label label1;
	private TextFieldNavegacao nvgCb04pcd;
	private Label lblAb18descr;
	private TextFieldNavegacao nvgCb04compuser;
	private Label lblAa30nome;
	private Label label2;
	/**
	 * Passed unchanged as a flag to the business object when recording; not read anywhere else on
	 * this screen.
	 */
	private CheckBox chkGerarOSOCporDtUtilizacao;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel panel3;
	private Label label5;
	private Label label6;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel4;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgAb20codigoInicial;
	private TextFieldNavegacao nvgAb20codigoFinal;
	private Label lblAb20nomeInicial;
	private Label lblAb20nomeFinal;
	private ButtonList btlAb20;
	private Panel panel5;
	private Label label11;
	private Label label12;
	private TextFieldNavegacao nvgAb40codigoInicial;
	private TextFieldNavegacao nvgAb40codigoFinal;
	private Label lblAb40nomeInicial;
	private Label lblAb40nomeFinal;
	private ButtonList btlAb40;
	private Panel panel6;
	private Label label15;
	private Label label16;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private ButtonList btlAb36;
	private Label lblF7itens2;
	/**
	 * Starts checked and is passed as a flag to the recording step.
	 */
	private CheckBox chkAgruparItensIguaisOrdemCompra;
	private Panel panel7;
	private Label label13;
	private Label label14;
	private TextFieldNavegacao nvgAb19codigoInicial;
	private TextFieldNavegacao nvgAb19codigoFinal;
	private ButtonList btlAb19;
	/**
	 * Passed as a flag to the recording step only; nothing on this screen reacts to it.
	 */
	private CheckBox chkConsiderarLoteMinMultiplicadorGerarOS;
	/**
	 * Read only while items are loaded. When checked, available stock covers the quantity first
	 * and only the remainder goes to the purchase order. Changing it after loading has no effect
	 * until the items are loaded again.
	 */
	private CheckBox chkConsiderarEstoque;
	private CheckBox chkGerarCotacoesFornecedoresHomologados;
	
	/**
	 * Each navigation control ties a code field to its description label and resolves the typed
	 * code into an entity. The Cb04 pair supplies the Ab18 and Aa30 objects handed to the
	 * recording step, and each Inicial/Final pair backs one range filter through its ButtonList.
	 */
	private ControleDeNavegacao controleCb04pcd;
	private ControleDeNavegacao controleCb04compuser;
	private ControleDeNavegacao controleAb20Inicial;
	private ControleDeNavegacao controleAb20Final;
	private ControleDeNavegacao controleAb40Inicial;
	private ControleDeNavegacao controleAb40Final;
	private ControleDeNavegacao controleAb36Inicial;
	private ControleDeNavegacao controleAb36Final;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	
	/**
	 * Data access objects, obtained once from the shared factory in initComponents and reused by
	 * every handler and by the detail dialog.
	 */
	private Cb02DAO cb02Dao;
	private Cb021DAO cb021Dao;
	private Cb031DAO cb031Dao;
	private Bc03DAO bc03Dao;
	/**
	 * Ids of the requests that were selected when items were last loaded, in grid row order. Null
	 * means no items are loaded for recording. Gravar compares this list, position by position,
	 * with the current selection.
	 */
	private List<Long> cb02ids = null;
	/**
	 * Status resolved from parameter STATSOLICDESTOS in isTarefaValida. It stays null when the
	 * parameter lookup returns null, and in that case the stock lookup receives null as the
	 * status.
	 */
	private Ab54 ab54;

	@SuppressWarnings("unchecked")
	public SCV0209(Frame container) {
		super(container);
		setTitle("SCV0209 - Destinar Solicitações de Itens - SI");
		initComponents();
	}

	@SuppressWarnings("unchecked")
	protected void initComponents() {

        scrSolicitacoes = new ScrollPane();
        sprSolicitacoes = new Spread();
        scrItens = new ScrollPane();
        sprItens = new Spread();
        btnMostrarSI = new Button();
        btnMostrarItensSI = new Button();
        btnGravar = new Button();
        lblF7itens = new Label();
        lblSelecionarSolicitacoes = new Label();
        panel1 = new Panel();
        label1 = new Label();
        nvgCb04pcd = new TextFieldNavegacao();
        lblAb18descr = new Label();
        nvgCb04compuser = new TextFieldNavegacao();
        lblAa30nome = new Label();
        label2 = new Label();
        chkGerarOSOCporDtUtilizacao = new CheckBox();
        panel2 = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtNumInicial = new TextFieldInteger();
        txtNumFinal = new TextFieldInteger();
        panel3 = new Panel();
        label5 = new Label();
        label6 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel4 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgAb20codigoInicial = new TextFieldNavegacao();
        nvgAb20codigoFinal = new TextFieldNavegacao();
        lblAb20nomeInicial = new Label();
        lblAb20nomeFinal = new Label();
        btlAb20 = new ButtonList();
        panel5 = new Panel();
        label11 = new Label();
        label12 = new Label();
        nvgAb40codigoInicial = new TextFieldNavegacao();
        nvgAb40codigoFinal = new TextFieldNavegacao();
        lblAb40nomeInicial = new Label();
        lblAb40nomeFinal = new Label();
        btlAb40 = new ButtonList();
        panel6 = new Panel();
        label15 = new Label();
        label16 = new Label();
        nvgAb36codigoInicial = new TextFieldNavegacao();
        nvgAb36codigoFinal = new TextFieldNavegacao();
        btlAb36 = new ButtonList();
        lblF7itens2 = new Label();
        chkAgruparItensIguaisOrdemCompra = new CheckBox();
        panel7 = new Panel();
        label13 = new Label();
        label14 = new Label();
        nvgAb19codigoInicial = new TextFieldNavegacao();
        nvgAb19codigoFinal = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        chkConsiderarLoteMinMultiplicadorGerarOS = new CheckBox();
        chkConsiderarEstoque = new CheckBox();
        chkGerarCotacoesFornecedoresHomologados = new CheckBox();

        Container contentPane = getContentPane();
        // With a null layout, each component's setBounds alone decides where it appears. The
        // preferred sizes computed later are derived from those bounds.
        contentPane.setLayout(null);

        scrSolicitacoes.setBorder(new TitledBorder(null, "Solicitações a Destinar", TitledBorder.LEADING, TitledBorder.TOP));
        scrSolicitacoes.setViewportView(sprSolicitacoes);

        contentPane.add(scrSolicitacoes);
        scrSolicitacoes.setBounds(4, 120, 1008, 158);

        scrItens.setBorder(new TitledBorder(null, "Itens Agrupados", TitledBorder.LEADING, TitledBorder.TOP));
        // Only the items grid gets a mouse listener. The handler ignores single clicks and acts on
        // double clicks to open the per-item detail dialog.
        sprItens.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                sprItensMouseClicked(evt);
            }
        });
        scrItens.setViewportView(sprItens);

        contentPane.add(scrItens);
        scrItens.setBounds(4, 291, 1008, 307);

        btnMostrarSI.setText("Mostrar SI");
        btnMostrarSI.setMnemonic('M');
        btnMostrarSI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMostrarSIActionPerformed(evt);
            }
        });

        contentPane.add(btnMostrarSI);
        btnMostrarSI.setBounds(699, 63, 150, 28);

        btnMostrarItensSI.setText("Mostrar Itens da SI");
        btnMostrarItensSI.setMnemonic('I');
        btnMostrarItensSI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMostrarItensSIActionPerformed(evt);
            }
        });

        contentPane.add(btnMostrarItensSI);
        btnMostrarItensSI.setBounds(859, 63, 150, 28);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGravarActionPerformed(evt);
            }
        });

        contentPane.add(btnGravar);
        btnGravar.setBounds(857, 650, 153, 30);

        lblF7itens.setText("<html><b>F7 para os itens que não deseja destinar</html></b>");
        contentPane.add(lblF7itens);
        lblF7itens.setBounds(6, 597, 314, lblF7itens.getPreferredSize().height);

        lblSelecionarSolicitacoes.setText("<html><b>Selecione as solicitações que deseja destinar</html></b>");
        contentPane.add(lblSelecionarSolicitacoes);
        lblSelecionarSolicitacoes.setBounds(6, 277, 334, lblSelecionarSolicitacoes.getPreferredSize().height);

        panel1.setBorder(new TitledBorder(null, "Geração da Ordem de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        label1.setText("Param. Cálculo");
        panel1.add(label1);
        label1.setBounds(6, 21, 95, 14);

        nvgCb04pcd.setMaxLength(5);
        panel1.add(nvgCb04pcd);
        nvgCb04pcd.setBounds(103, 16, 64, 20);

        lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb18descr);
        lblAb18descr.setBounds(168, 16, 270, 20);

        nvgCb04compuser.setMaxLength(10);
        panel1.add(nvgCb04compuser);
        nvgCb04compuser.setBounds(103, 39, 99, 20);

        lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa30nome);
        lblAa30nome.setBounds(204, 39, 234, 20);

        label2.setText("Usuário Comprador");
        panel1.add(label2);
        label2.setBounds(6, 45, 96, 14);

        // The panel's preferred size is the furthest right edge and furthest bottom edge of any
        // child, plus the right and bottom insets. For example, lblAa30nome at x 204 with width
        // 234 gives a width of at least 438 before insets. The same loop is repeated for every
        // panel and finally for the content pane.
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
        contentPane.add(panel1);
        panel1.setBounds(409, 598, 444, 66);

        chkGerarOSOCporDtUtilizacao.setText("Gerar Ordem de Suprimento e Ordem de Compra por Data de Utilização");
        contentPane.add(chkGerarOSOCporDtUtilizacao);
        chkGerarOSOCporDtUtilizacao.setBounds(6, 627, 400, 20);

        panel2.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        label3.setText("Inicial");
        panel2.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 19), label3.getPreferredSize()));

        label4.setText("Final");
        panel2.add(label4);
        label4.setBounds(new Rectangle(new Point(7, 41), label4.getPreferredSize()));

        // This cap matches the upper limit of the Número column in the requests grid.
        txtNumInicial.setMaxValue(999999999L);
        panel2.add(txtNumInicial);
        txtNumInicial.setBounds(38, 14, 71, txtNumInicial.getPreferredSize().height);

        txtNumFinal.setMaxValue(999999999L);
        // The final number starts at the maximum, so an untouched number range matches every
        // request. The dates are given wide defaults later for the same reason.
        txtNumFinal.setText("999999999");
        panel2.add(txtNumFinal);
        txtNumFinal.setBounds(38, 36, 71, 19);

        preferredSize = new Dimension();
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel2.setMinimumSize(preferredSize);
        panel2.setPreferredSize(preferredSize);
        contentPane.add(panel2);
        panel2.setBounds(4, 0, 116, 62);

        panel3.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        label5.setText("Inicial");
        panel3.add(label5);
        label5.setBounds(7, 19, 27, 14);

        label6.setText("Final");
        panel3.add(label6);
        label6.setBounds(7, 41, 22, 14);
        panel3.add(txtDataInicial);
        txtDataInicial.setBounds(38, 12, 100, txtDataInicial.getPreferredSize().height);
        panel3.add(txtDataFinal);
        txtDataFinal.setBounds(38, 35, 100, txtDataFinal.getPreferredSize().height);

        preferredSize = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize(preferredSize);
        panel3.setPreferredSize(preferredSize);
        contentPane.add(panel3);
        panel3.setBounds(119, 0, 144, 62);

        panel4.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        label7.setText("Inicial");
        panel4.add(label7);
        label7.setBounds(6, 21, 27, 14);

        label8.setText("Final");
        panel4.add(label8);
        label8.setBounds(6, 43, 22, 14);

        nvgAb20codigoInicial.setMaxLength(7);
        panel4.add(nvgAb20codigoInicial);
        nvgAb20codigoInicial.setBounds(37, 15, 79, nvgAb20codigoInicial.getPreferredSize().height);

        nvgAb20codigoFinal.setMaxLength(7);
        panel4.add(nvgAb20codigoFinal);
        nvgAb20codigoFinal.setBounds(37, 37, 79, nvgAb20codigoFinal.getPreferredSize().height);

        lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb20nomeInicial);
        lblAb20nomeInicial.setBounds(119, 15, 103, 20);

        lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb20nomeFinal);
        lblAb20nomeFinal.setBounds(119, 37, 103, 20);

        btlAb20.setText("text");
        panel4.add(btlAb20);
        btlAb20.setBounds(new Rectangle(new Point(226, 23), btlAb20.getPreferredSize()));

        preferredSize = new Dimension();
        for (int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel4.setMinimumSize(preferredSize);
        panel4.setPreferredSize(preferredSize);
        contentPane.add(panel4);
        panel4.setBounds(262, 0, 258, 62);

        panel5.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        label11.setText("Inicial");
        panel5.add(label11);
        label11.setBounds(6, 21, 27, 14);

        label12.setText("Final");
        panel5.add(label12);
        label12.setBounds(6, 43, 22, 14);

        nvgAb40codigoInicial.setMaxLength(9);
        panel5.add(nvgAb40codigoInicial);
        nvgAb40codigoInicial.setBounds(37, 15, 93, nvgAb40codigoInicial.getPreferredSize().height);

        nvgAb40codigoFinal.setMaxLength(9);
        panel5.add(nvgAb40codigoFinal);
        nvgAb40codigoFinal.setBounds(37, 37, 93, nvgAb40codigoFinal.getPreferredSize().height);

        lblAb40nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel5.add(lblAb40nomeInicial);
        lblAb40nomeInicial.setBounds(132, 15, 91, 20);

        lblAb40nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel5.add(lblAb40nomeFinal);
        lblAb40nomeFinal.setBounds(132, 37, 91, 20);

        btlAb40.setText("text");
        panel5.add(btlAb40);
        btlAb40.setBounds(new Rectangle(new Point(226, 23), btlAb40.getPreferredSize()));

        preferredSize = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel5.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel5.setMinimumSize(preferredSize);
        panel5.setPreferredSize(preferredSize);
        contentPane.add(panel5);
        panel5.setBounds(519, 0, 258, 62);

        panel6.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);

        label15.setText("Inicial");
        panel6.add(label15);
        label15.setBounds(6, 21, 27, 14);

        label16.setText("Final");
        panel6.add(label16);
        label16.setBounds(6, 43, 22, 14);

        nvgAb36codigoInicial.setMaxLength(20);
        panel6.add(nvgAb36codigoInicial);
        nvgAb36codigoInicial.setBounds(35, 15, 169, nvgAb36codigoInicial.getPreferredSize().height);

        nvgAb36codigoFinal.setMaxLength(20);
        panel6.add(nvgAb36codigoFinal);
        nvgAb36codigoFinal.setBounds(35, 37, 169, nvgAb36codigoFinal.getPreferredSize().height);

        btlAb36.setText("text");
        panel6.add(btlAb36);
        btlAb36.setBounds(207, 22, 23, btlAb36.getPreferredSize().height);

        preferredSize = new Dimension();
        for (int i = 0; i < panel6.getComponentCount(); i++) {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel6.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel6.setMinimumSize(preferredSize);
        panel6.setPreferredSize(preferredSize);
        contentPane.add(panel6);
        panel6.setBounds(776, 0, 236, 62);

        lblF7itens2.setText("<html><b>Duplo clique no item para detalhar solicitações</html></b>");
        contentPane.add(lblF7itens2);
        lblF7itens2.setBounds(6, 612, 314, 14);

        chkAgruparItensIguaisOrdemCompra.setText("Agrupar Itens iguais na Ordem de Compra");
        chkAgruparItensIguaisOrdemCompra.setSelected(true);
        chkAgruparItensIguaisOrdemCompra.setSelectDefault(true);
        contentPane.add(chkAgruparItensIguaisOrdemCompra);
        chkAgruparItensIguaisOrdemCompra.setBounds(new Rectangle(new Point(6, 644), chkAgruparItensIguaisOrdemCompra.getPreferredSize()));

        panel7.setBorder(new TitledBorder(null, "Local do Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);

        label13.setText("Inicial");
        panel7.add(label13);
        label13.setBounds(7, 21, 27, 14);

        label14.setText("Final");
        panel7.add(label14);
        label14.setBounds(7, 43, 22, 14);

        nvgAb19codigoInicial.setMaxLength(15);
        panel7.add(nvgAb19codigoInicial);
        nvgAb19codigoInicial.setBounds(40, 15, 135, nvgAb19codigoInicial.getPreferredSize().height);

        nvgAb19codigoFinal.setMaxLength(15);
        panel7.add(nvgAb19codigoFinal);
        nvgAb19codigoFinal.setBounds(40, 37, 135, 20);

        btlAb19.setText("text");
        panel7.add(btlAb19);
        btlAb19.setBounds(new Rectangle(new Point(179, 24), btlAb19.getPreferredSize()));

        preferredSize = new Dimension();
        for (int i = 0; i < panel7.getComponentCount(); i++) {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel7.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel7.setMinimumSize(preferredSize);
        panel7.setPreferredSize(preferredSize);
        contentPane.add(panel7);
        panel7.setBounds(4, 60, 211, 62);

        chkConsiderarLoteMinMultiplicadorGerarOS.setText("Considerar Lote Mínimo e Multiplicador ao gerar O.S.");
        contentPane.add(chkConsiderarLoteMinMultiplicadorGerarOS);
        chkConsiderarLoteMinMultiplicadorGerarOS.setBounds(6, 663, chkConsiderarLoteMinMultiplicadorGerarOS.getPreferredSize().width, 18);

        chkConsiderarEstoque.setText("Considerar Estoque");
        chkConsiderarEstoque.setSelected(true);
        chkConsiderarEstoque.setSelectDefault(true);
        contentPane.add(chkConsiderarEstoque);
        chkConsiderarEstoque.setBounds(new Rectangle(new Point(524, 66), chkConsiderarEstoque.getPreferredSize()));

        // Like the other recording options, this flag is only forwarded when Gravar runs.
        chkGerarCotacoesFornecedoresHomologados.setText("Gerar cotações para fornecedores homologados");
        contentPane.add(chkGerarCotacoesFornecedoresHomologados);
        chkGerarCotacoesFornecedoresHomologados.setBounds(new Rectangle(new Point(413, 663), chkGerarCotacoesFornecedoresHomologados.getPreferredSize()));

        // The content pane is sized the same way from its direct children. pack then fits the
        // window to that size, and the window is centred on its owner afterwards.
        preferredSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        setLocationRelativeTo(getOwner());

		// These four DAOs are used by Mostrar SI (cb02), Mostrar Itens (cb021, cb031, bc03) and
		// the detail dialog (cb021).
		cb02Dao = RootDAO.factory.getCb02DAO();
		cb021Dao = RootDAO.factory.getCb021DAO();
		cb031Dao = RootDAO.factory.getCb031DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		
		txtDataInicial.setExibeDefault(true);
		// The GregorianCalendar month argument is zero-based, so 0 here and 11 below are the first
		// and last months. Together the two defaults give the date filter its widest span.
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		
		txtDataFinal.setExibeDefault(true);
		txtDataFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		
		// Lookups for the calculation parameter are limited to Ab18 rows with ab18oper = 4, plus
		// the standard filter for this screen's client/server id.
		controleCb04pcd = new ControleDeNavegacao(Ab18.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere
						.createWhere("ab18oper = 4 "
								+ RootDAO.getWherePadrao("And", Ab18.class,
										SCV0209.this.getIdClientServer()));
			}
		};
		controleCb04pcd.adicionaComponente(nvgCb04pcd, "ab18codigo");
		controleCb04pcd.adicionaComponente(lblAb18descr, "ab18descr");

		// Lookups for the buyer user exclude rows whose aa30di is set.
		controleCb04compuser = new ControleDeNavegacao(Aa30.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("aa30di IS NULL");
			}
		};
		controleCb04compuser.adicionaComponente(nvgCb04compuser, "aa30user");
		controleCb04compuser.adicionaComponente(lblAa30nome, "aa30nome");

		// Every column is read-only because the user only selects rows in this grid. The hidden
		// cb02id column carries the request key that is read back from the selected rows.
		sprSolicitacoes.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprSolicitacoes.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("C. Custo").setEditavel(false).setLarguraTexto(7));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("Descrição C. Custo").setEditavel(false).setLarguraTexto(20));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("Natureza").setEditavel(false).setLarguraTexto(9));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("Descrição Natureza").setEditavel(false).setLarguraTexto(20));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("Solicitante").setEditavel(false).setLarguraTexto(20));
		sprSolicitacoes.adicionaColuna(new ColunaString().setNome("Observações").setEditavel(false).setLarguraTexto(100));
		sprSolicitacoes.adicionaColuna(new ColunaInteger(true).setNome("cb02id").setVisivel(false));
		// Rows can be neither added nor deleted here. Row selection is the only input this grid
		// accepts, and it drives both the item load and the check in Gravar.
		sprSolicitacoes.setPermiteExclusao(false);
		sprSolicitacoes.setPermiteInclusao(false);
		sprSolicitacoes.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprSolicitacoes.configuraSpread();

		// MPS holds the one-letter code derived from ab50mps. Quantidade and Estoque are
		// read-only, while the three split columns and Observações are editable. All decimal
		// columns accept values from 0 to 1E12.
		sprItens.adicionaColuna(new ColunaString().setNome("MPS").setEditavel(false).setLarguraTexto(4));
		sprItens.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(40));
		sprItens.adicionaColuna(new ColunaString().setNome("Un Uso").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
				.setNome("Quantidade").setLarguraTexto(13).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
				.setNome("Estoque").setLarguraTexto(13).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
				.setNome("Ordem Suprimento").setLarguraTexto(13));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
				.setNome("Ordem Compra").setLarguraTexto(13));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
				.setNome("Não Autorizada").setLarguraTexto(13));
		sprItens.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(100));
		// Hidden columns. ab50id keys the item, and cb02ids holds the list of request ids the row
		// was built from, which the detail dialog uses as its filter.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprItens.adicionaColuna(new ColunaObject().setNome("cb02ids").setVisivel(false));
		// Deletion is enabled so the user can drop items they don't want to direct; Gravar simply
		// iterates over the rows that remain.
		sprItens.setPermiteExclusao(true);
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();

		// Each range filter pairs an Inicial control and a Final control linked by inicialFinal,
		// and registers both with its ButtonList. The handlers only call getWhereInicialFinal on
		// the ButtonList to obtain the condition.
		controleAb20Inicial = new ControleDeNavegacao(Ab20.class);
		controleAb20Inicial.adicionaComponente(nvgAb20codigoInicial, "ab20codigo");
		controleAb20Inicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");
		controleAb20Final = new ControleDeNavegacao(Ab20.class);
		controleAb20Final.adicionaComponente(nvgAb20codigoFinal, "ab20codigo");
		controleAb20Final.adicionaComponente(lblAb20nomeFinal, "ab20nome");
		ControleDeNavegacao.inicialFinal(controleAb20Inicial,controleAb20Final);
		btlAb20.configurarButtonList(this, "Centros de Custo", 
			new String[] { "ab20codigo;Código", "ab20nome;Nome" }, 
			controleAb20Inicial,controleAb20Final);

		controleAb40Inicial = new ControleDeNavegacao(Ab40.class);
		controleAb40Inicial.adicionaComponente(nvgAb40codigoInicial, "ab40codigo");
		controleAb40Inicial.adicionaComponente(lblAb40nomeInicial, "ab40nome");
		controleAb40Final = new ControleDeNavegacao(Ab40.class);
		controleAb40Final.adicionaComponente(nvgAb40codigoFinal, "ab40codigo");
		controleAb40Final.adicionaComponente(lblAb40nomeFinal, "ab40nome");
		ControleDeNavegacao.inicialFinal(controleAb40Inicial, controleAb40Final);
		btlAb40.configurarButtonList(this, "Naturezas",
			new String[] { "ab40codigo;Código", "ab40nome;Nome" },
			controleAb40Inicial,controleAb40Final);
		controleAb40Inicial.setObjetoIdTextFieldNavegacao(null);

		controleAb36Inicial = new ControleDeNavegacao(Ab36.class);
		controleAb36Inicial.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
		controleAb36Final = new ControleDeNavegacao(Ab36.class);
		controleAb36Final.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
		ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
		btlAb36.configurarButtonList(this, "Unidades de Negócio", 
			new String[] { "ab36codigo;Código", "ab36descr;Descrição" },
			controleAb36Inicial,controleAb36Final);
		controleAb36Inicial.setObjetoIdTextFieldNavegacao(null);
		
		// Stock location lookups on both ends of the range are limited to ab19grupo = 10, plus the
		// company filter for this client/server id.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND",Ab19.class, SCV0209.this.getIdClientServer()) ,"grupo",10);
			}
		};
		controleAb19Inicial.adicionaComponente(nvgAb19codigoInicial, "ab19codigo");
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND",Ab19.class, SCV0209.this.getIdClientServer()) ,"grupo",10);
			}
		};
		controleAb19Final.adicionaComponente(nvgAb19codigoFinal, "ab19codigo");
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		btlAb19.configurarButtonList(this, "Locais", 
			new String[] { "ab19codigo;Código", "ab19descr;Descrição" },
			controleAb19Inicial, controleAb19Final);
		
		// Focus starts on the initial number. It then moves through the filters, the two searches
		// and their grids, and ends with the recording options and Gravar, which is the order the
		// steps must run in.
		super.setComponenteFocoInicial(txtNumInicial);

		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial, txtDataFinal, 
				nvgAb20codigoInicial, nvgAb20codigoFinal, nvgAb40codigoInicial, nvgAb40codigoFinal, 
				nvgAb36codigoInicial, nvgAb36codigoFinal, nvgAb19codigoInicial, nvgAb19codigoFinal,
				chkConsiderarEstoque, btnMostrarSI, sprSolicitacoes, btnMostrarItensSI, sprItens, 
				nvgCb04pcd, nvgCb04compuser, chkGerarOSOCporDtUtilizacao, chkAgruparItensIguaisOrdemCompra, 
				chkConsiderarLoteMinMultiplicadorGerarOS, chkGerarCotacoesFornecedoresHomologados, btnGravar);
	}

	/**
	 * Returns false after showing a warning when parameter STATSOLICDESTOS of SCV names a status
	 * that isn't found, or one whose ab54disp isn't 1. When the parameter lookup returns null, the
	 * check is skipped, ab54 stays null and the result is true. Any other exception is passed to
	 * the error screen and also gives false.
	 */
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			Ab54DAO ab54DAO = RootDAO.factory.getAb54DAO();
			
			// The parameter is looked up by its code and module; a null result skips the whole
			// status check.
			String CcpStatusSolicDestinadas = ab01DAO.findOneStringByCcp("STATSOLICDESTOS", "SCV");
			if (CcpStatusSolicDestinadas != null) {
				this.ab54 = ab54DAO.findByUniqueKey(CcpStatusSolicDestinadas);
				if (this.ab54 == null) {
					throw new ValidacaoException("Status informado no parâmetro STATSOLICDESTOS - SCV não encontrado.");
				 } else {
					 // The status is accepted only when ab54disp equals Integer 1; any other value
					 // stops the task with a warning.
					 if (!this.ab54.getAb54disp().equals(1)) {
						 throw new ValidacaoException("Status informado no parâmetro STATSOLICDESTOS - SCV necessário ser disponível.");
					 }					 
				 }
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
	 * Clears the previous selection and both grids, then reloads the requests grid from
	 * findSolicitacoesItensCriadasANDEmProcesso. The number range, the date range and the cost
	 * center, nature and business unit range conditions are passed to it. The finally block
	 * restores the default cursor even when the query throws.
	 */
	private void btnMostrarSIActionPerformed(ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Both grids are cleared. Items belong to a request selection that is being replaced.
			// cb02ids is reset too, so Gravar requires the items to be loaded again.
			this.cb02ids = null;
			this.sprSolicitacoes.apagarSpread();
			this.sprItens.apagarSpread();
			
			// The stock location range (btlAb19) is not part of this search. It only filters stock
			// when items are loaded.
			ListResultSet rs = this.cb02Dao.findSolicitacoesItensCriadasANDEmProcesso(
								this.txtNumInicial.getValorInteger(), this.txtNumFinal.getValorInteger(),
								this.txtDataInicial.getValorDate(), this.txtDataFinal.getValorDate(), 
								btlAb20.getWhereInicialFinal(), 
								btlAb40.getWhereInicialFinal(), btlAb36.getWhereInicialFinal());

			// A null or empty result leaves the requests grid empty, with no message.
			if (rs != null && rs.size() > 0 ) {
				for (int i = 0; i < rs.size(); i++) {
					this.sprSolicitacoes.addRow();
					// Grid row i matches result row i because the grid was cleared just above and
					// rows are appended in the same order.
					this.sprSolicitacoes.setValueAt(rs.getInteger(i, "cb02num"), i, "Número");
					this.sprSolicitacoes.setValueAt(rs.getDate(i, "cb02data"), i, "Data");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "ab20nome"), i, "Descrição C. Custo");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "ab40codigo"), i, "Natureza");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "ab40nome"), i, "Descrição Natureza");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "cb02solicitante"), i, "Solicitante");
					this.sprSolicitacoes.setValueAt(rs.getString(i, "cb02obs"), i, "Observações");
					this.sprSolicitacoes.setValueAt(rs.getLong(i, "cb02id"), i, "cb02id");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar Solicitações a Destinar.");
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Stores the ids of the selected request rows in cb02ids, loads their items grouped per item,
	 * and for each item computes the available stock and proposes a split. cb02ids is rebuilt on
	 * each call, so Gravar later compares against the selection made at this moment.
	 */
	private void btnMostrarItensSIActionPerformed(ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
			// The items grid is cleared first so that an early return never leaves stale items. On
			// the empty-grid return below, cb02ids is left as it was.
			this.sprItens.apagarSpread();
			
			if (this.sprSolicitacoes.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há solicitações selecionadas para mostrar os respectivos itens.", TipoMensagem.INFORMATION);
				return;
			}

			// Ids are collected in grid row order, which is the same order Gravar uses when it
			// rebuilds the current selection for comparison.
			this.cb02ids = new ArrayList<Long>();
			for (int i = 0; i < this.sprSolicitacoes.getRowCount(); i++) {
				if (sprSolicitacoes.isRowSelected(i)) {
					this.cb02ids.add(this.sprSolicitacoes.getValorLong(i, "cb02id"));
				}
			}
			
			// With no row selected, cb02ids goes back to null so that Gravar stays blocked.
			if (this.cb02ids.size() <= 0) {
				Mensagem.exibirMensagem("Necessário selecionar solicitações para mostrar os respectivos itens.", TipoMensagem.INFORMATION);
				this.cb02ids = null;
				return;
			}
			
			ListResultSet rs = this.cb021Dao.findItensAgrupadosBySolicitacoes(this.cb02ids);
			if (rs != null && rs.size() > 0 ) {
				for (int i = 0; i < rs.size(); i++) {
					this.sprItens.addRow();
					// ab50mps 0 shows M, 1 shows P, and any other value shows S.
					String mps = rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M"
								 : (rs.getInteger(i, "ab50mps").equals(Integer.valueOf(1)) ? "P" : "S");
					this.sprItens.setValueAt(mps, i, "MPS");
					this.sprItens.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					this.sprItens.setValueAt(rs.getString(i, "aa50descr"), i, "Descrição");
					this.sprItens.setValueAt(rs.getString(i, "ab50umu"), i, "Un Uso");
					Decimal quantidade = rs.getDecimal(i, "quantidade");
					this.sprItens.setValueAt(quantidade, i, "Quantidade");

					Long ab50id = rs.getLong(i, "ab50id");
					// Stock is the item's current balance summed over the locations in the btlAb19
					// range. It is filtered by the ab54 status when one was loaded, and null is
					// passed otherwise.
					Decimal estoque = this.bc03Dao.findSomaSaldoAtualByItemStatusLocal(ab50id, this.ab54 != null ? this.ab54.getAb54id() : null, btlAb19.getWhereInicialFinal());
					// The quantity already in supply orders for the item is subtracted, and a
					// negative result is shown as 0. For example, a balance of 10 with 14 already
					// in supply orders gives -4, so Estoque shows 0.
					Decimal saldoDisponivel = estoque.subtract(this.cb031Dao.findQtdeOSByIdItem(ab50id));
					estoque = saldoDisponivel.compareTo(0.0) >= 0 ? saldoDisponivel : new Decimal(0);
					this.sprItens.setValueAt(estoque, i, "Estoque");

					Decimal ordemSuprimento = new Decimal(0);
					Decimal ordemCompra = new Decimal(0);
					// Proposed split. With quantity 8 and stock 5, Ordem Suprimento is 5 and Ordem
					// Compra is 3. With stock 12, Ordem Suprimento is 8 and Ordem Compra is 0.
					// With the box unchecked, all 8 go to Ordem Compra whatever the stock is.
					if (this.chkConsiderarEstoque.isSelected()) {
						if (estoque.compareTo(quantidade) >= 0) {
							ordemSuprimento = quantidade;
						} else {
							ordemSuprimento = estoque;
							ordemCompra = quantidade.subtract(ordemSuprimento);
						}
					} else {
						ordemCompra = quantidade;
					}
					this.sprItens.setValueAt(ordemSuprimento, i, "Ordem Suprimento");
					this.sprItens.setValueAt(ordemCompra, i, "Ordem Compra");
					// Não Autorizada starts at 0, so the proposed split already sums to the
					// quantity and passes Gravar's check unless the user edits it.
					this.sprItens.setValueAt(new Decimal(0), i, "Não Autorizada");
					
					this.sprItens.setValueAt(ab50id, i, "ab50id");
					// Every row receives the same list reference, cb02ids itself, rather than a
					// per-row list.
					this.sprItens.setValueAt(this.cb02ids, i, "cb02ids");
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar Itens das Solicitações a Destinar selecionadas.");
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * On a double click, when the items grid has rows, opens the modal detail for the selected
	 * row. The dialog receives the row's item id, the request-id list stored on it, and its MPS,
	 * code and description for the header.
	 */
	private void sprItensMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				if (this.sprItens.getRowCount() > 0) {
					int row = this.sprItens.getSelectedRow();
					Long ab50id = this.sprItens.getValorLong(row, "ab50id");
					@SuppressWarnings("unchecked")
					List<Long> cb02ids = (List<Long>) this.sprItens.getValueAt(row, "cb02ids");
					new InnerClassSIs(ab50id, cb02ids, this.sprItens.getValorString(row, "MPS"),
									  this.sprItens.getValorString(row, "Código"),
									  this.sprItens.getValorString(row, "Descrição")).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao dar duplo clique no item para visualizar suas solicitações.");
			}
		}
	}
	
	/**
	 * Modal dialog that lists, for one item, each of the given requests containing it, with the
	 * request number, quantity and observation. Rows are loaded when the window opens, through
	 * findRsBySolicitacoesANDItem on the enclosing screen's DAO. A failure there shows the error
	 * and disposes the dialog, and OK or Enter closes it.
	 */
	class InnerClassSIs extends JDialog implements ActionListener {
		private Long ab50id;
		private List<Long> cb02ids;
		private JLabel lblLabel1;
		private ScrollPane scroll;
		private Spread sprSolics;
		private Button btnOk;		
		
		InnerClassSIs(Long ab50id, List<Long> cb02ids, String mps, String codigo, String descricao) {
			this.setTitle("Solicitações de Itens");
			// Fixed at 350 by 250 and not resizable. setLocationRelativeTo(null) centres it on the
			// screen rather than on the owning window.
			this.setSize(350, 250);
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			this.setResizable(false);
			// Being modal, the setVisible(true) call in sprItensMouseClicked blocks until this
			// dialog is closed.
			this.setModal(true);
			this.getContentPane().setLayout(new BorderLayout());
			this.setLocationRelativeTo(null);
			
			this.ab50id = ab50id;
			this.cb02ids = cb02ids;

			// The header joins MPS, code and description with two-space gaps.
			lblLabel1 = new JLabel("  " + mps + "  " + codigo + "  " + descricao);
			sprSolics = new Spread();
			scroll = new ScrollPane();
			scroll.setViewportView(sprSolics);
			
			btnOk = new Button("OK");
			// The button gets both an action listener and the keyListnerOk key listener, so a
			// click or the Enter key ends in actionPerformed.
			btnOk.addActionListener(this);
			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerOk);		
			
			sprSolics.adicionaColuna(new ColunaInteger(false, true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
			// Unlike the decimal columns in the main items grid, Qtde here also accepts negative
			// values down to -1E12.
			sprSolics.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1E12),new Decimal(1E12)).setNome("Qtde").setEditavel(false).setLarguraTexto(15));
			sprSolics.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(100).setEditavel(false));
			sprSolics.setPermiteExclusao(false);
			sprSolics.setPermiteInclusao(false);
			sprSolics.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
			sprSolics.configuraSpread();

			this.getContentPane().add(lblLabel1,BorderLayout.NORTH);
			this.getContentPane().add(scroll,BorderLayout.CENTER);
			this.getContentPane().add(btnOk,BorderLayout.SOUTH);

			// Loading waits for windowOpened, so the rows are fetched only once the dialog is
			// actually shown. Every row comes from the single result set for the given item and
			// request ids.
			this.addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent e) {
					try {
						ListResultSet rs = cb021Dao.findRsBySolicitacoesANDItem(getCb02ids(), getAb50id());
						if (rs != null && rs.size() > 0 ) {
							for (int i = 0; i < rs.size(); i++) {
								sprSolics.addRow();
								sprSolics.setValueAt(rs.getInteger(i, "cb02num"), i, "Número");
								sprSolics.setValueAt(rs.getDecimal(i, "cb021qt"), i, "Qtde");
								sprSolics.setValueAt(rs.getString(i, "cb021obs"), i, "Observações");
							}
						}
					} catch (Exception e2) {
						TelaErro.trataErro(e2, "Erro ao obter solicitações do item.");
						// On a load failure the error is shown first and the dialog then closes
						// itself.
						dispose();
					}
				}
			});			
		}
		
		public List<Long> getCb02ids() {
			return cb02ids;
		}

		public Long getAb50id() {
			return ab50id;
		}
		
		/**
		 * Enter calls actionPerformed with a null event, which is allowed because the handler
		 * never reads its argument.
		 */
		private KeyListener keyListnerOk = new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				try {
					if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
						actionPerformed(null);
					}
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao ativar botão.");
				}
			}
		};
		
		/**
		 * Hides and disposes the dialog. It is reached from the OK button and from Enter.
		 */
		public void actionPerformed(ActionEvent e) {		
			try{
				setVisible(false);
				dispose();
			} catch (Exception x) {
				TelaErro.trataErro(x, "Erro ao escolher opção.");
			}
		}		
	}
	
	/**
	 * Checks that the request selection is unchanged since items were loaded and that each item's
	 * split adds up, then asks for confirmation and runs the recording in a MultitecSwingThread.
	 * On success the whole screen is cleared. Validation failures are shown as warnings, and other
	 * exceptions go to the error screen.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		try {
			// A null cb02ids means items weren't loaded or the screen was cleared. The grids are
			// cleared as well, so the user must search again.
			if (this.cb02ids == null) {
				limpaDados();
				throw new ValidacaoException("Necessário ter solicitações selecionadas.");
			}
			// A selection lost after items were loaded also clears everything before the warning
			// is shown.
			if (this.sprSolicitacoes.getRowCount() <= 0 || this.sprSolicitacoes.getSelectedRowCount() <= 0) {
				limpaDados();
				throw new ValidacaoException("Necessário ter solicitações selecionadas.");
			}
			List<Long> idsSolicitacoesSelecionadas = new ArrayList<Long>();
			// Rebuilt in row order, as when items were loaded, so the element-by-element
			// comparison below catches any change. For example, loaded ids [7, 9] against current
			// [7, 12] have the same size but differ at index 1, which clears the screen and
			// rejects the save.
			for (int i = 0; i < this.sprSolicitacoes.getRowCount(); i++) {
				if (sprSolicitacoes.isRowSelected(i)) {
					idsSolicitacoesSelecionadas.add(this.sprSolicitacoes.getValorLong(i, "cb02id"));
				}
			}
			if (idsSolicitacoesSelecionadas.size() <= 0) {
				throw new ValidacaoException("Necessário selecionar solicitações para mostrar os respectivos itens.");
			} else if (this.cb02ids.size() != idsSolicitacoesSelecionadas.size()) {
				limpaDados();
				throw new ValidacaoException("Quantidade de solicitações selecionadas originalmente diferente das selecionadas atualmente.");
			} else {
				for (int i = 0; i < this.cb02ids.size(); i++) {
					if (!this.cb02ids.get(i).equals(idsSolicitacoesSelecionadas.get(i))) {
						limpaDados();
						throw new ValidacaoException("Há solicitações selecionadas originalmente diferente das selecionadas atualmente.");
					}
				}
			}
			
			// The column names match the order of each addRow below: item id, supply order,
			// purchase order, not authorized and observation.
			MultiMap itens = new MultiMap("ab50id, qtdeOS, qtdeOC, qtdeNA, obs");
			for (int i = 0; i < this.sprItens.getRowCount(); i++) {
				Long ab50id = this.sprItens.getValorLong(i, "ab50id");
				Decimal quantidade = this.sprItens.getValorDecimal(i, "Quantidade");
				Decimal ordemSuprimento = this.sprItens.getValorDecimal(i, "Ordem Suprimento");
				Decimal ordemCompra = this.sprItens.getValorDecimal(i, "Ordem Compra");
				Decimal naoAutorizada = this.sprItens.getValorDecimal(i, "Não Autorizada");
				String obs = this.sprItens.getValorString(i, "Observações");
				
				// OS plus OC plus NA must equal the quantity. For example, quantity 10 with OS 4,
				// OC 5 and NA 1 passes, but OS 4, OC 5 and NA 0 is rejected. The first failing row
				// stops the whole save, and in that case the grids are kept for correction.
				if (quantidade.compareTo(ordemSuprimento.sum(ordemCompra).sum(naoAutorizada)) != 0) {
					throw new ValidacaoException("A soma das quantidades de Ordem de Suprimento(OS), Ordem de Compra(OC)" +
							"\ne Não Autorizada deve ser igual a Quantidade do item agrupado.");
				}
				
				// Checked on its own: OS may not exceed the quantity, whatever the other two
				// columns hold.
				if (ordemSuprimento.compareTo(quantidade) > 0) {
					throw new ValidacaoException("A quantidade na Ordem de Suprimento não pode ser maior que a Quantidade do item agrupado.");
				}
				
				itens.addRow(new Object[] {ab50id, ordemSuprimento, ordemCompra, naoAutorizada, obs});
			}
			
			// 1 = resposta negativa
			boolean confirma = Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION;
			if (!confirma)
				return;
			
			// iniciaExecucao runs execucao and returns its boolean, which becomes sucesso. The
			// business object gets this thread's control, so the recording can be tracked and
			// cancelled through the thread.
			boolean sucesso = new MultitecSwingThread("Aguarde...",true) {
				public boolean execucao() throws	Exception, ThreadCanceladaException {
					SCV0209BO bo = ProcessoMultitec.factory.getSCV0209BO();
					bo.setControleThread(getControleThread());
					// cb02ids here is the field, already checked above to match the current
					// selection. The Ab18 and Aa30 come from whatever the two navigation controls
					// currently hold, and the four checkbox states are passed as flags.
					bo.gravarDestinarSolicitacoes(cb02ids, itens, (Ab18)controleCb04pcd.getObjeto(), (Aa30)controleCb04compuser.getObjeto(), 
												  chkGerarOSOCporDtUtilizacao.isSelected(), chkAgruparItensIguaisOrdemCompra.isSelected(), 
												  chkConsiderarLoteMinMultiplicadorGerarOS.isSelected(), chkGerarCotacoesFornecedoresHomologados.isSelected());
					return true;
				}
			}.iniciaExecucao();
			
			// The screen is cleared only after a successful run, which forces a new search before
			// another save.
			if (sucesso) {
				Mensagem.exibirMensagem("Destinação de Solicitações realizada com sucesso.");
				limpaDados();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar o destinamento das ordens de suprimento.");
		}
	}

	/**
	 * Returns the screen to its state before any search: no loaded selection and both grids empty.
	 */
	private void limpaDados() {
		this.cb02ids = null;
		this.sprItens.apagarSpread();
		this.sprSolicitacoes.apagarSpread();
	}

	/**
	 * The accessors from here on only return the fields, adding no logic.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrarItensSI() {
		return btnMostrarItensSI;
	}

	public Button getBtnMostrarSI() {
		return btnMostrarSI;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public ScrollPane getScrSolicitacoes() {
		return scrSolicitacoes;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Spread getSprSolicitacoes() {
		return sprSolicitacoes;
	}

	public Label getLblF7itens() {
		return lblF7itens;
	}

	public Label getLblSelecionarSolicitacoes() {
		return lblSelecionarSolicitacoes;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgCb04pcd() {
		return nvgCb04pcd;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public TextFieldNavegacao getNvgCb04compuser() {
		return nvgCb04compuser;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkGerarOSOCporDtUtilizacao() {
		return chkGerarOSOCporDtUtilizacao;
	}

	public ControleDeNavegacao getControleCb04pcd() {
		return controleCb04pcd;
	}

	public ControleDeNavegacao getControleCb04compuser() {
		return controleCb04compuser;
	}

	public Cb02DAO getCb02Dao() {
		return cb02Dao;
	}

	public Cb021DAO getCb021Dao() {
		return cb021Dao;
	}

	public Cb031DAO getCb031Dao() {
		return cb031Dao;
	}

	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}

	/**
	 * Returns the live list, or null when no items are loaded for recording.
	 */
	public List<Long> getCb02ids() {
		return cb02ids;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb20codigoInicial() {
		return nvgAb20codigoInicial;
	}

	public TextFieldNavegacao getNvgAb20codigoFinal() {
		return nvgAb20codigoFinal;
	}

	public Label getLblAb20nomeInicial() {
		return lblAb20nomeInicial;
	}

	public Label getLblAb20nomeFinal() {
		return lblAb20nomeFinal;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgAb40codigoInicial() {
		return nvgAb40codigoInicial;
	}

	public TextFieldNavegacao getNvgAb40codigoFinal() {
		return nvgAb40codigoFinal;
	}

	public Label getLblAb40nomeInicial() {
		return lblAb40nomeInicial;
	}

	public Label getLblAb40nomeFinal() {
		return lblAb40nomeFinal;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return nvgAb36codigoInicial;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return nvgAb36codigoFinal;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public ControleDeNavegacao getControleAb20Inicial() {
		return controleAb20Inicial;
	}

	public ControleDeNavegacao getControleAb20Final() {
		return controleAb20Final;
	}

	public ControleDeNavegacao getControleAb40Inicial() {
		return controleAb40Inicial;
	}

	public ControleDeNavegacao getControleAb40Final() {
		return controleAb40Final;
	}

	public ControleDeNavegacao getControleAb36Inicial() {
		return controleAb36Inicial;
	}

	public ControleDeNavegacao getControleAb36Final() {
		return controleAb36Final;
	}

	public Label getLblF7itens2() {
		return lblF7itens2;
	}

	public CheckBox getChkAgruparItensIguaisOrdemCompra() {
		return chkAgruparItensIguaisOrdemCompra;
	}

	/**
	 * Null until isTarefaValida finds a status for the parameter.
	 */
	public Ab54 getAb54() {
		return ab54;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgAb19codigoInicial() {
		return nvgAb19codigoInicial;
	}

	public TextFieldNavegacao getNvgAb19codigoFinal() {
		return nvgAb19codigoFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public CheckBox getChkConsiderarLoteMinMultiplicadorGerarOS() {
		return chkConsiderarLoteMinMultiplicadorGerarOS;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public CheckBox getChkConsiderarEstoque() {
		return chkConsiderarEstoque;
	}

	public CheckBox getChkGerarCotacoesFornecedoresHomologados() {
		return chkGerarCotacoesFornecedoresHomologados;
	}
}
