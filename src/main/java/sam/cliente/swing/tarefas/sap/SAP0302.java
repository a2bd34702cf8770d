/*
 * Swing screen for assigning new values to fixed-asset records (Ec03) whose Ab25 code falls in a
 * chosen start/end range. windowLoad reads the value from findNumMesesDaUltimaContabilizacao and
 * checks whether the "EB" system is installed. Both are stored in fields that the two buttons read
 * later, so they depend on windowLoad having run. Mostrar fills the grid on a worker thread from
 * findAllImobilizacoes plus one Ec033 or Ec031 lookup per record. Gravar settles which Eb07 batch
 * to use, if any, and then gerarAvaliacoes hands the edited grid rows to
 * SAP0302BO.gerarDepreciacaoSocietaria.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP0302BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec031DAO;
import sam.dao.sap.Ec033DAO;
import sam.dao.sap.Ec03DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec033;
import sam.vo.sgc.Eb07;

/**
 * Every visible component below is placed by absolute bounds inside a null layout. The getters at
 * the end of the class expose these fields to code outside the class.
 */
public class SAP0302 extends TelaProcesso {
	private Panel				pnlControleAb25;
	private Label				labelAb25codigoIni;
	private TextFieldNavegacao	nvgAb25codigoIni;
	private Label				lblAb25nomeIni;
	private Label				labelAb25codigoFin;
	private TextFieldNavegacao	nvgAb25codigoFin;
	private Label				lblAb25nomeFin;
	private ButtonList			btlAb25;
	private Panel				panel1;
	private ScrollPane			scrollPane1;
	private Spread				sprEc03s;
	private Button				btnMostrar;
	private Button				btnGravar;
	private Label				label1;
	private TextFieldData		txtData;
	private Panel				pnlContabil;
	private Label				label13;
	private TextFieldData		txtDataLote;
	private TextFieldString		txtLote;
	private Label				label14;
	private Panel				panel4;
	private ScrollPane			scrollPane2;
	private TextArea			txtHistoricoGanho;
	private Label				label15;
	private Label				label9;
	private Panel				panel5;
	private ScrollPane			scrollPane3;
	private TextArea			txtHistoricoPerda;
	private Label				label16;

	/**
	 * Each of these binds one code field and one name label to the Ab25 type. Both are also handed
	 * to btlAb25, which builds the range filter from them.
	 */
	private ControleDeNavegacao	controleAb25Ini;
	private ControleDeNavegacao	controleAb25Fin;

	/**
	 * Filled once from RootDAO.factory at the end of initComponents and reused by every later
	 * query.
	 */
	private Ec02DAO				ec02Dao;
	private Ec03DAO				ec03Dao;
	private Ec031DAO			ec031Dao;
	private Ec033DAO			ec033Dao;
	private Eb07DAO				eb07Dao;

	/**
	 * Set in windowLoad and passed unchanged to findValorDepreciacaoPeriodoOrAcumulada for each
	 * asset that has no earlier Ec033 evaluation.
	 */
	private Integer				ultimaContabilizacao;
	/**
	 * True only when the installed-systems list contains "EB". It enables pnlContabil and decides
	 * whether btnGravar asks about a batch at all. When it is false, the batch passed on stays
	 * null.
	 */
	private boolean				utilizaEB;

	/**
	 * The title is set before initComponents, and every component field is still null until
	 * initComponents returns.
	 */
	public SAP0302(Frame frame) {
		super(frame);
		setTitle("SAP0302 - Atribuir Novo Valor Justo");
		initComponents();
	}

