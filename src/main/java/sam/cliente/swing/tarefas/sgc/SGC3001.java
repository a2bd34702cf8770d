/*
 * Edit screen for Eb30 records: ano/mês, the e-Lalur and e-Lacs flags, an Aa19 code, type,
 * relationship indicator, value and history, plus three grids: Eb301 rows tied to Aa19 codes,
 * Eb302 rows tied to Ab21 accounts, and the Eb3021 entries (Eb04) of one Eb302 account at a time.
 * The TelaCadastro base drives the flow: windowLoad fills the combos, exibirObjeto copies a record
 * into the widgets, operarTela sets enablement per operation, validarRegistro checks the grids,
 * and executaSalvar deletes queued Eb3021 ids, calls comporObjeto and saves through eb30Dao. The
 * entries grid is only a view: btnFixar copies it into the selected Eb302, and clicking another
 * account clears and reloads it from that account's collection. The handlers share the idsDeletar
 * set and the single cal Calendar.
 */
package sam.cliente.swing.tarefas.sgc;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.sgc.Eb08DAO;
import sam.dao.sgc.Eb3021DAO;
import sam.dao.sgc.Eb302DAO;
import sam.dao.sgc.Eb30DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa19;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb30;
import sam.vo.sgc.Eb301;
import sam.vo.sgc.Eb302;
import sam.vo.sgc.Eb3021;

/**
 * SGC3001 - eLalur e eLacs - Parte A
 *
 */
public class SGC3001 extends TelaCadastro {


	private Label label1;
	private CheckBox chkEb30Elalur;
	private CheckBox chkEb30Elacs;
	private TextFieldNavegacao nvgAa19CodLct;
	private Label lblAa19CodLct;
	private Label label2;
	private Label label3;
	private ComboBox cmbEb30Tipo;
	private Label label4;
	private ComboBox cmbEb30IndRel;
	private Label label5;
	private TextFieldDecimal txtEb30Valor;
	private Label label6;
	private ScrollPane scrollPane1;
	private TextArea txtEb30Hist;
	private Panel panel35;
	private ScrollPane scrollPane2;
	/**
	 * Grid of Eb301 rows. Each row's Aa19 is resolved by controleAa19ContaSpr, and its entity sits
	 * in the "Instancia" column so comporObjeto can update it in place.
	 */
	private Spread sprEb301s;
	private Panel panel36;
	private ScrollPane scrollPane3;
	/**
	 * Grid of Eb302 account rows. The selected row decides which account the entries grid, the
	 * Eb04 filter, btnFixar and somarTotalLcto work on.
	 */
	private Spread sprEb302s;
	private Button btnCarregarLcts;
	private Label label7;
	private Panel panel17;
	private ScrollPane scrollPane4;
	/**
	 * Entries of one account only. Its rows reach the Eb302 entity only when btnFixar runs.
	 */
	private Spread sprEb3021s;
	private Button btnFixar;
	/**
	 * Computed sum of the entries grid, with credit entries negated when the type index is 0.
	 * operarTela disables it in insert and edit, and btnFixar reads it.
	 */
	private TextFieldDecimal txtTotal;

	/**
	 * Holds the reference month. Its date is split into ano and mês through cal, both when saving
	 * and when filtering Eb04 entries.
	 */
	private TextFieldData txtAnoMes;
	private ControleDeNavegacao controleAa19CodLct;
	private ControleDeNavegacao controleAa19ContaSpr;
	private ControleDeNavegacao controleAb21CtaContabilSpr;
	private ControleDeNavegacao controleEb04LctsContabeisSpr;

	/**
	 * Ids of Eb3021 rows to delete on the next save. It is null after exibirObjeto and an empty
	 * set after operarTela in edit mode; the grid delete handler creates it lazily when it is
	 * still null.
	 */
	private Set<Long>           idsDeletar;

	private Aa131DAO            aa131Dao;
	private Eb02DAO             eb02Dao;
	private Eb04DAO             eb04Dao;
	private Eb08DAO             eb08Dao;
	private Eb30DAO             eb30Dao;
	private Eb302DAO            eb302Dao;
	private Eb3021DAO           eb3021Dao;
	/**
	 * A single Calendar reused by several methods to convert between txtAnoMes and integer year
	 * and month. Each use sets it first, so no value carries between calls.
	 */
	private Calendar            cal;

	/**
	 * Hands the base class a blank Eb30, two column descriptor arrays ("field;label", the second
	 * with a trailing flag: C for ano and mês, N for the rest) and a join that brings in Aa19 by
	 * eb30codlct. initComponents must run after super, because the widgets it builds are what the
	 * overridden callbacks use.
	 */
	public SGC3001(final Frame parent) {
		super(parent, new Eb30(),
				new String[] { "eb30ano;Ano",
                               "eb30mes;Mês",
                               "eb30elalur;e-Lalur",
                               "eb30elacs;e-Lacs",
                               "aa19codigo;Código de Lançamento",
                               "aa19descr;Descrição do Código de Lançamento",
                               "eb30tipo;Tipo do Lançamento",
                               "eb30indrel;Indicador de Relacionamento",
                               "eb30valor;Valor",
                               "eb30hist;Histórico" },
                new String[] { "eb30ano;Ano;C",
                               "eb30mes;Mês;C",
                               "eb30elalur;e-Lalur;N",
                               "eb30elacs;e-Lacs;N",
                               "aa19codigo;Código de Lançamento;N",
                               "aa19descr;Descrição do Código de Lançamento;N",
                               "eb30tipo;Tipo do Lançamento;N",
                               "eb30indrel;Indicador de Relacionamento;N",
                               "eb30valor;Valor;N",
                               "eb30hist;Histórico;N" }, "LEFT JOIN Aa19 ON aa19id = eb30codlct");
		setTitle("SGC3001 - eLalur e eLacs - Parte A");
		initComponents();
	}

