/*
 * Lists movement totals grouped by business unit, entity, agent and sale identifier in a modal
 * dialog, and lets the user pass one unit back to the opener. Three ControleDeNavegacao lookups
 * feed the optional unit, entity and agent filters. Mostrar or F3 queries Db10DAO, fills the
 * spread, looks up each row's date with a second query and sums both totals into the footer
 * fields. Ok, F9 or a double click copies the selected row's hidden unit and entity ids into the
 * caller's idArray and disposes the dialog. windowLoad loads the group list from the SPV
 * configuration, and that list narrows both the unit lookup and the listing query.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringToken;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.spv.SPVConfig;

/**
 * Objetivo: Mostra as unidade de negócios de acordo com
 * a data da unidade e a entidade solicitada.
 */
public class SPV0202P2 extends sam.cliente.swing.kernel.componentes.tela.TelaProcesso {
	//  Componentes
	private sam.cliente.swing.kernel.componentes.ScrollPane scrUnidades;
	/**
	 * Result grid. Its column names double as keys for setValueAt and getValorLong, so renaming a
	 * header in initComponents breaks the writes in btnMostrarActionPerformed and the reads in
	 * obterUnidadeNegocioDesejada.
	 */
	private sam.cliente.swing.kernel.componentes.spread.Spread sprUnidades;
	private sam.cliente.swing.kernel.componentes.Button btnOk;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Panel pnlOrdenacao;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoUN;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoEntidade;
	private sam.cliente.swing.kernel.componentes.Button btnMostrar;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotal;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAgenteRep;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80codigo;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80na;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb36codigo;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb36descr;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80codigoAgente;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naAgente;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoIdentVda;
	/**
	 * Optional sale-identifier filter, read with getValorLong and passed to the listing query. It
	 * is bounded at 999999999999999, the same upper bound given to the grid's first column.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtIdentVda;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotalLiq;
	//  Atributos
	private ControleDeNavegacao controleAb80;
	/**
	 * Together with controleAb80 and controleAb80Agente, these lookups hold the chosen filter
	 * records. btnMostrarActionPerformed passes each one's getValorId() to the listing query, or
	 * null when getObjeto() returns null.
	 */
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80Agente;
	private SPV0201BO spv0201bo;
	private SPVConfig config;
	/**
	 * Group codes read from the configuration. The field is null until
	 * carregaParametrosDeInicializacao runs, and also when no usable code is set. In that case the
	 * unit lookup adds no group clause and the listing query receives null.
	 */
	private List<String> lstGrupos;
	private Db10DAO db10dao;
	/**
	 * Two-slot result array shared with the caller: slot 0 receives the chosen unit id and slot 1
	 * its entity id. When it is null the dialog only displays data and refuses a selection.
	 */
	private Long[] idArray = null;
	
	/**
	 * idArray must be null or hold at least two slots, because indexes 0 and 1 are both written.
	 * The DAO and business object are assigned after initComponents, which does not read them;
	 * they are first used by the button handlers and by carregaParametrosDeInicializacao.
	 */
	public SPV0202P2(Dialog parent, Long[] idArray) {
		super(parent);
		this.idArray = idArray;
		setTitle("SPV0202P2 - Unidades em Movimento");
		initComponents();
		this.setModal(true);
		this.setResizable(false);
		db10dao = RootDAO.factory.getDb10DAO();
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
	}
	