	/**
	 * The generated block builds and positions the widgets. The code after it wires in the DAOs,
	 * the navigation controls and the grid columns, which must exist before windowLoad and the
	 * buttons use them.
	 */
	protected void initComponents() {
		// <generated>
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEc03s = new Spread();
		btnMostrar = new Button();
		btnGravar = new Button();
		label1 = new Label();
		txtData = new TextFieldData();
		pnlContabil = new Panel();
		label13 = new Label();
		txtDataLote = new TextFieldData();
		txtLote = new TextFieldString();
		label14 = new Label();
		panel4 = new Panel();
		scrollPane2 = new ScrollPane();
		txtHistoricoGanho = new TextArea();
		label15 = new Label();
		label9 = new Label();
		panel5 = new Panel();
		scrollPane3 = new ScrollPane();
		txtHistoricoPerda = new TextArea();
		label16 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes itself, so each container below is given explicit
		// bounds and a hand-computed preferred size.
		contentPane.setLayout(null);

		// ======== pnlControleAb25 ========
		pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb25.setLayout(null);

		// ---- labelAb25codigoIni ----
		labelAb25codigoIni.setText("Inicial");
		pnlControleAb25.add(labelAb25codigoIni);
		labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb25codigoIni.getPreferredSize()));

		// ---- nvgAb25codigoIni ----
		nvgAb25codigoIni.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoIni);
		nvgAb25codigoIni.setBounds(39, 16, 99, nvgAb25codigoIni.getPreferredSize().height);

		// ---- lblAb25nomeIni ----
		lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeIni);
		lblAb25nomeIni.setBounds(140, 16, 285, 20);

		// ---- labelAb25codigoFin ----
		labelAb25codigoFin.setText("Final");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAb25codigoFin.getPreferredSize()));

		// ---- nvgAb25codigoFin ----
		nvgAb25codigoFin.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoFin);
		nvgAb25codigoFin.setBounds(39, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

		// ---- lblAb25nomeFin ----
		lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeFin);
		lblAb25nomeFin.setBounds(140, 40, 285, 20);
		pnlControleAb25.add(btlAb25);
		btlAb25.setBounds(430, 23, 37, 30);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			Dimension d = new Dimension();
			for( int i = 0; i < pnlControleAb25.getComponentCount(); i++ ) {
				Rectangle b = pnlControleAb25.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = pnlControleAb25.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			preferredSize = d;
			pnlControleAb25.setMinimumSize(preferredSize);
			pnlControleAb25.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb25);
		pnlControleAb25.setBounds(2, 1, 473, 67);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Dados da Avalia\u00e7\u00e3o", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ======== scrollPane1 ========
		{

			// ---- sprEc03s ----
			scrollPane1.setViewportView(sprEc03s);
		}
		panel1.add(scrollPane1);
		scrollPane1.setBounds(6, 15, 871, 357);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			Dimension d = new Dimension();
			for( int i = 0; i < panel1.getComponentCount(); i++ ) {
				Rectangle b = panel1.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = panel1.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			preferredSize = d;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(2, 70, 883, 378);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(590, 38, 85, 28);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(798, 38, 85, 28);

		// ---- label1 ----
		label1.setText("Data inicial");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(480, 30), label1.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(480, 45, 99, txtData.getPreferredSize().height);

		// ======== pnlContabil ========
		pnlContabil.setBorder(new TitledBorder(null, "Contabiliza\u00e7\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlContabil.setLayout(null);

		// ---- label13 ----
		label13.setText("Data do Lote");
		pnlContabil.add(label13);
		label13.setBounds(120, 24, 64, 13);

		// ---- txtDataLote ----
		txtDataLote.setFont(UIManager.getFont("Label.font"));
		pnlContabil.add(txtDataLote);
		txtDataLote.setBounds(185, 16, 101, 21);

		// ---- txtLote ----
		txtLote.setPattern('U');
		txtLote.setMaxLength(10);
		pnlContabil.add(txtLote);
		txtLote.setBounds(35, 16, 80, 21);

		// ---- label14 ----
		label14.setText("Lote");
		label14.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabil.add(label14);
		label14.setBounds(11, 24, 24, 13);

		// ======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Ganho", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		// ======== scrollPane2 ========

		// ---- txtHistoricoGanho ----
		txtHistoricoGanho.setMaxLength(500);
		scrollPane2.setViewportView(txtHistoricoGanho);
		panel4.add(scrollPane2);
		scrollPane2.setBounds(7, 29, 425, 71);

		// ---- label15 ----
		label15.setText("Hist\u00f3rico");
		label15.setVerticalAlignment(SwingConstants.BOTTOM);
		panel4.add(label15);
		label15.setBounds(7, 15, 57, 13);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			Dimension d = new Dimension();
			for( int i = 0; i < panel4.getComponentCount(); i++ ) {
				Rectangle b = panel4.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = panel4.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			preferredSize = d;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		pnlContabil.add(panel4);
		panel4.setBounds(5, 42, 438, 107);

		// ---- label9 ----
		label9.setText("A data dos lan\u00e7amentos ser\u00e1 igual a data inicial da avalia\u00e7\u00e3o");
		pnlContabil.add(label9);
		label9.setBounds(new Rectangle(new Point(293, 23), label9.getPreferredSize()));

		// ======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Perda", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// ======== scrollPane3 ========

		// ---- txtHistoricoPerda ----
		txtHistoricoPerda.setMaxLength(500);
		scrollPane3.setViewportView(txtHistoricoPerda);
		panel5.add(scrollPane3);
		scrollPane3.setBounds(7, 29, 425, 71);

		// ---- label16 ----
		label16.setText("Hist\u00f3rico");
		label16.setVerticalAlignment(SwingConstants.BOTTOM);
		panel5.add(label16);
		label16.setBounds(7, 15, 57, 13);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			Dimension d = new Dimension();
			for( int i = 0; i < panel5.getComponentCount(); i++ ) {
				Rectangle b = panel5.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = panel5.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			preferredSize = d;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		pnlContabil.add(panel5);
		panel5.setBounds(441, 42, 438, 107);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			Dimension d = new Dimension();
			for( int i = 0; i < pnlContabil.getComponentCount(); i++ ) {
				Rectangle b = pnlContabil.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = pnlContabil.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			preferredSize = d;
			pnlContabil.setMinimumSize(preferredSize);
			pnlContabil.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlContabil);
		pnlContabil.setBounds(2, 449, 883, 154);

		{ // compute preferred size
			// This is the same edge-maximum rule applied to the content pane. panel1 and
			// pnlContabil both reach x = 2 + 883 = 885, and pnlContabil reaches y = 449 + 154 =
			// 603, so pack() gets at least 885 by 603 plus insets.
			Dimension preferredSize = new Dimension();
			for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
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
		// pack() uses the preferred size computed just above, and only then is the window centred
		// on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// </generated>

		ec02Dao = RootDAO.factory.getEc02DAO();
		ec03Dao = RootDAO.factory.getEc03DAO();
		ec031Dao = RootDAO.factory.getEc031DAO();
		ec033Dao = RootDAO.factory.getEc033DAO();
		eb07Dao = RootDAO.factory.getEb07DAO();

		// Each navigation control maps its text field to ab25codigo and its label to ab25nome. The
		// start and end pairs are separate instances so that each keeps its own record.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// btlAb25 later supplies getWhereInicialFinal, the filter that btnMostrarActionPerformed
		// passes to findAllImobilizacoes.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;C\u00f3digo (xx xxxxx xxx)",
				"ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);

		// Column names double as lookup keys in setValueAt and getValor*, including the embedded
		// line breaks. Renaming a header here means changing every matching string in
		// btnMostrarActionPerformed and gerarAvaliacoes.
		sprEc03s.adicionaColuna(new ColunaString(31).setNome("Bem").setLarguraTexto(40).setEditavel(false));
		sprEc03s.adicionaColuna(new ColunaData().setNome("Aquisi\u00e7\u00e3o").setLarguraTexto(8).setEditavel(false));
		sprEc03s.adicionaColuna(new ColunaData().setNome("\u00daltima\n Atribui\u00e7\u00e3o").setLarguraTexto(8).setEditavel(false));
		sprEc03s.adicionaColuna(new ColunaDecimal(2).setNome("\u00daltimo\n Valor Justo").setLarguraTexto(12).setEditavel(false));
		sprEc03s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Cont\u00e1bil").setLarguraTexto(12).setEditavel(false));
		// Only this column, Vida Útil and Valor Residual lack setEditavel(false), so they are the
		// only cells the user can type into.
		sprEc03s.adicionaColuna(new ColunaDecimal(2).setNome("Novo\n Valor Justo").setLarguraTexto(12));
		sprEc03s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Vida \u00datil\n (em meses)").setLarguraTexto(8));
		sprEc03s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Residual").setLarguraTexto(12));
		// This column holds the Ec03 object itself. gerarAvaliacoes casts it back, so each row
		// keeps its own source record without a second query.
		sprEc03s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows can only come from Mostrar. The user cannot add a row by hand.
		sprEc03s.setPermiteInclusao(false);
		sprEc03s.configuraSpread();

		txtData.setPattern(0);
		txtData.setExibeDefault(true);

		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, txtData, btnMostrar, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Links the start and end controls as a pair before the user starts typing codes.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ultimaContabilizacao = ec02Dao.findNumMesesDaUltimaContabilizacao();

		// The installed-systems check runs once per window load, so later button presses reuse the
		// stored flag.
		utilizaEB = RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("EB");
		pnlContabil.setHabilitado(utilizaEB);
	}

	/**
	 * Fills the grid with one row per Ec03 returned for the selected Ab25 range. The row shows the
	 * previous evaluation when one exists, and otherwise a computed Valor Contábil.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The grid is cleared before the thread starts. A cancelled run therefore leaves only
			// the rows added so far, and a failed run leaves those rows or an empty grid.
			sprEc03s.apagarSpread();
			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Ec03> lista = ec03Dao.findAllImobilizacoes(btlAb25.getWhereInicialFinal());
					if( lista != null && lista.size() > 0 ) {
						// i is the row just appended. Because the grid was emptied first, addRow
						// always lands at index i.
						int i = 0;
						for( Ec03 ec : lista ) {
							// Cancellation is checked once per record, before that record's row is
							// added. Rows already written stay in the grid.
							if( isCancelado() ) {
								throw new ThreadCanceladaException();
							}
							sprEc03s.addRow();
							sprEc03s.setValueAt(ec.getAb25ByEc03bem().getAb25codigo() + "-" + ec.getAb25ByEc03bem().getAb25nome(), i, "Bem");
							sprEc03s.setValueAt(ec.getAb25ByEc03bem().getAb25aquis(), i, "Aquisi\u00e7\u00e3o");
							// This is one extra query per listed asset. It fetches the latest
							// Ec033 for this Ec03 id.
							Ec033 ec33 = ec033Dao.findUltimaAvaliacao(ec.getEc03id());
							if( ec33 != null ) {
								// With an earlier evaluation, its date, its fair value and its
								// ec033vcf fill the three read-only history columns.
								sprEc03s.setValueAt(ec33.getEc033data(), i, "\u00daltima\n Atribui\u00e7\u00e3o");
								sprEc03s.setValueAt(ec33.getEc033vj(), i, "\u00daltimo\n Valor Justo");
								sprEc03s.setValueAt(ec33.getEc033vcf(), i, "Valor Cont\u00e1bil");
							} else {
								// Sem avalia\u00e7\u00e3o anterior: valor cont\u00e1bil = valor de aquisi\u00e7\u00e3o menos deprecia\u00e7\u00e3o acumulada
								Decimal vcf;
								Decimal vl = ec031Dao.findValorDepreciacaoPeriodoOrAcumulada(ultimaContabilizacao, ec.getEc03id(), false, 0);
								// For example, an ec03va of 10000.00 with 2500.00 returned by the
								// DAO shows 7500.00 as Valor Contábil. Última Atribuição and
								// Último Valor Justo stay blank for such a row.
								vcf = ec.getEc03va().subtract(vl);
								sprEc03s.setValueAt(vcf, i, "Valor Cont\u00e1bil");
							}
							sprEc03s.setValueAt(ec, i, "Instancia");
							i++;
						}
					} else {
						// A null or empty result only shows this notice, and the grid stays as it
						// was cleared.
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException ve) {
			// Exceptions that reach this method are split by type. Validation messages appear as
			// warnings, and anything else goes to TelaErro with a fixed title.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao exibir imobiliza\u00e7\u00f5es.");
		}
	}

	/**
	 * Resolves the Eb07 batch for gerarAvaliacoes in one of three ways. It stays null when EB is
	 * not in use or the user accepts going on without a batch. It is an existing batch the user
	 * may access and agrees to reuse. Or it is a new in-memory Eb07 built from the typed code.
	 * Every refusal path returns early and puts focus back on txtLote.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Eb07 lote = null;

			if( utilizaEB ) // Se não tiver o sistema de Contabilidade, não há
							// contabilizacao
			{
				// A null from getValorString is treated as no batch typed.
				if( txtLote.getValorString() == null ) // Se o usuario nao
														// digitou o Lote, ele
														// pode optar por
														// continuar no processo
				{
					// Only a NO answer cancels. Any other answer falls through to gerarAvaliacoes
					// with lote still null.
					if( Mensagem.exibirMensagem(
							"O lote n\u00e3o foi informado. Se desejar continuar desta maneira, ser\u00e1 realizada a atribui\u00e7\u00e3o de valores \nmas a contabiliza\u00e7\u00e3o n\u00e3o ser\u00e1 efetuada. Deseja continuar?",
							TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION ) {
						txtLote.requestFocus();
						return;
					}
				} else {
					// Verifica se o lote existe ou n\u00e3o
					lote = eb07Dao.findByUniqueKey(txtLote.getValorString());

					if( lote == null ) // Lote n\u00e3o existe, ser\u00e1 criado
					{
						// The new Eb07 is only built here. Nothing in this method stores it, and
						// it travels to the business object through gerarAvaliacoes.
						lote = new Eb07();
						SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");

						// obs holds the current day, month and four-digit year with no separators,
						// then a semicolon and the logged user's aa30user.
						String obs = df.format(new Date()) + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
						// The batch takes its code from txtLote and its date from txtDataLote. Its
						// company comes from getEmpresaCentralizadora, and "SAP0302" and the
						// logged user are recorded with it.
						lote.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(lote.getNomeEmpCentralizadora()),
								txtLote.getValorString(), txtDataLote.getValorDate(), new Decimal(0), 1, 0, new Date(), "SAP0302",
								getVariaveisDoSistema().getUsuarioLogado(), obs, getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
					} else {
						// The access check comes before the reuse question, so a user without
						// access is never offered the batch.
						if( !RootDAO.userPossuiAcessoAoRegistro(lote) ) {
							Mensagem.exibirMensagem("Lote j\u00e1 existe, por\u00e9m o usu\u00e1rio logado n\u00e3o pode acess\u00e1-lo.",
									TipoMensagem.INFORMATION);
							txtLote.requestFocus();
							return;
						}

						if( Mensagem.exibirMensagem("Lote j\u00e1 existe. Deseja reutiliz\u00e1-lo?",
								TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
							txtLote.requestFocus();
							return;
						}
					}
				}
			}
			// Reached only when no refusal path returned. lote may be null here.
			gerarAvaliacoes(lote);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao validar lote para libera\u00e7\u00e3o do movimento.");
		}
	}

	/**
	 * Asks for confirmation, collects every grid row with a nonzero Novo Valor Justo, and runs the
	 * business process on a worker thread. On success it reports and clears the grid.
	 */
	private void gerarAvaliacoes(final Eb07 lote) {
		try {
			if( Mensagem.exibirMensagem("Confirma avalia\u00e7\u00e3o de bens?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}

			// iniciaExecucao returns a boolean. The success message and the grid clear happen only
			// when it returns true.
			if( new MultitecSwingThread("Aguarde... ", true) {
				// This flag lives in the anonymous thread object, so it is reset for each Gravar
				// press and allows at most one retry per press.
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Each MultiMap row carries one asset: its Ec03, new fair value, useful life
					// and residual value.
					MultiMap mmAvaliacoes = new MultiMap("ec03, vj, vu, vr");
					// linha counts only the kept rows. For example, grid rows 0, 1 and 2 with new
					// values 0, 150.00 and 200.00 become MultiMap rows 0 and 1, taken from grid
					// rows 1 and 2.
					int linha = 0;
					for( int i = 0; i < sprEc03s.getRowCount(); i++ ) {
						// Rows whose Novo Valor Justo equals 0d are skipped. Clearing that cell is
						// therefore how a row is left out of the save.
						if( !sprEc03s.getValorDecimal(i, "Novo\n Valor Justo").equals(0d) ) {
							mmAvaliacoes.addRow();
							// The Ec03 instance is read back from the hidden Instancia column
							// filled by Mostrar.
							mmAvaliacoes.setValueAt((Ec03) sprEc03s.getValueAt(i, "Instancia"), linha, "ec03");
							mmAvaliacoes.setValueAt(sprEc03s.getValorDecimal(i, "Novo\n Valor Justo"), linha, "vj");
							mmAvaliacoes.setValueAt(sprEc03s.getValorInteger(i, "Vida \u00datil\n (em meses)"), linha, "vu");
							mmAvaliacoes.setValueAt(sprEc03s.getValorDecimal(i, "Valor Residual"), linha, "vr");
							linha++;
						}
					}
					try {
						SAP0302BO obj = ProcessoMultitec.factory.getSAP0302BO();
						// The business object gets this thread's control object before the call,
						// so both share one controller for the run.
						obj.setControleThread(getControleThread());
						// txtData, labelled Data inicial, is the evaluation date. On screen,
						// label9 states that the postings take this date as well.
						obj.gerarDepreciacaoSocietaria(txtData.getValorDate(), mmAvaliacoes, lote, txtHistoricoPerda.getValorString(),
								txtHistoricoGanho.getValorString());
					} catch (UniqueConstraintException e) {
						if( !repetiu && e.getConstraintName().equalsIgnoreCase("Eb071uk") ) {
							// A unique-key clash on the constraint named Eb071uk makes the whole
							// batch run again from the start: the grid is reread and
							// gerarDepreciacaoSocietaria is called a second time. A second clash,
							// or a clash on any other constraint, is rethrown.
							repetiu = true;
							return execucao();
						} else {
							throw e;
						}
					}
					return true;
				}
			}.iniciaExecucao()) {
				// This runs only after the thread reports success.
				Mensagem.exibirMensagem("Atribui\u00e7\u00f5es de valor efetuadas com sucesso.");
				// Clearing the grid means a second Gravar press cannot resubmit the rows just
				// saved.
				sprEc03s.apagarSpread();
			}

		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception erro) {
			// Any other failure, including a rethrown constraint error, is reported with this
			// title.
			TelaErro.trataErro(erro, "Erro ao atribuir valores.");
		}
	}

	/**
	 * These accessors return the component fields built in initComponents. The constructor fills
	 * every one of them, so none returns null after construction.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEc03s() {
		return sprEc03s;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPnlContabil() {
		return pnlContabil;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDataLote() {
		return txtDataLote;
	}

	public TextFieldString getTxtLote() {
		return txtLote;
	}

	public Label getLabel14() {
		return label14;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtHistoricoGanho() {
		return txtHistoricoGanho;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtHistoricoPerda() {
		return txtHistoricoPerda;
	}

	public Label getLabel16() {
		return label16;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}
}
