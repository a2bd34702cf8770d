/*
 * Builds a filter dialog for a deposit listing and runs it on a background thread. initComponents
 * places every widget by absolute coordinates and pairs each start and end code field with a name
 * label through a navigation control. It also ties each pair to a button list that later yields a
 * range where clause. windowLoad primes those ranges and reads seven event codes from
 * configuration under "SFP", keeping them in fields that executaImprimir reads. preImprimir blocks
 * printing when no calculation type is ticked; executaImprimir then adds company and option
 * parameters and passes ranges, worker types, calculation types, event codes, dates and sort order
 * to the business object, whose result is stored in print.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5031BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Dialog whose state lives entirely in its widgets and the event-code fields; nothing is read from
 * the widgets until preImprimir and executaImprimir run.
 */
public class SFP5031 extends TelaRelatorio{

	private sam.cliente.swing.kernel.componentes.Panel panel2;
	/**
	 * Start of the worker code range; limited to 10 characters and bound to ab83codigo through
	 * controleAb83trabIni, which also fills lblAb83nomeIni.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * Merges the worker start and end controls into the where clause passed to the business
	 * object.
	 */
	private ButtonList btlAb83;
	/**
	 * The four worker-type boxes feed obterTiposTrabalhador, which is used both by the worker
	 * navigation filter and by the report query.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private sam.cliente.swing.kernel.componentes.Panel panel7;
	private Label label7;
	/**
	 * Payment period bounds; both values go straight to the business object as dates.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	/**
	 * The six calculation boxes feed obterTiposCalculo, and all of them except Outros also decide
	 * which liquid-pay event codes are sent.
	 */
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraOutros;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private Panel panel8;
	/**
	 * Sort options mapped to 0..3 in executaImprimir; they share one ButtonGroup, so exactly one
	 * stays selected after the initial default.
	 */
	private RadioButton rdoOrdenaCodTrab;
	private RadioButton rdoOrdenaNomeTrab;
	private RadioButton rdoOrdenaCcusto;
	private RadioButton rdoOrdenaAgencia;
	private Panel panel10;
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	/**
	 * Analytic and synthetic detail choice; synthetic also locks the sort to cost centre.
	 */
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private Panel panel11;
	private Label label13;
	private Label label14;
	private ButtonList btlAb45;
	private TextFieldNavegacao nvgAb45bancoInicial;
	private Label lblAb45bancoInicial;
	private TextFieldNavegacao nvgAb45bancoFinal;
	private Label lblAb45bancoFinal;

	private Label label9;
	/**
	 * Deposit date; it is used only as the DATA_DEPOSITO report parameter and not as a query
	 * filter.
	 */
	private TextFieldData txtDataDeposito;
	
