/*
 * Cashier screen that receives payment for open financial documents. The user filters documents by
 * number range, business unit, entity and the document type, portador and operation ranges, then
 * presses Mostrar, which loads the matching documents into sprDa02s with their late interest, fine
 * and discount. Payment methods are then added into sprFormasPgto. somarValores and calcularTotal
 * keep txtTotalDoc, txtValor (balance still to be covered), txtTotal and txtTroco consistent.
 * Receber packs both grids into MultiMaps, hands them to SPV0230BO.receberDocumentos and can print
 * receipts afterwards. isTarefaValida must run before windowLoad and Receber, because it loads the
 * config, account, launch codes and change document type that they read.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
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
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.scf.Da20BO;
import sam.business.spv.SPV0230BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.cliente.swing.tarefas.scf.SCF0105A1;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab381DAO;
import sam.dao.cgs.Ab38DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da60DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab381;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da12;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

public class SPV0230 extends TelaProcesso {

	private Panel               panel10;
	private Label               label10;
	private ScrollPane          scrollPane1;
	private Spread              sprDa02s;
	private TextFieldDecimal    txtTotalDoc;
	private Label               label13;
	private TextFieldString     txtObs;
	private Label 				labelDa11ent;
	private TextFieldNavegacao  nvgAa80;
	private Label 				lblAa80na;
	private TextFieldNavegacao  nvgAb36;
	private Label 				label9;
	private Label 				lblAa80ni;
	/**
	 * Maps a combo position to the ab38id shown at that position; windowLoad fills it in the same
	 * loop that adds the combo items, so index i in the combo always matches key i here.
	 */
	private Map<Integer, Long>  mapIndexFormasPgto;
	private Panel panel1;
	private Panel pnlFormaPagto;
	private Label lblFormaPgto;
	private ComboBox  cmbFormaPgto;
	private TextFieldDecimal  txtValor;
	private Label label1;
	private Label label4;
	private TextFieldInteger  txtNVezes;
	private Label label5;
	private Button  btnOk;
	private Button  btnLimpar;
	private ScrollPane  scrFormasPgto;
	private Spread  sprFormasPgto;
	private Label label6;
	private TextFieldNavegacao  nvgDa02banco;
	private Label lblAb45nome;
	private CheckBox  chkGerarIntBco;
	private Label label11;
	private TextFieldDecimal  txtTotal;
	private TextFieldDecimal  txtTroco;
	private Label label12;
	private Button  btnReceber;
	private JSeparator  separator6;
	private Label lblImg;
	private CheckBox  chkGerarValeTroco;
	private Panel panel9;
	private TextFieldNavegacao  nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList  btlAb15;
	private TextFieldNavegacao  nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao  nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao  nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList  btlAb02;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao  nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao  nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList         btlAb19;
	private Panel panel4;
	private Label label7;
	private Label label8;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Button  btnMostrar;
	private Button btnConsVales;
	private Button btnConsRecebidos;
	private Button btnConclusaoVendas;

	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb36;

	private Aa33DAO aa33Dao;
	private Ab15DAO ab15Dao;
	private Ab39DAO ab39Dao;
	private Ab49DAO ab49Dao;
	private Da02DAO da02Dao;
	private Da10DAO da10Dao;
	private Ab38DAO ab38Dao;
	private Ab381DAO ab381Dao;
	private Da60DAO da60Dao;
	private Ea01DAO ea01Dao;
	private Da20BO da20bo;

	/**
	 * Loaded in isTarefaValida; windowLoad reads the report path and copy count from it, and the
	 * print loop reads the printer name from it.
	 */
	private SPVConfig config;
	/**
	 * Document type used for change: a payment row of this type absorbs the change, and otherwise
	 * a negative change row carries it; validated as existing and active in isTarefaValida.
	 */
	private Ab15 ab15Troco;
	/**
	 * The received and to-receive financial launch types are both required by isTarefaValida and
	 * are passed unchanged to receberDocumentos.
	 */
	private Ab49 ab49Recebido;
	private Ab49 ab49AReceber;
	/**
	 * Local current account the receipt is posted to; resolved from the config or from the user
	 * parameter CONTACORRENTELOCAL.
	 */
	private Da10 da10;
	/**
	 * Stays null unless the config enables cash control, in which case isTarefaValida requires an
	 * open cash register for this account and user.
	 */
	private Da60 da60;
	
	/**
	 * Replaced by the set of document ids returned from receberDocumentos, and read afterwards to
	 * build the receipt report.
	 */
	private Set<Long> da02Ids;
	/**
	 * Path of the receipt report; when null, the print prompt after a receipt is skipped entirely.
	 */
	private String caminhoRelatorio;
	/**
	 * Copies printed for each confirmed receipt print; starts at 1, and windowLoad turns a null or
	 * zero config value back into 1.
	 */
	private Integer numCopias = 1;


	/**
	 * Opens with the entity and business unit already chosen, by id. Sales conclusion stays
	 * disabled because this variant is opened from another dialog.
	 */
	public SPV0230(Dialog dialog, Long ab80Id, Long ab36Id) {
		super(dialog);
		setTitle("SPV0230 - Caixa Financeiro");
		initComponents();
		controleAb80.setObjetoIdTextFieldNavegacao(ab80Id);
		controleAb36.setObjetoIdTextFieldNavegacao(ab36Id);
		btnConclusaoVendas.setHabilitado(false);
		setModal(true);
		setResizable(false);
	}

	/**
	 * Same as the dialog variant above, but with no preselected entity or unit.
	 */
	public SPV0230(Dialog dialog) {
		super(dialog);
		setTitle("SPV0230 - Caixa Financeiro");
		initComponents();
		btnConclusaoVendas.setHabilitado(false);
		setModal(true);
		setResizable(false);
	}

	/**
	 * Frame-owned variant: it leaves btnConclusaoVendas enabled and does not set modality or
	 * resizability here.
	 */
	public SPV0230(Frame frame) {
		super(frame);
		setTitle("SPV0230 - Caixa Financeiro");
		initComponents();
	}

	/**
	 * Calcula o tamanho necess\u00e1rio para exibir todos os componentes do container.
	 */
	private static Dimension tamanhoPreferido(Container container) {
		// With null layouts, a panel's size is computed by hand: the farthest right and bottom
		// edge among its children, plus the right and bottom insets. For example, a child at x=7
		// with width 712 gives a width of 719 plus the right inset.
		Dimension dimension = new Dimension();
		for (int i = 0; i < container.getComponentCount(); i++) {
			Rectangle bounds = container.getComponent(i).getBounds();
			dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
			dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
		}
		Insets insets = container.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		return dimension;
	}

	/**
	 * Builds the null-layout UI with absolute bounds, then the DAOs, the navigation controls, the
	 * grid columns, fonts, shortcuts and focus order. Column names given here are the keys later
	 * used by every getValueAt and setValueAt, so renaming one breaks those lookups.
	 */
	protected void initComponents(){

		panel10 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		txtTotalDoc = new TextFieldDecimal();
		label10 = new Label();
		label13 = new Label();
		txtObs = new TextFieldString();
		nvgAa80 = new TextFieldNavegacao();
		lblAa80na = new Label();
		labelDa11ent = new Label();
		nvgAb36 = new TextFieldNavegacao();
		label9 = new Label();
		lblAa80ni = new Label();
		panel1 = new Panel();
		pnlFormaPagto = new Panel();
		lblFormaPgto = new Label();
		cmbFormaPgto = new ComboBox();
		txtValor = new TextFieldDecimal();
		label1 = new Label();
		txtNVezes = new TextFieldInteger();
		label4 = new Label();
		label5 = new Label();
		btnOk = new Button();
		btnLimpar = new Button();
		scrFormasPgto = new ScrollPane();
		sprFormasPgto = new Spread();
		label6 = new Label();
		nvgDa02banco = new TextFieldNavegacao();
		lblAb45nome = new Label();
		chkGerarIntBco = new CheckBox();
		label11 = new Label();
		txtTotal = new TextFieldDecimal();
		txtTroco = new TextFieldDecimal();
		label12 = new Label();
		btnReceber = new Button();
		separator6 = new JSeparator();
		lblImg = new Label();
		chkGerarValeTroco = new CheckBox();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		panel4 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		btnMostrar = new Button();
		btnConsVales = new Button();
		btnConsRecebidos = new Button();
		btnConclusaoVendas = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component needs explicit bounds, and tamanhoPreferido supplies the
		// panel sizes that pack() relies on.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprDa02s ----
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// A double click opens the document detail screen; see sprDa02sMouseClicked.
				sprDa02s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDa02sMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprDa02s);
			}
			panel10.add(scrollPane1);
			scrollPane1.setBounds(7, 18, 712, 257);

			//---- txtTotalDoc ----
			txtTotalDoc.setEditable(false);
			txtTotalDoc.setBackground(new Color(51, 102, 255));
			txtTotalDoc.setForeground(Color.white);
			txtTotalDoc.setFocusable(false);
			panel10.add(txtTotalDoc);
			txtTotalDoc.setBounds(574, 280, 143, 26);

			//---- label10 ----
			label10.setText("Total");
			label10.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			label10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel10.add(label10);
			label10.setBounds(510, 280, 59, 26);

			//---- label13 ----
			label13.setText("Observa\u00e7\u00e3o p/ documentos recebidos");
			panel10.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 275), label13.getPreferredSize()));
			panel10.add(txtObs);
			txtObs.setBounds(7, 289, 448, txtObs.getPreferredSize().height);

			// Sized only after all children are added, so the computed extent covers every child.
			panel10.setMinimumSize(tamanhoPreferido(panel10));
			panel10.setPreferredSize(tamanhoPreferido(panel10));
		}
		contentPane.add(panel10);
		panel10.setBounds(2, 130, 726, 313);
		nvgAa80.setMaxLength(10);
		contentPane.add(nvgAa80);
		nvgAa80.setBounds(165, 102, 99, 20);
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(265, 102, 125, 20);

		//---- labelDa11ent ----
		labelDa11ent.setText("Entidade");
		contentPane.add(labelDa11ent);
		labelDa11ent.setBounds(115, 108, 49, 14);
		nvgAb36.setMaxLength(20);
		contentPane.add(nvgAb36);
		nvgAb36.setBounds(165, 73, 280, 20);

		//---- label9 ----
		label9.setText("Und. Neg.");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(115, 79), label9.getPreferredSize()));
		lblAa80ni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80ni);
		lblAa80ni.setBounds(390, 102, 105, 20);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== pnlFormaPagto ========
			{
				pnlFormaPagto.setLayout(null);

				//---- lblFormaPgto ----
				lblFormaPgto.setText("Forma de Pagamento <Ctrl+F>");
				lblFormaPgto.setFont(lblFormaPgto.getFont().deriveFont(lblFormaPgto.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(lblFormaPgto);
				lblFormaPgto.setBounds(2, 3, 184, lblFormaPgto.getPreferredSize().height);

				//---- cmbFormaPgto ----
				cmbFormaPgto.addItemListener(new ItemListener() {
					// Each new selection re-evaluates whether the installment count is needed; see
					// cmbFormaPgtoItemStateChanged.
					@Override
					public void itemStateChanged(ItemEvent e) {
						cmbFormaPgtoItemStateChanged(e);
					}
				});
				pnlFormaPagto.add(cmbFormaPgto);
				cmbFormaPgto.setBounds(2, 18, 318, 22);

				//---- txtValor ----
				txtValor.setFont(new Font("Arial", Font.BOLD, 16));
				pnlFormaPagto.add(txtValor);
				txtValor.setBounds(323, 18, 116, 21);

				//---- label1 ----
				label1.setText("Valor");
				label1.setFont(label1.getFont().deriveFont(label1.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(label1);
				label1.setBounds(new Rectangle(new Point(410, 3), label1.getPreferredSize()));

				//---- txtNVezes ----
				txtNVezes.setMaxValue(999L);
				txtNVezes.setFont(new Font("Arial", Font.BOLD, 16));
				txtNVezes.setExibeDefault(false);
				pnlFormaPagto.add(txtNVezes);
				txtNVezes.setBounds(453, 18, 36, 21);

				//---- label4 ----
				label4.setText("N\u00ba Vezes");
				label4.setFont(label4.getFont().deriveFont(label4.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(label4);
				label4.setBounds(448, 3, 55, label4.getPreferredSize().height);

				//---- label5 ----
				label5.setText("x");
				pnlFormaPagto.add(label5);
				label5.setBounds(new Rectangle(new Point(492, 25), label5.getPreferredSize()));

				//---- btnOk ----
				btnOk.setText("Ok <Ctrl+K>");
				btnOk.setFont(btnOk.getFont().deriveFont(btnOk.getFont().getStyle() | Font.BOLD));
				btnOk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnOkActionPerformed(e);
					}
				});
				pnlFormaPagto.add(btnOk);
				btnOk.setBounds(323, 42, 87, 23);

				//---- btnLimpar ----
				btnLimpar.setText("Limpar <F6>");
				btnLimpar.setFont(btnLimpar.getFont().deriveFont(btnLimpar.getFont().getStyle() | Font.BOLD));
				btnLimpar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnLimparActionPerformed(e);
					}
				});
				pnlFormaPagto.add(btnLimpar);
				btnLimpar.setBounds(412, 42, 88, 23);

				//======== scrFormasPgto ========
				{
					scrFormasPgto.setViewportView(sprFormasPgto);
				}
				pnlFormaPagto.add(scrFormasPgto);
				scrFormasPgto.setBounds(2, 68, 498, 139);

				//---- label6 ----
				label6.setText("F7 para excluir forma de pagamento");
				pnlFormaPagto.add(label6);
				label6.setBounds(new Rectangle(new Point(5, 221), label6.getPreferredSize()));
				nvgDa02banco.setMaxLength(4);
				pnlFormaPagto.add(nvgDa02banco);
				nvgDa02banco.setBounds(133, 45, 58, 20);
				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlFormaPagto.add(lblAb45nome);
				lblAb45nome.setBounds(192, 45, 128, 20);

				//---- chkGerarIntBco ----
				chkGerarIntBco.setText("Integra\u00e7\u00e3o banc\u00e1ria");
				pnlFormaPagto.add(chkGerarIntBco);
				chkGerarIntBco.setBounds(5, 48, chkGerarIntBco.getPreferredSize().width, 16);

				pnlFormaPagto.setMinimumSize(tamanhoPreferido(pnlFormaPagto));
				pnlFormaPagto.setPreferredSize(tamanhoPreferido(pnlFormaPagto));
			}
			panel1.add(pnlFormaPagto);
			pnlFormaPagto.setBounds(5, 16, 502, 209);

			//---- label11 ----
			label11.setText("Total");
			label11.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			label11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel1.add(label11);
			label11.setBounds(515, 109, 56, 26);

			//---- txtTotal ----
			txtTotal.setEditable(false);
			txtTotal.setBackground(new Color(51, 102, 255));
			txtTotal.setForeground(Color.white);
			txtTotal.setFocusable(false);
			panel1.add(txtTotal);
			txtTotal.setBounds(575, 109, 143, 26);

			//---- txtTroco ----
			txtTroco.setEditable(false);
			txtTroco.setBackground(new Color(153, 255, 153));
			txtTroco.setFocusable(false);
			panel1.add(txtTroco);
			txtTroco.setBounds(575, 140, 143, 26);

			//---- label12 ----
			label12.setText("Troco");
			label12.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			label12.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel1.add(label12);
			label12.setBounds(510, 140, 61, 26);

			//---- btnReceber ----
			btnReceber.setText("<html><center>Receber &lt;F12&gt;</center></html>");
			btnReceber.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnReceberActionPerformed(e);
				}
			});
			panel1.add(btnReceber);
			btnReceber.setBounds(513, 186, 206, 38);

			//---- separator6 ----
			separator6.setOrientation(javax.swing.SwingConstants.VERTICAL);
			panel1.add(separator6);
			separator6.setBounds(508, 10, 3, 214);

			//---- lblImg ----
			lblImg.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel1.add(lblImg);
			lblImg.setBounds(515, 11, 205, 94);

			//---- chkGerarValeTroco ----
			chkGerarValeTroco.setText("Gerar vale a partir do troco");
			chkGerarValeTroco.setFont(new Font("Segoe UI", Font.BOLD, 12));
			chkGerarValeTroco.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			chkGerarValeTroco.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel1.add(chkGerarValeTroco);
			chkGerarValeTroco.setBounds(535, 167, 183, 17);

			panel1.setMinimumSize(tamanhoPreferido(panel1));
			panel1.setPreferredSize(tamanhoPreferido(panel1));
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 444, 726, 229);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(35, 15, 67, 20);
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(104, 15, 111, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(218, 21, 30, 31);
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(35, 38, 67, 20);
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(104, 38, 111, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 44), label3.getPreferredSize()));

			panel9.setMinimumSize(tamanhoPreferido(panel9));
			panel9.setPreferredSize(tamanhoPreferido(panel9));
		}
		contentPane.add(panel9);
		panel9.setBounds(0, 0, 253, 65);

		//======== pnlControleDa02port2 ========
		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(6, 21), labelDa02port2.getPreferredSize()));
			nvgAb02I.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(35, 15, 58, 20);
			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(95, 15, 110, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(6, 44, 27, 14);
			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(35, 38, 58, 20);
			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(95, 38, 110, 20);
			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(208, 21, 30, 31);

			pnlControleDa02port2.setMinimumSize(tamanhoPreferido(pnlControleDa02port2));
			pnlControleDa02port2.setPreferredSize(tamanhoPreferido(pnlControleDa02port2));
		}
		contentPane.add(pnlControleDa02port2);
		pnlControleDa02port2.setBounds(251, 0, 243, 65);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(6, 44), labelDa02oper3.getPreferredSize()));
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(36, 38, 49, 20);
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(87, 38, 110, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(6, 21), labelDa02oper2.getPreferredSize()));
			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(36, 15, 49, 20);
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(87, 15, 110, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(200, 21, 30, 31);

			pnlControleDa02port3.setMinimumSize(tamanhoPreferido(pnlControleDa02port3));
			pnlControleDa02port3.setPreferredSize(tamanhoPreferido(pnlControleDa02port3));
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(492, 0, 235, 65);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label7 ----
			label7.setText("Final");
			panel4.add(label7);
			label7.setBounds(7, 42, 22, 14);

			//---- label8 ----
			label8.setText("Inicial");
			panel4.add(label8);
			label8.setBounds(7, 20, 27, 14);

			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// The default range 0 to 999999999 spans the whole allowed value range, so an
			// untouched range matches any document number.
			txtNumDocIni.setText("0");
			// Leaving the initial number copies it into the final number when it is positive,
			// which narrows the search to a single document.
			txtNumDocIni.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtNumDocIniFocusLost(e);
				}
			});
			panel4.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(37, 15), txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(37, 37), txtNumDocFin.getPreferredSize()));

			panel4.setMinimumSize(tamanhoPreferido(panel4));
			panel4.setPreferredSize(tamanhoPreferido(panel4));
		}
		contentPane.add(panel4);
		panel4.setBounds(0, 63, 112, 62);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar <F3>");
		btnMostrar.setFont(btnMostrar.getFont().deriveFont(btnMostrar.getFont().getStyle() | Font.BOLD));
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(503, 98, 106, 26);

		//---- btnConsVales ----
		btnConsVales.setText("Vales <F8>");
		btnConsVales.setFont(btnConsVales.getFont().deriveFont(btnConsVales.getFont().getStyle() | Font.BOLD));
		btnConsVales.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsValesActionPerformed(e);
			}
		});
		contentPane.add(btnConsVales);
		btnConsVales.setBounds(617, 68, 106, 26);

		//---- btnConsRecebidos ----
		btnConsRecebidos.setText("Recebidos <F9>");
		btnConsRecebidos.setFont(btnConsRecebidos.getFont().deriveFont(btnConsRecebidos.getFont().getStyle() | Font.BOLD));
		btnConsRecebidos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsRecebidosActionPerformed(e);
			}
		});
		contentPane.add(btnConsRecebidos);
		btnConsRecebidos.setBounds(617, 98, 106, 26);

		//---- btnConclusaoVendas ----
		btnConclusaoVendas.setText("Conclus\u00e3o Vendas <F10>");
		btnConclusaoVendas.setFont(btnConclusaoVendas.getFont().deriveFont(btnConclusaoVendas.getFont().getStyle() | Font.BOLD));
		btnConclusaoVendas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConclusaoVendasActionPerformed(e);
			}
		});
		contentPane.add(btnConclusaoVendas);
		btnConclusaoVendas.setBounds(452, 68, 157, 26);

		contentPane.setMinimumSize(tamanhoPreferido(contentPane));
		contentPane.setPreferredSize(tamanhoPreferido(contentPane));
		// pack() uses the preferred size of the content pane, set on the line just above, so that
		// size must be set first.
		pack();
		setLocationRelativeTo(getOwner());

		// Only the DAOs the UI needs at build time are created here; ab15Dao, ab49Dao, da10Dao and
		// da60Dao are created in isTarefaValida.
		aa33Dao = RootDAO.factory.getAa33DAO();
		ab38Dao = RootDAO.factory.getAb38DAO();
		ab381Dao = RootDAO.factory.getAb381DAO();
		ab39Dao = RootDAO.factory.getAb39DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		da20bo = ProcessoMultitec.factory.getDa20BO();

		// Initial and final controls share one ButtonList. inicialFinal links each pair so that
		// filling one side requires the other.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this,
				"Tipos de Documentos",
				new String[] { 
						"ab15codigo;C\u00f3digo", 
						"ab15nome;Nome" },
				controleAb15Ini,
				controleAb15Fin);

		//Quando um est\u00e1 preenchido o outro tambem tem que estar.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");

		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");

		btlAb02.configurarButtonList(this,
				"Portadores Financeiros",
				new String[] { 
						"ab02codigo;C\u00f3digo", 
						"ab02nome;Nome" },
						controleAb02Ini,
						controleAb02Fin);

		//Quando um est\u00e1 preenchido o outro tambem tem que estar.
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);

		// Both operation lookups are limited to ab19grupo = 1, plus the default where clause for
		// this client server.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer colunaChave) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SPV0230.this.getIdClientServer()));
			}
		};

		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer colunaChave) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SPV0230.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

		btlAb19.configurarButtonList(this,
				"Opera\u00e7\u00f5es",
				new String[] { 
						"ab19codigo;C\u00f3digo", 
						"ab19descr;Descri\u00e7\u00e3o" },
						controleAb19Ini,
						controleAb19Fin);

		//Quando um est\u00e1 preenchido o outro tambem tem que estar.
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);

		// Choosing an entity fills two description labels; getObjeto() on this control is what
		// every entity check in this screen reads.
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAa80, "ab80codigo");
		controleAb80.adicionaComponente(lblAa80na, "aa80na");
		controleAb80.adicionaComponente(lblAa80ni, "aa80ni");

		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(nvgAb36, "ab36codigo");

		// Bank lookup, required only when bank integration is checked at Receber time.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgDa02banco, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");		

		// Deleting a document row changes the document total, so it is summed again.
		sprDa02s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowDeleted() {
				somarValores();
			}
		});

		// The value column has two listeners. The column-level one recalculates proportions for
		// the row being edited. The editor one does so for the selected row and then re-sums the
		// totals.
		ColunaDecimal colValor = new ColunaDecimal(2, true);
		colValor.addFocusListener(new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				// getEditingRow may be -1 once editing has ended; proporcionalizarJMED returns
				// early on a negative row.
				proporcionalizarJMED(sprDa02s.getEditingRow());
			}
		});
		colValor.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				proporcionalizarJMED(sprDa02s.getSelectedRow());
				somarValores();
			}
		});

		// Interest, fine, charges and discount edits change only the totals, not the other
		// columns.
		ColunaDecimal colJuros = new ColunaDecimal(2, true);		
		colJuros.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				somarValores();
			}
		});

		ColunaDecimal colMulta = new ColunaDecimal(2, true);		
		colMulta.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				somarValores();
			}
		});

		ColunaDecimal colEncargos = new ColunaDecimal(2, true);		
		colEncargos.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				somarValores();
			}
		});

		ColunaDecimal colDesconto = new ColunaDecimal(2, true);		
		colDesconto.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				somarValores();
			}
		});

		// Column order and names define the document grid. The Instancia column holds the Da02
		// object itself, which proportion recalculation, Receber and the document lookups read
		// back.
		sprDa02s.adicionaColuna(new ColunaBotao("Doc.", botaoConsDoctoAction).setNome("SRF"));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero"     ).setEditavel(false).setLarguraTexto(8 ));
		sprDa02s.adicionaColuna(new ColunaString(5                           ).setNome("Parcela"   ).setEditavel(false).setLarguraTexto(5 ));
		sprDa02s.adicionaColuna(new ColunaString(4                           ).setNome("S\u00e9rie"    ).setEditavel(false).setLarguraTexto(4 ));
		sprDa02s.adicionaColuna(new ColunaData(0, true).setNome("Emiss\u00e3o"     ).setEditavel(false).setLarguraTexto(8 ));
		sprDa02s.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(9 ));
		sprDa02s.adicionaColuna(colValor.setNome("Valor").setLarguraTexto(13   ));
		sprDa02s.adicionaColuna(colJuros        .setNome("Juros"    ).setLarguraTexto(9));
		sprDa02s.adicionaColuna(colMulta        .setNome("Multa"    ).setLarguraTexto(9));
		sprDa02s.adicionaColuna(colEncargos     .setNome("Encargos" ).setLarguraTexto(9));
		sprDa02s.adicionaColuna(colDesconto     .setNome("Desconto" ).setLarguraTexto(9));
		sprDa02s.adicionaColuna(new ColunaString(18                          ).setNome("Documento" ).setEditavel(false).setLarguraTexto(18));
		sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows are never typed in by the user; they come only from Mostrar.
		sprDa02s.setPermiteInclusao(false);
		sprDa02s.configuraSpread();

		// The magnetic code editor normalizes its input when it loses focus and splits it into the
		// bank fields.
		ColunaString colTodrMgt = new ColunaString(50);
		colTodrMgt.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String codBarras = sprFormasPgto.getValorString(sprFormasPgto.getSelectedRow(), "C\u00f3digo Magn\u00e9tico");
				if (codBarras != null) {
					int linha = sprFormasPgto.getSelectedRow();
					// Non-digits are stripped first, so the length check below counts digits only.
					codBarras = StringUtils.filtrarNumeros(codBarras);
					sprFormasPgto.setValueAt(codBarras, linha, "C\u00f3digo Magn\u00e9tico");
					// Only a 30-digit code is split: digits 0-2 go to Banco, 3-6 to Agência, 11-16
					// to N. Cheque/Vale and 20-28 to Conta. Any other length, including an empty
					// one, shows a message and reopens the cell for editing.
					if(codBarras.length() == 30){
						sprFormasPgto.setValueAt(codBarras.substring(11, 17   ), linha, "N. Cheque/Vale");
						sprFormasPgto.setValueAt(codBarras.substring(0, 3     ), linha, "Banco"       );
						sprFormasPgto.setValueAt(codBarras.substring(3, 7     ), linha, "Ag\u00eancia"      );
						sprFormasPgto.setValueAt(codBarras.substring(20, 29   ), linha, "Conta"       );
					}else{
						Mensagem.exibirMensagem("C\u00f3digo magn\u00e9tico informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprFormasPgto.editarCelula(linha, "C\u00f3digo Magn\u00e9tico");
					}
				}
			} 
		});

		// Hidden object columns at the end carry ab38, ab39, Da12 and the installment map for each
		// payment row through to Receber.
		sprFormasPgto.adicionaColuna(new ColunaAutoNumerada     (                          ).setNome("N."                      ).setLarguraTexto(3 ).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaString           (                          ).setNome("Forma Pgto"              ).setLarguraTexto(25).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaInteger          (false    ,false           ).setNome("Parcelas"                ).setLarguraTexto(7 ).setEditavel(false));
		// Payment values are limited to 0 through 999999.99 and are never edited in the grid; they
		// come from btnOk or a chosen cheque.
		sprFormasPgto.adicionaColuna(new ColunaDecimal     (2, true, new Decimal(0), new Decimal(999999.99)).setNome("Valor"                    ).setLarguraTexto(11).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaDecimal     (2, false, new Decimal(0), new Decimal(999999.99)).setNome("Vlr Parc"                ).setLarguraTexto(11).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaBotao            ("..."     , botaoChequeAction )  .setNome("Cheque"                ));
		sprFormasPgto.adicionaColuna(new ColunaInteger          (false, false, 0L, 9999999L  ).setNome("N. Cheque/Vale"          ).setLarguraTexto(15 ));
		sprFormasPgto.adicionaColuna(new ColunaData             (0,true)                                               .setNome("Emiss\u00e3o"                 ).setLarguraTexto(15 ));
		sprFormasPgto.adicionaColuna(new ColunaData             (0,true)                                               .setNome("Vencimento"               ).setLarguraTexto(15 ));
		sprFormasPgto.adicionaColuna(colTodrMgt                                                                        .setNome("C\u00f3digo Magn\u00e9tico"             ).setLarguraTexto(50));
		sprFormasPgto.adicionaColuna(new ColunaString           (4                         ).setNome("Banco"                   ).setLarguraTexto(8 ));
		sprFormasPgto.adicionaColuna(new ColunaString           (15                        ).setNome("Ag\u00eancia"                  ).setLarguraTexto(18));
		sprFormasPgto.adicionaColuna(new ColunaString           (15                        ).setNome("Conta"                   ).setLarguraTexto(18));
		sprFormasPgto.adicionaColuna(new ColunaString           (50                        ).setNome("Cliente do Banco"        ).setLarguraTexto(50));
		sprFormasPgto.adicionaColuna(new ColunaBotao            ("Detalhe" ,botaoDetalheAction).setNome("Detalhe"              ).setLarguraTexto(7 ));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("mapParcelamento").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("ab38").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("ab39").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("Da12").setVisivel(false));
		// Rows come only from btnOk, vale selection or a chosen cheque.
		sprFormasPgto.setPermiteInclusao(false);
		sprFormasPgto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprFormasPgto.configuraSpread();
		// Removing a payment row (F7) changes the paid total, balance and change.
		sprFormasPgto.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowDeleted() {
				calcularTotal();
			}
		});

		Font fn = SwingConstants.FONTE_LABEL_BOLD.deriveFont(20f);

		label10.setFont(fn);
		label11.setFont(fn);
		label12.setFont(fn);

		txtTotalDoc.setFont(fn);
		txtTotal.setFont(fn);
		txtTroco.setFont(fn);

		Font fnD= SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f);

		btnReceber.setFont(fnD);

		ImageIcon img = new ImageIcon(getClass().getResource("/sam/cliente/imagens/logo.gif"));
		// The logo is scaled to 220 by 100 pixels to fit the image label.
		img.setImage(img.getImage().getScaledInstance(220, 100, 30));

		lblImg.setIcon(img);

		Font editorFont = scrFormasPgto.getFont().deriveFont(Font.BOLD);

		cmbFormaPgto.setFont(editorFont);

		configuraTeclasDeAtalho();

		// Focus starts on the initial document number, and the order below follows the flow:
		// filter, Mostrar, payment, Ok, Receber.
		super.setComponenteFocoInicial(txtNumDocIni);

		super.setFocusOrder(
				txtNumDocIni, 
				txtNumDocFin,
				nvgAb36, 
				nvgAa80,
				btnMostrar, 
				cmbFormaPgto, 
				txtValor, 
				txtNVezes, 
				btnOk, 
				btnReceber 
				);

	}

	/**
	 * Loads and checks everything a receipt needs. It returns false after showing a message on the
	 * first missing or inactive item, and true only when all checks pass.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {

			// These DAOs are created here rather than in initComponents; nothing reads them before
			// this method runs.
			ab15Dao = RootDAO.factory.getAb15DAO();
			ab49Dao = RootDAO.factory.getAb49DAO();
			da10Dao = RootDAO.factory.getDa10DAO();
			da60Dao = RootDAO.factory.getDa60DAO();

			//Recupera o config dos m\u00f3dulos SPV
			config = ProcessoMultitec.factory.getSPV0201BO().carregaArquivoDeInicializacao();

			String codCC = config.getCodigoContaCorrenteLocal();

			//Vamos tentar recuperar a conta corrente padr\u00e3o do usu\u00e1rio, ou seja, 
			//se o c\u00f3digo n\u00e3o foi informado no SPVConfig.xml usa a conta padr\u00e3o do usu\u00e1rio.
			if(codCC == null || codCC.length() == 0){
				codCC = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");	
				// An empty string is treated the same as a missing code in both sources.
				if(codCC == null || codCC.length() == 0){
					Mensagem.exibirMensagem("N\u00e3o foi localizado o c\u00f3digo da conta corrente local padr\u00e3o." +
							"\nVerifique o arquivo SPVConfig.xml e o par\u00e2metro de usu\u00e1rio CONTACORRENTELOCAL." +
							"\nSistema n\u00e3o pode ser inicializado.",
							TipoMensagem.ERROR);
					return false;
				}
			}

			// Looked up by its code; a code that matches no account stops the screen.
			da10 = da10Dao.findByUniqueKey(codCC);

			if(da10 == null){
				Mensagem.exibirMensagem("Conta corrente padr\u00e3o informada no SPVConfig.xml e/ou no par\u00e2metro de usu\u00e1rio CONTACORRENTELOCAL" + 
						" n\u00e3o encontrada." +
						"\nVerifique o arquivo e/ou par\u00e2metro. " +
						"Sistema n\u00e3o pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			// An inactivation date earlier than now means the account is inactive; a null date
			// means it is active.
			if(da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0){
				Mensagem.exibirMensagem("Conta corrente padr\u00e3o padr\u00e3o inativada, verifique o arquivo SPVConfig.xml." +
						"\nSistema n\u00e3o pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;	
			}

			// Cleared first so that, with cash control off, no earlier register remains set.
			da60 = null;

			//Considera controle de caixa
			if(config.isControleCaixa()){
				da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());

				if(da60 == null){
					Mensagem.exibirMensagem("N\u00e3o foi encontrado um controle de caixa aberto para o usu\u00e1rio logado." +
							"\nConta-corrente/Caixa: " + da10.getDa10codigo() + " - Usu\u00e1rio: " + getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".", TipoMensagem.ERROR);
					return false;
				}
			}

			//Verifica o lan\u00e7amento para recebimento
			ab49AReceber = ab49Dao.findByUniqueKey(config.getCodigoLctoFinAReceberCX());
			// Both launch codes must resolve to existing records, since receberDocumentos receives
			// both.
			if(ab49AReceber == null){
				Mensagem.exibirMensagem("O c\u00f3digo de lan\u00e7amento financeiro para recebimento (a receber) de documentos n\u00e3o foi encontrado, verifique o arquivo SPVConfig.xml.");
				return false;
			}

			//Verifica o lan\u00e7amento para recebimento
			ab49Recebido = ab49Dao.findByUniqueKey(config.getCodigoLctoFinRecebidoCX());
			if(ab49Recebido == null){
				Mensagem.exibirMensagem("O c\u00f3digo de lan\u00e7amento financeiro para recebimento (recebido) de documentos n\u00e3o foi encontrado, verifique o arquivo SPVConfig.xml.");
				return false;
			}			

			// The change document type is mandatory even when no change is ever given.
			String codTp = config.getCodigoTipoDocumentoTroco();

			if(codTp == null || codTp.length() == 0){
				Mensagem.exibirMensagem("N\u00e3o foi localizado o c\u00f3digo do tipo de documento " +
						"para troco, verifique o arquivo SPVConfig.xml. Sistema n\u00e3o pode ser inicializado.", 
						TipoMensagem.ERROR);
				return false;
			}

			ab15Troco = ab15Dao.findByUniqueKey(codTp);

			if(ab15Troco == null){
				Mensagem.exibirMensagem("Tipo de documento para troco n\u00e3o encontrado, " +
						"verifique o arquivo SPVConfig.xml. Sistema n\u00e3o pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			// Same inactivation rule as the account: a date before now rejects the type.
			if(ab15Troco.getAb15di() != null && ab15Troco.getAb15di().compareTo(new Date()) < 0){
				Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml." +
						"\nSistema n\u00e3o pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;	
			}

			return true;

		} catch (ValidacaoException e) {
			// Validation failures show as warnings; any other exception goes through the error
			// screen, and the task still reports invalid.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela SPV0230.");
			return false;
		}

	}

	/**
	 * Fills the payment-method combo and reads the receipt settings from the config loaded by
	 * isTarefaValida.
	 */
	@Override
	protected void windowLoad() {

		try {

			//Centraliza a janela na tela
			setLocationRelativeTo(null);

			ListResultSet rs = ab38Dao.findIdAndNome();

			if(rs != null && rs.size() > 0){
				// Position i in the combo and key i in the map refer to the same ab38 row, which
				// btnOk and the item listener rely on.
				mapIndexFormasPgto = new HashMap<Integer, Long>();
				for(int i = 0; i < rs.size(); i++){
					mapIndexFormasPgto.put(i, rs.getLong(i, "ab38id"));
					cmbFormaPgto.addItem(rs.getString(i, "ab38descr"));
				}
				// Selecting the first option up front gives btnOk a valid index even before the
				// user touches the combo.
				cmbFormaPgto.setSelectedIndex(0);
			}else{
				Mensagem.exibirMensagem("N\u00e3o foram encontradas op\u00e7\u00f5es de parcelamento (formas de pagamento).");
				// With no payment options, the screen is closed because nothing could be paid.
				dispose();
			}

			cmbFormaPgto.requestFocus();
			caminhoRelatorio = config.getCaminhoNomeIDMCxFinanceiro();
			
			// A configured path that is not on disk throws here, so the rest of this method is
			// skipped and numCopias keeps its default of 1.
			if(caminhoRelatorio != null && !new File(caminhoRelatorio).exists())
				throw new ValidacaoException("Arquivo do IDM " + caminhoRelatorio + " n\u00e3o foi encontrado.");
			
			numCopias = config.getNumeroCopiasIDMCxFinanceiro();
			// A null or zero copy count from the config becomes 1.
			if(numCopias == null || numCopias == 0)
				numCopias = 1;
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar teclas de atalho");
		}

	}


	/**
	 * Runs the search in a cancellable worker thread. It clears both grids, so payment methods
	 * entered earlier are discarded, and then refills the documents.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {

		try {

			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					sprFormasPgto.apagarSpread();
					sprDa02s.apagarSpread();

					int linhaSpread = 0;

					// Each getObjeto is null when its field is empty, and it is then sent to the
					// query as a null filter.
					Ab36 ab36 = (Ab36) controleAb36.getObjeto();
					Ab80 ab80 = (Ab80) controleAb80.getObjeto();

					// Only a warning; the search continues whether or not the entity has vales.
					if(ab80 != null){
						Boolean temVale = ab39Dao.isValesByEntidadeAndNotPagto(ab80.getAb80id());
						if(temVale){
							Mensagem.exibirMensagem("H\u00e1 vale(s) para este cliente!");
						}
					}

					List<Da02> da02s = da02Dao.findByEntidadeORUnidNegocioByTipoDocPortadorOperacao(
							ab80 == null ? null : ab80.getAb80id(),
									ab36 == null ? null : ab36.getAb36id(),
											txtNumDocIni.getValorInteger(),
											txtNumDocFin.getValorInteger(),
											btlAb15.getWhereInicialFinal(),
											btlAb02.getWhereInicialFinal(),
											btlAb19.getWhereInicialFinal());

					if(da02s != null && da02s.size() > 0){
						for(Da02 da02 : da02s){

							// Cancellation is checked once per document, so a cancel stops between
							// rows and keeps the rows already added.
							if (isCancelado())
								throw new ThreadCanceladaException();

							super.setMensagem("Importando documento " + da02.getDa02num());

							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linhaSpread, "Documento");
							sprDa02s.setValueAt(da02.getDa02num()       , linhaSpread, "N\u00famero"      );
							sprDa02s.setValueAt(da02.getDa02parcela()   , linhaSpread, "Parcela"    );
							sprDa02s.setValueAt(da02.getDa02serie()     , linhaSpread, "S\u00e9rie"       );
							sprDa02s.setValueAt(da02.getDa02dtemis()    , linhaSpread, "Emiss\u00e3o"       );
							sprDa02s.setValueAt(da02.getDa02dtvcton()   , linhaSpread, "Vcto Nominal" );

							// hoje carries the current time of day, so both date comparisons below
							// are against full timestamps.
							Date hoje = new Date();
							Decimal multa = new Decimal(0);
							Decimal juros = new Decimal(0);
							Decimal desconto = new Decimal(0);

							// Only past the nominal due date: the fine is added in full, and
							// interest is the daily rate times the days elapsed. For example, 0.50
							// per day after 10 days gives 5.00.
							if(hoje.compareTo(da02.getDa02dtvcton()) > 0){
								multa = da02.getDa02multa();
								juros = da02.getDa02juros().multiply(MetodosDiversos.dateDif(da02.getDa02dtvcton(), hoje, MetodosDiversos.TipoData.DIAS));
							}

							// The discount applies when there is no discount limit date or the
							// limit has not yet passed; otherwise it stays zero.
							if(da02.getDa02dtlimdesc() == null || hoje.compareTo(da02.getDa02dtlimdesc()) <= 0){
								desconto = da02.getDa02desconto();
							}

							sprDa02s.setValueAt(da02.getDa02valor()     , linhaSpread, "Valor"              );
							sprDa02s.setValueAt(juros                   , linhaSpread, "Juros"              );
							sprDa02s.setValueAt(multa                   , linhaSpread, "Multa"              );
							sprDa02s.setValueAt(da02.getDa02encargos()  , linhaSpread, "Encargos"           );
							sprDa02s.setValueAt(desconto                , linhaSpread, "Desconto"           );
							// The Da02 itself is stored so later steps can reach its id and its
							// data.
							sprDa02s.setValueAt(da02                    , linhaSpread, "Instancia"           );

							linhaSpread++;

						}
					}else{
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", 
								TipoMensagem.INFORMATION);
					}

					// With the payment grid just cleared, somarValores also copies the document
					// total into txtValor, and calcularTotal then derives the zero paid total and
					// zero change.
					somarValores();
					calcularTotal();

					return true;
				}
			}.iniciaExecucao();

		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir documentos financeiros.");
		}

	}

	
	/**
	 * Requires permission for SPV0210, then opens it with the current entity and unit ids, or null
	 * where none is chosen.
	 */
	private void btnConclusaoVendasActionPerformed(ActionEvent e) {
		
		try {
			
			if(!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spv.SPV0210", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
				Mensagem.exibirMensagem("O usu\u00e1rio logado n\u00e3o tem acesso a tarefa SPV0210.");
				return;
			}
			
			SPV0210 tarefa = new SPV0210(this, 
					controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, 
					controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null);
			tarefa.setVisible(true);	
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao abrir tela de conclus\u00e3o de vendas.");
		}
	}

	private void btnConsValesActionPerformed(ActionEvent e) {
		
		try {
			
			// An entity is required, since the vale query is keyed by it.
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			
			if(ab80 == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a entidade para consulta de vales.");
				nvgAa80.requestFocus();
				return;	
			}
			
			// Opened with true as the last argument; btnOk opens the same dialog with false and
			// reads the chosen vales afterwards.
			SPV0203P5 p5 = new SPV0203P5(this, 
					ab80.getAb80id(), 
					ab80.getAb80codigo(), 
					ab80.getAa80().getAa80na(), true);
			p5.setVisible(true);
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir consulta de vales.");
		}
	}

	private void btnConsRecebidosActionPerformed(ActionEvent e) {
		
		try {
			
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			
			if(ab80 == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a entidade para consulta de recebimentos.");
				nvgAa80.requestFocus();
				return;	
			}
			
			// Lists documents already received for the chosen entity.
			new SPV0230P1(this, ab80.getAb80id()).setVisible(true);
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir consulta de documentos recebidos.");
		}
	}

	private void txtNumDocIniFocusLost(FocusEvent e) {

		// A zero initial number leaves the final number as it was, so the full range default
		// survives.
		if(txtNumDocIni.getValorInteger() > 0){
			txtNumDocFin.setValor(txtNumDocIni.getValorInteger());	
		}

	}

	/**
	 * Action of the Cheque button column in the payment grid.
	 */
	private Action botaoChequeAction =  new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			do_botaoCheque_ActionPerformed(e);
		}
	};

	/**
	 * Links a registered cheque to the selected payment row, or unlinks it, and then locks or
	 * unlocks that row's cheque fields and recomputes the totals.
	 */
	private void do_botaoCheque_ActionPerformed(ActionEvent e) {

		try {		

			int linha = sprFormasPgto.getSelectedRow();
			if(linha < 0)
				return;

			SCF0105A1 tarefa = new SCF0105A1(this);
			tarefa.setVisible(true);

			// Closing the picker without a choice leaves the row exactly as it was.
			if(tarefa.isNaoSelecionouCh())
				return;

			Da12 da12 = tarefa.getCheque();

			// Written even when null, so a later configurarDadosCheque sees the unlink.
			sprFormasPgto.setValueAt(da12, linha, "Da12");

			if(da12 != null){
				sprFormasPgto.setValueAt(da12.getDa12num()          , linha, "N. Cheque/Vale");
				sprFormasPgto.setValueAt(da12.getDa12dtemis()       , linha, "Emiss\u00e3o");
				sprFormasPgto.setValueAt(da12.getDa12dtvcto()       , linha, "Vencimento");
				sprFormasPgto.setValueAt(da12.getDa12valor()        , linha, "Valor");
				sprFormasPgto.setValueAt(da12.getDa12cm()           , linha, "C\u00f3digo Magn\u00e9tico");
				sprFormasPgto.setValueAt(da12.getDa12banco()        , linha, "Banco");	
				sprFormasPgto.setValueAt(da12.getDa12agencia()      , linha, "Ag\u00eancia");	
				sprFormasPgto.setValueAt(da12.getDa12conta()        , linha, "Conta");	
				sprFormasPgto.setValueAt(da12.getDa12correntista()  , linha, "Cliente do Banco");	
			}else{
				// Unlinking also zeroes Valor and Vlr Parc, so the row then counts for nothing and
				// its amount returns to the balance.
				sprFormasPgto.setValueAt(0            , linha, "N. Cheque/Vale");
				sprFormasPgto.setValueAt(null         , linha, "Emiss\u00e3o");
				sprFormasPgto.setValueAt(null         , linha, "Vencimento");
				sprFormasPgto.setValueAt(new Decimal(0)            , linha, "Valor");
				sprFormasPgto.setValueAt(new Decimal(0)            , linha, "Vlr Parc");
				sprFormasPgto.setValueAt(null         , linha, "C\u00f3digo Magn\u00e9tico");
				sprFormasPgto.setValueAt(null         , linha, "Banco");	
				sprFormasPgto.setValueAt(null         , linha, "Ag\u00eancia");	
				sprFormasPgto.setValueAt(null         , linha, "Conta");	
				sprFormasPgto.setValueAt(null         , linha, "Cliente do Banco");	
			}

			configurarDadosCheque(linha);

			// Valor may have changed to the cheque amount or to zero, so the totals are
			// recalculated.
			calcularTotal();

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir tela de sele\u00e7\u00e3o de cheques.");
		}



	}

	/**
	 * Cheque fields are editable only while no Da12 is linked; a linked cheque supplies them and
	 * they are locked.
	 */
	private void configurarDadosCheque(int linha) {

		Da12 da12 = (Da12) sprFormasPgto.getValueAt(linha, "Da12");

		sprFormasPgto.setCellEnabled(da12 == null, linha, "N. Cheque/Vale");
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Emiss\u00e3o");
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Vencimento");
		sprFormasPgto.setCellEnabled(da12 == null, linha, "C\u00f3digo Magn\u00e9tico");
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Banco");	
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Ag\u00eancia");	
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Conta");	
		sprFormasPgto.setCellEnabled(da12 == null, linha, "Cliente do Banco");	
	}
	

	private void cmbFormaPgtoItemStateChanged(ItemEvent e) {
		// Both the deselection of the old item and the selection of the new one fire this
		// listener; only the selection is handled.
		if(e.getStateChange() == ItemEvent.SELECTED){

			// Deferred until the combo has finished changing, so getSelectedIndex reports the new
			// item.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {

					try {

						int index = cmbFormaPgto.getSelectedIndex();
						if(index < 0)
							return;

						Long idFormaPgto = mapIndexFormasPgto.get(index);

						// The number returned drives the N Vezes field. Null means no installments
						// (disabled, empty). 1 means a fixed single installment (disabled, showing
						// 1). Any other value means the user must type the count (enabled, empty).
						Integer numParcelas = ab381Dao.findByIdOpcaoParc(idFormaPgto);

						if(numParcelas == null){
							txtNVezes.setHabilitado(false);
							txtNVezes.setValor(null);
						}else{
							if(numParcelas.equals(1)){
								txtNVezes.setHabilitado(false);
								txtNVezes.setValor(numParcelas);
							}else{
								txtNVezes.setHabilitado(true);
								txtNVezes.setValor(null);	
							}
						}

					} catch (Exception e1) {
						TelaErro.trataErro(e1, "Erro ao escolher forma de pagamento.");
					}

				}
			});
		}
	}

	/**
	 * Adds the chosen payment method to sprFormasPgto after its checks, then refreshes the totals
	 * and the vale-change checkbox.
	 */
	private void btnOkActionPerformed(ActionEvent e) {

		try {

			int index = cmbFormaPgto.getSelectedIndex();
			if(index < 0)
				return;

			// The full ab38 is reloaded by the id at the combo position, so its document type and
			// payment kind are current.
			Ab38 ab38 = ab38Dao.get(mapIndexFormasPgto.get(index), false);

			if(ab38.getAb15() == null){
				Mensagem.exibirMensagem("N\u00e3o foi encontrado tipo de documento na op\u00e7\u00e3o de parcelamento (forma de pagamento) escolhida.");
				return;					
			}

			// The count is mandatory only while the field is enabled, that is, when the option has
			// a variable installment count.
			if(txtNVezes.isEnabled() && txtNVezes.getValorInteger() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o n\u00famero de vezes (parcelas).");
				txtNVezes.requestFocus();
				return;
			}

			Integer parcelas = txtNVezes.getValorInteger();

			// The typed count must exist as an installment row of this option; a count of 4 with
			// only 1 to 3 defined is rejected.
			if(parcelas != null && ab381Dao.findByIdOpcaoParcAndParcela(ab38.getAb38id(), parcelas) == null){
				Mensagem.exibirMensagem("N\u00e3o foi encontrada parcela para o n\u00famero de vezes informado.");
				txtNVezes.requestFocus();
				return;					
			}

			// Nothing left to cover means no further payment can be added.
			if(txtValor.getValorDecimal().equals(0D)){
				Mensagem.exibirMensagem("O valor de recebimento deve ser maior que zero.");
				sprDa02s.requestFocus();
				return;	
			}

			// The row count before adding is the index of the first new row.
			int linha = sprFormasPgto.getRowCount();

			// Payment kind 12 (vale): one row is added per vale picked in SPV0203P5, each with the
			// vale's own value and number; the amount in txtValor is not used.
			if(ab38.getAb15() != null && ab38.getAb15().getAb15formapgto().equals(12)){//vale

				if(controleAb80.getObjeto() == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar o cliente.");
					nvgAa80.requestFocus();
					return;	
				}

				Ab80 ab80 = (Ab80) controleAb80.getObjeto();

				SPV0203P5 p5 = new SPV0203P5(this, ab80.getAb80id(), ab80.getAb80codigo(), ab80.getAa80().getAa80na(), false);
				p5.setVisible(true);

				// A null list means the picker closed without a choice, and nothing is added.
				if(p5.ab39s == null){
					p5.dispose();
					cmbFormaPgto.requestFocus();
					return;						
				}

				for(Ab39 ab39 : p5.ab39s){

					sprFormasPgto.addRow();

					sprFormasPgto.setValueAt(ab38.getAb38descr()     , linha, "Forma Pgto"            );			
					sprFormasPgto.setValueAt(parcelas                , linha, "Parcelas"              );				
					sprFormasPgto.setValueAt(ab39.getAb39valor()     , linha, "Valor"                 );
					sprFormasPgto.setValueAt(ab39.getAb39num()       , linha, "N. Cheque/Vale"        );
					sprFormasPgto.setValueAt(ab38                    , linha, "ab38"                  );
					sprFormasPgto.setValueAt(ab39                    , linha, "ab39"                  );

					linha++;

				}

				p5.dispose();

			}else{

				if(txtValor.getValorDecimal().compareTo(0D) == 0){
					Mensagem.exibirMensagem("Necess\u00e1rio informar o valor da forma de pagamento.");
					txtValor.requestFocus();
					return;		
				}

				// Any other kind adds a single row for the whole amount in txtValor.
				sprFormasPgto.addRow();

				sprFormasPgto.setValueAt(ab38                    , linha, "ab38"                  );
				sprFormasPgto.setValueAt(ab38.getAb38descr()     , linha, "Forma Pgto"            );			
				sprFormasPgto.setValueAt(parcelas                , linha, "Parcelas"              );				
				sprFormasPgto.setValueAt(txtValor.getValorDecimal(), linha, "Valor" );

				if(parcelas != null && parcelas.compareTo(0) > 0){

					// The installment value is the amount divided by the count, rounded to 2
					// places. For example, 100.00 in 3 installments gives 33.33.
					Decimal vlrParc = txtValor.getValorDecimal().divide(parcelas.intValue(), Scale.ROUND_2);
					sprFormasPgto.setValueAt(vlrParc, linha, "Vlr Parc");

				}
				// Payment kind 2 gets today as emission and due date and keeps its cheque fields
				// editable; every other kind has those fields and the Cheque button locked.
				if(ab38.getAb15() != null && ab38.getAb15().getAb15formapgto().equals(2)){
					sprFormasPgto.setValueAt(new Date() , linha, "Emiss\u00e3o");
					sprFormasPgto.setValueAt(new Date() , linha, "Vencimento");
				}else{
					sprFormasPgto.setCellEnabled(false, linha, "N. Cheque/Vale");
					sprFormasPgto.setCellEnabled(false, linha, "Vencimento");
					sprFormasPgto.setCellEnabled(false, linha, "C\u00f3digo Magn\u00e9tico");
					sprFormasPgto.setCellEnabled(false, linha, "Banco");	
					sprFormasPgto.setCellEnabled(false, linha, "Ag\u00eancia");	
					sprFormasPgto.setCellEnabled(false, linha, "Conta");	
					sprFormasPgto.setCellEnabled(false, linha, "Cliente do Banco");	
					sprFormasPgto.setCellEnabled(false, linha, "Cheque");
				}

			}

			// The new row changes the paid total, so the balance and change are derived again
			// before the vale check.
			calcularTotal();

			//Identifica se h\u00e1 algum vale. 
			verificaUtilizacaoDeVale();

			cmbFormaPgto.requestFocus();

			// Once the balance reaches zero, calcularTotal has disabled the combo and amount, so
			// focus moves on to Receber.
			if(txtValor.getValorDecimal().equals(0D)){
				btnReceber.requestFocus();
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao incluir forma de pagamento.");
		}

	}

	/**
	 * Removes all payment rows, and calcularTotal then returns the full document total to
	 * txtValor.
	 */
	private void btnLimparActionPerformed(ActionEvent e) {
		
		try {
			
			sprFormasPgto.apagarSpread();
			calcularTotal();
			cmbFormaPgto.requestFocus();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao limpar formas de pagamento.");
		}
		
	}

	/**
	 * Validates the screen, asks for confirmation, and then posts the receipt in a worker thread.
	 * On success it clears the screen and offers to print receipts as many times as the user
	 * confirms.
	 */
	private void btnReceberActionPerformed(ActionEvent e) {

		try {

			if(sprDa02s.getRowCount() == 0){
				Mensagem.exibirMensagem("Nenhum documento foi informado.", TipoMensagem.INFORMATION);
				return;	
			}

			// A zero paid total means no payment method has been added yet.
			if(txtTotal.getValorDecimal().equals(0D)){
				Mensagem.exibirMensagem("O total a receber deve ser maior que zero.", TipoMensagem.INFORMATION);
				return;	
			}
			
			// Any balance left in txtValor means the payments do not yet cover the documents.
			if(!txtValor.getValorDecimal().equals(0D)){
				Mensagem.exibirMensagem("Ainda h\u00e1 saldo para ser definido a forma de pagamento.", TipoMensagem.INFORMATION);
				txtValor.requestFocus();
				return;	
			}
			
			if(chkGerarIntBco.isSelected() && controleAb45.getObjeto() == null){
				Mensagem.exibirMensagem("Para gerar integra\u00e7\u00e3o banc\u00e1ria \u00e9 necess\u00e1rio informar o banco.", TipoMensagem.INFORMATION);
				nvgDa02banco.requestFocus();
				return;	
			}

			if(Mensagem.exibirMensagem("Confirma recebimento dos documentos financeiros?", TipoMensagem.QUESTION) ==  JOptionPane.NO_OPTION){
				return;
			}
			
			// Reset before the thread runs, so the receipt never uses ids from an earlier receipt.
			da02Ids = new HashSet<Long>();

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// One row per document, in grid order, holding the user-edited amounts rather
					// than the stored ones.
					MultiMap mapDa20 = new MultiMap("da02id, valor, multa, juros, encargos, desconto");

					for(int i = 0; i < sprDa02s.getRowCount(); i++){

						Da02 da02 = (Da02) sprDa02s.getValueAt(i, "Instancia");
						
						mapDa20.addRow();
						mapDa20.setValueAt(da02.getDa02id()                       , i, "da02id"         );
						mapDa20.setValueAt(sprDa02s.getValorDecimal(i, "Valor")   , i, "valor"         );
						mapDa20.setValueAt(sprDa02s.getValorDecimal(i, "Multa")    , i, "multa"         );
						mapDa20.setValueAt(sprDa02s.getValorDecimal(i, "Juros")   , i, "juros"         );
						mapDa20.setValueAt(sprDa02s.getValorDecimal(i, "Encargos"), i, "encargos"      );
						mapDa20.setValueAt(sprDa02s.getValorDecimal(i, "Desconto"), i, "desconto"      );

					}

					// One row per payment row in grid order. The ab15Troco column is filled only
					// on a change row added below.
					MultiMap mapDa25 = new MultiMap("ab38, parcelas, num, dtemis, dtvcto, valor, cm, numbco, " +
							"agebco, ctabco, clibco, mapParcelamento, ab15Troco, ab39, da12");

					for(int i = 0; i < sprFormasPgto.getRowCount(); i++){

						mapDa25.addRow();

						mapDa25.setValueAt(sprFormasPgto.getValorInteger(i, "Parcelas")          , i, "parcelas"             );
						mapDa25.setValueAt(sprFormasPgto.getValorInteger(i, "N. Cheque/Vale"), i, "num");
						mapDa25.setValueAt(sprFormasPgto.getValorDate(i, "Emiss\u00e3o")               , i, "dtemis"               );
						mapDa25.setValueAt(sprFormasPgto.getValorDate(i, "Vencimento")           , i, "dtvcto"               );

						Decimal valor = sprFormasPgto.getValorDecimal(i, "Valor");

						// A zero-value payment row stops the whole receipt before anything is sent
						// to the business object.
						if(valor.compareTo(0D) == 0){
							throw new ValidacaoException("H\u00e1 forma de pagamento sem valor informado.");
						}

						mapDa25.setValueAt(valor                                    , i, "valor");
						mapDa25.setValueAt(sprFormasPgto.getValorString(i, "C\u00f3digo Magn\u00e9tico"), i, "cm"                   );
						mapDa25.setValueAt(sprFormasPgto.getValorString(i, "Banco")              , i, "numbco"               );
						mapDa25.setValueAt(sprFormasPgto.getValorString(i, "Ag\u00eancia")             , i, "agebco"               );
						mapDa25.setValueAt(sprFormasPgto.getValorString(i, "Conta")              , i, "ctabco"               );
						mapDa25.setValueAt(sprFormasPgto.getValorString(i, "Cliente do Banco")   , i, "clibco"               );
						mapDa25.setValueAt(sprFormasPgto.getValueAt(i, "mapParcelamento")        , i, "mapParcelamento");
						mapDa25.setValueAt((Ab38) sprFormasPgto.getValueAt(i, "ab38")            , i, "ab38"                 );
						mapDa25.setValueAt(sprFormasPgto.getValueAt(i, "ab39")                   , i, "ab39"                 );
						mapDa25.setValueAt(sprFormasPgto.getValueAt(i, "Da12")                   , i, "da12"                 );

					}

					// Change exists only when payments exceed the document total; see
					// calcularTotal.
					if(txtTroco.getValorDecimal().compareTo(0D) > 0){
						// With vale change checked, a row of minus the change is added using the
						// document type of the first vale row's payment option. If no row carries
						// a vale, no change row is added.
						if(chkGerarValeTroco.isSelected()){

							//Usa o tipo de documento da forma de pagamento do vale para o troco
							for(int i = 0; i < mapDa25.size(); i++){
								Ab39 ab39 = (Ab39) mapDa25.getValueAt(i, "ab39");
								if(ab39 != null){
									Ab38 ab38 = (Ab38) mapDa25.getValueAt(i, "ab38");
									mapDa25.addRow();
									mapDa25.setValueAt(txtTroco.getValorDecimal().multiply(new Decimal(-1)), mapDa25.size() -1, "valor");
									mapDa25.setValueAt(ab38.getAb15(), mapDa25.size() -1, "ab15Troco");
									break;
								}
							}
						}else{
							// Otherwise the first row that has no ab38, or whose document type is
							// the change type, has the change subtracted from it. For example,
							// documents of 150 paid with 200 in that type become 150. If no row
							// matches, a separate row of minus the change, typed ab15Troco, is
							// appended.
							boolean phc = false;
							for(int i = 0; i < mapDa25.size(); i++){
								Ab38 ab38 = (Ab38) mapDa25.getValueAt(i, "ab38");
								if(ab38 == null || ab38.getAb15().getAb15id().equals(ab15Troco.getAb15id())){
									mapDa25.setValueAt(mapDa25.getValorDecimal(i, "valor").subtract(txtTroco.getValorDecimal()), i, "valor");
									phc = true;
									break;
								}
							}

							if(!phc){
								mapDa25.addRow();
								mapDa25.setValueAt(txtTroco.getValorDecimal().multiply(new Decimal(-1)), mapDa25.size() -1, "valor");
								mapDa25.setValueAt(ab15Troco, mapDa25.size() -1, "ab15Troco");
							}
						}						
					}

					SPV0230BO bo = ProcessoMultitec.factory.getSPV0230BO();
					bo.setControleThread(getControleThread());

					// The change amount is passed only when a vale is to be generated from it;
					// otherwise null is sent. The returned ids feed the receipt report.
					da02Ids = bo.receberDocumentos(txtTotalDoc.getValorDecimal(), 
							chkGerarValeTroco.isSelected() ? txtTroco.getValorDecimal()    : null, 
									ab49Recebido               , 
									ab49AReceber               , 
									da10                       , 
									mapDa20                    , 
									mapDa25                    , 
									txtObs.getValorString()    ,
									chkGerarIntBco.isSelected(),
									(Ab45) controleAb45.getObjeto());

					return true;

				}
			};
			
			// iniciaExecucao returning true is the only path that clears the screen and offers
			// printing.
			if(thread.iniciaExecucao()){
				limparTela();
				
				if(caminhoRelatorio != null){
					// cont only switches the question's wording to "again" after the first print;
					// each yes prints numCopias copies.
					int cont = 1;
					while (Mensagem.exibirMensagem("Deseja imprimir " + (cont > 1 ? "novamente " : "" ) + "recibo dos documentos?", 
							TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
						try {
							
							JasperPrint jp = ProcessoMultitec.factory.getSPV0230L1BO().getDadosIDM(caminhoRelatorio, da02Ids);
							
							for(int i = 0; i < numCopias; i++){
								ReportUtils.imprimirJasperPrintByNomeImpressora(jp,config.getNomeImpressoraIDM());
							}

							// A print error shows the error and the question is asked again,
							// without counting that attempt as printed.
							cont++;
						
						} catch (Exception e1) {
							TelaErro.trataErro(e1, "Erro ao imprimir recibo dos documentos.");
						}
					}
				}
			}

		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao importar documentos financeiros.");
		}

	}

	/**
	 * Shows and edits the installment breakdown of the selected payment row, and keeps the result
	 * in its hidden mapParcelamento column for Receber.
	 */
	private Action botaoDetalheAction =  new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e){

			try {

				if(sprFormasPgto.getSelectedRow() == -1){
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
					return;
				}

				int linha = sprFormasPgto.getSelectedRow();

				// Rows without an installment count have no breakdown to show.
				Integer parcelas = sprFormasPgto.getValorInteger(linha, "Parcelas");

				if(parcelas == null){
					Mensagem.exibirMensagem("Esta forma de pagamento n\u00e3o possui detalhe devido n\u00e3o conter parcelas.");
					return;
				}

				Ab38 ab38 = (Ab38) sprFormasPgto.getValueAt(linha, "ab38");

				Ab381 ab381 = ab381Dao.findByIdOpcaoParcAndParcela(ab38.getAb38id(), parcelas);

				if(ab381 == null){
					Mensagem.exibirMensagem("N\u00e3o foi encontrada parcela para o n\u00famero de vezes informado.");
					return;		
				}

				// The entity set on the payment option wins; the screen's entity is used only when
				// the option has none.
				Ab80 ab80 = ab381.getAb38().getAb80();

				if(ab80 == null){
					ab80 = (Ab80) controleAb80.getObjeto();
				}

				if(ab80 == null){
					Mensagem.exibirMensagem("N\u00e3o foi encontrada a entidade para a forma de pagamento a ser detalhada.");
					return;	
				}

				MultiMap mapParcelamento = (MultiMap) sprFormasPgto.getValueAt(linha, "mapParcelamento");
				
				// The current map is passed in, so an earlier breakdown is shown again for
				// editing.
				SPV0203P1 p1 = new SPV0203P1(null, sprFormasPgto.getValorDecimal(linha, "Valor"), ab38, ab80, ab381.getAb31(), mapParcelamento);
				
				p1.setVisible(true);

				// A null result (dialog closed without confirming) keeps the previous map.
				if(p1.mapParcelamento != null){
					mapParcelamento = p1.mapParcelamento;
				}

				sprFormasPgto.setValueAt(mapParcelamento, linha, "mapParcelamento");

				p1.dispose();

			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao detalhar op\u00e7\u00e3o de parcelamento.");
			}

		}
	};

	/**
	 * Action of the Doc. button column in the document grid.
	 */
	private Action botaoConsDoctoAction =  new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent e) {
			do_botaoConsDoctoAction_ActionPerformed(e);
		}
	};

	/**
	 * Opens the fiscal document that produced the selected financial document, when one exists.
	 */
	private void do_botaoConsDoctoAction_ActionPerformed(ActionEvent e) {

		try {

			int linha = sprDa02s.getSelectedRow();

			if(linha == -1){
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
				return;
			}

			Da02 da02 = (Da02) sprDa02s.getValueAt(linha, "Instancia");

			if(da02 != null){

				// Looks up the fiscal document id linked to this financial document; null means
				// none is linked.
				Long idDoc = ea01Dao.findByDocFinanceiro(da02.getDa02id());

				if(idDoc != null){
					// The id is handed over through a static field of SRF0201, assigned before
					// that screen is created and shown.
					SRF0201.idDocSendoVisualizado = idDoc;
					SRF0201 srf0201 = new SRF0201(this);
					srf0201.setVisible(true);
				}else{
					Mensagem.exibirMensagem("Nenhum documento foi encontrado para o documento financeiro informado.");
				}

			}

		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao compor op\u00e7\u00f5es dos par\u00e2metros de remessa.");
		}

	}

	private void sprDa02sMouseClicked(MouseEvent e) {
		// Only double clicks open the document; single clicks just select the row.
		if(e.getClickCount() == 2){

			try {
				
				if(sprDa02s.getRowCount() <= 0){
					return;
				}
				
				int linha = sprDa02s.getSelectedRow();
				
				if(linha < 0){
					return;
				}
				
				Da02 da02 = (Da02) sprDa02s.getValueAt(linha, "Instancia");

				if(da02 == null){
					return;
				}
				
				// Requires permission for SCF0102 before opening the document.
				if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
					new SCF0102(this, da02, true).setVisible(true);	
					return;
				}

				Mensagem.exibirMensagem("O usu\u00e1rio logado n\u00e3o tem acesso a tarefa SCF0102.");
				
			} catch (Exception e2) {
				TelaErro.trataErro(e2, "Erro ao visualizar documento.");
			}

		}

	}

	/**
	 * Resets the screen after a successful receipt, clearing grids, entity and unit, while keeping
	 * the filter ranges.
	 */
	private void limparTela(){
		sprDa02s.apagarSpread();
		sprFormasPgto.apagarSpread();
		controleAb36.setObjetoIdTextFieldNavegacao(null);
		controleAb80.setObjetoIdTextFieldNavegacao(null);
		calcularTotal();
		// calcularTotal sets txtValor from txtTotalDoc, so txtValor is then set to zero
		// explicitly.
		txtValor.setValor(new Decimal(0));
		txtObs.setValor(null);
		nvgAb36.requestFocus();
	}

	/**
	 * Derives the paid total, the balance and the change from the payment grid and txtTotalDoc;
	 * txtTotalDoc must already be current, so somarValores runs first when documents change.
	 */
	private void calcularTotal(){

		Decimal valFpgto = new Decimal(0);

		if(sprFormasPgto.getRowCount() > 0){

			for(int i = 0; i < sprFormasPgto.getRowCount(); i++){

				valFpgto = valFpgto.sum(sprFormasPgto.getValorDecimal(i, "Valor"));

			}

		}

		txtTotal.setValor(valFpgto);

		Decimal total;
		// The balance is the documents minus the payments, floored at zero. For example, 150 due
		// and 100 paid leaves 50 to pay.
		total = (txtTotalDoc.getValorDecimal().subtract(valFpgto));

		txtValor.setValor(total.compareTo(0D) < 0 ? new Decimal(0) : total);

		// The change is the payments minus the documents, floored at zero. For example, 150 due
		// and 200 paid gives 50 change and zero balance.
		total = valFpgto.subtract(txtTotalDoc.getValorDecimal());

		if(total.compareTo(0D) < 0){
			total = new Decimal(0);
		}

		txtTroco.setValor(total);

		// A zero balance disables both the combo and the amount field, which stops further payment
		// rows from being added.
		cmbFormaPgto.setHabilitado(!txtValor.getValorDecimal().equals(0D));
		txtValor.setHabilitado(!txtValor.getValorDecimal().equals(0D));

	}
	
	/**
	 * Checks the vale-change box exactly when some payment row holds a vale, overriding any manual
	 * choice after each Ok.
	 */
	private void verificaUtilizacaoDeVale(){
		
		try {
			
			boolean temVale = false;
			
			for (int i = 0; i < sprFormasPgto.getRowCount(); i++) {
				Ab39 ab39 = (Ab39) sprFormasPgto.getValueAt(i, "ab39");
				
				if(ab39 != null){
					temVale = true;
					break;
				}
				
			}
			
			chkGerarValeTroco.setSelected(temVale);	
			
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao verificar utiliza\u00e7\u00e3o de vale.", e);
		}
		
	}

	/**
	 * M\u00e9todo utilizado para proporcionalizar juros, multa, encargos e desconto.
	 */
	private void proporcionalizarJMED(int linha){

		// No editing or selected row (-1) means nothing to recalculate.
		if(linha < 0)
			return;

		Da02 da02 = (Da02) sprDa02s.getValueAt(linha, "Instancia");

		// The business object recalculates interest, fine, charges and discount for the edited
		// value as of today, and returns them under the keys read below.
		Map resultados = da20bo.calcularJMEDProporcional(da02, 
				sprDa02s.getValorDecimal(linha, "Valor"), 
				new Date());

		sprDa02s.setValueAt(resultados.get("juros"), linha, "Juros");	
		sprDa02s.setValueAt(resultados.get("multa"), linha, "Multa");	
		sprDa02s.setValueAt(resultados.get("encargos"), linha, "Encargos");	
		sprDa02s.setValueAt(resultados.get("desconto"), linha, "Desconto");	

	}

	/**
	 * Totals the document grid into txtTotalDoc: value plus interest plus fine plus charges minus
	 * discount. For example, 100 + 2 + 1 + 0 - 5 gives 98.
	 */
	private void somarValores(){

		Decimal totalValores    = new Decimal(0);
		Decimal totalJuros      = new Decimal(0);
		Decimal totalMulta      = new Decimal(0);
		Decimal totalEncargos   = new Decimal(0);
		Decimal totalDesconto   = new Decimal(0);	

		for(int i = 0; i < sprDa02s.getRowCount(); i++){

			totalValores  = totalValores.sum(  sprDa02s.getValorDecimal(i, "Valor"  ));
			totalJuros    = totalJuros.sum(    sprDa02s.getValorDecimal(i, "Juros"  ));
			totalMulta    = totalMulta.sum(    sprDa02s.getValorDecimal(i, "Multa"  ));
			totalEncargos = totalEncargos.sum( sprDa02s.getValorDecimal(i, "Encargos" ));
			// The discount is summed as an absolute value, so a negative discount in a row still
			// reduces the total.
			totalDesconto = totalDesconto.sum( sprDa02s.getValorDecimal(i, "Desconto").absolute());

		}

		Decimal totalDoc = totalValores.sum(totalJuros)
				.sum(totalMulta)
				.sum(totalEncargos)
				.subtract(totalDesconto);

		txtTotalDoc.setValor(totalDoc);

		// With payments already entered, txtValor is left alone and only calcularTotal updates the
		// balance.
		if(sprFormasPgto.getRowCount() == 0)
			txtValor.setValor(totalDoc);

	}

	/**
	 * Binds the shortcuts shown on the labels and buttons. Each keystroke is mapped to a name in
	 * the root pane's input map and that name to an action in its action map.
	 */
	private void configuraTeclasDeAtalho(){

		// WHEN_IN_FOCUSED_WINDOW makes the keys work wherever focus is inside this dialog.
		InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke keyStroke;
		AbstractAction action;

		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, false);
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cmbFormaPgto.requestFocus();
			}
		};
		inputMap.put(keyStroke, "FORMAPGTO");
		this.rootPane.getActionMap().put("FORMAPGTO", action);


		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK, false);
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		};
		inputMap.put(keyStroke, "OK");
		this.rootPane.getActionMap().put("OK", action);

		keyStroke = KeyStroke.getKeyStroke("F3");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		};
		inputMap.put(keyStroke, "MOSTRAR");
		this.rootPane.getActionMap().put("MOSTRAR", action);

		keyStroke = KeyStroke.getKeyStroke("F6");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		};
		inputMap.put(keyStroke, "LIMPAR");
		this.rootPane.getActionMap().put("LIMPAR", action);

		keyStroke = KeyStroke.getKeyStroke("F8");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsValesActionPerformed(e);
			}
		};
		inputMap.put(keyStroke, "VALES");
		this.rootPane.getActionMap().put("VALES", action);

		keyStroke = KeyStroke.getKeyStroke("F9");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsRecebidosActionPerformed(e);
			}
		};
		inputMap.put(keyStroke, "RECEBIDOS");
		this.rootPane.getActionMap().put("RECEBIDOS", action);

		keyStroke = KeyStroke.getKeyStroke("F10");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Called with a null event; the handler never reads its event.
				btnConclusaoVendasActionPerformed(null);
			}
		};
		inputMap.put(keyStroke, "CONCLUSAOVENDAS");
		this.rootPane.getActionMap().put("CONCLUSAOVENDAS", action);

		keyStroke = KeyStroke.getKeyStroke("F12");
		action =  new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnReceberActionPerformed(e);
			}
		};
		// F12 is bound under the name ENCERRAR but runs the Receber handler.
		inputMap.put(keyStroke, "ENCERRAR");
		this.rootPane.getActionMap().put("ENCERRAR", action);

	}

	public Panel getPanel10() {

		return panel10;
	}

	public Label getLabel10() {

		return label10;
	}

	public TextFieldNavegacao getNvgAa80() {

		return nvgAa80;
	}

	public Label getLblAa80na() {

		return lblAa80na;
	}

	public TextFieldDecimal getTxtTotalDoc() {

		return txtTotalDoc;
	}

	public Label getLblAa80ni() {
		return lblAa80ni;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldString getTxtObs() {
		return txtObs;
	}

	/**
	 * @return the nvgDa02banco
	 */
	public TextFieldNavegacao getNvgDa02banco() {
		return nvgDa02banco;
	}

	/**
	 * @return the lblAb45nome
	 */
	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	/**
	 * @return the chkGerarIntBco
	 */
	public CheckBox getChkGerarIntBco() {
		return chkGerarIntBco;
	}

	public CheckBox getChkGerarValeTroco() {
		return chkGerarValeTroco;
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

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnConsVales() {
		return btnConsVales;
	}

	public Button getBtnConsRecebidos() {
		return btnConsRecebidos;
	}

	public Action getBotaoDetalheAction() {
		return botaoDetalheAction;
	}

	public Action getBotaoConsDoctoAction() {
		return botaoConsDoctoAction;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlFormaPagto() {
		return pnlFormaPagto;
	}

	public Label getLblFormaPgto() {
		return lblFormaPgto;
	}

	public ComboBox getCmbFormaPgto() {
		return cmbFormaPgto;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtNVezes() {
		return txtNVezes;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnLimpar() {
		return btnLimpar;
	}

	public ScrollPane getScrFormasPgto() {
		return scrFormasPgto;
	}

	public Spread getSprFormasPgto() {
		return sprFormasPgto;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextFieldDecimal getTxtTroco() {
		return txtTroco;
	}

	public Label getLabel12() {
		return label12;
	}

	public Button getBtnReceber() {
		return btnReceber;
	}

	public JSeparator getSeparator6() {
		return separator6;
	}

	public Label getLblImg() {
		return lblImg;
	}

	/**
	 * @return the controleAb80
	 */
	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	/**
	 * @return the controleAb36
	 */
	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	/**
	 * @return the mapIndexFormasPgto
	 */
	public Map<Integer, Long> getMapIndexFormasPgto() {
		// Null until windowLoad finds at least one payment option.
		return mapIndexFormasPgto;
	}

	public TextFieldNavegacao getNvgAb36() {
		return nvgAb36;
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return the sprDa02s
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	/**
	 * @return the labelDa11ent
	 */
	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	/**
	 * @return the label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return the controleAb02Ini
	 */
	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	/**
	 * @param controleAb02 the controleAb02Ini to set
	 */
	public void setControleAb02Ini(ControleDeNavegacao controleAb02) {
		// Replacing this control does not rewire btlAb02 or the initial/final link set up in
		// initComponents, which still refer to the earlier object.
		this.controleAb02Ini = controleAb02;
	}

	/**
	 * @return the controleAb02Fin
	 */
	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	/**
	 * @param controleAb02 the controleAb02Fin to set
	 */
	public void setControleAb02Fin(ControleDeNavegacao controleAb02) {
		// The same holds here: btlAb02 and the initial/final link keep the control created in
		// initComponents.
		this.controleAb02Fin = controleAb02;
	}

	/**
	 * @return the panel9
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * @return the nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	/**
	 * @return the lblAb15DescrI
	 */
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * @return the btlAb15
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * @return the nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	/**
	 * @return the lblAb15DescrF
	 */
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the pnlControleDa02port2
	 */
	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	/**
	 * @return the labelDa02port2
	 */
	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	/**
	 * @return the lblAb02descrI
	 */
	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	/**
	 * @return the labelDa02port3
	 */
	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	/**
	 * @return the lblAb02descrF
	 */
	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	/**
	 * @return the btlAb02
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	/**
	 * @return the pnlControleDa02port3
	 */
	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	/**
	 * @return the labelDa02oper3
	 */
	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	/**
	 * @return the lblAb19descrF
	 */
	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	/**
	 * @return the labelDa02oper2
	 */
	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	/**
	 * @return the lblAb19descrI
	 */
	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	/**
	 * @return the btlAb19
	 */
	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * @return the btnConclusaoVendas
	 */
	public Button getBtnConclusaoVendas() {
		return btnConclusaoVendas;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Ab39DAO getAb39Dao() {
		return ab39Dao;
	}

	public Ab49DAO getAb49Dao() {
		return ab49Dao;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Da10DAO getDa10Dao() {
		return da10Dao;
	}

	public Ab38DAO getAb38Dao() {
		return ab38Dao;
	}

	public Ab381DAO getAb381Dao() {
		return ab381Dao;
	}

	public Da60DAO getDa60Dao() {
		// Null until isTarefaValida runs.
		return da60Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Da20BO getDa20bo() {
		return da20bo;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Ab15 getAb15Troco() {
		return ab15Troco;
	}

	public Ab49 getAb49Recebido() {
		return ab49Recebido;
	}

	public Ab49 getAb49AReceber() {
		return ab49AReceber;
	}

	public Da10 getDa10() {
		return da10;
	}

	/**
	 * Null when cash control is off in the config.
	 */
	public Da60 getDa60() {
		return da60;
	}

	/**
	 * Null until the first Receber; afterwards it holds the ids returned by the latest receipt.
	 */
	public Set<Long> getDa02Ids() {
		return da02Ids;
	}

	/**
	 * Null when the config has no receipt report, which skips printing.
	 */
	public String getCaminhoRelatorio() {
		return caminhoRelatorio;
	}

	/**
	 * Always at least 1 once windowLoad has completed normally.
	 */
	public Integer getNumCopias() {
		return numCopias;
	}

}
