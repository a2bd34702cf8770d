/*
 * Swing screen that loads Ab83 records in a code range, filtered by four type checkboxes, into an
 * editable grid of acquisition, enjoyment and abono date columns, then saves the rows as Fb10
 * records. Each of the three load buttons empties the grid and fills it on a MultitecSwingThread
 * from one DAO query: rows built from the admission date, the latest Fb10 per Ab83, or every Fb10.
 * The grid's Instancia column keeps the Fb10 a row came from, so Gravar updates that object, and
 * rows without one become new Fb10 objects; all of them go to SFP1004BO in one list.
 * obterTiposTrabalhador feeds both the range controls' where clauses and every load query, so the
 * checkboxes shape lookup and loading alike.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP1004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb10;

public class SFP1004 extends TelaProcesso
{
	/**
	 * Start and end of the code range; each binds a code field and a name label and restricts
	 * lookup to the checked types.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	/**
	 * Binds the grid's Código and Nome columns; the loaders set each row's Ab83 through it by id,
	 * and Gravar reads the object back both to validate a row and to attach it to a new Fb10.
	 */
	private ControleDeNavegacao controleAb83trabSpr;

	/**
	 * Obtained from RootDAO.factory at the end of initComponents, so they are null until the
	 * constructor has finished.
	 */
	private Aa131DAO aa131dao;
	private Ab83DAO ab83dao;
	private Fb10DAO fb10dao;

	/** Constructor */
	public SFP1004(final Frame parent) {
		super(parent);
		setTitle("SFP1004 - Último Período Aquisitivo");
		// Runs inside the constructor, so every component, DAO and control exists before
		// windowLoad or any listener uses them.
		initComponents();
	}

	/**
	 * Builds the layout with absolute positions, then the DAOs, the range and grid controls, the
	 * grid columns, the row listener and the focus order, in that order, since each later step
	 * uses objects made by the earlier ones.
	 */
	protected void initComponents()
	{
		this.panel2 = new Panel();
		this.nvgAb83trabIni = new TextFieldNavegacao();
		this.nvgAb83trabFim = new TextFieldNavegacao();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblAb83nomeIni = new Label();
		this.lblAb83nomeFim = new Label();
		this.btlAb83 = new ButtonList();
		this.chkTrabTrabalhador = new CheckBox();
		this.chkTrabAutonomo = new CheckBox();
		this.chkTrabLabore = new CheckBox();
		this.chkTrabTerceiros = new CheckBox();
		this.btnSemFerias = new Button();
		this.scrollPane1 = new ScrollPane();
		this.sprDados = new Spread();
		this.btnGravar = new Button();
		this.btnUltimaFerias = new Button();
		this.btnTodasFerias = new Button();

		//======== this ========
		final Container contentPane = getContentPane();
		// A null layout means nothing is placed unless setBounds is called; the preferred-size
		// blocks below derive sizes from those bounds.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			this.nvgAb83trabIni.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabIni);
			this.nvgAb83trabIni.setBounds(40, 21, 100, 20);

			//---- nvgAb83trabFim ----
			this.nvgAb83trabFim.setMaxLength(10);
			this.panel2.add(this.nvgAb83trabFim);
			this.nvgAb83trabFim.setBounds(40, 47, 100, 20);

			//---- label1 ----
			this.label1.setText("Inicial");
			this.panel2.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(8, 27), this.label1.getPreferredSize()));

			//---- label2 ----
			this.label2.setText("Final");
			this.panel2.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(8, 53), this.label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeIni);
			this.lblAb83nomeIni.setBounds(142, 21, 397, 20);

			//---- lblAb83nomeFim ----
			this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb83nomeFim);
			this.lblAb83nomeFim.setBounds(142, 47, 397, 20);

			//---- btlAb83 ----
			this.panel2.add(this.btlAb83);
			this.btlAb83.setBounds(548, 28, 40, 33);

			//---- chkTrabTrabalhador ----
			this.chkTrabTrabalhador.setText("Trabalhador");
			this.chkTrabTrabalhador.setSelectDefault(true);
			// All four checkboxes share one handler, because the range controls' where clause
			// reads the checked types and must be refreshed when they change.
			this.chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabTrabalhador);
			this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 76), this.chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			this.chkTrabAutonomo.setText("Autônomo");
			this.chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabAutonomo);
			this.chkTrabAutonomo.setBounds(new Rectangle(new Point(168, 76), this.chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			this.chkTrabLabore.setText("Pró-labore");
			this.chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabLabore);
			this.chkTrabLabore.setBounds(new Rectangle(new Point(322, 76), this.chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			this.chkTrabTerceiros.setText("Terceiros");
			this.chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			this.panel2.add(this.chkTrabTerceiros);
			this.chkTrabTerceiros.setBounds(new Rectangle(new Point(474, 76), this.chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; for example btlAb83 ends at 548 + 40 = 588, so the width is
				// at least 588 plus the right inset. Left and top insets are not added because
				// child positions already include them.
				for (int i = 0; i < this.panel2.getComponentCount(); i++)
				{
					final Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// These explicit bounds set the panel's actual size; the preferred size computed above
		// only feeds layout and pack.
		this.panel2.setBounds(1, 0, 601, 107);

		//---- btnSemFerias ----
		this.btnSemFerias.setText("Sem Férias");
		this.btnSemFerias.setMnemonic('S');
		this.btnSemFerias.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnSemFeriasActionPerformed(e);
			}
		});
		contentPane.add(this.btnSemFerias);
		this.btnSemFerias.setBounds(607, 7, 118, 28);

		// AUTO_RESIZE_OFF keeps each column at its own width, so a grid wider than the scroll pane
		// scrolls horizontally instead of squeezing columns.
		this.sprDados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.scrollPane1.setViewportView(this.sprDados);
		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(3, 116, 1007, 421);

		//---- btnGravar ----
		this.btnGravar.setText("Gravar");
		this.btnGravar.setMnemonic('G');
		this.btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(896, 544, 114, 29);

		//---- btnUltimaFerias ----
		this.btnUltimaFerias.setText("Últimas Férias");
		this.btnUltimaFerias.setMnemonic('L');
		this.btnUltimaFerias.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnUltimaFeriasActionPerformed(e);
			}
		});
		contentPane.add(this.btnUltimaFerias);
		this.btnUltimaFerias.setBounds(607, 42, 118, 28);

		//---- btnTodasFerias ----
		this.btnTodasFerias.setText("Todas as Férias");
		this.btnTodasFerias.setMnemonic('T');
		this.btnTodasFerias.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnTodasFeriasActionPerformed(e);
			}
		});
		contentPane.add(this.btnTodasFerias);
		this.btnTodasFerias.setBounds(607, 77, 118, 28);

		{ // compute preferred size
			// Same edge computation for the whole window; scrollPane1 gives 3 + 1007 = 1010 wide
			// and btnGravar 544 + 29 = 573 high, and pack then sizes the dialog from it.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		this.aa131dao = RootDAO.factory.getAa131DAO();
		this.ab83dao = RootDAO.factory.getAb83DAO();
		this.fb10dao = RootDAO.factory.getFb10DAO();

		// Configura controle de navegação do trabalhador.
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer matriz)
			{
				// Recupera os tipos de trabalhador.
				final Set<Integer> tiposAb83 = obterTiposTrabalhador();
				// Builds an IN clause with a named parameter bound to the checked type set, then
				// appends RootDAO's default where joined by AND for this client server;
				// obterTiposTrabalhador never returns an empty set, so the IN list always has at
				// least one value.
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tiposAb83", tiposAb83);
			}

		};
		// Typing a code fills the name label through ab83codigo and ab83nome.
		this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
		this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer matriz)
			{
				// Recupera os tipos de trabalhador.
				final Set<Integer> tiposAb83 = obterTiposTrabalhador();
				// Same clause as the start control, so both ends of the range search the same
				// types.
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
		this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");

		// ajusta o botao do controle.
		this.btlAb83.configurarButtonList(SFP1004.this, "Trabalhadores" // label
				, new String[] { "ab83codigo;Código", "ab83nome;Nome" } // colunaResultado
				, this.controleAb83trabIni, this.controleAb83trabFim);

		// adiciona colunas no spread.
		this.sprDados.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaString(70).setNome("Nome").setLarguraTexto(50).setEditavel(false));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Aquisitivo I.").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Aquisitivo F.").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Gozo I.").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Gozo F.").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Abono I.").setLarguraTexto(10));
		this.sprDados.adicionaColuna(new ColunaData().setNome("Abono F.").setLarguraTexto(10));
		// Starts with no items; windowLoad adds them from the fb10tipocalc legend.
		this.sprDados.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(15));
		// Holds the Fb10 a row was loaded from; rows from Sem Férias or typed by hand leave it
		// null, which Gravar treats as a new record.
		this.sprDados.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called only after all columns are added.
		this.sprDados.configuraSpread();

		// Configura o controle de navegação do spread.
		this.controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
		this.controleAb83trabSpr.adicionaComponente(this.sprDados, "ab83codigo", "Código", true);
		this.controleAb83trabSpr.adicionaComponente(this.sprDados, "ab83nome", "Nome");

		// Adiciona listener de linha incluida para ajustar o tipo padrão.
		this.sprDados.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent evt)
			{
				super.rowInserted(evt);
				// Every inserted row starts with Tipo 1, the same value Sem Férias writes
				// explicitly.
				sprDados.setValueAt(1, evt.getRow(), "Tipo");
			}
		});

	    //---- Focu inicial
	    super.setComponenteFocoInicial(nvgAb83trabIni);

	    //---- ordem de iteração dos componentes
	    super.setFocusOrder(this.nvgAb83trabIni
	              ,this.nvgAb83trabFim
	              ,this.chkTrabTrabalhador
	              ,this.chkTrabAutonomo
	              ,this.chkTrabLabore
	              ,this.chkTrabTerceiros
	              ,this.btnSemFerias
	              ,this.btnUltimaFerias
	              ,this.btnGravar);

	}

	/**
	 * Sets up the range controls and fills the Tipo combo; if either step fails the error is shown
	 * and the screen closes instead of staying open without type items.
	 */
	@Override
	protected void windowLoad()
	{
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
			((ColunaComboBox) this.sprDados.getColuna("Tipo")).addItens(this.aa131dao.findLegendaByNome("fb10tipocalc"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Empties the grid on the event thread before the worker starts, so row indexes inside the
	 * worker start at 0.
	 */
	private void btnSemFeriasActionPerformed(ActionEvent e) {
		try {
		this.sprDados.apagarSpread();
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Recupera lista de trabalhadores sem períodos aquisotivos de férias.
				final ListResultSet trabalhadores = ab83dao.findDadosAb83sByUltimoPeriodoAquisitivo(btlAb83.getWhereInicialFinal(), obterTiposTrabalhador());
				// A null or empty result leaves the grid empty and still returns true.
				if (trabalhadores != null && trabalhadores.size() > 0)
				{
					// Percorre lista popluando spread.
					for (int i = 0; i < trabalhadores.size(); i++)
					{
						final Calendar hoje = new GregorianCalendar();
						final Calendar periodoIni = new GregorianCalendar();
						// The acquisition start keeps the admission day and month but moves to the
						// previous year; the end is one year later minus one day. Example:
						// admission 15 March, current year Y gives start 15 March Y-1 and end 14
						// March Y.
						periodoIni.setTime(trabalhadores.getDate(i, "ab83dtadmis"));
						// With GregorianCalendar's default leniency a 29 February admission
						// becomes 1 March when the previous year is not a leap year, giving an end
						// on the last day of February.
						periodoIni.set(Calendar.YEAR, hoje.get(Calendar.YEAR) - 1); // Primeiro período aquisitivo é ano anterior.
						sprDados.addRow();// adiciona linha manualmente.
						// The loop index doubles as the row index because the grid was emptied and
						// every record adds exactly one row.
						controleAb83trabSpr.setObjetoIdSpread(trabalhadores.getLong(i, "ab83id"), i);
						sprDados.setValueAt(periodoIni.getTime(), i, "Aquisitivo I.");
						periodoIni.add(Calendar.YEAR, 1);
						periodoIni.add(Calendar.DAY_OF_MONTH, -1);
						sprDados.setValueAt(periodoIni.getTime(), i, "Aquisitivo F.");
						sprDados.setValueAt(1, i, "Tipo");
					}
				}
				return true;
			}
		};
		thread.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar trabalhadores sem férias.");
		}
	}

	/**
	 * Gets one row per matching Ab83 from the first query, then makes one extra query per row for
	 * its latest Fb10 with a null type argument.
	 */
	private void btnUltimaFeriasActionPerformed(ActionEvent e) {
		try {
		this.sprDados.apagarSpread();
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Recupera lista de trabalhadores com séries de férias.
				final ListResultSet trabalhadores = fb10dao.findDadosFb10sByUltimoPeriodoAquisitivo(btlAb83.getWhereInicialFinal(), obterTiposTrabalhador());
				int linha = 0;
				if (trabalhadores != null && trabalhadores.size() > 0)
				{
					// Percorre lista popluando spread.
					for (int i = 0; i < trabalhadores.size(); i++)
					{
						final Fb10 feria = fb10dao.findFb10UltimoCalculoByIdTrabalhadorAndTipoFerias(trabalhadores.getLong(i, "fb10trab"), null);
						// Records with no Fb10 add no row, so the separate linha counter keeps
						// rows contiguous; using i here would point at rows that were never added.
						if (feria != null)
						{
							sprDados.addRow();
							// The row's Ab83 comes from the Fb10 itself rather than from the
							// fb10trab column of the first query.
							controleAb83trabSpr.setObjetoIdSpread(feria.getAb83().getAb83id(), linha);
							sprDados.setValueAt(feria.getFb10pai(), linha, "Aquisitivo I.");
							sprDados.setValueAt(feria.getFb10paf(), linha, "Aquisitivo F.");
							sprDados.setValueAt(feria.getFb10pgi(), linha, "Gozo I.");
							sprDados.setValueAt(feria.getFb10pgf(), linha, "Gozo F.");
							sprDados.setValueAt(feria.getFb10pbi(), linha, "Abono I.");
							sprDados.setValueAt(feria.getFb10pbf(), linha, "Abono F.");
							sprDados.setValueAt(feria.getFb10tipocalc(), linha, "Tipo");
							// Storing the loaded Fb10 makes Gravar update this object instead of
							// creating a new one.
							sprDados.setValueAt(feria, linha, "Instancia");
							linha++;
						}
					}
				}
				return true;
			}
		};
		thread.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar última férias dos trabalhadores.");
		}
	}

	/**
	 * One query returns every Fb10 for the range and types, so the same Ab83 can fill several
	 * rows; every record adds a row, so linha always equals its position in the list.
	 */
	private void btnTodasFeriasActionPerformed(ActionEvent e) {
		try {
		this.sprDados.apagarSpread();
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Recupera as férias dos trabalhadores.
				final List<Fb10> ferias = fb10dao.findFb10sByTrabalhadoresAndTipo(btlAb83.getWhereInicialFinal(), obterTiposTrabalhador());
				int linha = 0;
				if (ferias != null && ferias.size() > 0)
				{
					// Percorre lista populando spread.
					for (Fb10 feria : ferias)
					{
						sprDados.addRow();// adiciona linha manualmente.
						controleAb83trabSpr.setObjetoIdSpread(feria.getAb83().getAb83id(), linha);
						sprDados.setValueAt(feria.getFb10pai(), linha, "Aquisitivo I.");
						sprDados.setValueAt(feria.getFb10paf(), linha, "Aquisitivo F.");
						sprDados.setValueAt(feria.getFb10pgi(), linha, "Gozo I.");
						sprDados.setValueAt(feria.getFb10pgf(), linha, "Gozo F.");
						sprDados.setValueAt(feria.getFb10pbi(), linha, "Abono I.");
						sprDados.setValueAt(feria.getFb10pbf(), linha, "Abono F.");
						sprDados.setValueAt(feria.getFb10tipocalc(), linha, "Tipo");
						sprDados.setValueAt(feria, linha, "Instancia");
						linha++;
					}
				}
				return true;
			}
		};
		thread.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar todas as férias dos trabalhadores.");
		}
	}

	/**
	 * Validates every row before asking for confirmation and stops at the first row missing an
	 * Ab83, an acquisition date or an enjoyment date, opening that cell for editing; abono dates
	 * and Tipo are not checked.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Valida linhas que serão atualizadas.
			if (this.sprDados.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Necessário informar um trabalhador para gravar.", TipoMensagem.WARNING);
				return;
			}
			for (int i = 0; i < this.sprDados.getRowCount(); i++)
			{
				// Null means no valid code was entered in the Código cell for this row.
				if (this.controleAb83trabSpr.getObjetoInSpread(i) == null)
				{
					Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Código");
					return;
				}
				if (this.sprDados.getValorDate(i, "Aquisitivo I.") == null)
				{
					Mensagem.exibirMensagem("Necessário informar o período aquisitivo inicial.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Aquisitivo I.");
					return;
				}
				if (this.sprDados.getValorDate(i, "Aquisitivo F.") == null)
				{
					Mensagem.exibirMensagem("Necessário informar o período aquisitivo final.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Aquisitivo F.");
					return;
				}
				if (this.sprDados.getValorDate(i, "Gozo I.") == null)
				{
					Mensagem.exibirMensagem("Necessário informar o período de gozo inicial.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Gozo I.");
					return;
				}
				if (this.sprDados.getValorDate(i, "Gozo F.") == null)
				{
					Mensagem.exibirMensagem("Necessário informar o período de gozo final.", TipoMensagem.WARNING);
					sprDados.editarCelula(i, "Gozo F.");
					return;
				}
			}
			// Only NO_OPTION stops here; any other answer goes on to save.
			final int opcao = Mensagem.exibirMensagem("Confirma atualização das férias dos trabalhadores selecionados?", TipoMensagem.QUESTION);
			if (opcao == JOptionPane.NO_OPTION)
				return;
			// The boolean returned by iniciaExecucao decides whether the success message is shown
			// and the grid is emptied.
			final boolean sucesso = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Salva férias.
					final List<Fb10> ferias = new ArrayList<Fb10>();
					for (int i=0; i < sprDados.getRowCount(); i++)
					{
						// Cancellation is checked once per row while the list is built; after that
						// the BO receives the thread control to follow it.
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						final Fb10 feria = (Fb10) sprDados.getValueAt(i, "Instancia");
						if (feria == null)
						{
							// Inclui nova férias
							final Fb10 ferNova = new Fb10();
							ferNova.setAb83((Ab83) controleAb83trabSpr.getObjetoInSpread(i));
							// A new record's fb10dtferias is the acquisition end date.
							ferNova.setFb10dtferias(sprDados.getValorDate(i, "Aquisitivo F."));
							ferNova.setFb10tipocalc(sprDados.getValorInteger(i, "Tipo"));
							// Counters start at zero, and the Decimal fields get new Decimal(0)
							// values.
							ferNova.setFb10perabono(0);
							ferNova.setFb10base13sal(0);
							ferNova.setFb10fthoras(0);
							ferNova.setFb10ftdias(new Decimal(0));
							ferNova.setFb10afastdias(new Decimal(0));
							ferNova.setFb10diasdireito(0);
							ferNova.setFb10diasadiant(0);
							ferNova.setFb10diasferias(0);
							ferNova.setFb10diasabono(0);
							ferNova.setFb10diaslr(0);
							ferNova.setFb10pai(sprDados.getValorDate(i, "Aquisitivo I."));
							ferNova.setFb10paf(sprDados.getValorDate(i, "Aquisitivo F."));
							ferNova.setFb10pgi(sprDados.getValorDate(i, "Gozo I."));
							ferNova.setFb10pgf(sprDados.getValorDate(i, "Gozo F."));
							ferNova.setFb10pbi(sprDados.getValorDate(i, "Abono I."));
							ferNova.setFb10pbf(sprDados.getValorDate(i, "Abono F."));
							ferNova.setFb10vlrmr(new Decimal(0));
							// Company comes from the system variables using the record's own
							// centralizing-company name, the user and date from
							// getDataUsrUltimaAlteracao, and the level from the logged user's
							// default.
							ferNova.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ferNova.getNomeEmpCentralizadora()));
							ferNova.setFb10du(MetodosDiversos.getDataUsrUltimaAlteracao());
							ferNova.setFb10nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							ferias.add(ferNova);
						}
						else
						{
							// Altera dados na férias existente.
							feria.setFb10tipocalc(sprDados.getValorInteger(i, "Tipo"));
							feria.setFb10pai(sprDados.getValorDate(i, "Aquisitivo I."));
							feria.setFb10paf(sprDados.getValorDate(i, "Aquisitivo F."));
							feria.setFb10pgi(sprDados.getValorDate(i, "Gozo I."));
							feria.setFb10pgf(sprDados.getValorDate(i, "Gozo F."));
							feria.setFb10pbi(sprDados.getValorDate(i, "Abono I."));
							feria.setFb10pbf(sprDados.getValorDate(i, "Abono F."));
							ferias.add(feria);
						}
					}
					// Inicializa o business object.
					final SFP1004BO sfp1004bo = ProcessoMultitec.factory.getSFP1004BO();
					sfp1004bo.setControleThread(getControleThread());
					// The whole list, new and changed records together, is passed in a single
					// call.
					sfp1004bo.gravarPeriodoAquisitivoFerias(ferias);
					return true;
				}
			}.iniciaExecucao();
			if (sucesso)
			{
				Mensagem.exibirMensagem("Férias atualizadas com sucesso.", TipoMensagem.INFORMATION);
				// Emptying the grid after success means a second Gravar stops at the empty-grid
				// warning instead of sending the same rows again.
				sprDados.apagarSpread();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atualizar férias dos trabalhadores.");
		}
	}

	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			// Same call windowLoad makes, run again because the type set read by both range
			// controls' where clauses has just changed.
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Método para recuperar os tipos de trabalhador selecionados na tela.
	 * @return Coleção com os tipos de trabalhador.
	 */
	private Set<Integer> obterTiposTrabalhador()
	{
		// Recupera os tipos de trabalhador selecionados.
		final Set<Integer> trabalhadores = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
			trabalhadores.add(0);
		if (chkTrabAutonomo.isSelected())
			trabalhadores.add(1);
		if (chkTrabLabore.isSelected())
			trabalhadores.add(2);
		if (chkTrabTerceiros.isSelected())
			trabalhadores.add(3);
		// Se nenhum tipo de trabalhador for selecionado, então irá pesquisar todos os tipos.
		if (trabalhadores.size() == 0)
		{
			trabalhadores.add(0);
			trabalhadores.add(1);
			trabalhadores.add(2);
			trabalhadores.add(3);
		}
		return trabalhadores;
	}

	/**
	 * All created in initComponents, so they are set once construction finishes.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Button btnSemFerias;
	private ScrollPane scrollPane1;
	private Spread sprDados;
	private Button btnGravar;
	private Button btnUltimaFerias;
	private Button btnTodasFerias;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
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
	public Button getBtnSemFerias() {
		return btnSemFerias;
	}
	public Button getBtnUltimaFerias() {
		return btnUltimaFerias;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprDados() {
		return sprDados;
	}
	public Button getBtnGravar() {
		return btnGravar;
	}


}