	/**
	 * Each range has its own start and end control so both ends can be looked up and filled
	 * independently.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;
	private ControleDeNavegacao controleAb45bancoInicial;
	private ControleDeNavegacao controleAb45bancoFinal;

	/**
	 * Obtained in windowLoad and used there only to read the event codes.
	 */
	private Ab01DAO ab01dao;
	/**
	 * Event codes loaded in windowLoad; a null value means that event is simply left out of the
	 * set sent to the business object.
	 */
	private String eveFolhaLiquida;
	private String eveAdLiquido;
	private String eveFeriasLiquida;
	private String eveAbonoLiquido;
	private String eveAd13Liquido;
	private String eveResLiquida;
	private String eve13SalLiquida;

	
	/**
	 * Builds all widgets immediately; the DAO lookups and range initialisation wait for
	 * windowLoad.
	 */
	public SFP5031(Frame frame)
	{
		super(frame);
		setTitle("SFP5031 - Relação para Depósitos");
		initComponents();
	}

	
	/**
	 * Order matters: every widget is created first, then each panel is laid out, the dialog is
	 * packed, button groups and navigation controls are wired, and focus order is set last.
	 */
	protected void initComponents()
	{
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraOutros = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		panel8 = new Panel();
		rdoOrdenaCodTrab = new RadioButton();
		rdoOrdenaNomeTrab = new RadioButton();
		rdoOrdenaCcusto = new RadioButton();
		rdoOrdenaAgencia = new RadioButton();
		panel10 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();
		panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		panel11 = new Panel();
		label13 = new Label();
		label14 = new Label();
		btlAb45 = new ButtonList();
		nvgAb45bancoInicial = new TextFieldNavegacao();
		lblAb45bancoInicial = new Label();
		nvgAb45bancoFinal = new TextFieldNavegacao();
		lblAb45bancoFinal = new Label();
		label9 = new Label();
		txtDataDeposito = new TextFieldData();
		//---- this ----
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child below needs explicit
		// setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);
		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		// Both worker code fields accept at most 10 characters; the other ranges use 7, 5, 3 and
		// 4.
		nvgAb83trabIni.setMaxLength(10);
		panel2.add(nvgAb83trabIni);
		nvgAb83trabIni.setBounds(40, 17, 100, 20);
		nvgAb83trabFim.setMaxLength(10);
		panel2.add(nvgAb83trabFim);
		nvgAb83trabFim.setBounds(40, 40, 100, 20);
		label1.setText("Inicial");
		panel2.add(label1);
		// Labels keep their natural size and only their top-left corner is fixed.
		label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));
		label2.setText("Final");
		panel2.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));
		lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb83nomeIni);
		lblAb83nomeIni.setBounds(142, 17, 301, 20);
		lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb83nomeFim);
		lblAb83nomeFim.setBounds(142, 40, 301, 20);
		panel2.add(btlAb83);
		btlAb83.setBounds(451, 23, 40, 33);
		chkTrabTrabalhador.setText("Trabalhador");
		chkTrabTrabalhador.setSelectDefault(true);
		// All four worker-type boxes share one handler, so ticking or unticking any of them
		// re-runs inicialFinal on the worker range. Item events also fire on programmatic
		// setSelected calls.
		chkTrabTrabalhador.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabTrabalhador);
		chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
		chkTrabAutonomo.setText("Autônomo");
		chkTrabAutonomo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabAutonomo);
		chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));
		chkTrabLabore.setText("Pró-labore");
		chkTrabLabore.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabLabore);
		chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));
		chkTrabTerceiros.setText("Terceiros");
		chkTrabTerceiros.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				chkTrabTrabalhadorItemStateChanged(e);
			}
		});
		panel2.add(chkTrabTerceiros);
		chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));
		// A null-layout panel has no natural preferred size, so it is computed as the furthest
		// right and bottom edge of its children. Here btlAb83 ends at 451+40=491, the widest
		// child.
		Dimension sizePanel2 = new Dimension();
		for(int i=0; i < panel2.getComponentCount(); i++)
		{
			final Rectangle bounds = panel2.getComponent(i).getBounds();
			sizePanel2.width = Math.max(bounds.x+bounds.width, sizePanel2.width);
			sizePanel2.height = Math.max(bounds.y+bounds.height, sizePanel2.height);
		}
		// Only right and bottom insets are added, because children are already placed past the
		// left and top border by their coordinates.
		final Insets insetsPanel2 = panel2.getInsets();
		sizePanel2.width += insetsPanel2.right;
		sizePanel2.height += insetsPanel2.bottom;
		panel2.setMinimumSize(sizePanel2);
		panel2.setPreferredSize(sizePanel2);
		contentPane.add(panel2);
		// The fixed bounds set here decide the on-screen size; the preferred size above matters
		// for pack and any layout that asks.
		panel2.setBounds(3, 2, 501, 90);
		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		nvgAb20ccIni.setMaxLength(7);
		panel3.add(nvgAb20ccIni);
		// Unlike the worker fields, the cost-centre fields take their width from the component's
		// own preferred width.
		nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);
		nvgAb20ccFim.setMaxLength(7);
		panel3.add(nvgAb20ccFim);
		nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);
		label3.setText("Inicial");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
		label4.setText("Final");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));
		lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeIni);
		lblAb20nomeIni.setBounds(122, 18, 321, 20);
		lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20nomeFim);
		lblAb20nomeFim.setBounds(122, 41, 321, 20);
		panel3.add(btlAb20);
		btlAb20.setBounds(451, 23, 40, 33);
		Dimension sizePanel3 = new Dimension();
		for(int i=0; i < panel3.getComponentCount(); i++)
		{
			final Rectangle bounds = panel3.getComponent(i).getBounds();
			sizePanel3.width = Math.max(bounds.x+bounds.width, sizePanel3.width);
			sizePanel3.height = Math.max(bounds.y+bounds.height, sizePanel3.height);
		}
		final Insets insetsPanel3 = panel3.getInsets();
		sizePanel3.width += insetsPanel3.right;
		sizePanel3.height += insetsPanel3.bottom;
		panel3.setMinimumSize(sizePanel3);
		panel3.setPreferredSize(sizePanel3);
		contentPane.add(panel3);
		// Range panels are stacked at about 69-pixel steps down the left edge: 91, 160, 229 and
		// 298.
		panel3.setBounds(3, 91, 501, 70);
		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);
		nvgAb98cargoIni.setMaxLength(5);
		panel4.add(nvgAb98cargoIni);
		nvgAb98cargoIni.setBounds(40, 18, 67, 20);
		nvgAb98cargoFim.setMaxLength(5);
		panel4.add(nvgAb98cargoFim);
		nvgAb98cargoFim.setBounds(40, 41, 67, 20);
		label5.setText("Inicial");
		panel4.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));
		label6.setText("Final");
		panel4.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));
		lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb98nomeIni);
		lblAb98nomeIni.setBounds(109, 18, 334, 20);
		lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb98nomeFim);
		lblAb98nomeFim.setBounds(109, 41, 334, 20);
		panel4.add(btlAb98);
		btlAb98.setBounds(451, 23, 40, 33);
		Dimension sizePanel4 = new Dimension();
		for(int i=0; i < panel4.getComponentCount(); i++)
		{
			final Rectangle bounds = panel4.getComponent(i).getBounds();
			sizePanel4.width = Math.max(bounds.x+bounds.width, sizePanel4.width);
			sizePanel4.height = Math.max(bounds.y+bounds.height, sizePanel4.height);
		}
		final Insets insetsPanel4 = panel4.getInsets();
		sizePanel4.width += insetsPanel4.right;
		sizePanel4.height += insetsPanel4.bottom;
		panel4.setMinimumSize(sizePanel4);
		panel4.setPreferredSize(sizePanel4);
		contentPane.add(panel4);
		panel4.setBounds(3, 160, 501, 70);
		//======== panel7 ========
		panel7.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		label7.setText("Inicial");
		panel7.add(label7);
		label7.setBounds(8, 22, 27, 14);
		panel7.add(txtDataInicial);
		txtDataInicial.setBounds(40, 15, 100, 21);
		panel7.add(txtDataFinal);
		txtDataFinal.setBounds(40, 39, 100, 21);
		label8.setText("Final");
		panel7.add(label8);
		label8.setBounds(8, 46, 22, 14);
		Dimension sizePanel7 = new Dimension();
		for(int i=0; i < panel7.getComponentCount(); i++)
		{
			final Rectangle bounds = panel7.getComponent(i).getBounds();
			sizePanel7.width = Math.max(bounds.x+bounds.width, sizePanel7.width);
			sizePanel7.height = Math.max(bounds.y+bounds.height, sizePanel7.height);
		}
		final Insets insetsPanel7 = panel7.getInsets();
		sizePanel7.width += insetsPanel7.right;
		sizePanel7.height += insetsPanel7.bottom;
		panel7.setMinimumSize(sizePanel7);
		panel7.setPreferredSize(sizePanel7);
		contentPane.add(panel7);
		// Sits between the calculation panel (x 3 to 193) and the sort panel (from x 351) on the
		// bottom row.
		panel7.setBounds(197, 370, 150, 69);
		//======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Considerar cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);
		chkConsideraFolha.setText("Folha");
		// Folha, Férias and Rescisão start ticked; Outros, Adiantamento and 13º salário do not.
		chkConsideraFolha.setSelectDefault(true);
		panel5.add(chkConsideraFolha);
		chkConsideraFolha.setBounds(new Rectangle(new Point(9, 22), chkConsideraFolha.getPreferredSize()));
		chkConsideraFerias.setText("Férias");
		chkConsideraFerias.setSelectDefault(true);
		panel5.add(chkConsideraFerias);
		chkConsideraFerias.setBounds(new Rectangle(new Point(9, 48), chkConsideraFerias.getPreferredSize()));
		chkConsideraRescisao.setText("Rescisão");
		chkConsideraRescisao.setSelectDefault(true);
		panel5.add(chkConsideraRescisao);
		chkConsideraRescisao.setBounds(new Rectangle(new Point(9, 75), chkConsideraRescisao.getPreferredSize()));
		chkConsideraOutros.setText("Outros");
		panel5.add(chkConsideraOutros);
		chkConsideraOutros.setBounds(new Rectangle(new Point(85, 75), chkConsideraOutros.getPreferredSize()));
		chkConsideraAdiantamento.setText("Adiantamento");
		panel5.add(chkConsideraAdiantamento);
		chkConsideraAdiantamento.setBounds(new Rectangle(new Point(85, 22), chkConsideraAdiantamento.getPreferredSize()));
		chkConsidera13Sal.setText("13º salário");
		panel5.add(chkConsidera13Sal);
		chkConsidera13Sal.setBounds(new Rectangle(new Point(85, 48), chkConsidera13Sal.getPreferredSize()));
		Dimension sizePanel5 = new Dimension();
		for(int i=0; i < panel5.getComponentCount(); i++)
		{
			final Rectangle bounds = panel5.getComponent(i).getBounds();
			sizePanel5.width = Math.max(bounds.x+bounds.width, sizePanel5.width);
			sizePanel5.height = Math.max(bounds.y+bounds.height, sizePanel5.height);
		}
		final Insets insetsPanel5 = panel5.getInsets();
		sizePanel5.width += insetsPanel5.right;
		sizePanel5.height += insetsPanel5.bottom;
		panel5.setMinimumSize(sizePanel5);
		panel5.setPreferredSize(sizePanel5);
		contentPane.add(panel5);
		panel5.setBounds(3, 370, 190, 107);

		//======== panel8 ========
		panel8.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);

		//---- rdoOrdenaCodTrab ----
		rdoOrdenaCodTrab.setText("C\u00f3digo do trabalhador");
		rdoOrdenaCodTrab.setSelectDefault(true);
		// Code sort starts selected, which matches the analytic default that leaves every sort
		// option enabled.
		rdoOrdenaCodTrab.setSelected(true);
		panel8.add(rdoOrdenaCodTrab);
		rdoOrdenaCodTrab.setBounds(10, 15, rdoOrdenaCodTrab.getPreferredSize().width, 15);

		//---- rdoOrdenaNomeTrab ----
		rdoOrdenaNomeTrab.setText("Nome do trabalhador");
		panel8.add(rdoOrdenaNomeTrab);
		rdoOrdenaNomeTrab.setBounds(10, 31, rdoOrdenaNomeTrab.getPreferredSize().width, 15);

		//---- rdoOrdenaCcusto ----
		rdoOrdenaCcusto.setText("Centro de custo");
		panel8.add(rdoOrdenaCcusto);
		rdoOrdenaCcusto.setBounds(10, 47, rdoOrdenaCcusto.getPreferredSize().width, 15);

		//---- rdoOrdenaAgencia ----
		rdoOrdenaAgencia.setText("Ag\u00eancia");
		panel8.add(rdoOrdenaAgencia);
		rdoOrdenaAgencia.setBounds(10, 63, rdoOrdenaAgencia.getPreferredSize().width, 15);

		Dimension sizePanel8 = new Dimension();
		for(int i=0; i < panel8.getComponentCount(); i++)
		{
			final Rectangle bounds = panel8.getComponent(i).getBounds();
			sizePanel8.width = Math.max(bounds.x+bounds.width, sizePanel8.width);
			sizePanel8.height = Math.max(bounds.y+bounds.height, sizePanel8.height);
		}
		final Insets insetsPanel8 = panel8.getInsets();
		sizePanel8.width += insetsPanel8.right;
		sizePanel8.height += insetsPanel8.bottom;
		panel8.setMinimumSize(sizePanel8);
		panel8.setPreferredSize(sizePanel8);
		contentPane.add(panel8);
		// Starts at y=395 to leave room above it for the deposit date label and field at y 371 to
		// 392.
		panel8.setBounds(351, 395, 153, 82);
		//======== panel10 ========
		panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);
		nvgAb96sindIni.setMaxLength(3);
		panel10.add(nvgAb96sindIni);
		nvgAb96sindIni.setBounds(40, 18, 52, 20);
		nvgAb96sindFim.setMaxLength(3);
		panel10.add(nvgAb96sindFim);
		nvgAb96sindFim.setBounds(40, 41, 52, 20);
		label11.setText("Inicial");
		panel10.add(label11);
		label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));
		label12.setText("Final");
		panel10.add(label12);
		label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));
		lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAb96nomeIni);
		lblAb96nomeIni.setBounds(94, 18, 349, 20);
		lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAb96nomeFim);
		lblAb96nomeFim.setBounds(94, 41, 349, 20);
		panel10.add(btlAb96);
		btlAb96.setBounds(451, 23, 40, 33);
		Dimension sizePanel10 = new Dimension();
		for(int i=0; i < panel10.getComponentCount(); i++)
		{
			final Rectangle bounds = panel10.getComponent(i).getBounds();
			sizePanel10.width = Math.max(bounds.x+bounds.width, sizePanel10.width);
			sizePanel10.height = Math.max(bounds.y+bounds.height, sizePanel10.height);
		}
		final Insets insetsPanel10 = panel10.getInsets();
		sizePanel10.width += insetsPanel10.right;
		sizePanel10.height += insetsPanel10.bottom;
		panel10.setMinimumSize(sizePanel10);
		panel10.setPreferredSize(sizePanel10);
		contentPane.add(panel10);
		panel10.setBounds(3, 229, 501, 70);
		//======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);
		rdoAnalitico.setText("Analítico");
		// Starts analytic, so the sort buttons are enabled at open.
		rdoAnalitico.setSelected(true);
		rdoAnalitico.setSelectDefault(true);
		// The detail choices use action listeners. A click fires them, but setSelected on an
		// AbstractButton does not, so changing the choice in code skips the enable/disable logic.
		rdoAnalitico.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				rdoAnaliticoActionPerformed(e);
			}
		});
		panel6.add(rdoAnalitico);
		rdoAnalitico.setBounds(new Rectangle(new Point(11, 16), rdoAnalitico.getPreferredSize()));
		rdoSintetico.setText("Sintético");
		rdoSintetico.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				rdoSinteticoActionPerformed(e);
			}
		});
		panel6.add(rdoSintetico);
		rdoSintetico.setBounds(new Rectangle(new Point(83, 16), rdoSintetico.getPreferredSize()));
		Dimension sizePanel6 = new Dimension();
		for(int i=0; i < panel6.getComponentCount(); i++)
		{
			final Rectangle bounds = panel6.getComponent(i).getBounds();
			sizePanel6.width = Math.max(bounds.x+bounds.width, sizePanel6.width);
			sizePanel6.height = Math.max(bounds.y+bounds.height, sizePanel6.height);
		}
		final Insets insetsPanel6 = panel6.getInsets();
		sizePanel6.width += insetsPanel6.right;
		sizePanel6.height += insetsPanel6.bottom;
		panel6.setMinimumSize(sizePanel6);
		panel6.setPreferredSize(sizePanel6);
		contentPane.add(panel6);
		panel6.setBounds(197, 438, 151, 39);
		//======== panel11 ========
		panel11.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel11.setLayout(null);
		label13.setText("Inicial");
		panel11.add(label13);
		label13.setBounds(new Rectangle(new Point(8, 24), label13.getPreferredSize()));
		label14.setText("Final");
		panel11.add(label14);
		label14.setBounds(new Rectangle(new Point(8, 47), label14.getPreferredSize()));
		panel11.add(btlAb45);
		btlAb45.setBounds(451, 23, 40, 33);
		nvgAb45bancoInicial.setMaxLength(4);
		panel11.add(nvgAb45bancoInicial);
		nvgAb45bancoInicial.setBounds(40, 18, 58, 20);
		lblAb45bancoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel11.add(lblAb45bancoInicial);
		lblAb45bancoInicial.setBounds(100, 18, 345, 20);
		nvgAb45bancoFinal.setMaxLength(4);
		panel11.add(nvgAb45bancoFinal);
		nvgAb45bancoFinal.setBounds(40, 41, 58, 20);
		lblAb45bancoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel11.add(lblAb45bancoFinal);
		lblAb45bancoFinal.setBounds(100, 41, 345, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same bounding-box size computation as the other panels, written as a block with
			// local names.
			for(int i   = 0; i < panel11.getComponentCount(); i++)
			{
				Rectangle bounds = panel11.getComponent(i).getBounds();
				preferredSize.width  = Math.max(bounds.x+bounds.width,preferredSize.width);
				preferredSize.height = Math.max(bounds.y+bounds.height,preferredSize.height);
			}
			Insets insets = panel11.getInsets();
			preferredSize.width  += insets.right;
			preferredSize.height += insets.bottom;
			panel11.setMinimumSize(preferredSize);
			panel11.setPreferredSize(preferredSize);
		}
		contentPane.add(panel11);
		panel11.setBounds(3, 298, 501, 70);
		// The deposit date label and field go straight onto the content pane, not inside a titled
		// panel.
		label9.setText("Data");
		contentPane.add(label9);
		label9.setBounds(356, 378, 26, 14);
		contentPane.add(txtDataDeposito);
		txtDataDeposito.setBounds(385, 371, 100, 21);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Gives the content pane a preferred size covering every absolutely placed child so
			// pack can size the dialog. Example: the widest edge is 3+501=504 and the lowest is
			// 370+107=477, so the size is 504 by 477 plus insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// Packing needs the preferred size computed just above; centring afterwards uses the final
		// dialog size.
		pack();
		setLocationRelativeTo(getOwner());
		//---- ButtonsGroups -----
		ButtonGroup groupOrdenacao = new ButtonGroup();
		groupOrdenacao.add(rdoOrdenaCodTrab);
		groupOrdenacao.add(rdoOrdenaNomeTrab);
		groupOrdenacao.add(rdoOrdenaCcusto);
		groupOrdenacao.add(rdoOrdenaAgencia);
		ButtonGroup groupDetalhamento = new ButtonGroup();
		groupDetalhamento.add(rdoAnalitico);
		groupDetalhamento.add(rdoSintetico);

		//---- ControleDeNavegação -----
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			// The where clause is rebuilt on every lookup, so it always reflects the current
			// worker-type boxes. The type filter is joined with RootDAO's default clause through
			// the "AND" prefix.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorBuscado)
			{
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				String sql = "ab83tipo IN (:tiposAb83) "+ RootDAO.getWherePadrao("AND", Ab83.class, SFP5031.this.getIdClientServer());
				// The set is bound to the named parameter :tiposAb83. obterTiposTrabalhador never
				// returns an empty set, so the IN list always has at least one value.
				return ParametrosWhere.createWhere(sql, "tiposAb83", tiposAb83);
			}
		}; 
		// The code field is bound to ab83codigo and the name label to ab83nome, so a lookup on one
		// fills the other.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorBuscado)
			{
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				String sql = "ab83tipo IN (:tiposAb83) "+ RootDAO.getWherePadrao("AND", Ab83.class, SFP5031.this.getIdClientServer());
				return ParametrosWhere.createWhere(sql, "tiposAb83", tiposAb83);
			}
		}; 
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Column specs are "field;caption" pairs for the list window, and both controls are passed
		// so the list can serve the start and end ends.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		// The remaining ranges use plain controls with no extra filter beyond what
		// ControleDeNavegacao applies itself.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);
		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");
		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");
		btlAb96.configurarButtonList(this, "Sindicatos", new String[]{"ab96codigo;Código", "ab96nome;Nome"}, controleAb96sindIni, controleAb96sindFim);

		controleAb45bancoInicial = new ControleDeNavegacao(Ab45.class);
		controleAb45bancoInicial.adicionaComponente(nvgAb45bancoInicial, "ab45codigo");
		controleAb45bancoInicial.adicionaComponente(lblAb45bancoInicial, "ab45nome");
		controleAb45bancoFinal = new ControleDeNavegacao(Ab45.class);
		controleAb45bancoFinal.adicionaComponente(nvgAb45bancoFinal, "ab45codigo");
		controleAb45bancoFinal.adicionaComponente(lblAb45bancoFinal, "ab45nome");
		
		btlAb45.configurarButtonList(this, "Bancos", new String[]{"ab45codigo;Código", "ab45nome;Nome"}, controleAb45bancoInicial, controleAb45bancoFinal);
		
		//---- Componentes do Filtro-----
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		txtDataDeposito.setExibeDefault(true);
		
		//---- Demais configurações -----
		super.getTxtNomeRelatorio().setText("Relação para Depósitos");
		// Focus goes first to the worker start code, which is also the first entry in the focus
		// order below.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// Tab order follows the form's logic rather than its geometry: ranges first, then
		// calculation boxes, payment dates, detail, deposit date and sort.
		super.setFocusOrder(
				nvgAb83trabIni, nvgAb83trabFim, 
				chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				nvgAb20ccIni, nvgAb20ccFim, 
				nvgAb98cargoIni, nvgAb98cargoFim,
				nvgAb96sindIni, nvgAb96sindFim,
				nvgAb45bancoInicial, nvgAb45bancoFinal,
				chkConsideraFolha, chkConsideraFerias, chkConsideraRescisao, chkConsideraAdiantamento, chkConsidera13Sal,chkConsideraOutros,
				txtDataInicial, txtDataFinal,
				rdoAnalitico, rdoSintetico,
				txtDataDeposito,
				rdoOrdenaCodTrab, rdoOrdenaNomeTrab, rdoOrdenaCcusto, rdoOrdenaAgencia
				
			);
			
	}
	
	/**
	 * Runs the five inicialFinal calls and then the seven configuration reads. Any exception shows
	 * an error and disposes the dialog, so a failure partway through still closes it.
	 */
	@Override
	protected void windowLoad()
	{
		// The DAO is created here rather than in the constructor, together with the other data
		// access done when the window loads.
		ab01dao = RootDAO.factory.getAb01DAO();
		try
		{
			// Each pair is initialised from the same call, first workers, then cost centre,
			// position, union and bank.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
			
			ControleDeNavegacao.inicialFinal(controleAb45bancoInicial, controleAb45bancoFinal);

			// Every event code is looked up by its key in the "SFP" scope; these fields are read
			// later by the background job.
			eveFolhaLiquida = ab01dao.findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
			eveAdLiquido = ab01dao.findOneStringByCcp("EVEADLIQUIDO", "SFP");
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
			eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
			eve13SalLiquida = ab01dao.findOneStringByCcp("EVE13SALLIQUIDO", "SFP");

		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Validates before the base checks run. With no calculation type ticked it warns, moves focus
	 * to Folha and returns false without calling super.
	 */
	@Override
	protected boolean preImprimir()
	{
		Set<Integer> tiposCalculo = obterTiposCalculo();
		// obterTiposCalculo never returns null, so this only triggers on an empty set, when none
		// of the six boxes is ticked.
		if(tiposCalculo == null || tiposCalculo.size() == 0)
		{
			Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
			chkConsideraFolha.requestFocus();
			return false;
		}
		return super.preImprimir();
	}
	@Override
	protected void executaImprimir() throws Exception
	{
		// Report parameters are added before the background thread starts, so the parametros map
		// is complete when it is passed to the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		String enderecoEmpresa = null;
		// The address is built only when a street is present. Example: street "Rua A", number "10"
		// and complement "Sala 2" give "Rua A, 10 - Sala 2"; with no street, EMP_ENDERECO stays
		// null even if number or complement exist.
		if(empresaAtiva.getAa65endereco() != null)
		{
			if(empresaAtiva.getAa65numero() != null)
				enderecoEmpresa = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
			else
				enderecoEmpresa = empresaAtiva.getAa65endereco();
			if(empresaAtiva.getAa65complem() != null)
				enderecoEmpresa = enderecoEmpresa + " - " + empresaAtiva.getAa65complem();
		}
		
		super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
		super.addParametro("EMP_ENDERECO", enderecoEmpresa);
		super.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
		// City comes from the company's municipality and UF from that municipality's parent
		// record.
		super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
		super.addParametro("DATA_DEPOSITO", txtDataDeposito.getValorDate());
		// Tells the report whether rows are grouped by agency; this is true only when the agency
		// sort is chosen.
		super.addParametro("IS_POR_AGENCIA", rdoOrdenaAgencia.isSelected());
	
		// The query runs off the event thread under a "Aguarde..." message; the true flag is
		// passed to MultitecSwingThread unchanged.
		new MultitecSwingThread("Aguarde... ", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SFP5031BO sfp5031BO = ProcessoMultitec.factory.getSFP5031BO();
				// Hands the thread's control object to the business object, which can then work
				// with ThreadCanceladaException, declared by execucao.
				sfp5031BO.setControleThread(this.getControleThread());
				// 0 = código, 1 = nome, 2 = centro de custo, 3 = agência
				int tipoOrdenacao;
				// In synthetic mode the sort buttons are locked with cost centre selected, so this
				// always yields 2 there.
				if (rdoOrdenaCodTrab.isSelected())
					tipoOrdenacao = 0;
				else if (rdoOrdenaNomeTrab.isSelected())
					tipoOrdenacao = 1;
				else if (rdoOrdenaCcusto.isSelected())
					tipoOrdenacao = 2;
				else
					tipoOrdenacao = 3;
				// A set, so if two configuration keys hold the same event code it is sent only
				// once.
				Set<String> eventos = new HashSet<String>();
				
				// The folha net event is included when either Folha or Outros is ticked.
				if (eveFolhaLiquida != null && (chkConsideraFolha.isSelected() || chkConsideraOutros.isSelected()))
					eventos.add(eveFolhaLiquida);
				if (eveAdLiquido != null && chkConsideraAdiantamento.isSelected())
					eventos.add(eveAdLiquido);
				if (eveFeriasLiquida != null && chkConsideraFerias.isSelected())
					eventos.add(eveFeriasLiquida);
				// Férias brings in three events: vacation net, abono net and the 13th-advance net.
				if (eveAbonoLiquido != null && chkConsideraFerias.isSelected())
					eventos.add(eveAbonoLiquido);
				if (eveAd13Liquido != null && chkConsideraFerias.isSelected())
					eventos.add(eveAd13Liquido);
				if (eveResLiquida != null && chkConsideraRescisao.isSelected())
					eventos.add(eveResLiquida);
				if (eve13SalLiquida != null && chkConsidera13Sal.isSelected())
					eventos.add(eve13SalLiquida);
				
				// Result goes to the inherited print field. The range clauses, both type sets, the
				// event set, the payment dates, the sort code, the parametros map and the
				// synthetic flag are all read at this moment.
				print = sfp5031BO.getDadosRelacaoParaDepositos(
						btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(),  btlAb96.getWhereInicialFinal(), btlAb45.getWhereInicialFinal(),
						obterTiposTrabalhador(), obterTiposCalculo(), eventos, txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(), tipoOrdenacao, parametros, rdoSintetico.isSelected());
				// Returning true ends execucao once print has been set.
				return true;
			}
	}.iniciaExecucao();
	}

	/**
	 * Re-initialises the worker range after a type change so the start and end values match the
	 * new type filter. Errors are reported, but the dialog stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e)
	{
		try
		{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
		}
	}

	/**
	 * Empty means no filter: with no box ticked all four types are returned. Example: only
	 * Autônomo ticked gives {1}, and nothing ticked gives {0,1,2,3}.
	 */
	private Set<Integer> obterTiposTrabalhador()
	{
		// 0 = trabalhador, 1 = autônomo, 2 = pró-labore, 3 = terceiros
		Set<Integer> tiposAb83 = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
			tiposAb83.add(0);
		if (chkTrabAutonomo.isSelected())
			tiposAb83.add(1);
		if (chkTrabLabore.isSelected())
			tiposAb83.add(2);
		if (chkTrabTerceiros.isSelected())
			tiposAb83.add(3);
		if(tiposAb83.size() == 0)
		{
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}
		return tiposAb83;
	}

	/**
	 * Unlike the worker types, an empty result is returned as is and preImprimir rejects it.
	 * Example: Folha and Férias ticked gives {0,3}; codes 5 to 8 are never produced here.
	 */
	private Set<Integer> obterTiposCalculo()
	{
		// 0 = folha, 1 = adiantamento, 2 = 13º salário, 3 = férias, 4 = rescisão, 9 = outros
		Set<Integer> tiposCalculo = new HashSet<Integer>();
		if (chkConsideraFolha.isSelected())
			tiposCalculo.add(0);
		if (chkConsideraAdiantamento.isSelected())
			tiposCalculo.add(1);
		if (chkConsidera13Sal.isSelected())
			tiposCalculo.add(2);
		if (chkConsideraFerias.isSelected())
			tiposCalculo.add(3);
		if (chkConsideraRescisao.isSelected())
			tiposCalculo.add(4);
		if (chkConsideraOutros.isSelected())
			tiposCalculo.add(9);
		return tiposCalculo;
	}

	/**
	 * Synthetic detail disables all sort options and forces cost centre, so tipoOrdenacao becomes
	 * 2 and IS_POR_AGENCIA false. The code option is switched through setHabilitado, the others
	 * through setEnabled.
	 */
	private void rdoSinteticoActionPerformed(ActionEvent e) {
		rdoOrdenaCodTrab.setHabilitado(false);
		rdoOrdenaNomeTrab.setEnabled(false);
		rdoOrdenaCcusto.setEnabled(false);
		rdoOrdenaCcusto.setSelected(true);
		rdoOrdenaAgencia.setEnabled(false);
	}

	/**
	 * Re-enables the sort options but keeps cost centre selected until the user picks another one.
	 */
	private void rdoAnaliticoActionPerformed(ActionEvent e) {
		rdoOrdenaCodTrab.setHabilitado(true);		
		rdoOrdenaNomeTrab.setEnabled(true);
		rdoOrdenaCcusto.setEnabled(true);
		rdoOrdenaAgencia.setEnabled(true);
	}
	
	/**
	 * Getters return the live components, not copies, so changes made through them act directly on
	 * the dialog.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	/**
	 * Calling setSelected through this getter fires the shared item listener and re-initialises
	 * the worker range.
	 */
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * Changing this box through the getter changes both obterTiposCalculo and whether the folha
	 * net event is sent.
	 */
	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	/**
	 * Férias controls three event codes and calculation type 3 at once.
	 */
	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}
	
	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * This button is in the sort ButtonGroup, so selecting it deselects the other sort options.
	 */
	public RadioButton getRdoOrdenaCodTrab() {
		return rdoOrdenaCodTrab;
	}

	public RadioButton getRdoOrdenaNomeTrab() {
		return rdoOrdenaNomeTrab;
	}

	public RadioButton getRdoOrdenaCcusto() {
		return rdoOrdenaCcusto;
	}
	/**
	 * The value is read only when printing, as the DATA_DEPOSITO parameter.
	 */
	public TextFieldData getTxtDataDeposito() {
		return txtDataDeposito;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldNavegacao getNvgAb96sindIni() {
		return nvgAb96sindIni;
	}

	public TextFieldNavegacao getNvgAb96sindFim() {
		return nvgAb96sindFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb96nomeIni() {
		return lblAb96nomeIni;
	}

	public Label getLblAb96nomeFim() {
		return lblAb96nomeFim;
	}

	public ButtonList getBtlAb96() {
		return btlAb96;
	}

	/**
	 * Its selection alone decides the IS_POR_AGENCIA parameter and sort code 3.
	 */
	public RadioButton getRdoOrdenaAgencia() {
		return rdoOrdenaAgencia;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	/**
	 * Selecting it through setSelected does not run rdoSinteticoActionPerformed, so the sort
	 * options stay as they were.
	 */
	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	/**
	 * The bank list's range clause is the fifth range passed to the business object.
	 */
	public ButtonList getBtlAb45() {
		return btlAb45;
	}

	public TextFieldNavegacao getNvgAb45bancoInicial() {
		return nvgAb45bancoInicial;
	}

	public Label getLblAb45bancoInicial() {
		return lblAb45bancoInicial;
	}

	public TextFieldNavegacao getNvgAb45bancoFinal() {
		return nvgAb45bancoFinal;
	}

	/**
	 * Shows the bank name for the end code and is filled by controleAb45bancoFinal when that code
	 * resolves.
	 */
	public Label getLblAb45bancoFinal() {
		return lblAb45bancoFinal;
	}

}
