/*
 * Swing dialog that records specified stock entries. The operator picks a material or product item
 * that has at least one specification, plus a movement code, status, location, optional cost
 * centre, document data and dates. They then type one spread row per lot and serial, with value
 * columns and specification values. When the item lookup or the specification combo loses focus,
 * the spread is rebuilt for the chosen specification, and the document type shows or hides the
 * value columns. Saving checks the header, builds one Bc02 per row with its Bc021 values in a
 * background thread, passes them to SCE0211BO, reports rows left without an id, and can print the
 * IDM for the saved rows.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.sce.SCE0211BO;
import sam.business.sce.SCE0212BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.SpreadAa29;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa29DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab508DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc021;

/**
 * Holds the widgets, the lookup controls and the state shared by the focus handlers and the save
 * routine: mapValores, ab50id, aa29tarefa and print.
 */
public class SCE0211 extends TelaProcesso { 
	
	private Panel panel1;
	private Label label1;
	private Label label3;
	private Label label5;
	private Label lblAb50umu;
	private Label lblAb50descr;
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50na;
	private PanelRadioMPS pnlMPS;
	private Panel panel2;
	private Label label2;
	private TextFieldData txtBc02data;
	private Label label4;
	private TextFieldNavegacao nvgBc02codmov;
	private Label lblAb59descr;
	private Label lblBc02statSaida;
	private TextFieldNavegacao nvgAb54codigo;
	private TextFieldNavegacao nvgAb19codigo;
	private Label labelBc02localSaida;
	private Label label6;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private Label label7;
	private TextFieldData txtBc02dtfabric;
	private TextFieldData txtBc02dtvalid;
	private Label label8;
	private Panel panel3;
	private Label label9;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15Descr;
	private Label lblBc02num;
	private TextFieldInteger txtBc02num;
	private Label label10;
	private TextFieldData txtBc02dtemis;
	private Label label11;
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private ScrollPane scrollPane1;
	/**
	 * Spread of entries. arrumaSpread rebuilds its columns, and on save each of its rows becomes
	 * one Bc02.
	 */
	private SpreadAa29 sprLctos;
	private Button btnGravar;
	private CheckBox chkImprimirIDM;
	private ComboBox cmbEspecificacao;
	private Label label12;
	
	/**
	 * Protected, unlike the other lookups, so subclasses can reach the item control. Its anonymous
	 * subclass below refills the specification combo and resets the spread whenever the item is
	 * filled or cleared.
	 */
	protected ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleBc02tipo;
	private ControleDeNavegacao controleAb80codigo;
	
	/**
	 * Maps a value index from 0 to 129 to its configured column name. Only indexes with a
	 * configured name are present. The same map names the decimal spread columns and gives the
	 * index passed to Bc02.setValor and Ab15.getValor, so columns and stored values stay paired by
	 * index. Filled in isTarefaValida.
	 */
	private HashMap<Integer, String> mapValores;
	
	private Ab01DAO ab01Dao;
	private Aa29DAO aa29Dao;
	private Aa291DAO aa291Dao;
	private Ab508DAO ab508Dao;
	
	/**
	 * Report produced by the IDM print thread. It is a field because the anonymous thread class
	 * cannot assign a local variable of the enclosing method. Reset to null at the start of each
	 * save.
	 */
	private JasperPrint print;
	
	/**
	 * Id of the item last seen when the item lookup lost focus. The focus handler compares against
	 * it so the spread is rebuilt only when the item really changes.
	 */
	private Long ab50id;
	
	/**
	 * Specification the spread was last built for by the combo. Set to null on every item change.
	 */
	private String aa29tarefa;
	
	/**
	 * initComponents throws ValidacaoCadastroException when the logged user lacks ACESSOMAT,
	 * ACESSOPROD or ACESSOSERV, so construction fails instead of producing a usable dialog.
	 */
	public SCE0211(Frame parent) {
		super(parent);
		this.setTitle("SCE0211 - Entrada Especificada");
		this.initComponents();
	}
	
	/**
	 * Lays out every widget with absolute bounds, then wires the lookup controls, the focus
	 * handlers and the F9 shortcut. It selects the initial material or product radio from the
	 * user's access parameters and sets the tab order. The radio click must come after
	 * controleAb50item exists, because the radio listeners clear that control.
	 */
	protected void initComponents() {
		
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.label3 = new Label();
		this.label5 = new Label();
		this.lblAb50umu = new Label();
		this.lblAb50descr = new Label();
		this.nvgAb50codigo = new TextFieldNavegacao();
		this.nvgAb50na = new TextFieldNavegacao();
		this.pnlMPS = new PanelRadioMPS();
		this.panel2 = new Panel();
		this.label2 = new Label();
		this.txtBc02data = new TextFieldData();
		this.label4 = new Label();
		this.nvgBc02codmov = new TextFieldNavegacao();
		this.lblAb59descr = new Label();
		this.lblBc02statSaida = new Label();
		this.nvgAb54codigo = new TextFieldNavegacao();
		this.nvgAb19codigo = new TextFieldNavegacao();
		this.labelBc02localSaida = new Label();
		this.label6 = new Label();
		this.nvgAb20codigo = new TextFieldNavegacao();
		this.lblAb20nome = new Label();
		this.label7 = new Label();
		this.txtBc02dtfabric = new TextFieldData();
		this.txtBc02dtvalid = new TextFieldData();
		this.label8 = new Label();
		this.panel3 = new Panel();
		this.label9 = new Label();
		this.nvgBc02tipo = new TextFieldNavegacao();
		this.lblAb15Descr = new Label();
		this.lblBc02num = new Label();
		this.txtBc02num = new TextFieldInteger();
		this.label10 = new Label();
		this.txtBc02dtemis = new TextFieldData();
		this.label11 = new Label();
		this.nvgAb80codigo = new TextFieldNavegacao();
		this.nvgAa80na = new TextFieldNavegacao();
		this.scrollPane1 = new ScrollPane();
		this.sprLctos = new SpreadAa29();
		this.btnGravar = new Button();
		this.chkImprimirIDM = new CheckBox();
		this.cmbEspecificacao = new ComboBox();
		this.label12 = new Label();
		
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);
		