	protected void initComponents() {
		scrUnidades = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprUnidades = new sam.cliente.swing.kernel.componentes.spread.Spread();
		btnOk = new sam.cliente.swing.kernel.componentes.Button();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		pnlOrdenacao = new sam.cliente.swing.kernel.componentes.Panel();
		rdoUN = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoEntidade = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoAgenteRep = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoIdentVda = new sam.cliente.swing.kernel.componentes.RadioButton();
		btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		txtTotal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		nvgAb80codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAa80na = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb36codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb36descr = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80codigoAgente = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAa80naAgente = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		txtIdentVda = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		txtTotalLiq = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed with fixed setBounds coordinates. Moving
		// one means editing its numbers, and the preferred size has to be computed by hand further
		// down.
		contentPane.setLayout(null);

		//======== sprUnidades ========
		sprUnidades.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent e) {
				sprUnidadesMouseClicked(e);
			}
		});
		scrUnidades.setViewportView(sprUnidades);
		contentPane.add(scrUnidades);
		scrUnidades.setBounds(3, 73, 1003, 522);

		//---- btnOk ----
		btnOk.setText("Ok <F9>");
		btnOk.setMnemonic('K');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(790, 39, 215, 28);

		//---- label1 ----
		label1.setText("Duplo clique na linha desejada ou bot\u00e3o Ok para utilizar a unidade de neg\u00f3cio selecionada");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 598), label1.getPreferredSize()));

		//======== pnlOrdenacao ========
		pnlOrdenacao.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlOrdenacao.setLayout(null);

		//---- rdoUN ----
		rdoUN.setText("Unidade de Neg\u00f3cio");
		// Unit ordering is the default choice and maps to order code 0 in the listing query.
		rdoUN.setSelectDefault(true);
		rdoUN.setSelected(true);
		pnlOrdenacao.add(rdoUN);
		rdoUN.setBounds(new Rectangle(new Point(9, 14), rdoUN.getPreferredSize()));

		//---- rdoEntidade ----
		rdoEntidade.setText("Entidade");
		pnlOrdenacao.add(rdoEntidade);
		rdoEntidade.setBounds(new Rectangle(new Point(157, 14), rdoEntidade.getPreferredSize()));

		//---- rdoAgenteRep ----
		rdoAgenteRep.setText("Agente/Rep.");
		pnlOrdenacao.add(rdoAgenteRep);
		rdoAgenteRep.setBounds(new Rectangle(new Point(252, 14), rdoAgenteRep.getPreferredSize()));

		//---- rdoIdentVda ----
		rdoIdentVda.setText("Ident. Venda");
		pnlOrdenacao.add(rdoIdentVda);
		rdoIdentVda.setBounds(new Rectangle(new Point(367, 14), rdoIdentVda.getPreferredSize()));

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			// Takes the furthest right and bottom edge among the children, for example rdoIdentVda
			// at x 367 plus its preferred width. It then adds the right and bottom insets of the
			// titled border.
			for (int i = 0; i < pnlOrdenacao.getComponentCount(); i++) {
				final Rectangle bounds = pnlOrdenacao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = pnlOrdenacao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlOrdenacao.setMinimumSize(preferredSize);
			pnlOrdenacao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlOrdenacao);
		pnlOrdenacao.setBounds(549, 0, 458, 36);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar <F3>");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(551, 39, 215, 28);

		//---- label2 ----
		label2.setText("Total");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(538, 606), label2.getPreferredSize()));

		//---- txtTotal ----
		txtTotal.setEditable(false);
		contentPane.add(txtTotal);
		txtTotal.setBounds(566, 599, 112, txtTotal.getPreferredSize().height);

		//---- nvgAb80codigo ----
		nvgAb80codigo.setMaxLength(10);
		contentPane.add(nvgAb80codigo);
		nvgAb80codigo.setBounds(50, 27, 99, 20);

		//---- nvgAa80na ----
		nvgAa80na.setMaxLength(20);
		contentPane.add(nvgAa80na);
		nvgAa80na.setBounds(151, 27, 169, 20);

		//---- label3 ----
		label3.setText("Entidade");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(3, 33), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("Un. Neg.");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(3, 10), label4.getPreferredSize()));

		//---- nvgAb36codigo ----
		nvgAb36codigo.setMaxLength(20);
		contentPane.add(nvgAb36codigo);
		nvgAb36codigo.setBounds(50, 4, 173, nvgAb36codigo.getPreferredSize().height);

		//---- nvgAb36descr ----
		nvgAb36descr.setMaxLength(100);
		contentPane.add(nvgAb36descr);
		nvgAb36descr.setBounds(226, 4, 248, nvgAb36descr.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Agente");
		contentPane.add(label5);
		label5.setBounds(3, 56, 42, 14);

		//---- nvgAb80codigoAgente ----
		nvgAb80codigoAgente.setMaxLength(10);
		contentPane.add(nvgAb80codigoAgente);
		nvgAb80codigoAgente.setBounds(50, 50, 99, 20);

		//---- nvgAa80naAgente ----
		nvgAa80naAgente.setMaxLength(20);
		contentPane.add(nvgAa80naAgente);
		nvgAa80naAgente.setBounds(151, 50, 169, 20);

		//---- label6 ----
		label6.setText("Ident. Venda (Ped. Cliente)");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(350, 37), label6.getPreferredSize()));

		//---- txtIdentVda ----
		txtIdentVda.setMaxValue(999999999999999L);
		txtIdentVda.setWorkLong(true);
		txtIdentVda.setExibeDefault(false);
		txtIdentVda.setValor(null);
		txtIdentVda.setScriptValue(null);
		contentPane.add(txtIdentVda);
		txtIdentVda.setBounds(359, 51, 113, txtIdentVda.getPreferredSize().height);

		//---- label7 ----
		label7.setText("Total Liq");
		contentPane.add(label7);
		label7.setBounds(685, 604, 44, 14);

		//---- txtTotalLiq ----
		txtTotalLiq.setEditable(false);
		contentPane.add(txtTotalLiq);
		txtTotalLiq.setBounds(732, 599, 112, 19);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			// Same bounding computation for the whole content pane. With the bounds above, the
			// widest edge is pnlOrdenacao at 549 + 458 = 1007. The lowest edge is the largest of
			// txtTotalLiq at 599 + 19 = 618 and the footer label and field bottoms. Each result
			// then gets the right or bottom inset added.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack relies on the preferred size set just above, because a null layout cannot compute
		// one. Centering on the owner comes after pack so that the final size is already known.
		pack();
		setLocationRelativeTo(getOwner());

		//======== grupo ========
		final ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoUN);
		grupo.add(rdoEntidade);
		grupo.add(rdoAgenteRep);
		grupo.add(rdoIdentVda);

		// Entity lookup limited to Ab80 records with ab80cli = 1, plus the standard Ab80 filter
		// from RootDAO.getWherePadrao.
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab80cli = 1 "
						+ RootDAO.getWherePadrao("And", Ab80.class, 0L));
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");

		// The unit lookup joins the group table Ab35 and, through left joins, Ab80 and Aa80. This
		// lets the where clause below test ab35 columns such as ab35di and ab35codigo.
		controleAb36 = new ControleDeNavegacao(
				Ab36.class,
				"INNER JOIN Ab35 ON ab36gun = ab35id LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipoNavegacao) {
				// Extends the inherited where clause to units that have an entity and whose ab36di
				// and ab35di are later than now or unset. Both date parameters get a fresh new
				// Date() on each call. The group clause, the names array and the values array
				// share the same non-empty test, so placeholders and bindings stay in step: two
				// parameters without groups, three with them.
				return ParametrosWhere
						.createWhere(
								super.getWhereNavegacao(tipoNavegacao)
										.getWhere()
										+ " AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) "
										+ ((lstGrupos != null) && (lstGrupos.size() > 0) ? " AND ab35codigo IN (:lstGrupos) " : "")
										+ RootDAO.getWherePadrao("And", Ab36.class, 0L),
								((lstGrupos != null) && (lstGrupos.size() > 0) ? new String[] { "dataUN", "dataGUN", "lstGrupos" }
										: new String[] { "dataUN", "dataGUN" }), ((lstGrupos != null) && (lstGrupos.size() > 0) ? new Object[] {
										new Date(), new Date(), lstGrupos } : new Object[] { new Date(), new Date() }));
			}

			@Override
			protected void preencherComponentes(final Object[] vo, final int linha) {
				super.preencherComponentes(vo, linha);
			}
		};
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(nvgAb36descr, "ab36descr");

		// Agent lookup over the same Ab80 table, restricted to ab80rep = 1 instead of ab80cli = 1.
		controleAb80Agente = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("And", Ab80.class, 0L));
			}
		};
		controleAb80Agente.adicionaComponente(nvgAb80codigoAgente, "ab80codigo");
		controleAb80Agente.adicionaComponente(nvgAa80naAgente, "aa80na");

		//  Configura as colunas da Spread
		sprUnidades.adicionaColuna(new ColunaInteger(true, false, 0l, 999999999999999l).setNome("Ident. Vda").setLarguraTexto(12)
				.setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("C\u00f3digo").setLarguraTexto(12).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(25).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(14).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(14).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Agente").setLarguraTexto(10).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Nome Agente").setLarguraTexto(20).setEditavel(false));
		// The Data column is not filled from the grouped result; btnMostrarActionPerformed fills
		// it from a separate per-row query.
		sprUnidades.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Observa\u00e7\u00e3o").setLarguraTexto(50).setEditavel(false));
		// Hidden id columns carry each row's unit, entity and agent ids, so a selection can be
		// read back without another query.
		sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("ab36id").setVisivel(false));
		sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
		sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("ab80idAgente").setVisivel(false));

		sprUnidades.setPermiteInclusao(false);
		sprUnidades.setPermiteExclusao(false);
		// Single selection ensures getSelectedRow identifies exactly one row whose ids are
		// returned.
		sprUnidades.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprUnidades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprUnidades.configuraSpread();

		configuraTeclasDeAtalho();

		super.setComponenteFocoInicial(nvgAb36codigo);
		super.setFocusOrder(nvgAb36codigo, nvgAb36descr, nvgAb80codigo, nvgAa80na, nvgAb80codigoAgente, nvgAa80naAgente, txtIdentVda,
				btnMostrar, sprUnidades, btnOk, rdoUN, rdoEntidade, rdoAgenteRep, rdoIdentVda);
	}

	@Override
	protected void windowLoad() {
		// Loads the group configuration. This may dispose the dialog when validation fails.
		carregaParametrosDeInicializacao();

	}

	private void btnMostrarActionPerformed(final ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Clears any earlier choice, so the caller sees null ids unless a row is picked from
			// this new listing.
			if (idArray != null) {
				idArray[0] = null;
				idArray[1] = null;
			}

			Decimal total = new Decimal(0);
			Decimal totalLiq = new Decimal(0);
			// The grid is emptied before filling, so each new row's index equals its list index i,
			// which every setValueAt call below depends on.
			sprUnidades.apagarSpread();

			// Order code is 0 for unit, 1 for entity, 2 for agent, and 3 when none of those is
			// selected, which under the button group means Ident. Venda. A blank lookup passes
			// null instead of an id.
			ListResultSet lst = db10dao.findLctosGroupByUnidadesNegocio(rdoUN.isSelected() ? 0 : rdoEntidade.isSelected() ? 1
					: rdoAgenteRep.isSelected() ? 2 : 3, lstGrupos,
					controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null,
					controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null,
					controleAb80Agente.getObjeto() != null ? controleAb80Agente.getObjeto().getValorId() : null,
					txtIdentVda.getValorLong());

			// A null or empty result leaves the grid empty and writes zero to both totals.
			if ((lst != null) && (lst.size() > 0)) {
				for (int i = 0; i < lst.size(); i++) {
					Long ab36id = lst.getLong(i, "ab36id");
					Long ab80idEnt = lst.getLong(i, "ab80idEnt");
					Long ab80idAgente = lst.getLong(i, "ab80idAgente");
					Long identVda = lst.getLong(i, "db10identvda");

					sprUnidades.addRow();
					sprUnidades.setValueAt(identVda, i, "Ident. Vda");
					sprUnidades.setValueAt(lst.getString(i, "ab36codigo"), i, "C\u00f3digo");
					sprUnidades.setValueAt(lst.getString(i, "ab36descr"), i, "Descri\u00e7\u00e3o");
					sprUnidades.setValueAt(lst.getString(i, "ab80codigoEnt"), i, "Entidade");
					sprUnidades.setValueAt(lst.getString(i, "aa80naEnt"), i, "Nome");
					Decimal totalLinha = lst.getDecimal(i, "total");
					Decimal totalLiqLinha = lst.getDecimal(i, "totalliq");
					sprUnidades.setValueAt(totalLinha, i, "Total");
					sprUnidades.setValueAt(totalLiqLinha, i, "Total Liq");
					// Accumulates both totals across all rows for the footer fields.
					total = total.sum(totalLinha);
					totalLiq = totalLiq.sum(totalLiqLinha);
					sprUnidades.setValueAt(lst.getString(i, "ab80codigoAgente"), i, "Agente");
					sprUnidades.setValueAt(lst.getString(i, "aa80naAgente"), i, "Nome Agente");
					sprUnidades.setValueAt(lst.getString(i, "db10obs"), i, "Observa\u00e7\u00e3o");
					sprUnidades.setValueAt(ab36id, i, "ab36id");
					sprUnidades.setValueAt(ab80idEnt, i, "ab80id");
					sprUnidades.setValueAt(ab80idAgente, i, "ab80idAgente");

					// One extra DAO call per row looks up the date by the row's unit, entity,
					// agent and sale identifier. A listing of n rows therefore makes n + 1
					// queries.
					final Date data = db10dao.findDataByUNAndEntAndRepAndIdentVda(ab36id, ab80idEnt, ab80idAgente, identVda);
					sprUnidades.setValueAt(data, i, "Data");

				}
			}
			// Totals are written only after the loop completes. If any row throws, these lines are
			// skipped and the footer keeps its previous values.
			txtTotal.setValor(total);
			txtTotalLiq.setValor(totalLiq);
		} catch (final Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar unidades de negócio.");
		} finally {
			// Restores the cursor whether the listing succeeded or failed.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void obterUnidadeNegocioDesejada() {
		// Checks run in order: an empty grid, then no selection, then a screen opened without a
		// result array. Each failing case shows a warning and leaves the dialog open.
		if (sprUnidades.getRowCount() == 0) {
			Mensagem.exibirMensagem("Não há unidades de negócio na spread.", TipoMensagem.WARNING);
			rdoUN.requestFocus();
			return;
		}
		int rowIndex = sprUnidades.getSelectedRow();
		if (rowIndex < 0) {
			Mensagem.exibirMensagem("Nenhuma unidade de negócio foi selecionada.", TipoMensagem.WARNING);
			return;
		}

		if (idArray != null) {
			final Long id = sprUnidades.getValorLong(rowIndex, "ab36id");
			final Long idEntidade = sprUnidades.getValorLong(rowIndex, "ab80id");
			// Only the unit id is required; the entity id is copied even when null. Disposing the
			// modal dialog lets the opener resume and read idArray.
			if (null != id) {
				idArray[0] = id;
				idArray[1] = idEntidade;
				this.dispose();
			} else {
				Mensagem.exibirMensagem("Unidade de negócio não encontrada.", TipoMensagem.WARNING);
			}

		} else {
			Mensagem.exibirMensagem("A tela não foi configurada para se utilizar a unidade\nde negócio desejada, apenas visualiza todas.",
					TipoMensagem.WARNING);
		}
	}

	private void btnOkActionPerformed(final ActionEvent e) {
		try {
			obterUnidadeNegocioDesejada();
		} catch (final Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar no botão Ok.");
		}
	}

	private void sprUnidadesMouseClicked(final MouseEvent e) {
		// Single clicks only move the selection. The second click of a double click takes the same
		// path as Ok.
		if (e.getClickCount() == 2) {
			try {
				obterUnidadeNegocioDesejada();
			} catch (final Exception e2) {
				TelaErro.trataErro(e2, "Erro ao dar duplo clique na spread.");
			}
		}
	}

	private void carregaParametrosDeInicializacao() {
		try {
			try {
				// A ValidacaoException is shown as a warning and closes the dialog before the
				// group list is read. Any other failure in this method is wrapped in a
				// RuntimeException that names the configuration file.
				config = spv0201bo.carregaArquivoDeInicializacao();
			} catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				this.dispose();
				return;
			}
			final String grupoDefault = config.getCodigoGrupoDefault();
			if (grupoDefault != null) {
				// The default group setting is split on commas into lstGrupos, one code per token.
				StringToken st = new StringToken(grupoDefault, ",");
				lstGrupos = st.getTexts();
				// A list holding a single empty token is replaced by null. The filters then apply
				// no group restriction instead of matching an empty code.
				if ((lstGrupos != null) && (lstGrupos.size() == 1)) {
					String grupo = lstGrupos.get(0);
					if ((grupo != null) && (grupo.length() == 0)) {
						lstGrupos = null;
					}
				}
			}
		} catch (final Exception e) {
			throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml", e);
		}
	}

	private void configuraTeclasDeAtalho() {
		// Bindings go into the root pane's WHEN_IN_FOCUSED_WINDOW map, so F3 and F9 work whichever
		// component in the dialog has focus.
		final InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		//  Atalho para o botão mostrar
		{
			final KeyStroke ks = KeyStroke.getKeyStroke("F3");
			final AbstractAction acaoBuscar = new AbstractAction() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Passing null is acceptable because neither handler reads its event argument.
					btnMostrarActionPerformed(null);
				}
			};
			inputMap.put(ks, "BUSCAR");
			rootPane.getActionMap().put("BUSCAR", acaoBuscar);
		}
		//  Atalho para o botão Ok
		{
			final KeyStroke ks = KeyStroke.getKeyStroke("F9");
			final AbstractAction acaoGravar = new AbstractAction() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					btnOkActionPerformed(null);
				}
			};
			inputMap.put(ks, "GRAVAR");
			rootPane.getActionMap().put("GRAVAR", acaoGravar);
		}
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrUnidades() {
		return scrUnidades;
	}

	public sam.cliente.swing.kernel.componentes.spread.Spread getSprUnidades() {
		return sprUnidades;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnOk() {
		return btnOk;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlOrdenacao() {
		return pnlOrdenacao;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoUN() {
		return rdoUN;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoEntidade() {
		return rdoEntidade;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnMostrar() {
		return btnMostrar;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoAgenteRep() {
		return rdoAgenteRep;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb36descr() {
		return nvgAb36descr;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80codigoAgente() {
		return nvgAb80codigoAgente;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80naAgente() {
		return nvgAa80naAgente;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	public ControleDeNavegacao getControleAb80Agente() {
		return controleAb80Agente;
	}

	public sam.business.spv.SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}

	public sam.vo.spv.SPVConfig getConfig() {
		return config;
	}

	/**
	 * Returns the live field, which is null before the configuration is loaded or when no group
	 * applies.
	 */
	public List<String> getLstGrupos() {
		return lstGrupos;
	}

	public sam.dao.scn.Db10DAO getDb10dao() {
		return db10dao;
	}

	/**
	 * Returns the same array passed to the constructor, holding whatever selection has been
	 * written into it.
	 */
	public Long[] getIdArray() {
		return idArray;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoIdentVda() {
		return rdoIdentVda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtIdentVda() {
		return txtIdentVda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtTotalLiq() {
		return txtTotalLiq;
	}

}