	/**
	 * Builds the fixed-position layout. It then gets the DAOs and defines every grid column before
	 * binding the navigation controls, because the controls refer to columns by the names given in
	 * adicionaColuna.
	 */
	private void initComponents() {

		label1 = new Label();
		chkEb30Elalur = new CheckBox();
		chkEb30Elacs = new CheckBox();
		nvgAa19CodLct = new TextFieldNavegacao();
		lblAa19CodLct = new Label();
		label2 = new Label();
		label3 = new Label();
		cmbEb30Tipo = new ComboBox();
		label4 = new Label();
		cmbEb30IndRel = new ComboBox();
		label5 = new Label();
		txtEb30Valor = new TextFieldDecimal();
		label6 = new Label();
		scrollPane1 = new ScrollPane();
		txtEb30Hist = new TextArea();
		panel35 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEb301s = new Spread();
		panel36 = new Panel();
		scrollPane3 = new ScrollPane();
		sprEb302s = new Spread();
		btnCarregarLcts = new Button();
		label7 = new Label();
		panel17 = new Panel();
		scrollPane4 = new ScrollPane();
		sprEb3021s = new Spread();
		btnFixar = new Button();
		txtTotal = new TextFieldDecimal();
		txtAnoMes = new TextFieldData();
		
		final Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds, and preferred sizes must be
		// computed by hand in the blocks below.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Ano/Mês");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 8), label1.getPreferredSize()));
		contentPane.add(chkEb30Elalur);
		chkEb30Elalur.setText("eLalur");
		chkEb30Elalur.setBounds(new Rectangle(new Point(145, 2), chkEb30Elalur.getPreferredSize()));
		contentPane.add(chkEb30Elacs);
		chkEb30Elacs.setText("eLacs");
		chkEb30Elacs.setBounds(new Rectangle(new Point(203, 2), chkEb30Elacs.getPreferredSize()));

		//---- nvgAa19CodLct ----
		nvgAa19CodLct.setMaxLength(5);
		contentPane.add(nvgAa19CodLct);
		nvgAa19CodLct.setBounds(375, 2, 67, 20);

		//---- lblAa19CodLct ----
		lblAa19CodLct.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa19CodLct);
		lblAa19CodLct.setBounds(445, 2, 558, 20);