		this.panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);
		
		this.label1.setText("Código");
		this.panel1.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(8, 43), this.label1.getPreferredSize()));
		
		this.label3.setText("Nome");
		this.label3.setHorizontalAlignment(SwingConstants.RIGHT);
		this.panel1.add(this.label3);
		this.label3.setBounds(194, 43, 30, 14);
		
		this.label5.setText("Descrição");
		this.panel1.add(this.label5);
		this.label5.setBounds(8, 66, 49, 14);
		
		this.lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb50umu);
		this.lblAb50umu.setBounds(466, 60, 53, 20);
		
		this.lblAb50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb50descr);
		this.lblAb50descr.setBounds(57, 60, 407, 20);
		
		this.nvgAb50codigo.setMaxLength(15);
		this.panel1.add(this.nvgAb50codigo);
		this.nvgAb50codigo.setBounds(57, 37, 134, 20);
		
		this.nvgAb50na.setMaxLength(30);
		this.panel1.add(this.nvgAb50na);
		this.nvgAb50na.setBounds(228, 37, 291, 20);
		
		this.panel1.add(this.pnlMPS);
		this.pnlMPS.setBounds(4, 13, 203, 22);
		
		{
			// With a null layout the panel cannot compute its own size, so the preferred size is
			// the largest right and bottom edge of its children plus the insets. For this panel,
			// lblAb50umu ends at 466+53=519 and nvgAb50na at 228+291=519; the bottom is 60+20=80.
			// The result is 519 by 80 plus the right and bottom border insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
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
		contentPane.add(this.panel1);
		this.panel1.setBounds(2, 0, 527, 91);
		
		this.panel2.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel2.setLayout(null);
		
		this.label2.setText("Data");
		this.panel2.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(7, 24), this.label2.getPreferredSize()));
		this.panel2.add(this.txtBc02data);
		this.txtBc02data.setBounds(61, 17, 100, this.txtBc02data.getPreferredSize().height);
		
		this.label4.setText("C\u00f3d. Mov.");
		this.panel2.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(163, 24), this.label4.getPreferredSize()));
		
		this.nvgBc02codmov.setMaxLength(2);
		this.panel2.add(this.nvgBc02codmov);
		this.nvgBc02codmov.setBounds(214, 18, 47, 20);
		
		this.lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb59descr);
		this.lblAb59descr.setBounds(262, 18, 181, 20);
		
		this.lblBc02statSaida.setText("Status");
		this.panel2.add(this.lblBc02statSaida);
		this.lblBc02statSaida.setBounds(7, 50, 34, 14);
		
		this.nvgAb54codigo.setMaxLength(15);
		this.panel2.add(this.nvgAb54codigo);
		this.nvgAb54codigo.setBounds(61, 43, 136, 21);
		
		this.nvgAb19codigo.setMaxLength(15);
		this.panel2.add(this.nvgAb19codigo);
		this.nvgAb19codigo.setBounds(306, 44, 136, 21);
		
		this.labelBc02localSaida.setText("Local");
		this.panel2.add(this.labelBc02localSaida);
		this.labelBc02localSaida.setBounds(273, 53, 29, 12);
		
		this.label6.setText("C.Custo");
		this.panel2.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(7, 75), this.label6.getPreferredSize()));
		
		this.nvgAb20codigo.setMaxLength(7);
		this.panel2.add(this.nvgAb20codigo);
		this.nvgAb20codigo.setBounds(61, 69, 78, 20);
		
		this.lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel2.add(this.lblAb20nome);
		this.lblAb20nome.setBounds(140, 69, 120, 20);
		
		this.label7.setText("Fabrica\u00e7\u00e3o");
		this.panel2.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(7, 101), this.label7.getPreferredSize()));
		this.panel2.add(this.txtBc02dtfabric);
		this.txtBc02dtfabric.setBounds(61, 94, 100, this.txtBc02dtfabric.getPreferredSize().height);
		this.panel2.add(this.txtBc02dtvalid);
		this.txtBc02dtvalid.setBounds(342, 94, 100, 21);
		
		this.label8.setText("Validade");
		this.panel2.add(this.label8);
		this.label8.setBounds(296, 101, 44, 14);
		
		this.panel3.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel3.setLayout(null);
		
		this.label9.setText("Tipo");
		this.panel3.add(this.label9);
		this.label9.setBounds(new Rectangle(new Point(6, 22), this.label9.getPreferredSize()));
		
		this.nvgBc02tipo.setMaxLength(5);
		this.panel3.add(this.nvgBc02tipo);
		this.nvgBc02tipo.setBounds(28, 16, 64, 20);
		
		this.lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel3.add(this.lblAb15Descr);
		this.lblAb15Descr.setBounds(93, 16, 91, 20);
		
		this.lblBc02num.setText("N\u00fam.");
		this.panel3.add(this.lblBc02num);
		this.lblBc02num.setBounds(190, 22, 26, 14);
		
		this.txtBc02num.setWorkLong(false);
		this.txtBc02num.setMaxValue(999999999L);
		this.panel3.add(this.txtBc02num);
		this.txtBc02num.setBounds(216, 15, 72, 21);
		
		this.label10.setText("Emiss\u00e3o");
		this.panel3.add(this.label10);
		this.label10.setBounds(new Rectangle(new Point(292, 22), this.label10.getPreferredSize()));
		this.panel3.add(this.txtBc02dtemis);
		this.txtBc02dtemis.setBounds(332, 15, 100, 21);
		
		this.label11.setText("Entidade");
		this.panel3.add(this.label11);
		this.label11.setBounds(new Rectangle(new Point(6, 46), this.label11.getPreferredSize()));
		
		this.nvgAb80codigo.setMaxLength(10);
		this.panel3.add(this.nvgAb80codigo);
		this.nvgAb80codigo.setBounds(54, 40, 101, 20);
		
		this.nvgAa80na.setMaxLength(20);
		this.panel3.add(this.nvgAa80na);
		this.nvgAa80na.setBounds(159, 40, 273, 20);
		
		{
			// Same size calculation for the document panel. nvgAa80na ends at 159+273=432, as does
			// txtBc02dtemis at 332+100. The lowest edge is 40+20=60, giving 432 by 60 before
			// insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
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
		this.panel2.add(this.panel3);
		this.panel3.setBounds(5, 117, 439, 66);
		
		{
			// Runs after panel3 is added, so the nested panel counts. Its right edge is 5+439=444
			// and its bottom 117+66=183, which exceed every other child, such as lblAb59descr at
			// 262+181=443.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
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
		contentPane.add(this.panel2);
		this.panel2.setBounds(531, 0, 450, 188);
		
		this.scrollPane1.setViewportView(this.sprLctos);
		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(4, 189, 975, 395);
		
		this.btnGravar.setText("Gravar (F9)");
		this.btnGravar.setMnemonic('G');
		this.btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnGravarActionPerformed(evt);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(828, 590, 150, 30);
		
		this.chkImprimirIDM.setText("Imprimir IDM dos Lan\u00e7amentos ap\u00f3s gravar");
		contentPane.add(this.chkImprimirIDM);
		this.chkImprimirIDM.setBounds(new Rectangle(new Point(5, 595), this.chkImprimirIDM.getPreferredSize()));
		
		this.cmbEspecificacao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				cmbEspecificacaoFocusLost(evt);
			}
		});
		contentPane.add(this.cmbEspecificacao);
		this.cmbEspecificacao.setBounds(75, 92, 452, this.cmbEspecificacao.getPreferredSize().height);
		
		this.label12.setText("Especifica\u00e7\u00e3o");
		contentPane.add(this.label12);
		this.label12.setBounds(new Rectangle(new Point(6, 99), this.label12.getPreferredSize()));
		
		{
			// For the content pane, panel2 reaches 531+450=981 and btnGravar's bottom is
			// 590+30=620, so pack() sizes the window from 981 by 620 plus insets.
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
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		
		
		
		// DAOs used by the focus handlers and the save thread. ab01Dao is created later, in
		// isTarefaValida.
		this.aa29Dao = RootDAO.factory.getAa29DAO();
		this.aa291Dao = RootDAO.factory.getAa291DAO();
		this.ab508Dao = RootDAO.factory.getAb508DAO();
		this.txtBc02data.setExibeDefault(true);
		this.txtBc02dtemis.setExibeDefault(true);
		
		// Only the material and product radios stay on the panel, and the focus order below lists
		// just those two.
		this.pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// The item lookup filters on the selected MPS, so switching the radio clears the current
		// item. Clearing it also runs preencherComponentes, which empties the combo and the
		// spread.
		this.pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		this.pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		
		this.controleAb50item = new ControleDeNavegacao(Ab50.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoComponente) {
				// Items are offered only when ab50mps equals the selected radio's value, ab50di is
				// null or later than the current moment, and at least one Ab508 link points to an
				// Aa29 with aa29tipo = 1, plus the standard RootDAO filter. The date parameter is
				// taken fresh on each lookup.
				ParametrosWhere p = ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) AND (SELECT COUNT(*) FROM Ab508 INNER JOIN Aa29 ON ab508espec = aa29id WHERE ab508item = ab50id AND aa29tipo = 1) > 0 " +
																RootDAO.getWherePadrao("And", Ab50.class,getIdClientServer()),
																new String[]{ "mps", "data" },
																new Object[]{ pnlMPS.getSelectedMPS(), new Date() });
				return p;
			}
			// Called whenever the item lookup is filled or cleared. It copies the item's status
			// and local ids into their own lookups, then throws away the spread, ab50id,
			// aa29tarefa and the combo before refilling the combo from the new item's
			// specifications.
			protected void preencherComponentes(Object[] values, int tipoComponente) {
				super.preencherComponentes(values, tipoComponente);
				if (values != null && values.length > 0) {
					// Indexes 4 and 5 line up with the two hidden attributes, ab50stat and
					// ab50local, which are registered after the four visible components below.
					Long idAb54 = (Long)values[4];
					controleAb54codigo.setObjetoIdTextFieldNavegacao(idAb54);
					Long idAb19 = (Long)values[5];
					controleAb19codigo.setObjetoIdTextFieldNavegacao(idAb19);
				} else {
					controleAb54codigo.setObjetoIdTextFieldNavegacao(null);
					controleAb19codigo.setObjetoIdTextFieldNavegacao(null);
				}
				
				// Clearing ab50id here makes the item's focusLost handler treat the newly loaded
				// item as a change, even when the same item was chosen again.
				sprLctos.apagarSpread();
				ab50id = null;
				aa29tarefa = null;
				cmbEspecificacao.removeAllItems();
				cmbEspecificacao.setHabilitado(false);
				if (controleAb50item.getObjeto() != null) {
					// The combo gets one entry per specification, holding its aa29tarefa text, and
					// the first is preselected. arrumaSpread later resolves that text back to an
					// Aa29 through findByUniqueKey.
					ListResultSet lstEspecificacoes = ab508Dao.findEspecificacoesByItem(((Ab50)controleAb50item.getObjeto()).getValorId());
					if(lstEspecificacoes != null && lstEspecificacoes.size() > 0){
						for(int i = 0; i < lstEspecificacoes.size(); i++)
							cmbEspecificacao.addItem(lstEspecificacoes.getString(i, "aa29tarefa"));
						cmbEspecificacao.setSelectedIndex(0);
						// With exactly one specification the combo stays disabled and the item's
						// focus handler builds the spread. With two or more, the operator chooses,
						// and cmbEspecificacaoFocusLost builds it.
						if(cmbEspecificacao.getItemCount() > 1)
							cmbEspecificacao.setHabilitado(true);
					}
				}
			}
		};
		// Visible components are registered first (four of them) and the two hidden attributes
		// after, which fixes the positions read from values in preencherComponentes.
		this.controleAb50item.adicionaComponente(this.nvgAb50codigo,"ab50codigo");
		this.controleAb50item.adicionaComponente(this.nvgAb50na,"aa50na");
		this.controleAb50item.adicionaComponente(this.lblAb50descr,"aa50descr");
		this.controleAb50item.adicionaComponente(this.lblAb50umu,"ab50umu");
		this.controleAb50item.adicionaAtributoOculto("ab50stat");
		this.controleAb50item.adicionaAtributoOculto("ab50local");
		
		this.controleAb50item.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					Long id = null;
					if(controleAb50item.getObjeto() != null)
						id = controleAb50item.getObjeto().getValorId();
					// Acts only on an id change. For example, if item 7 is loaded and the operator
					// tabs out twice, the second focus loss sees ab50id equal to 7 and leaves the
					// spread alone.
					if(ab50id == null || !ab50id.equals(id)) {
						ab50id = id;
						// Only the single-specification case is handled here. With several
						// entries, the spread waits for the combo to lose focus with a choice.
						if(cmbEspecificacao.getItemCount() == 1) {
							arrumaSpread();
							txtBc02data.requestFocus();
						}
					}
				} catch(Exception ex) {
					TelaErro.trataErro(ex, "Erro ao sair foco do item.");
				}
			}
		});						
		
		// Movement codes are limited to ab59mov = 0 plus the standard filter. The value of ab59mov
		// is later copied into each Bc02.
		this.controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoComponente) {
				ParametrosWhere p = ParametrosWhere.createWhere("ab59mov = 0 " +
																RootDAO.getWherePadrao("And", Ab59.class,getIdClientServer()));
				return p;
			}
		};
		this.controleAb59codigo.adicionaComponente(this.nvgBc02codmov,"ab59codigo");
		this.controleAb59codigo.adicionaComponente(this.lblAb59descr,"ab59descr");
		
		this.controleAb54codigo = new ControleDeNavegacao(Ab54.class);
		this.controleAb54codigo.adicionaComponente(this.nvgAb54codigo,"ab54codigo");
		
		// Locations are limited to ab19grupo = 10 plus the standard filter.
		this.controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoComponente) {
				ParametrosWhere p = ParametrosWhere.createWhere("ab19grupo = 10 " +
																RootDAO.getWherePadrao("And", Ab19.class,getIdClientServer()));
				return p;
			}
		};
		this.controleAb19codigo.adicionaComponente(this.nvgAb19codigo,"ab19codigo");
		
		this.controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		this.controleAb20codigo.adicionaComponente(this.nvgAb20codigo,"ab20codigo");
		this.controleAb20codigo.adicionaComponente(this.lblAb20nome,"ab20nome");
		
		this.controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		this.controleBc02tipo.adicionaComponente(this.nvgBc02tipo,"ab15codigo");
		this.controleBc02tipo.adicionaComponente(this.lblAb15Descr,"ab15nome");
		
		// Each time the document type lookup loses focus, the value columns are shown or hidden to
		// match the type. With no type selected, all of them are shown.
		this.controleBc02tipo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					arrumaSpreadByTipo();
				} catch(Exception ex) {
					TelaErro.trataErro(ex, "Erro ao configurar spread de acordo com o tipo de documento.");
				}				
			}
		});
		
		this.controleAb80codigo = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigo.adicionaComponente(this.nvgAb80codigo,"ab80codigo");
		this.controleAb80codigo.adicionaComponente(this.nvgAa80na,"aa80na");
		
		//Se o operador logado não possuir o parâmetro de acesso a material ACESSOMAT, a tarefa não poderá ser executada.
		Decimal bigAcessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		// All three access parameters must exist even though only material and product can be
		// chosen here. Any missing one aborts initComponents with an exception.
		if(bigAcessoMat == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
	
		//Se o operador logado não possuir o parâmetro de acesso a produto ACESSOPROD, a tarefa não poderá ser executada.
		Decimal bigAcessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if(bigAcessoProd == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		
		//Se o operador logado não possuir o parâmetro de acesso a serviços ACESSOSERV, a tarefa não poderá ser executada.
		Decimal bigAcessoServ = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if(bigAcessoServ == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		

		// Checks material, product, then service, and clicks the first radio whose parameter
		// equals 1, which also makes it the initial focus. If none equals 1, no radio is clicked
		// and no initial focus is set here.
		if(bigAcessoMat.intValue() == 1) {
			this.pnlMPS.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(this.pnlMPS.getRdoMaterial());
		} else if(bigAcessoProd.intValue() == 1) {
			this.pnlMPS.getRdoProduto().doClick();
			super.setComponenteFocoInicial(this.pnlMPS.getRdoProduto());
		} else if(bigAcessoServ.intValue() == 1) {
			this.pnlMPS.getRdoServico().doClick();
			super.setComponenteFocoInicial(this.pnlMPS.getRdoServico());
		}
		
		//Atalhos de teclado
		KeyStroke keyGravar = KeyStroke.getKeyStroke ("F9");
        
		final AbstractAction acaoGravar = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
        };
		
		// WHEN_IN_FOCUSED_WINDOW lets F9 trigger the save from any field in the dialog, through
		// the same method as the button.
		this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyGravar, "GRAVAR");
        this.rootPane.getActionMap().put("GRAVAR", acaoGravar);
		
		// Tab order follows the layout: item, specification, entry header, document, spread, then
		// the save button.
		super.setFocusOrder(this.pnlMPS.getRdoMaterial(), this.pnlMPS.getRdoProduto(),
				this.nvgAb50codigo, this.nvgAb50na, this.cmbEspecificacao,
				this.txtBc02data, this.nvgBc02codmov, this.nvgAb54codigo, this.nvgAb19codigo,
				this.nvgAb20codigo, this.txtBc02dtfabric, this.txtBc02dtvalid,
				this.nvgBc02tipo, this.txtBc02num, this.txtBc02dtemis, this.nvgAb80codigo,
				this.nvgAa80na, this.sprLctos,
				this.btnGravar);
		
	}
	
	/**
	 * Builds the spread's data columns in order: Lote, Série, then one decimal column per
	 * mapValores entry in the map's iteration order. mapValores must already be filled by
	 * isTarefaValida; the loop fails if it is still null. The spread's first column is added
	 * separately by arrumaSpread.
	 */
	protected void criarColunas() {
		
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
		this.sprLctos.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));
	
		for(Integer coluna: this.mapValores.keySet()) {
			String nome = this.mapValores.get(coluna);
			// Each value column has 6 decimal places and accepts 0 up to 999999.999999. The column
			// name is the configured text, so the save code can find it again by that name.
			this.sprLctos.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome(nome).setLarguraTexto(16));
		}
	}
	
	/**
	 * Loads the value-column names and blocks the task while stock balances are pending an update.
	 * It returns false after showing a message, or after any exception, which TelaErro reports.
	 */
	protected boolean isTarefaValida() {
		try {
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			
			// Asks for all 130 keys at once. Each key is NOMEVALOR followed by the index formatted
			// by StringUtils.ajustarCampo(i, 3) under the CAS group.
			String[] nomesCpos = new String[130];
			for(int i=0;i<130;i++)
				nomesCpos[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
			
			Map mapResultado =  this.ab01Dao.findStringByCcp(nomesCpos, "CAS");			
			this.mapValores = new HashMap();
			for(int i=0;i<130;i++) {
				String chave = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
				// A null or empty result map gives no names at all. Indexes whose key returns null
				// are skipped, so mapValores can have gaps, for example only keys 0 and 5.
				String valor = (mapResultado != null && mapResultado.size() > 0)?(String)mapResultado.get(chave):null;
				if (valor != null) {
					this.mapValores.put(i, valor);	
				}
			}
			
			// Any date stored under DATAATULCTOS in SCE blocks the task. It runs only when that
			// value is absent.
			Date data = this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if (data == null)
				return true;
			else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Empty extension points for subclasses. inicioGravacaoCustomizada runs after the operator
	 * confirms and before the save thread starts; customConfiguraSpread runs right after the
	 * specification is applied to the spread.
	 */
	@Custom(projeto = "Alfa")
	protected void inicioGravacaoCustomizada() {};
	@Custom(projeto = "Alfa")
	protected void customConfiguraSpread() {};
	
	/**
	 * Saves the spread rows as stock entries. It first runs the header checks, each of which shows
	 * a message, moves focus and returns. It then confirms the entry date, asks for confirmation,
	 * builds and saves the entries in a cancellable thread, reports which rows got no id,
	 * optionally prints the IDM, and always rebuilds the spread afterwards.
	 */
	protected void btnGravarActionPerformed(ActionEvent e) {

		try {
			
			this.print = null;
			
			if(this.controleAb50item.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o item.");
				this.controleAb50item.getComponenteFocoDefault().requestFocus();
				return;
			}
			
			// Items whose ab50movest is 0 are refused before any spread or header check.
			if(((Ab50)this.controleAb50item.getObjeto()).getAb50movest().equals(0)) {
				Mensagem.exibirMensagem("Este item não movimenta estoque.");
				this.controleAb50item.getComponenteFocoDefault().requestFocus();
				return;
			}
			
			// Nothing is saved for an empty spread, and no focus change is made.
			if(this.sprLctos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há registros a serem gravados.");
				return;
			}
			
			if(this.controleAb59codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação.");
				this.nvgBc02codmov.requestFocus();
				return;
			}
			
			if(this.controleAb54codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o status.");
				this.nvgAb54codigo.requestFocus();
				return;
			}
			
			if(this.controleAb19codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o local.");
				this.nvgAb19codigo.requestFocus();
				return;
			}
			
			
			final Ab19 ab19 = (Ab19)this.controleAb19codigo.getObjeto();
			final Ab54 ab54 = (Ab54)this.controleAb54codigo.getObjeto();
			final Ab20 ab20 = (Ab20)this.controleAb20codigo.getObjeto();
			final Ab15 ab15 = (Ab15)this.controleBc02tipo.getObjeto();
			final Ab59 ab59 = (Ab59)this.controleAb59codigo.getObjeto();
			final Ab80 ab80 = (Ab80)this.controleAb80codigo.getObjeto();
			
			final Date[] dtLanc;
			// When the movement code's ab59saldodoc is 1, the entity, the document type and a
			// non-zero document number are all required. Otherwise they are optional and passed
			// along as they are, possibly null.
			if(ab59.getAb59saldodoc().equals(1) && (ab80 == null || ab15 == null || this.txtBc02num.getValorInteger().equals(0))) {
				Mensagem.exibirMensagem("O código de movimentação está definido como saldo por documento.\nPortanto, é necessário informar o tipo de documento, número e entidade.");
				this.nvgBc02tipo.requestFocus();
				return;
			}
			else
				dtLanc = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(this.txtBc02data.getValorDate());
			
			// Any answer other than NO_OPTION proceeds with the save.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
				
				this.inicioGravacaoCustomizada();
				
				// Filled inside the thread and read after it finishes. After the save, an entry
				// with a null id is treated as not recorded.
				final List<Bc02> bc02s = new ArrayList();
				if (new MultitecSwingThread("Aguarde... Gravando lançamentos",true) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SCE0211BO sce0211BO = ProcessoMultitec.factory.getSCE0211BO();
						
						// If the chosen item points to another item through getAb50ByAb50itemest,
						// that item is used for the specification checks and for every entry.
						Ab50 ab50 = (Ab50)controleAb50item.getObjeto();
						if(ab50.getAb50ByAb50itemest() != null)
							ab50 = ab50.getAb50ByAb50itemest();
						
						// These checks repeat inside the thread so that a spread built for another
						// item or specification is refused before anything is built.
						if(ab50.getAb508s() == null || ab50.getAb508s().size() == 0)
							throw new ValidacaoException("O item " + ab50.getAb50codigo() + " não possui especificação.\nRefaça o procedimento.");
					
						if(sprLctos.getAa29() == null) throw new ValidacaoException("A spread de lançamentos não possui especificação definida.\nRefaça o procedimento.");						
						
						// The spread's Aa29 must be one of the specifications linked to the item
						// actually being saved. Otherwise the operator must rebuild the spread.
						Set setAa29s = new HashSet(ab508Dao.findIdEspecificacoesByItem(ab50.getAb50id()));
						
						if(!setAa29s.contains(sprLctos.getAa29().getAa29id()))
							throw new ValidacaoException("A spread de lançamentos possui especificação diferente do item.\nRefaça o procedimento.");						
						
						for(int i = 0; i < sprLctos.getRowCount(); i++) {

							// Checked once per row, so a cancel stops before the next entry is
							// built, and gravarLancamentosAndEtiquetas is never reached.
							if(super.isCancelado()) {
								throw new ThreadCanceladaException();
							}

							Bc02 bc02 = new Bc02();
							// Every row shares the header values; only Lote and Série come from
							// the row. The movement code, description and unit are copied from
							// ab59 and the item, while most numeric fields start at 0.
							bc02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora()),
									(ab50.getAb50mps().equals(0)?dtLanc[0]:dtLanc[1]),
									ab50,
									ab50.getAb50umu(),
									ab59,ab59.getAb59mov(),
									ab59.getAb59descr(),
									ab20,
									ab54,
									ab19,
									sprLctos.getValorString(i, "Lote"),
									sprLctos.getValorString(i, "Série"),
									null,
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									new Decimal(0),
									null,
									new Integer(0),
									ab15,
									txtBc02num.getValorInteger(),
									"0",
									ab80,
									txtBc02dtfabric.getValorDate(),
									txtBc02dtvalid.getValorDate(),
									txtBc02dtemis.getValorDate(),
									null,
									new Decimal(0),
									ab15,
									txtBc02num.getValorInteger(),
									ab80,
									MetodosDiversos.getDataUsrUltimaAlteracao(),
									getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							
							// Copies each value column into the entry under its configured index.
							// Columns hidden by the document type are not copied; instead they are
							// set to 0 in the spread itself.
							for(Integer idxColuna: mapValores.keySet()) {
								String nomeColuna = mapValores.get(idxColuna);
								
								if (sprLctos.getColuna(nomeColuna).isVisivel()) {
									Decimal valor = sprLctos.getValorDecimal(i, nomeColuna);
									bc02.setValor(idxColuna,valor);
								} else {
									sprLctos.setValueAt(new Decimal(0), i, nomeColuna);
								}
								
							}
							
							
							// This local holds the current row's specification values, keyed by
							// Aa291 id, and is separate from the mapValores field used just above.
							Map mapValores = null;
							
							try {
								Map<Long, String> valores = null;
								valores = sprLctos.getValores(i);
								
								
								try{
									// A MultitecWarning only shows a message and the row is still
									// saved. Any other validation error propagates, aborting the
									// thread before anything is saved.
									sprLctos.validarRegistro(i);
									
								} catch (MultitecWarning e){
									Mensagem.exibirMensagem(e.getMessage());
								} catch(Exception ex){
									throw ex;
								}
								
								mapValores = valores;
							} catch(Exception e) {
								throw e;
							}
							
							// Each specification value becomes one Bc021 linked to the Aa291
							// loaded by its id, with the text stored as the value.
							if (mapValores != null && mapValores.size() > 0) {
								Iterator it = mapValores.keySet().iterator();
								while(it.hasNext()) {
									Long idAa291 = (Long)it.next();
									Aa291 aa291 = aa291Dao.load(idAa291);
									Bc021 bc021 = new Bc021();
									bc021.setAa291(aa291);
									bc021.setBc021valor((String)mapValores.get(idAa291));
									bc02.addToBc021s(bc021);
								}
							}
							
							bc02s.add(bc02);
						}

						// All rows are handed to the business object in one call. Entries it
						// records are expected to come back with an id, which the code after the
						// thread relies on.
						sce0211BO.gravarLancamentosAndEtiquetas(bc02s, dtLanc);

						return true;
							
					}
				}.iniciaExecucao()) {
					
					// Counts entries that received an id and lists the rest by lot and series.
					int totalSucesso = 0;
					String faltantes = null;
					for(Bc02 bc02:bc02s) {
						if(bc02.getBc02id() != null) {
							totalSucesso++;
						} else {
							if(faltantes == null) {
								// For example, two unsaved rows with lot A1 and no series, then
								// lot B2 and series 9, produce "L:A1 - S: / L:B2 - S:9".
								faltantes = "L:"+(bc02.getBc02lote()!=null?bc02.getBc02lote():"")+" - S:"+(bc02.getBc02serie()!=null?bc02.getBc02serie():"");
							} else {
								faltantes += " / " + "L:"+(bc02.getBc02lote()!=null?bc02.getBc02lote():"")+" - S:"+(bc02.getBc02serie()!=null?bc02.getBc02serie():"");
							}
						}
					}
					
					String msgRetorno = null;
					// The failure text starts with "Porém" only when it follows a success message.
					// Otherwise it stands alone.
					if(totalSucesso > 0) {
						msgRetorno = "Gravação realizada com sucesso!";
					}
					
					if(faltantes != null && faltantes.length() > 0) {
						if(msgRetorno == null)
							msgRetorno = "Os seguintes registros não foram gravados. L = Lote e S = Série.\n" + faltantes + ".";
						else
							msgRetorno = "Porém, os seguintes registros não foram gravados. L = Lote e S = Série.\n" + faltantes + ".";
					}
					
					Mensagem.exibirMensagem(msgRetorno);
				}
				
				try {
				// Runs even when the save thread did not succeed. In that case no entry has an id
				// and nothing is printed.
				if (this.chkImprimirIDM.isSelected()) {
					final List<Long> bc02ids = new ArrayList();
					for(Bc02 bc02:bc02s) {
						if(bc02.getBc02id() != null) {
							bc02ids.add(bc02.getBc02id());
						}
					}
					if (bc02ids != null && bc02ids.size() > 0) {
						if (new MultitecSwingThread("Aguarde... Impressão do IDM",false) {

							@Override
							public boolean execucao() throws Exception, ThreadCanceladaException {
								SCE0212BO sce0212BO = ProcessoMultitec.factory.getSCE0212BO();
								
								sce0212BO.setControleThread(getControleThread());
								// The report is built from the ids of the saved entries only.
								// SCE0212BO receives the thread's control, presumably to follow
								// its progress.
								print = sce0212BO.getDadosIDMEspecificacoes(bc02ids);	
								return true;
							}
							
						}.iniciaExecucao()) {
							// An empty report raises a ValidacaoException, which the outer catch
							// shows as a warning after the finally block runs.
							if (print == null || print.getPages().size() == 0) {
								throw new ValidacaoException("Não foram encontrados registros para exibição.");
							} else {
								JasperPrintManager.printReport(print, false);
								// The subclass hook receives the same saved ids that were just
								// printed.
								posImprimirEtiquetaCustomizada(bc02ids);
							}
						}
					}
				}

				} finally {
				// Always runs after confirmation, whether the save or the print succeeded or
				// failed. It rebuilds the spread for the current item, reapplies the document
				// type's column visibility and returns focus to the item code.
				this.arrumaSpread();
				this.arrumaSpreadByTipo();
				this.nvgAb50codigo.requestFocus();
				}
				
			}
			
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			
			TelaErro.trataErro(ex, "Erro ao gravar.");
		}
	}

	/**
	 * Empty hook called after the IDM report has been sent to the printer.
	 */
	@Custom(projeto = "Alfa")
	protected void posImprimirEtiquetaCustomizada(List<Long> bc02ids) {};
	
	/**
	 * Builds the spread only when the combo offers a choice and the selected specification differs
	 * from aa29tarefa. For example, choosing the second of three entries and tabbing out rebuilds
	 * the spread, but tabbing out again without changing it does nothing.
	 */
	private void cmbEspecificacaoFocusLost(FocusEvent e) {
		try {
			if(cmbEspecificacao.getItemCount() > 1) {
				String tarefa = (String)cmbEspecificacao.getSelectedItem();
				if(aa29tarefa == null || !aa29tarefa.equals(tarefa)) {
					aa29tarefa = tarefa;
					arrumaSpread();
					txtBc02data.requestFocus();
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do combo de especificações.");
		}
	}

	/**
	 * Clears the spread's columns and structure and recreates the first column, Lote, Série and
	 * the value columns. It then applies the specification selected in the combo. With no item, or
	 * when the selected text matches no Aa29, the spread gets the default configuraSpreadAa29
	 * setup instead.
	 */
	public void arrumaSpread() {
		this.sprLctos.limpaColumns();
		this.sprLctos.clearSpreadStructure();
		this.sprLctos.adicionaPrimeiraColuna();
		this.criarColunas();
		this.sprLctos.setSpreadModelAdapters(null);
		this.sprLctos.setSpreadOrderAdapters(null);

		
		if (this.controleAb50item.getObjeto() == null) {
			this.sprLctos.configuraSpreadAa29();
			repaint();
			return;
		}
		
		Aa29 espec = null;
		// The combo text is the aa29tarefa key, so the specification is reloaded from the database
		// each time rather than kept from the item lookup.
		if(this.cmbEspecificacao.getItemCount() > 0){
			String aa29tarefa = (String)this.cmbEspecificacao.getSelectedItem();
			espec = aa29Dao.findByUniqueKey(aa29tarefa);
		}
		
		if(espec == null) {
			this.sprLctos.configuraSpreadAa29();
			repaint();
			return;
		}
		
		// Applies the chosen specification to the spread with the second argument 1, then runs the
		// subclass hook.
		this.sprLctos.setAa29(espec, 1);
		this.customConfiguraSpread();
		
		// The columns were just recreated, so the document type's visibility has to be applied
		// again. Otherwise every value column would show.
		if (this.controleBc02tipo.getObjeto() != null)
			this.arrumaSpreadByTipo();
	}
	
	/**
	 * Shows or hides each value column by the document type's flag at the same index. With no type
	 * selected, every value column is shown.
	 */
	public void arrumaSpreadByTipo() {
		
		if (this.controleBc02tipo.getObjeto() != null) {
			Ab15 ab15 = (Ab15)this.controleBc02tipo.getObjeto();
			int block = 0;
			for(Integer idxColuna: mapValores.keySet()) {
				// A flag equal to 1 shows the column and any other value hides it. For example,
				// with mapValores holding indexes 0 and 5, getValor(0)=1 and getValor(5)=0, column
				// 0 stays visible and column 5 is hidden, so it is saved as 0.
				boolean limpar = ab15.getValor(idxColuna).equals(1);
				String nomeColuna = mapValores.get(idxColuna);
				
				if (limpar) {
					this.sprLctos.showColumn(nomeColuna);
				} else {
					this.sprLctos.hideColumn(nomeColuna);
				}
				
			}
		} else {
			
			for(Integer idxColuna: mapValores.keySet()) {
				String nomeColuna = mapValores.get(idxColuna);
				this.sprLctos.showColumn(nomeColuna);
			}
		}
	}


	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50descr() {
		return lblAb50descr;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtBc02data() {
		return txtBc02data;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public Label getLblBc02statSaida() {
		return lblBc02statSaida;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtBc02dtfabric() {
		return txtBc02dtfabric;
	}

	public TextFieldData getTxtBc02dtvalid() {
		return txtBc02dtvalid;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}

	public Label getLblAb15Descr() {
		return lblAb15Descr;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBc02num() {
		return txtBc02num;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtBc02dtemis() {
		return txtBc02dtemis;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public SpreadAa29 getSprLctos() {
		return sprLctos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public CheckBox getChkImprimirIDM() {
		return chkImprimirIDM;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleAb59codigo() {
		return controleAb59codigo;
	}

	public ControleDeNavegacao getControleAb54codigo() {
		return controleAb54codigo;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	public ControleDeNavegacao getControleAb20codigo() {
		return controleAb20codigo;
	}

	public ControleDeNavegacao getControleBc02tipo() {
		return controleBc02tipo;
	}

	public ControleDeNavegacao getControleAb80codigo() {
		return controleAb80codigo;
	}

	/**
	 * Returns the live map filled by isTarefaValida, or null before that runs.
	 */
	public HashMap<Integer, String> getMapValores() {
		return mapValores;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Aa291DAO getAa291Dao() {
		return aa291Dao;
	}

	/**
	 * Holds the last IDM report, or null if the last save printed nothing.
	 */
	public JasperPrint getPrint() {
		return print;
	}

	/**
	 * Last item id recorded by the item's focus handler. It is null right after the item lookup
	 * changes.
	 */
	public Long getAb50id() {
		return ab50id;
	}

}