		//---- label2 ----
		label2.setText("Código de lançamento");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(266, 8), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Tipo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(3, 34), label3.getPreferredSize()));
		contentPane.add(cmbEb30Tipo);
		cmbEb30Tipo.setBounds(32,27,222, 21);
		label4.setText("Relacionamento");
		contentPane.add(label4);
		label4.setBounds(266, 34, 77, label4.getPreferredSize().height);

		//---- cmbEb30IndRel ----
		cmbEb30IndRel.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				cmbEb30IndRelItemStateChanged(e);
			}
		});
		contentPane.add(cmbEb30IndRel);
		cmbEb30IndRel.setBounds(375, 27, 256, 21);

		//---- label5 ----
		label5.setText("Valor");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(657, 34), label5.getPreferredSize()));
		contentPane.add(txtEb30Valor);
		txtEb30Valor.setBounds(684, 27, 133, 21);

		//---- label6 ----
		label6.setText("Histórico");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(3, 52), label6.getPreferredSize()));

		//---- txtEb30Hist ----
		txtEb30Hist.setMaxLength(500);
		scrollPane1.setViewportView(txtEb30Hist);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(2, 67, 1000, 63);

		//======== panel35 ========
		{
			panel35.setBorder(new TitledBorder(null, "Contas da Parte B (M305 e M355)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel35.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprEb301s ----
				sprEb301s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprEb301s);
			}
			panel35.add(scrollPane2);
			scrollPane2.setBounds(4, 13, 485, 400);

			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets. For example, scrollPane2 at x 4 with width 485 and y 13 with height
			// 400 gives 489 by 413 before insets.
			final Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel35.getComponentCount(); i++) {
				final Rectangle bounds = panel35.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = panel35.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel35.setMinimumSize(preferredSize);
			panel35.setPreferredSize(preferredSize);
		}
		contentPane.add(panel35);
		panel35.setBounds(0, 133, 493, 417);

		//======== panel36 ========
		{
			panel36.setBorder(new TitledBorder(null, "Contas Contábeis (M310 e M360)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel36.setLayout(null);

			//======== scrollPane3 ========
			{

				//---- sprEb302s ----
				sprEb302s
						.addMouseListener(new MouseAdapter() {
							@Override
							public void mouseClicked(final MouseEvent e) {
								sprEb302sMouseClicked(e);
							}
						});
				scrollPane3.setViewportView(sprEb302s);
			}
			panel36.add(scrollPane3);
			scrollPane3.setBounds(4, 14, 504, 184);

			//---- btnCarregarLcts ----
			btnCarregarLcts.setText("Carregar Lctos SGC");
			btnCarregarLcts.setMnemonic('C');
			btnCarregarLcts.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					btnCarregarLctsActionPerformed(e);
				}
			});
			panel36.add(btnCarregarLcts);
			btnCarregarLcts.setBounds(5, 383, 117, 28);

			//---- label7 ----
			label7.setText("Total");
			panel36.add(label7);
			label7.setBounds(new Rectangle(new Point(209, 397), label7.getPreferredSize()));

			//======== panel17 ========
			{
				panel17.setBorder(new TitledBorder(null, "Lançamentos (M312 e M362)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel17.setLayout(null);

				//======== scrollPane4 ========
				{

					//---- sprEb3021s ----
					sprEb3021s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrollPane4.setViewportView(sprEb3021s);
				}
				panel17.add(scrollPane4);
				scrollPane4.setBounds(3, 20, 500, 155);

				//---- btnFixar ----
				btnFixar.setText("Fixar");
				btnFixar.setMnemonic('F');
				btnFixar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnFixarActionPerformed(e);
					}
				});
				panel17.add(btnFixar);
				btnFixar.setBounds(180, 0, 76, 18);

				// Same extent calculation for panel17, so panel36 sees a real size for it.
				final Dimension preferredSize2 = new Dimension();
				for(int i2 = 0; i2 < panel17.getComponentCount(); i2++) {
					final Rectangle bounds2 = panel17.getComponent(i2).getBounds();
					preferredSize2.width = Math.max(bounds2.x + bounds2.width, preferredSize2.width);
					preferredSize2.height = Math.max(bounds2.y + bounds2.height, preferredSize2.height);
				}
				final Insets insets3 = panel17.getInsets();
				preferredSize2.width += insets3.right;
				preferredSize2.height += insets3.bottom;
				panel17.setMinimumSize(preferredSize2);
				panel17.setPreferredSize(preferredSize2);
			}
			panel36.add(panel17);
			panel17.setBounds(3, 201, 507, 180);
			panel36.add(txtTotal);
			txtTotal.setBounds(238, 390, 133, 21);

			// Same extent calculation for panel36, which covers scrollPane3, the button, label7,
			// panel17 and txtTotal.
			final Dimension preferredSize3 = new Dimension();
			for(int i3 = 0; i3 < panel36.getComponentCount(); i3++) {
				final Rectangle bounds3 = panel36.getComponent(i3).getBounds();
				preferredSize3.width = Math.max(bounds3.x + bounds3.width, preferredSize3.width);
				preferredSize3.height = Math.max(bounds3.y + bounds3.height, preferredSize3.height);
			}
			final Insets insets4 = panel36.getInsets();
			preferredSize3.width += insets4.right;
			preferredSize3.height += insets4.bottom;
			panel36.setMinimumSize(preferredSize3);
			panel36.setPreferredSize(preferredSize3);
		}
		contentPane.add(panel36);
		panel36.setBounds(492, 133, 513, 417);
		contentPane.add(txtAnoMes);
		txtAnoMes.setBounds(48, 1, 84, 21);

		// Sizes the content pane so pack() fits the window to it. For example, panel36 at x 492
		// with width 513 reaches 1005, and at y 133 with height 417 reaches 550.
		final Dimension cPSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			final Rectangle bounds = contentPane.getComponent(i).getBounds();
			cPSize.width = Math.max(bounds.x + bounds.width, cPSize.width);
			cPSize.height = Math.max(bounds.y + bounds.height, cPSize.height);
		}
		final Insets cPInsets = contentPane.getInsets();
		cPSize.width += cPInsets.right;
		cPSize.height += cPInsets.bottom;
		contentPane.setMinimumSize(cPSize);
		contentPane.setPreferredSize(cPSize);

		pack();
		setLocationRelativeTo(getOwner());
		
		//adição dos daos na tela
		aa131Dao = RootDAO.factory.getAa131DAO();
		eb02Dao = RootDAO.factory.getEb02DAO();
		eb04Dao = RootDAO.factory.getEb04DAO();
		eb08Dao = RootDAO.factory.getEb08DAO();
		eb30Dao = RootDAO.factory.getEb30DAO();
		eb302Dao = RootDAO.factory.getEb302DAO();
		eb3021Dao = RootDAO.factory.getEb3021DAO();
		
		cal = new GregorianCalendar();
		
		txtAnoMes.setExibeDefault(true);
		txtAnoMes.setPattern(2);

		// Navigation for the header code, limited to Aa19 rows with aa19grupo 10. A choice fills
		// nvgAa19CodLct with aa19codigo and lblAa19CodLct with aa19descr.
		controleAa19CodLct = new ControleDeNavegacao(Aa19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer indiceSelecionado) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo", "grupo", Integer.valueOf(10));
			}
		};
		controleAa19CodLct.adicionaComponente(nvgAa19CodLct, "aa19codigo");
		controleAa19CodLct.adicionaComponente(lblAa19CodLct, "aa19descr");

		// Columns of the Eb301 grid. The names given here ("Código", "Descrição", "Valor",
		// "Indicador", "Instancia") are the keys used later by getValueAt, setValueAt and the
		// navigation control.
		sprEb301s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("Código")
                .setLarguraTexto(10));
		sprEb301s.adicionaColuna(new ColunaString(15).setNome("Descrição").setLarguraTexto(22).setEditavel(false));
		// Value has two decimals and is bounded 0 to 999999999999.99. validarRegistro still
		// rejects 0, so the effective minimum is above zero.
		sprEb301s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99)).setNome("Valor").setLarguraTexto(14));
		sprEb301s
				.adicionaColuna(new ColunaComboBox(new Object[] {}, false, 1).setNome("Indicador").setLarguraTexto(18));
		sprEb301s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb301s.configuraSpread();

		// Grid-bound Aa19 navigation limited to aa19grupo 11. A chosen code fills the "Código" and
		// "Descrição" cells of the edited row.
		controleAa19ContaSpr = new ControleDeNavegacao(Aa19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer indiceSelecionado) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo", "grupo", Integer.valueOf(11));
			}

		};
		controleAa19ContaSpr.adicionaComponente(sprEb301s, "aa19codigo", "Código", true);
		controleAa19ContaSpr.adicionaComponente(sprEb301s, "aa19descr", "Descrição");


		// Reduzido accepts integers 0 to 999999. It, "Conta" and "Descrição" are filled together
		// by controleAb21CtaContabilSpr.
		sprEb302s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, false, 0L, 999999L)).setNome("Reduzido").setLarguraTexto(7));
		sprEb302s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Conta").setLarguraTexto(15));
		sprEb302s.adicionaColuna(new ColunaString(15).setNome("Descrição").setLarguraTexto(55).setEditavel(false));
		sprEb302s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb302s.configuraSpread();
		// Inserting or deleting an account row empties the entries grid, because that grid always
		// shows a single account's entries.
		sprEb302s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowInserted(final SpreadRowEvent event) {
				super.rowInserted(event);
				sprEb3021s.apagarSpread(); // Ao adicionar uma nova conta não terá nenhum lancamento
			}

			@Override
			public boolean deleteRow(final SpreadRowEvent event) {
				sprEb3021s.apagarSpread(); // Ao remover qualquer conta todos os lancamentos serão removidos
				return super.deleteRow(event);
			}
		});
		// Ab21 navigation uses the base class filter. Codigo, nome and reduzido fill the three
		// visible columns of the account grid.
		controleAb21CtaContabilSpr = new ControleDeNavegacao(Ab21.class);
		controleAb21CtaContabilSpr.adicionaComponente(sprEb302s, "ab21codigo", "Conta", true);
		controleAb21CtaContabilSpr.adicionaComponente(sprEb302s, "ab21nome", "Descrição");
		controleAb21CtaContabilSpr.adicionaComponente(sprEb302s, "ab21reduzido", "Reduzido");


		// The "Nº" editor recomputes txtTotal on every key release, so the total follows an entry
		// number as it is typed.
		final ColunaNavegacao colunaNumLcto = new ColunaNavegacao(new TextFieldInteger());
		colunaNumLcto.getEditorComponent().addKeyListener( new KeyAdapter() {

			@Override
			public void keyReleased(final KeyEvent e) {
				somarTotalLcto();
			}
		});
		
		sprEb3021s.adicionaColuna(colunaNumLcto.setNome("Nº").setLarguraTexto(8));
		sprEb3021s.adicionaColuna(new ColunaString(10).setNome("Débito").setLarguraTexto(20).setEditavel(false));
		sprEb3021s.adicionaColuna(new ColunaString(10).setNome("Crédito").setLarguraTexto(20).setEditavel(false));
		sprEb3021s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		// Value is read-only, with two decimals up to 99999999999999.99. It is filled from
		// eb04valor by the Eb04 navigation control.
		sprEb3021s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprEb3021s.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(200).setEditavel(false));
		sprEb3021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb3021s.configuraSpread();
		sprEb3021s.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent e) {
				super.keyReleased(e);
			}
		});
		// New entry rows are vetoed unless an account row is selected, since entries belong to
		// that account.
		sprEb3021s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean insertRow(final SpreadRowEvent event) {
				return sprEb302s.getSelectedRow() >= 0;
			}

			// Before a row is removed, its existing Eb3021 (if any) has its id queued in
			// idsDeletar so executaSalvar deletes it from the database. Rows never fixed have no
			// instance and just disappear. Returning true lets every delete proceed.
			@Override
			public boolean deleteRow(final SpreadRowEvent event) {
				final int selectedRow = event.getRow();
				final Eb3021 eb3021 = (Eb3021) sprEb3021s.getValueAt(selectedRow, "Instancia");

				if (eb3021 != null) {
					if (idsDeletar == null) {
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(eb3021.getEb3021id());
				}
				return true;
			}

			// After a row is gone, the total is recomputed so txtTotal no longer counts it.
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				somarTotalLcto();
			}

		});
		
		// Eb04 navigation joins Ab21 twice, aliased deb and cred, so the grid can show code-name
		// for both sides. With an account selected, only entries where that account is debit or
		// credit appear, in the selected year up to the selected month. For example, month 3
		// admits months 1 to 3 of that year. With no account selected, the base filter applies.
		controleEb04LctsContabeisSpr = new ControleDeNavegacao(Eb04.class, "INNER JOIN Ab21 deb ON deb.ab21id = eb04ctadeb INNER JOIN Ab21 cred ON cred.ab21id = eb04ctacred") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer indiceSelecionado) {
				final int rw = sprEb302s.getSelectedRow();
				final Ab21 ab21 = rw >= 0 ? (Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(rw) : null;
				// Calendar.MONTH is zero-based, hence the +1 below, which matches MONTH() in the
				// query.
				cal.setTime(txtAnoMes.getValorDate());

				final Integer mes = cal.get(Calendar.MONTH) + 1;
				final Integer ano = cal.get(Calendar.YEAR);

				ParametrosWhere where = null;

				if (ab21 != null) {
					where = ParametrosWhere.createWhere("(deb.ab21id = " + ab21.getAb21id() + " OR cred.ab21id = " + ab21.getAb21id() + ")" +
							" AND MONTH(eb04data) <= " + mes + " AND YEAR(eb04data) = " + ano);
				} else {
					where = super.getWhereNavegacao(indiceSelecionado);
				}
				return where;
			}
		};
		// Maps Eb04 fields to the entries grid columns. "Nº" is the key column the user types
		// into, and the rest are display values produced by the joins above.
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "eb04lct", "Nº", true);
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "CONCAT(deb.ab21codigo, '-', deb.ab21nome)", "Débito");
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "CONCAT(cred.ab21codigo, '-', cred.ab21nome)", "Crédito");
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "eb04data", "Data");
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "eb04valor", "Valor");
		controleEb04LctsContabeisSpr.adicionaComponente(sprEb3021s, "eb04historico", "Histórico");

		// The Ano/Mês field gets focus first, then the header fields in screen order. The grids
		// are left out of this chain.
		super.setComponenteFocoDefault(txtAnoMes);
		super.setFocusOrder(txtAnoMes, chkEb30Elalur, chkEb30Elacs, nvgAa19CodLct, cmbEb30Tipo, cmbEb30IndRel, txtEb30Valor, txtEb30Hist);

	}

	@Override
	protected void windowLoad() {
		try {
			cmbEb30Tipo.addItens(aa131Dao.findLegendaByNome("eb30tipo"));
			cmbEb30IndRel.addItens(aa131Dao.findLegendaByNome("eb30indrel"));
			((ColunaComboBox) sprEb301s.getColuna("Indicador")).addItens(aa131Dao.findLegendaByNome("eb301dc"));

		} catch (final Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected void operarTela() {
		if (super.getOperacao().equals("a")) {
			idsDeletar = new HashSet<Long>();
			// Caso tenha algum registro em eb302s seta o foco na celula conta da eb302s
			if (sprEb302s.getRowCount() > 0) {
				sprEb302s.editarCelula(0, "Conta");
			}
		}
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			txtTotal.setHabilitado(false);
			if (cmbEb30IndRel.getSelectedIndex() != 3) {
				txtEb30Valor.setHabilitado(false);
			} else {
				txtEb30Valor.setHabilitado(true);
			}
		}

		// habilita a navegacao de linhas na tabela eb302s quando for consulta
		if (super.getOperacao().equals("c")) {
			sprEb302s.setHabilitado(true);
			sprEb302s.setDisableAllCells(true);
		} else {
			sprEb302s.setDisableAllCells(false);
		}

	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec multitec) {
		idsDeletar = null;

		final Eb30 eb = (Eb30) multitec;

		// seta mes
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, eb.getEb30mes() - 1);
		// seta ano
		cal.set(Calendar.YEAR, eb.getEb30ano());
		// seta mes/ano
		txtAnoMes.setValor(cal.getTime());

		// A missing Aa19 clears the navigation field and label.
		controleAa19CodLct.setObjetoIdTextFieldNavegacao(eb.getAa19() == null ? null : eb.getAa19().getAa19id());

		// Flags are stored as 1 or 0. A stored 1 checks the box, matching the 1 : 0 written back
		// in comporObjeto.
		chkEb30Elalur.setSelected(eb.getEb30elalur().equals(1));
		chkEb30Elacs.setSelected(eb.getEb30elacs().equals(1));
		// Combos are matched by the number that starts the item text, the inverse of
		// getStartNumber(1) in comporObjeto.
		cmbEb30Tipo.setSelectedByStartText(eb.getEb30tipo(), 1);
		cmbEb30IndRel.setSelectedByStartText(eb.getEb30indrel(), 1);
		txtEb30Valor.setValor(eb.getEb30valor());
		txtEb30Hist.setValor(eb.getEb30hist());

		// monta o spreadsheet da eb301s
		// Ordena por codigo de lancamento
		final TreeSet<Eb301> lstEb301 = new TreeSet<Eb301>(new Comparator<Eb301>() {

			@Override
			public int compare(final Eb301 o1, final Eb301 o2) {
				return o1.getAa19().getAa19codigo().compareTo(o2.getAa19().getAa19codigo());
			}

		});
		lstEb301.addAll(eb.getEb301s());
		sprEb301s.apagarSpread();
		// addRow appends, so row is both the loop count and the index of the row just added.
		int row = 0;
		for (final Eb301 eb301 : lstEb301) {
			sprEb301s.addRow();
			controleAa19ContaSpr.setObjetoIdSpread(eb301.getAa19().getAa19id(), row);
			sprEb301s.setValueAt(eb301.getEb301valor(), row, "Valor");
			sprEb301s.setValueAt(eb301.getEb301dc(), row, "Indicador");
			sprEb301s.setValueAt(eb301, row, "Instancia");

			row++;
		}
		// Both dependent grids are emptied before the account rows are rebuilt. This also fires no
		// insert listener cascade for entries, since they are reloaded only below.
		sprEb302s.apagarSpread();
		sprEb3021s.apagarSpread();
		// monta o spreadsheet da eb302s
		// Ordena por codigo de conta
		row = 0;
		int rw = 0;
		final TreeSet<Eb302> lstEb302 = new TreeSet<Eb302>(new Comparator<Eb302>() {
			@Override
			public int compare(final Eb302 o1, final Eb302 o2) {
				return o1.getAb21().getAb21codigo().compareTo(o2.getAb21().getAb21codigo());
			}

		});
		lstEb302.addAll(eb.getEb302s());
		// The index row advances only for rows actually added, so the skipped null entries do not
		// leave gaps between grid rows and indexes.
		for (final Eb302 eb302 : lstEb302) {
			if (eb302 == null) {
				continue;
			}
			sprEb302s.addRow();

			controleAb21CtaContabilSpr.setObjetoIdSpread(eb302.getAb21().getAb21id(), row);
			sprEb302s.setValueAt(eb302, row, "Instancia");

			// Ao navegar nas contas do spreadsheet apenas sera carregado os
			// lancamentos da primeira conta
			if (row == 0) {
				// Only the first account's entries are loaded, sorted by entry number. Other
				// accounts load theirs when clicked in sprEb302sMouseClicked.
				rw = 0;
				final TreeSet<Eb3021> lstEb3021 = new TreeSet<Eb3021>(new Comparator<Eb3021>() {

					@Override
					public int compare(final Eb3021 o1, final Eb3021 o2) {
						return o1.getEb04().getEb04lct().compareTo(o2.getEb04().getEb04lct());
					}

				});
				lstEb3021.addAll(eb302.getEb3021s());

				for (final Eb3021 eb3021 : lstEb3021) {
					if (eb3021 == null) {
						continue;
					}
					sprEb3021s.addRow();

					// A missing Eb04 leaves the entry row's navigation columns empty while the
					// Eb3021 is still kept in "Instancia".
					controleEb04LctsContabeisSpr.setObjetoIdSpread(eb3021.getEb04() == null ? null : eb3021.getEb04().getEb04id(), rw);
					sprEb3021s.setValueAt(eb3021, rw, "Instancia");
					rw++;
				}
				// With no account selected, somarTotalLcto uses row 0, which is exactly the
				// account whose entries were just loaded.
				somarTotalLcto();
			}
			row++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

		if (controleAa19CodLct.getObjeto() == null) {
			nvgAa19CodLct.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o código de lançamento.", "eb30codlct");
		}

		if (sprEb301s.getRowCount() > 0) {
			// Codes seen so far are collected here, so a repeat is reported at its second
			// occurrence.
			final Set<Object> lstCodigo = new HashSet<Object>();
			for (int row = 0; row < sprEb301s.getRowCount(); row++) {
				final Aa19 aa19 = (Aa19) controleAa19ContaSpr.getObjetoInSpread(row);
				if (aa19 == null) {
					sprEb301s.editarCelula(row, "Código");
					throw new ValidacaoSpreadException("Necessário informar o código.", sprEb301s, row, "Código");
				} else if (lstCodigo.contains(aa19.getAa19codigo())) {
					throw new ValidacaoSpreadException("Existem códigos repetidos.", sprEb301s, row, "Código");
				} else if (sprEb301s.getValorDecimal(row, "Valor") == null || sprEb301s.getValorDecimal(row, "Valor").compareTo(new Decimal(0)) <= 0) {
					throw new ValidacaoSpreadException("Necessário informar o valor.", sprEb301s, row, "Valor");
				} else if (sprEb301s.getValorString(row, "Indicador") == null || sprEb301s.getValorString(row, "Indicador").length() == 0) {
					throw new ValidacaoSpreadException("Necessário informar o indicador.", sprEb301s, row, "Indicador");
				}
				lstCodigo.add(aa19.getAa19codigo());
			}
		}
		/* Não permitir que a mesma conta seja inclusa mais de uma vez */
		if (sprEb302s.getRowCount() > 0) {
			// Account codes seen so far are collected here, so a repeated account is reported at
			// its later row.
			final Set<String> lstContasCadastradas = new HashSet<String>();
			for (int row = 0; row < sprEb302s.getRowCount(); row++) {
				final Ab21 ab21 = (Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(row);
				if (ab21 == null) {
					sprEb302s.editarCelula(row, "Conta");
					throw new ValidacaoSpreadException("Necessário informar a conta contábil.", sprEb302s, row, "Conta");
				} else if (lstContasCadastradas.contains(ab21.getAb21codigo())) {
					throw new ValidacaoSpreadException("Existem contas repetidas.", sprEb302s, row, "Conta");
				}
				lstContasCadastradas.add(ab21.getAb21codigo());
			}
		}

	}

	@Override
	protected void comporObjeto(final EntidadeMultitec multitec) throws ThreadCanceladaException {
		final Eb30 eb = (Eb30) multitec;

		// seta mes/ano
		cal.setTime(txtAnoMes.getValorDate());
		// seta ano
		eb.setEb30ano(cal.get(Calendar.YEAR));
		// seta mes
		eb.setEb30mes(cal.get(Calendar.MONTH) + 1);

		// Checkbox state becomes 1 or 0, read back by exibirObjeto with equals(1).
		eb.setEb30elalur(chkEb30Elalur.isSelected() ? 1 : 0);
		eb.setEb30elacs(chkEb30Elacs.isSelected() ? 1 : 0);
		eb.setAa19((Aa19) controleAa19CodLct.getObjeto());
		// Tipo and indicador are stored as the number that starts the selected combo text.
		eb.setEb30tipo(cmbEb30Tipo.getStartNumber(1));
		eb.setEb30indrel(cmbEb30IndRel.getStartNumber(1));
		eb.setEb30hist(txtEb30Hist.getValorString());
		if (eb.getEb301s() != null) {
			eb.getEb301s().clear();
		}
		// salva eb301s
		super.setMensagem("Salvando registro da conta.");
		Eb301 eb301 = null;
		for (int row = 0; row < sprEb301s.getRowCount(); row++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			eb301 = (Eb301) sprEb301s.getValueAt(row, "Instancia");
			if (eb301 == null) {
				eb301 = new Eb301();
			}
			eb301.setAa19((Aa19) controleAa19ContaSpr.getObjetoInSpread(row));
			eb301.setEb301valor(sprEb301s.getValorDecimal(row, "Valor"));
			// Only the first character of the indicator text is stored.
			eb301.setEb301dc(sprEb301s.getValorString(row, "Indicador").substring(0, 1));
			// A grid row without an instance gets a new Eb301, which the save then inserts.
			eb.addToEb301s(eb301);
		}
		if (eb.getEb302s() != null) {
			eb.getEb302s().clear();
		}
		// salva eb302s
		super.setMensagem("Salvando registro da conta contábil");
		Eb302 eb302 = null;
		for (int row = 0; row < sprEb302s.getRowCount(); row++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			eb302 = (Eb302) sprEb302s.getValueAt(row, "Instancia");
			if (eb302 == null) {
				eb302 = new Eb302();
			}

			// A row without an instance gets a new Eb302 with no entries. Its entries exist only
			// if btnFixar stored that new object in the grid first.
			eb302.setAb21((Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(row));

			eb.addToEb302s(eb302);
		}

		// This must run after the Eb302 loop and after eb30tipo is set, because the calculation
		// reads both. Its result goes into txtEb30Valor, which the next step copies into the
		// entity. At index 3 the typed value is kept as is.
		if (cmbEb30IndRel.getSelectedIndex() != 3) {
			calcularValorCContabeis(eb);
		}

		// salva valores
		eb.setEb30valor(txtEb30Valor.getValorDecimal());

		// Company, last-change stamp and level come from the base class and system variables, not
		// from this screen's fields.
		eb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()));
		eb.setEb30du(super.getDataUsrUltimaAlteracao());
		eb.setEb30nv(txtNivel.getValorInteger());
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Eb30 registro = (Eb30) super.getRegistro();
		if (getOperacao().equals("i")) {
			registro = new Eb30();
		}

		// deleta os registros da eb3021s que foram excluidos
		if (idsDeletar != null && idsDeletar.size() > 0) {
			for (final Long id : idsDeletar) {
				eb3021Dao.delete(id); // Deleta o lancamento do spread
			}
			idsDeletar = null;
		}

		comporObjeto(registro);
		eb30Dao.saveOrUpdate(registro);

		return registro;
	}

	/**
	 * Replaces the selected account's entries grid with Eb04 entries found for that account and
	 * the Ano/Mês, on a background thread with progress messages. When the account already has an
	 * Eb302, the Eb3021 ids stored for it are queued for deletion, so the reloaded rows replace
	 * them on save. Loaded rows have no "Instancia", so btnFixar creates new Eb3021s for them. The
	 * thread result is true when rows were loaded and false after the not-found message.
	 */
	private void btnCarregarLctsActionPerformed(final ActionEvent e) {
		try {
			sprEb3021s.apagarSpread();
			if (sprEb302s.getSelectedRow() == -1) {
				Mensagem.exibirMensagem("Necessário selecionar uma conta contábil.", TipoMensagem.INFORMATION);
				return;
			}

			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final Eb302 eb302 = (Eb302) sprEb302s.getValueAt(sprEb302s.getSelectedRow() == -1 ? 0 : sprEb302s.getSelectedRow(), "Instancia");
					// se nao estiver null esta inserindo ou alterando o registro
					if (eb302 != null) {
						final List<Eb302> lst = eb302Dao.findLancamentosEb302sByConta(eb302.getEb302id());
						if (lst != null && lst.size() > 0) {
							for (final Eb302 eb302Aux : lst) {
								// getEb3021s is read as a raw Set and cast to Set<Eb3021> for the
								// loop.
								for (final Eb3021 eb3021Aux : (Set<Eb3021>) (Set) eb302Aux.getEb3021s()) {
									// Se existir algum lancamento ja cadastrado
									// adiciona o mesmo na lista de lancamentos
									// removidos
									// sera removido por completo no batch
									idsDeletar.add(eb3021Aux.getEb3021id());
								}
							}
						}
					}

					// The Ab21 resolved in the selected account row supplies the id for the query
					// and the code for the progress message.
					final Ab21 ab21 = (Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(sprEb302s.getSelectedRow());
					super.setMensagem("Selecionando lançamentos contábeis para a conta "+ ab21.getAb21codigo());

					// import result set
					cal.setTime(txtAnoMes.getValorDate());
					final Integer mes = cal.get(Calendar.MONTH) + 1;
					final Integer ano = cal.get(Calendar.YEAR);

					final ListResultSet lista = eb04Dao.findLctosByECF(mes, ano, ab21.getAb21id());

					if (lista != null && lista.size() > 0) {
						// seta os lancamentos automaticamente filtrados pelo ralatorio no SPR
						for (int row = 0; row < lista.size(); row++) {
							super.setMensagem("Exibindo lançamento: " + lista.getInteger(row, "eb04lct"));
							sprEb3021s.addRow();
							// The grid was emptied above, so result row n lands in grid row n, and
							// the control fills every column from eb04id.
							controleEb04LctsContabeisSpr.setObjetoIdSpread(lista.getLong(row, "eb04id"), row);
						}
						// Total is recomputed only when rows were found.
						somarTotalLcto();
						return true;
					}

					Mensagem.exibirMensagem("Nenhum lançamento encontrado para a conta contábil " + ab21.getAb21nome() + ".");
					return false;

				}
			}.iniciaExecucao();
		} catch (final Exception ex) {
			TelaErro.trataErro(ex,"Erro ao importar lançamentos.");
		}
	}

	/**
	 * Writes the entries grid into the selected account's Eb302, creating and storing one in the
	 * grid when the row has none, so comporObjeto will reuse it. The collection is cleared first.
	 * Each row then needs an Eb04 and a number not already used, and must pass the type check. A
	 * failing row shows a message and returns, leaving the collection with the rows already
	 * processed.
	 */
	private void btnFixarActionPerformed(final ActionEvent e) {
		try {
			final int rwEb302s = sprEb302s.getSelectedRow();
			if (rwEb302s == -1) {
				Mensagem.exibirMensagem("Necessário selecionar uma conta contábil.");
				return;
			}
			Eb302 eb302 = (Eb302) sprEb302s.getValueAt(rwEb302s, "Instancia");
			final Ab21 ab21 = (Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(sprEb302s.getSelectedRow());

			if (eb302 == null) {
				eb302 = new Eb302();
				eb302.setAb21(ab21);
				sprEb302s.setValueAt(eb302, rwEb302s, "Instancia");
			}

			if (eb302.getEb3021s() != null) {
				eb302.getEb3021s().clear();
			}

			// Entry numbers accepted so far are tracked here, so a repeat is caught at its second
			// row.
			final Set<Integer> lstCodigo = new HashSet<Integer>();
			for (int rw = 0; rw < sprEb3021s.getRowCount(); rw++) {
				final Eb04 eb04 = (Eb04) controleEb04LctsContabeisSpr.getObjetoInSpread(rw);
				if (eb04 == null) {
					sprEb3021s.editarCelula(rw, "Nº");
					Mensagem.exibirMensagem("Necessário informar um lançamento para conta contábil selecionada.");
					return;
				} else if (lstCodigo.contains(eb04.getEb04lct())) {
					sprEb3021s.editarCelula(rw, "Nº");
					Mensagem.exibirMensagem("Existem lançamentos repetidos.");
					return;
				}

				// Se for lancamento a debito deve validar para todos os
				// lancamentos se a conta do reg E e a soma total dos lancamentos dos Lctos
				// eh menor que o total de debitos e creditos senao exibe mensagem para usuario
				if (cmbEb30Tipo.getSelectedIndex() == 0) {
					// For type index 0, the total computed by somarTotalLcto nets credits against
					// debits. For example, debits of 500 and credits of 700 give -200, and the row
					// is refused.
					if (txtTotal.getValorDecimal().compareTo(new Decimal(0)) < 0) {
						sprEb3021s.editarCelula(rw, "Nº");
						Mensagem.exibirMensagem("O total dos lançamentos da conta " + eb302.getAb21().getAb21nome() + " à crédito está maior que os lançamento à débito.");
						return;
					}
				} else if (cmbEb30Tipo.getSelectedIndex() == 1) {
					// For type index 1, any entry with the account on its debit side is refused.
					if (eb302.getAb21().getAb21id().equals(eb04.getAb21ByEb04ctadeb().getAb21id())) {
						sprEb3021s.editarCelula(rw, "Nº");
						Mensagem.exibirMensagem("O lançamento " + eb04.getEb04lct() + " está com a conta " + eb302.getAb21().getAb21nome() + " à débito, sendo que o lançamento para o e-Lalur/e-Lacs é de exclusão.");
						return;
					}
				}

				// An existing Eb3021 is reused so its id survives. Rows loaded by btnCarregarLcts
				// have none and get a new one.
				Eb3021 eb3021 = (Eb3021) sprEb3021s.getValueAt(rw, "Instancia");
				if (eb3021 == null) {
					eb3021 = new Eb3021();
				}

				eb3021.setEb302(eb302);
				eb3021.setEb04((Eb04) controleEb04LctsContabeisSpr.getObjetoInSpread(rw));
				eb302.addToEb3021s(eb3021);
				lstCodigo.add(eb04.getEb04lct()); // para validação de lancamentos repetidos
			}

			somarTotalLcto();
		} catch (final Exception ex) {
			TelaErro.trataErro(ex,"Erro ao compor os lançamentos da conta contábil.");
		}
	}

	/**
	 * Shows the fixed entries of the clicked account, sorted by entry number, after clearing the
	 * grid. With no selection it falls back to row 0. An account with no stored entries leaves the
	 * grid empty and the total is not recomputed.
	 */
	private void sprEb302sMouseClicked(final MouseEvent e) {
		try {
			sprEb3021s.apagarSpread();
			final Eb302 eb302 = (Eb302) sprEb302s.getValueAt(sprEb302s.getSelectedRow() == -1 ? 0 : sprEb302s.getSelectedRow(), "Instancia");
			if (eb302 != null && eb302.getEb3021s() != null && eb302.getEb3021s().size() > 0) {
				// Ordena por codigo de lancamento
				final TreeSet<Eb3021> lstEb3021 = new TreeSet<Eb3021>(new Comparator<Eb3021>() {

					@Override
					public int compare(final Eb3021 o1, final Eb3021 o2) {
						return o1.getEb04().getEb04lct().compareTo(o2.getEb04().getEb04lct());
					}

				});
				lstEb3021.addAll(eb302.getEb3021s());

				int row = 0;
				for (final Eb3021 eb3021 : lstEb3021) {
					sprEb3021s.addRow();
					// A missing Eb04 leaves the entry row's navigation columns empty while the
					// Eb3021 is still kept in "Instancia".
					controleEb04LctsContabeisSpr.setObjetoIdSpread(eb3021.getEb04() == null ? null : eb3021.getEb04().getEb04id(), row);
					sprEb3021s.setValueAt(eb3021, row, "Instancia");
					row++;
				}
				somarTotalLcto();
			}
		} catch (final Exception ex) {
			TelaErro.trataErro(ex,"Erro ao exibir lançamentos.");
		}
	}

	/**
	 * Keeps the value field editable only at relationship index 3, the same rule operarTela
	 * applies. At other indexes the value is computed on save.
	 */
	private void cmbEb30IndRelItemStateChanged(final ItemEvent e) {
		if (cmbEb30IndRel.getSelectedIndex() != 3) {
			txtEb30Valor.setHabilitado(false);
		} else {
			txtEb30Valor.setHabilitado(true);
		}
	}

	/**
	 * Sums a value over all accounts of the record and writes it to txtEb30Valor. Accounts with
	 * fixed entries add each eb04valor, negated when eb30tipo is 0 and the account is the entry's
	 * credit side. Accounts without entries add the absolute eb02 balance for the month count, or
	 * the eb08 balance when that is 0. For example, type 0 with a debit of 300 and a credit of
	 * 100, plus another account with balance -50, gives 200 + 50 = 250.
	 */
	private void calcularValorCContabeis(final Eb30 eb) {

		Decimal valor = new Decimal(0);
		for (final Eb302 eb302 : (Set<Eb302>) (Set) eb.getEb302s()) {
			if ((eb302.getEb3021s() != null) && (eb302.getEb3021s().size() != 0)) {
				for (final Eb3021 eb3021 : (Set<Eb3021>) (Set) eb302.getEb3021s()) {
					// Se eb30tipo = 0 - Inclusao (Se for inclusao e
					// a conta estiver no campo CRED entao o total da
					// conta sera subtraido do total da soma dos
					// totais das contas
					Decimal tmpValue = eb3021.getEb04().getEb04valor();
					if (eb302.getEb30().getEb30tipo().intValue() == 0) {
						final Ab21 ab21 = eb302.getAb21();
						if (ab21 != null && ab21.getAb21id().equals(eb3021.getEb04().getAb21ByEb04ctacred().getAb21id())) {
							tmpValue = tmpValue.negative();
						}
					}
					valor = valor.sum(tmpValue);
				}
			} else {
				// busca valor da conta nas temporarias eb02(analitica) ou eb08 (sintetica)
				Decimal tmpValue = eb02Dao.findSaldoAtualConta(eb302.getAb21().getAb21id(), DBFunctions.getVlrNumMeses(txtAnoMes.getValorDate())).absolute();

				// When the eb02 balance compares equal to 0.0, the eb08 lookup for the same
				// account and month count is used instead.
				if (tmpValue.equals(0.0)) {
					tmpValue = eb08Dao.findSaldoContaContabil(eb302.getAb21().getAb21id(), DBFunctions.getVlrNumMeses(txtAnoMes.getValorDate())).absolute();
				}
				valor = valor.sum(tmpValue);
			}
		}
		txtEb30Valor.setValor(valor);
	}

	/**
	 * Recomputes txtTotal from the "Valor" column of the entries grid against the selected
	 * account, or row 0 when none is selected. With type index 0, entries that have that account
	 * on the credit side are subtracted. For example, 100 debit and 40 credit give 60; other types
	 * give a plain 140.
	 */
	private void somarTotalLcto() {

		final int rwEb302s = sprEb302s.getSelectedRow() == -1 ? 0 : sprEb302s.getSelectedRow();
		final Ab21 ab21 = (Ab21) controleAb21CtaContabilSpr.getObjetoInSpread(rwEb302s);
		Decimal total = new Decimal(0);
		Decimal valor = null;

		for (int rwEb3024s = 0; rwEb3024s < sprEb3021s.getRowCount(); rwEb3024s++) {
			valor = sprEb3021s.getValorDecimal(rwEb3024s, "Valor");
			// Se a conta estiver a crédito no lancamento, o valor
			// sera subtraido do total que ficará sendo exibido
			if (cmbEb30Tipo.getSelectedIndex() == 0) {
				final Eb04 eb04 = (Eb04) controleEb04LctsContabeisSpr.getObjetoInSpread(rwEb3024s);
				// The credit test needs both the account and the row's Eb04 resolved; otherwise
				// the value is added as is.
				if ((ab21 != null) && (eb04 != null) && ab21.getAb21id().equals(eb04.getAb21ByEb04ctacred().getAb21id())) {
					valor = valor.negative();
				}
			}
			total = total.sum(valor);
		}

		txtTotal.setValor(total);

	}

	//Getters
	public Label getLabel1() {
		// Public accessors hand out the live widget and control fields themselves, so changes made
		// through them act on this screen directly.
		return label1;
	}

	public TextFieldData getTxtAnoMes() {
		return txtAnoMes;
	}

	public CheckBox getChkEb30Elalur() {
		return chkEb30Elalur;
	}

	public CheckBox getChkEb30Elacs() {
		return chkEb30Elacs;
	}

	public TextFieldNavegacao getNvgAa19CodLct() {
		return nvgAa19CodLct;
	}

	public Label getLblAa19CodLct() {
		return lblAa19CodLct;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public ComboBox getCmbEb30Tipo() {
		return cmbEb30Tipo;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbEb30IndRel() {
		return cmbEb30IndRel;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtEb30Valor() {
		return txtEb30Valor;
	}

	public Label getLabel6() {
		return label6;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtEb30Hist() {
		return txtEb30Hist;
	}

	public Panel getPanel35() {
		return panel35;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprEb301s() {
		return sprEb301s;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprEb302s() {
		return sprEb302s;
	}

	public Panel getPanel36() {
		return panel36;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprEb3021s() {
		return sprEb3021s;
	}

	public ControleDeNavegacao getControleAa19CodLct() {
		return controleAa19CodLct;
	}

	public ControleDeNavegacao getControleAa19ContaSpr() {
		return controleAa19ContaSpr;
	}

	public ControleDeNavegacao getControleAb21CtaContabilSpr() {
		return controleAb21CtaContabilSpr;
	}

	public ControleDeNavegacao getControleEb04LctsContabeisSpr() {
		return controleEb04LctsContabeisSpr;
	}

}
