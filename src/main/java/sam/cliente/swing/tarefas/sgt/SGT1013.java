package sam.cliente.swing.tarefas.sgt;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import sam.business.sgt.SGT1013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed28;
import sam.vo.sgt.Ed281;

/**
 * Screen built on TelaCadastro. The superclass reports the current mode through getOperacao; this
 * class tests for "i", the mode in which a new Ed28 is being entered. The superclass also calls
 * back windowLoad, operarTela, exibirObjeto and comporObjeto.
 */
public class SGT1013 extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro {

	// Componentes da tela
	private sam.cliente.swing.kernel.componentes.Label lblEe01dataref;
	/**
	 * Reference date. Only its month and year are used; they are converted through cal to and from
	 * ed28mes and ed28ano.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtReferencia;
	private sam.cliente.swing.kernel.componentes.Button btnApurar;
	private sam.cliente.swing.kernel.componentes.Label label18;
	/**
	 * UF lookup field, linked with lblAa60nome by controleAa60uf. It is editable only in the "i"
	 * mode, as set in operarTela.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa60uf;
	private sam.cliente.swing.kernel.componentes.Label lblAa60nome;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28ajuDebDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28debDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoCredAntDifal;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28credDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28ajuCredDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoDevDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28deducoesDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28vlrRecolDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoCredDifal;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28extraDifal;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private sam.cliente.swing.kernel.componentes.Label label10;
	private sam.cliente.swing.kernel.componentes.Label label11;
	private sam.cliente.swing.kernel.componentes.Label label12;
	private sam.cliente.swing.kernel.componentes.Label label13;
	private sam.cliente.swing.kernel.componentes.Label label14;
	private sam.cliente.swing.kernel.componentes.Label label15;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp2;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal2;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal2;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp3;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal3;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal3;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp4;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane3;
	/**
	 * Grid of Ed281 adjustment rows. Every read and write names its column by display text, so
	 * renaming a column means changing postInit, exibirObjeto and comporObjeto together.
	 */
	private sam.cliente.swing.kernel.componentes.spread.Spread sprEd281s;
	private sam.cliente.swing.kernel.componentes.Button btnRecalcular;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28ajuDebFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28debFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoCredAntFcp;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal4;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal4;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp5;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.Label label16;
	private sam.cliente.swing.kernel.componentes.Label label17;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28credFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28ajuCredFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoDevFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28deducoesFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28vlrRecolFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28sdoCredFcp;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEd28extraFcp;
	private sam.cliente.swing.kernel.componentes.Label label19;
	private sam.cliente.swing.kernel.componentes.Label label20;
	private sam.cliente.swing.kernel.componentes.Label label21;
	private sam.cliente.swing.kernel.componentes.Label label22;
	private sam.cliente.swing.kernel.componentes.Label label23;
	private sam.cliente.swing.kernel.componentes.Label label24;
	private sam.cliente.swing.kernel.componentes.Label label25;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp6;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal5;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal5;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp7;
	private sam.cliente.swing.kernel.componentes.Label lblEd28ajudebdifal6;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debdifal6;
	private sam.cliente.swing.kernel.componentes.Label lblEd28debfcp8;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.Label label26;
	private sam.cliente.swing.kernel.componentes.Label label27;

	// Componentes adicionais
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAa60uf;
	/**
	 * Lookup control for the adjustment code column of sprEd281s; its lookups are limited to Ab19
	 * records of group 28.
	 */
	private ControleDeNavegacao controleEd281codajuste;

	// Variaveis
	private Calendar cal = new GregorianCalendar();
	/**
	 * The cal field above is reused by exibirObjeto, comporObjeto and txtReferenciaFocusLost to
	 * convert between the reference date and month/year. aa131Dao only supplies the items of the
	 * Processo combo.
	 */
	private sam.dao.cas.Aa131DAO aa131Dao;
	/**
	 * Used only to check whether an assessment already exists for a given month and year.
	 */
	private sam.dao.sgt.Ed28DAO ed28Dao;

	public SGT1013(java.awt.Frame frame) {
		// Ed28 is the entity edited here. Both arrays list columns as field;label, and the second
		// array carries a third token per column. The LEFT JOIN supplies aa60uf and aa60nome while
		// still listing records whose ed28uf matches no Aa60.
		super(frame, new Ed28(),
				new String[] { "ed28ano;Ano", "ed28mes;Mês", "aa60uf;UF", "aa60nome; Nome UF" },
				new String[] { "ed28ano;Ano;C", "ed28mes;Mês;C", "aa60uf;UF;N", "aa60nome;Nome UF;N" },
				"LEFT JOIN Aa60 ON aa60id = ed28uf");
		setTitle("SGT1013 - Apuração ICMS Diferencial Alíquota");

		// initComponents must come first, because postInit configures the components that
		// initComponents creates.
		initComponents();
		postInit();
	}

	private void postInit() {
		aa131Dao = RootDAO.factory.getAa131DAO();
		ed28Dao = RootDAO.factory.getEd28DAO();

		// Estado - Declaração
		controleAa60uf = new ControleDeNavegacao(sam.vo.cas.Aa60.class);
		// The controller looks up Aa60 by the aa60uf typed in the field and shows aa60nome in the
		// label. comporObjeto and btnApurar read the chosen Aa60 back through getObjeto.
		controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");
		controleAa60uf.adicionaComponente(lblAa60nome, "aa60nome");

		// Data de Apuração - Declaração
		txtReferencia.setPattern(2);
		txtReferencia.setExibeDefault(true);

		// Ajustes - Declaração
		sprEd281s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8, true)).setNome("Código").setLarguraTexto(10));
		sprEd281s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprEd281s.adicionaColuna(new ColunaString(250).setNome("Descrição Complementar"));
		sprEd281s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(14));
		sprEd281s.adicionaColuna(new ColunaString(30).setNome("Núm. Doc. Arrecadação").setLarguraTexto(30));
		sprEd281s.adicionaColuna(new ColunaString(15).setNome("Número Processo").setLarguraTexto(15));
		// The Processo combo starts with no items and is filled in windowLoad. comporObjeto reads
		// its selection as an Integer into ed281proc.
		sprEd281s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Processo").setLarguraTexto(15));
		sprEd281s.adicionaColuna(new ColunaString().setNome("Descrição Resumida Processo").setLarguraTexto(150));
		// Holds the Ed281 object shown in each row, so comporObjeto can update that same object
		// instead of creating a new one.
		sprEd281s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread runs after all columns are added and before the lookup control below
		// binds itself to the Código and Descrição columns.
		sprEd281s.configuraSpread();

		controleEd281codajuste = new ControleDeNavegacao(sam.vo.cgs.Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
				// Every lookup in the code column is filtered to ab19grupo = 28, plus the default
				// condition that RootDAO builds for Ab19 and this screen's client/server id. The
				// row index argument is ignored, so every row uses the same filter.
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo "
								+ RootDAO.getWherePadrao("AND", Ab19.class, SGT1013.this.getIdClientServer()),
						"grupo", 28);
			}
		};
		// Código is bound to ab19codigo and Descrição to ab19descr. setObjetoIdSpread in
		// exibirObjeto and getObjetoInSpread in comporObjeto work through these two bindings.
		controleEd281codajuste.adicionaComponente(sprEd281s, "ab19codigo", "Código", true);
		controleEd281codajuste.adicionaComponente(sprEd281s, "ab19descr", "Descrição");

		// Foco da Tela
		super.setComponenteFocoDefault(txtReferencia);
		super.setFocusOrder(
					txtReferencia 
					, btnApurar
					, nvgAa60uf
					, txtEd28sdoCredAntDifal 
					, txtEd28debDifal 
					, txtEd28ajuDebDifal 
					, txtEd28credDifal 
					, txtEd28ajuCredDifal 
					, txtEd28sdoDevDifal 
					, txtEd28deducoesDifal 
					, txtEd28vlrRecolDifal 
					, txtEd28sdoCredDifal 
					, txtEd28extraDifal 
					, txtEd28sdoCredAntFcp 
					, txtEd28debFcp 
					, txtEd28ajuDebFcp 
					, txtEd28credFcp 
					, txtEd28ajuCredFcp 
					, txtEd28sdoDevFcp 
					, txtEd28deducoesFcp 
					, txtEd28vlrRecolFcp 
					, txtEd28sdoCredFcp
					, txtEd28extraFcp
					);
	}

	/**
	 * Runs after postInit has created the Processo column and fills its combo with the legend
	 * entries stored under ed281proc.
	 */
	@Override
	protected void windowLoad() {
		((ColunaComboBox) sprEd281s.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ed281proc"));
	}

	/**
	 * Called on each change of operation. The UF can be chosen only in the "i" mode, so an
	 * existing record's UF cannot be changed here.
	 */
	@Override
	protected void operarTela() {
		// Estado
		nvgAa60uf.setHabilitado(super.getOperacao().equals("i"));
	}

	/**
	 * Copies an Ed28 and its Ed281 rows onto the screen. The Apurar and Recalcular threads also
	 * call it to redisplay a record the business object has just changed.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Ed28 mestre = (Ed28) vo;

		// Mestre
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// The day was just reset to 1 so that a leftover day cannot roll the date into the next
		// month: with day 31 kept and ed28mes 2, the lenient calendar would land in early March.
		// Calendar months are zero-based, so ed28mes 3 becomes MONTH 2. ed28mes and ed28ano must
		// be non-null for the unboxing here.
		cal.set(Calendar.MONTH, mestre.getEd28mes() - 1);
		cal.set(Calendar.YEAR, mestre.getEd28ano());

		// A null Aa60 passes a null id, so no UF is selected.
		controleAa60uf.setObjetoIdTextFieldNavegacao((mestre.getAa60() == null ? null : mestre.getAa60().getAa60id()));

		txtReferencia.setValor(cal.getTime());

		txtEd28sdoCredAntDifal.setValor(mestre.getEd28sdocredantdifal());
		txtEd28debDifal.setValor(mestre.getEd28debdifal());
		txtEd28ajuDebDifal.setValor(mestre.getEd28ajudebdifal());
		txtEd28credDifal.setValor(mestre.getEd28creddifal());
		txtEd28ajuCredDifal.setValor(mestre.getEd28ajucreddifal());
		txtEd28sdoDevDifal.setValor(mestre.getEd28sdodevdifal());
		txtEd28deducoesDifal.setValor(mestre.getEd28deducoesdifal());
		txtEd28vlrRecolDifal.setValor(mestre.getEd28vlrrecoldifal());
		txtEd28sdoCredDifal.setValor(mestre.getEd28sdocreddifal());
		txtEd28extraDifal.setValor(mestre.getEd28extradifal());

		txtEd28sdoCredAntFcp.setValor(mestre.getEd28sdocredantfcp());
		txtEd28debFcp.setValor(mestre.getEd28debfcp());
		txtEd28ajuDebFcp.setValor(mestre.getEd28ajudebfcp());
		txtEd28credFcp.setValor(mestre.getEd28credfcp());
		txtEd28ajuCredFcp.setValor(mestre.getEd28ajucredfcp());
		txtEd28sdoDevFcp.setValor(mestre.getEd28sdodevfcp());
		txtEd28deducoesFcp.setValor(mestre.getEd28deducoesfcp());
		txtEd28vlrRecolFcp.setValor(mestre.getEd28vlrrecolfcp());
		txtEd28sdoCredFcp.setValor(mestre.getEd28sdocredfcp());
		txtEd28extraFcp.setValor(mestre.getEd28extrafcp());

		// txtNivel is inherited from the superclass and carries ed28nv on to comporObjeto.
		txtNivel.setValor(mestre.getEd28nv());

		// Detail01 - Ajustes nao vinculados a documentos fiscais
		int linha = 0;
		// The grid is emptied first so that linha, starting at 0, matches the index of each row
		// added below.
		sprEd281s.apagarSpread();

		// Shows the adjustments sorted by code. Items with the same ab19codigo keep their
		// order, and items with no code are shown first.
		List<Ed281> listaEd281 = new ArrayList<>(mestre.getEd281s());
		// Sorting a copy leaves the entity's own collection in its original order. Example: codes
		// "B", none, "A", "B" are displayed as none, "A", "B", "B", with the two "B" rows keeping
		// their relative order.
		Collections.sort(listaEd281, new Comparator<Ed281>() {
			@Override
			public int compare(Ed281 o1, Ed281 o2) {
				String c1 = (o1.getAb19() == null ? null : o1.getAb19().getAb19codigo());
				String c2 = (o2.getAb19() == null ? null : o2.getAb19().getAb19codigo());
				if (c1 == null || c2 == null) {
					// Two nulls compare equal, a null c1 sorts first and a null c2 sorts last, so
					// compareTo is never called with a null.
					return (c1 == null ? (c2 == null ? 0 : -1) : 1);
				}
				// String.compareTo compares UTF-16 code units, so "10" sorts before "9" and upper
				// case sorts before lower case.
				return c1.compareTo(c2);
			}
		});

		for (Ed281 item : listaEd281) {
			sprEd281s.addRow();

			// Setting the Ab19 id through the controller fills both the Código and Descrição cells
			// of this row. A row with no Ab19 gets a null id.
			controleEd281codajuste.setObjetoIdSpread((item.getAb19() == null ? null : item.getAb19().getAb19id()), linha);
			sprEd281s.setValueAt(item.getEd281descr(), linha, "Descrição Complementar");
			sprEd281s.setValueAt(item.getEd281valor(), linha, "Valor");
			sprEd281s.setValueAt(item.getEd281numda(), linha, "Núm. Doc. Arrecadação");
			sprEd281s.setValueAt(item.getEd281numproc(), linha, "Número Processo");
			sprEd281s.setValueAt(item.getEd281proc(), linha, "Processo");
			sprEd281s.setValueAt(item.getEd281descrproc(), linha, "Descrição Resumida Processo");
			// Storing the entity itself lets comporObjeto map this row back to the same Ed281.
			sprEd281s.setValueAt(item, linha, "Instancia");

			linha++;
		}
	}

	/**
	 * Copies the screen back into an Ed28. It overrides a TelaCadastro hook, and btnRecalcular
	 * also calls it, on a new Ed28 in the "i" mode.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws sam.kernel.exceptions.ThreadCanceladaException {
		Ed28 mestre = (Ed28) vo;

		// Mestre
		cal.setTime(txtReferencia.getValorDate());
		// Only the year and month are kept; the day in txtReferencia is dropped. Calendar.setTime
		// fails on a null date, so the field must hold a value.
		mestre.setEd28ano(cal.get(Calendar.YEAR));
		// Adding 1 undoes Calendar's zero-based months: MONTH 0 is stored as ed28mes 1.
		mestre.setEd28mes(cal.get(Calendar.MONTH) + 1);
		// The result is null when no UF is selected, and the entity then has no Aa60.
		mestre.setAa60((Aa60) controleAa60uf.getObjeto());
		mestre.setEd28sdocredantdifal(txtEd28sdoCredAntDifal.getValorDecimal());
		mestre.setEd28debdifal(txtEd28debDifal.getValorDecimal());
		mestre.setEd28ajudebdifal(txtEd28ajuDebDifal.getValorDecimal());
		mestre.setEd28creddifal(txtEd28credDifal.getValorDecimal());
		mestre.setEd28ajucreddifal(txtEd28ajuCredDifal.getValorDecimal());
		mestre.setEd28sdodevdifal(txtEd28sdoDevDifal.getValorDecimal());
		mestre.setEd28deducoesdifal(txtEd28deducoesDifal.getValorDecimal());
		mestre.setEd28vlrrecoldifal(txtEd28vlrRecolDifal.getValorDecimal());
		mestre.setEd28sdocreddifal(txtEd28sdoCredDifal.getValorDecimal());
		mestre.setEd28extradifal(txtEd28extraDifal.getValorDecimal());
		
		mestre.setEd28sdocredantfcp(txtEd28sdoCredAntFcp.getValorDecimal());
		mestre.setEd28debfcp(txtEd28debFcp.getValorDecimal());
		mestre.setEd28ajudebfcp(txtEd28ajuDebFcp.getValorDecimal());
		mestre.setEd28credfcp(txtEd28credFcp.getValorDecimal());
		mestre.setEd28ajucredfcp(txtEd28ajuCredFcp.getValorDecimal());
		mestre.setEd28sdodevfcp(txtEd28sdoDevFcp.getValorDecimal());
		mestre.setEd28deducoesfcp(txtEd28deducoesFcp.getValorDecimal());
		mestre.setEd28vlrrecolfcp(txtEd28vlrRecolFcp.getValorDecimal());
		mestre.setEd28sdocredfcp(txtEd28sdoCredFcp.getValorDecimal());
		mestre.setEd28extrafcp(txtEd28extraFcp.getValorDecimal());
		
		// Aa65 comes from the system variables, looked up by the centralizing-company name the
		// entity itself reports, not from any screen field.
		mestre.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(mestre.getNomeEmpCentralizadora()));

		// ed28du takes the last-change value the superclass supplies, and ed28nv takes the level
		// held in the inherited txtNivel.
		mestre.setEd28du(super.getDataUsrUltimaAlteracao());
		mestre.setEd28nv(txtNivel.getValorInteger());

		// Detail01 - Ajustes não vinculados a documentos fiscais
		if (mestre.getEd281s() != null) {
			// The collection is rebuilt from the grid. Rows deleted in the grid are not added
			// back, and existing Ed281 objects return through the Instancia column.
			mestre.getEd281s().clear();
		}

		for (int linha = 0; linha < sprEd281s.getRowCount(); linha++) {
			Ed281 item = (Ed281) sprEd281s.getValueAt(linha, "Instancia");

			// A row the user added has no stored instance yet, so it becomes a new Ed281.
			if (item == null) {
				item = new Ed281();
			}

			// Every field is overwritten from the grid, so edits to an existing row change that
			// Ed281 object in place.
			item.setAb19((Ab19) controleEd281codajuste.getObjetoInSpread(linha));
			item.setEd281descr(sprEd281s.getValorString(linha, "Descrição Complementar"));
			item.setEd281valor(sprEd281s.getValorDecimal(linha, "Valor"));
			item.setEd281numda(sprEd281s.getValorString(linha, "Núm. Doc. Arrecadação"));
			item.setEd281numproc(sprEd281s.getValorString(linha, "Número Processo"));
			// Processo is read back as the Integer value of the combo selection.
			item.setEd281proc(sprEd281s.getValorInteger(linha, "Processo"));
			item.setEd281descrproc(sprEd281s.getValorString(linha, "Descrição Resumida Processo"));

			// Rows are added in grid order, which after exibirObjeto is sorted by code.
			mestre.addToEd281s(item);
		}
	}

	// Eventos
	private void btnApurarActionPerformed(ActionEvent evt) {
		// The work runs inside a MultitecSwingThread that shows "Aguarde...". Exceptions that
		// iniciaExecucao passes on are handled by the catch blocks below.
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object receives this thread's control object before any
					// processing starts.
					SGT1013BO business = ProcessoMultitec.factory.getSGT1013BO();
					business.setControleThread(getControleThread());

					// The UF is read here but used only in the branch for an existing record.
					Aa60 uf = (Aa60) controleAa60uf.getObjeto();

					if (getOperacao().equals("i")) {
						// In the "i" mode no record exists yet. The business object assesses every
						// UF for the reference date, and nothing is displayed from inside the
						// thread.
						business.apurarICMS_ST_ByAllUFs(txtReferencia.getValorDate());
					} else {
						Ed28 mestre = (Ed28) getRegistro();
						// For an existing record, only its own UF is reassessed into the same
						// Ed28, which is then redisplayed in place.
						business.apurarICMS_ST_ByUF(txtReferencia.getValorDate(), uf, mestre);
						exibirObjeto(mestre);
					}

					return true;
				}
			}.iniciaExecucao();

			// Runs after iniciaExecucao returns. It is skipped when iniciaExecucao throws, which
			// leaves the screen in the "i" mode.
			if (getOperacao().equals("i")) {
				// Atualiza o controle e navega para o último registro da colecao atualizada
				executaCancelar();
				executaNavegUltimo();
			}
		} catch (ValidacaoException e) {
			// Validation failures appear as a warning with their own message. Any other exception
			// goes to TelaErro with a fixed DIFAL error text.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao apurar ICMS Difal.");
		}
	}

	/**
	 * Copies the screen into the current record, lets the business object recompute the
	 * adjustment-based values, and redisplays the record. In insert mode a new record is composed
	 * from the screen.
	 */
	private void btnRecalcularActionPerformed(ActionEvent evt) {
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SGT1013BO business = ProcessoMultitec.factory.getSGT1013BO();
					business.setControleThread(getControleThread());

					// In the "i" mode the values go into a new Ed28 that is only displayed, so the
					// record being browsed is untouched. Otherwise the current record itself is
					// updated.
					Ed28 mestre = (getOperacao().equals("i") ? new Ed28() : (Ed28) getRegistro());
					// Composing first sends the current grid rows and field values, including
					// unsaved edits, to the business object. An empty reference date makes this
					// step fail.
					comporObjeto(mestre);

					business.recalcularAjustesICMSDif_Fcp(mestre);
					// Redisplaying rebuilds the grid, so its rows come back sorted by code.
					exibirObjeto(mestre);

					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			// Uses the same error text as Apurar.
			TelaErro.trataErro(e, "Erro ao apurar ICMS Difal.");
		}
	}

	/**
	 * In the "i" mode, blocks a second assessment for a month that already has one. The check uses
	 * only the month and year, whatever the UF field holds.
	 */
	private void txtReferenciaFocusLost(FocusEvent evt) {
		if (super.getOperacao().equals("i") && txtReferencia.getValorDate() != null) {
			cal.setTime(txtReferencia.getValorDate());
			// Adding 1 turns Calendar's zero-based month into the stored form: a date in March is
			// checked as month 3.
			if (ed28Dao.jaExisteApuracaoPorReferencia(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))) {
				Mensagem.exibirMensagem("As apurações referentes a " + txtReferencia.getText() + " já foram geradas.", TipoMensagem.WARNING);
				// After the warning, the insert is cancelled and executaAtualizar refreshes the
				// screen.
				executaCancelar();
				executaAtualizar();
			}
		}
	}

	private void txtEd28sdoCredAntDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void txtEd28debDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void txtEd28ajuDebDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void txtEd28credDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void txtEd28ajuCredDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void txtEd28deducoesDifalFocusLost(FocusEvent evt) {
		calcularValoresDifal();
	}

	private void calcularValoresDifal() {
		try {
			// Outflows are 02+03 and inflows are 01+04+05. Example: 01=100, 02=500, 03=50, 04=200,
			// 05=0 gives outflows of 550 against inflows of 300.
			Decimal vlrSaidas = txtEd28debDifal.getValorDecimal().sum(txtEd28ajuDebDifal.getValorDecimal());
			Decimal vlrEntradas = txtEd28sdoCredAntDifal.getValorDecimal().sum(txtEd28credDifal.getValorDecimal()).sum(txtEd28ajuCredDifal.getValorDecimal());

			// Atualiza o saldo devedor
			Decimal saldoDevedor = vlrSaidas.subtract(vlrEntradas);
			// A negative balance is floored at 0. In the example, 550-300=250 is kept; inflows of
			// 600 against 550 would give 0 here.
			txtEd28sdoDevDifal.setValor((saldoDevedor.compareTo(0.00) >= 0 ? saldoDevedor : new Decimal(0)));

			// Atualiza o valor a recolher
			Decimal vlrRecolhido = txtEd28sdoDevDifal.getValorDecimal().subtract(txtEd28deducoesDifal.getValorDecimal());
			// The value is read back from the field just set, so it uses the floored 06, and it is
			// not floored itself. With 06=250 and 07=30 it is 220, but 06=0 and 07=30 gives -30.
			txtEd28vlrRecolDifal.setValor(vlrRecolhido);

			// Atualiza o saldo credor
			Decimal saldoCredor = vlrEntradas.subtract(vlrSaidas);
			// The mirror of 06, so at most one of 06 and 09 is non-zero. In the example, 300-550
			// is floored to 0; inflows of 600 against 550 would give 50.
			txtEd28sdoCredDifal.setValor((saldoCredor.compareTo(0.00) >= 0 ? saldoCredor : new Decimal(0)));
		} catch (Exception e) {
			// Any exception is reported, and fields already set earlier in this method keep their
			// new values.
			TelaErro.trataErro(e, "Erro ao calcular valores - DIFAL.");
		}
	}

	private void txtEd28sdoCredAntFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	private void txtEd28debFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	private void txtEd28ajuDebFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	private void txtEd28credFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	private void txtEd28ajuCredFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	private void txtEd28deducoesFcpFocusLost(FocusEvent evt) {
		calcularValoresFcp();
	}

	/**
	 * Same rules as calcularValoresDifal, applied to the FCP fields: 06 = max(0, (02+03) -
	 * (01+04+05)), 08 = 06 minus 07, 09 = max(0, (01+04+05) - (02+03)).
	 */
	private void calcularValoresFcp() {
		// The FCP fields are computed apart from the DIFAL fields; neither method reads the other
		// panel's values.
		try {
			// Example: 01=0, 02=80, 03=20, 04=30, 05=10 gives outflows of 100 and inflows of 40.
			Decimal vlrSaidas = txtEd28debFcp.getValorDecimal().sum(txtEd28ajuDebFcp.getValorDecimal());
			Decimal vlrEntradas = txtEd28sdoCredAntFcp.getValorDecimal().sum(txtEd28credFcp.getValorDecimal()).sum(txtEd28ajuCredFcp.getValorDecimal());

			// Atualiza o saldo devedor
			Decimal saldoDevedor = vlrSaidas.subtract(vlrEntradas);
			txtEd28sdoDevFcp.setValor((saldoDevedor.compareTo(0.00) >= 0 ? saldoDevedor : new Decimal(0)));

			// Atualiza o valor a recolher
			Decimal vlrRecolhido = txtEd28sdoDevFcp.getValorDecimal().subtract(txtEd28deducoesFcp.getValorDecimal());
			txtEd28vlrRecolFcp.setValor(vlrRecolhido);

			// Atualiza o saldo credor
			Decimal saldoCredor = vlrEntradas.subtract(vlrSaidas);
			// In the example 40-100 is negative, so 09 shows 0.
			txtEd28sdoCredFcp.setValor((saldoCredor.compareTo(0.00) >= 0 ? saldoCredor : new Decimal(0)));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores - FCP.");
		}
	}

	// Montagem dos componentes da tela
	private void initComponents() {
		// All components are created before any is configured, so the listeners and layout code
		// below can refer to any of them.
		lblEe01dataref = new sam.cliente.swing.kernel.componentes.Label();
		txtReferencia = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		btnApurar = new sam.cliente.swing.kernel.componentes.Button();
		label18 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAa60uf = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAa60nome = new sam.cliente.swing.kernel.componentes.Label();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		txtEd28ajuDebDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28debDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoCredAntDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		lblEd28debdifal = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		txtEd28credDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28ajuCredDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoDevDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28deducoesDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28vlrRecolDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoCredDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28extraDifal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		label10 = new sam.cliente.swing.kernel.componentes.Label();
		label11 = new sam.cliente.swing.kernel.componentes.Label();
		label12 = new sam.cliente.swing.kernel.componentes.Label();
		label13 = new sam.cliente.swing.kernel.componentes.Label();
		label14 = new sam.cliente.swing.kernel.componentes.Label();
		label15 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp2 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal2 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debdifal2 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp3 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal3 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debdifal3 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp4 = new sam.cliente.swing.kernel.componentes.Label();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane3 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprEd281s = new sam.cliente.swing.kernel.componentes.spread.Spread();
		btnRecalcular = new sam.cliente.swing.kernel.componentes.Button();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		txtEd28ajuDebFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28debFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoCredAntFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		lblEd28debdifal4 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal4 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp5 = new sam.cliente.swing.kernel.componentes.Label();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		label16 = new sam.cliente.swing.kernel.componentes.Label();
		label17 = new sam.cliente.swing.kernel.componentes.Label();
		txtEd28credFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28ajuCredFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoDevFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28deducoesFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28vlrRecolFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28sdoCredFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		txtEd28extraFcp = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		label19 = new sam.cliente.swing.kernel.componentes.Label();
		label20 = new sam.cliente.swing.kernel.componentes.Label();
		label21 = new sam.cliente.swing.kernel.componentes.Label();
		label22 = new sam.cliente.swing.kernel.componentes.Label();
		label23 = new sam.cliente.swing.kernel.componentes.Label();
		label24 = new sam.cliente.swing.kernel.componentes.Label();
		label25 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp6 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal5 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debdifal5 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp7 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28ajudebdifal6 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debdifal6 = new sam.cliente.swing.kernel.componentes.Label();
		lblEd28debfcp8 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label26 = new sam.cliente.swing.kernel.componentes.Label();
		label27 = new sam.cliente.swing.kernel.componentes.Label();

		// With a null layout, every component is placed by the absolute setBounds calls below, and
		// container sizes are computed by hand.
		getContentPane().setLayout(null);

		lblEe01dataref.setText("Referência");
		getContentPane().add(lblEe01dataref);
		lblEe01dataref.setBounds(4, 14, 53, 14);

		// Leaving the reference date triggers the duplicate-month check in txtReferenciaFocusLost.
		txtReferencia.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtReferenciaFocusLost(evt);
			}
		});
		getContentPane().add(txtReferencia);
		txtReferencia.setBounds(63, 8, 84, 20);

		btnApurar.setText("Apurar");
		// 'P' is the keyboard mnemonic for Apurar.
		btnApurar.setMnemonic('P');
		btnApurar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnApurarActionPerformed(evt);
			}
		});
		getContentPane().add(btnApurar);
		btnApurar.setBounds(155, 3, 95, 26);

		label18.setText("UF");
		getContentPane().add(label18);
		label18.setBounds(326, 14, 13, 14);

		// The UF code is limited to two characters.
		nvgAa60uf.setMaxLength(2);
		getContentPane().add(nvgAa60uf);
		nvgAa60uf.setBounds(341, 8, 46, 20);

		lblAa60nome.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		getContentPane().add(lblAa60nome);
		lblAa60nome.setBounds(389, 8, 183, 20);

		panel3.setBorder(new javax.swing.border.TitledBorder(null, "DIFAL - Diferencial de Alíquota", javax.swing.border.TitledBorder.LEADING,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel3.setLayout(null);

		// Each DIFAL input is wired to its own handler, and every one of those handlers calls
		// calcularValoresDifal.
		txtEd28ajuDebDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28ajuDebDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28ajuDebDifal);
		txtEd28ajuDebDifal.setBounds(160, 66, 118, 21);

		txtEd28debDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28debDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28debDifal);
		txtEd28debDifal.setBounds(160, 41, 118, 21);

		txtEd28sdoCredAntDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28sdoCredAntDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28sdoCredAntDifal);
		txtEd28sdoCredAntDifal.setBounds(160, 16, 118, 21);

		// Captions and line numbers sit seven pixels below the top of their 21-pixel fields so the
		// text lines up with them.
		lblEd28debdifal.setText("Saldo credor anterior");
		panel3.add(lblEd28debdifal);
		lblEd28debdifal.setBounds(8, 23, 130, 14);

		lblEd28ajudebdifal.setText("Débitos");
		panel3.add(lblEd28ajudebdifal);
		lblEd28ajudebdifal.setBounds(8, 48, 130, 14);

		lblEd28debfcp.setText("Ajustes à débito");
		panel3.add(lblEd28debfcp);
		lblEd28debfcp.setBounds(8, 73, 130, 14);

		// The numbers 01 to 10 are the line references that the formula captions and
		// calcularValoresDifal refer to.
		label5.setText("01");
		panel3.add(label5);
		label5.setBounds(new Rectangle(new Point(145, 23), label5.getPreferredSize()));

		label6.setText("02");
		panel3.add(label6);
		label6.setBounds(new Rectangle(new Point(145, 48), label6.getPreferredSize()));

		label7.setText("03");
		panel3.add(label7);
		label7.setBounds(new Rectangle(new Point(145, 73), label7.getPreferredSize()));

		txtEd28credDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28credDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28credDifal);
		txtEd28credDifal.setBounds(160, 91, 118, 21);

		txtEd28ajuCredDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28ajuCredDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28ajuCredDifal);
		txtEd28ajuCredDifal.setBounds(160, 116, 118, 21);

		// 06, 08 and 09 are disabled and not editable because calcularValoresDifal fills them.
		txtEd28sdoDevDifal.setEditable(false);
		txtEd28sdoDevDifal.setEnabled(false);
		panel3.add(txtEd28sdoDevDifal);
		txtEd28sdoDevDifal.setBounds(160, 153, 118, 21);

		txtEd28deducoesDifal.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28deducoesDifalFocusLost(evt);
			}
		});
		panel3.add(txtEd28deducoesDifal);
		txtEd28deducoesDifal.setBounds(160, 178, 118, 21);

		txtEd28vlrRecolDifal.setEditable(false);
		txtEd28vlrRecolDifal.setEnabled(false);
		panel3.add(txtEd28vlrRecolDifal);
		txtEd28vlrRecolDifal.setBounds(160, 214, 118, 21);

		txtEd28sdoCredDifal.setEnabled(false);
		txtEd28sdoCredDifal.setEditable(false);
		panel3.add(txtEd28sdoCredDifal);
		txtEd28sdoCredDifal.setBounds(160, 252, 118, 21);

		// Field 10 is an editable input with no focus listener, so changing it never recomputes
		// anything.
		panel3.add(txtEd28extraDifal);
		txtEd28extraDifal.setBounds(160, 277, 118, 21);

		label9.setText("04");
		panel3.add(label9);
		label9.setBounds(new Rectangle(new Point(145, 98), label9.getPreferredSize()));

		label10.setText("05");
		panel3.add(label10);
		label10.setBounds(new Rectangle(new Point(145, 123), label10.getPreferredSize()));

		label11.setText("06");
		panel3.add(label11);
		label11.setBounds(new Rectangle(new Point(145, 160), label11.getPreferredSize()));

		label12.setText("07");
		panel3.add(label12);
		label12.setBounds(145, 185, 12, 14);

		// The labels 10, 09 and 08 are added out of numeric order; only their y positions decide
		// where they appear.
		label13.setText("10");
		panel3.add(label13);
		label13.setBounds(145, 284, 12, 14);

		label14.setText("09");
		panel3.add(label14);
		label14.setBounds(145, 259, 12, 14);

		label15.setText("08");
		panel3.add(label15);
		label15.setBounds(145, 221, 12, 14);

		lblEd28debfcp2.setText("Saldo devedor");
		panel3.add(lblEd28debfcp2);
		lblEd28debfcp2.setBounds(7, 160, 130, 14);

		lblEd28ajudebdifal2.setText("Ajustes à crédito");
		panel3.add(lblEd28ajudebdifal2);
		lblEd28ajudebdifal2.setBounds(7, 123, 130, 14);

		lblEd28debdifal2.setText("Créditos");
		panel3.add(lblEd28debdifal2);
		lblEd28debdifal2.setBounds(7, 98, 130, 14);

		lblEd28debfcp3.setText("Extra-apuração");
		panel3.add(lblEd28debfcp3);
		lblEd28debfcp3.setBounds(6, 284, 130, 14);

		lblEd28ajudebdifal3.setText("Saldo a transportar");
		panel3.add(lblEd28ajudebdifal3);
		lblEd28ajudebdifal3.setBounds(6, 259, 130, 14);

		lblEd28debdifal3.setText("Valor recolhido/recolher");
		panel3.add(lblEd28debdifal3);
		lblEd28debdifal3.setBounds(6, 221, 130, 14);

		lblEd28debfcp4.setText("Deduções");
		panel3.add(lblEd28debfcp4);
		lblEd28debfcp4.setBounds(7, 185, 130, 14);

		// Each formula caption sits in the gap just above the field it computes: this one above
		// 09, (06-07) above 08, and the last one above 06.
		label1.setText("(01+04+05) - (02+03)");
		panel3.add(label1);
		label1.setBounds(new Rectangle(new Point(168, 237), label1.getPreferredSize()));

		label2.setText("(06-07)");
		panel3.add(label2);
		label2.setBounds(new Rectangle(new Point(242, 200), label2.getPreferredSize()));

		label3.setText("(02+03) - (01+04+05)");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(168, 139), label3.getPreferredSize()));

		// The preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets. Children are placed from the panel's own origin, so the left and top
		// insets are already included.
		java.awt.Dimension panel3Size = new java.awt.Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
			panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
			panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
		}
		java.awt.Insets insets = panel3.getInsets();
		panel3Size.width += insets.right;
		panel3Size.height += insets.bottom;
		panel3.setMinimumSize(panel3Size);
		panel3.setPreferredSize(panel3Size);
		getContentPane().add(panel3);
		// These explicit bounds set where the panel sits and how large it is in the null-layout
		// content pane; the preferred size above plays no part in that.
		panel3.setBounds(0, 34, 286, 305);

		panel6.setBorder(new javax.swing.border.TitledBorder(null, "Ajustes Não Vinculados a Documentos", javax.swing.border.TitledBorder.LEADING,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel6.setLayout(null);

		// With auto-resize off, the column widths from postInit are kept, and a wide grid scrolls
		// sideways inside scrollPane3.
		sprEd281s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		scrollPane3.setViewportView(sprEd281s);

		panel6.add(scrollPane3);
		scrollPane3.setBounds(6, 25, 561, 152);

		// Recalcular Ajustes sits in the top-right corner of the adjustments panel, level with its
		// titled border.
		btnRecalcular.setText("Recalcular Ajustes");
		btnRecalcular.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnRecalcularActionPerformed(evt);
			}
		});
		panel6.add(btnRecalcular);
		btnRecalcular.setBounds(443, 1, 123, 22);

		java.awt.Dimension panel6Size = new java.awt.Dimension();
		for (int i = 0; i < panel6.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel6.getComponent(i).getBounds();
			panel6Size.width = Math.max(bounds.x + bounds.width, panel6Size.width);
			panel6Size.height = Math.max(bounds.y + bounds.height, panel6Size.height);
		}
		java.awt.Insets insets1 = panel6.getInsets();
		panel6Size.width += insets1.right;
		panel6Size.height += insets1.bottom;
		panel6.setMinimumSize(panel6Size);
		panel6.setPreferredSize(panel6Size);
		getContentPane().add(panel6);
		panel6.setBounds(0, 341, 573, 182);

		// The FCP panel repeats the DIFAL panel's layout exactly, at x=288 instead of 0, and is
		// wired to the FCP handlers.
		panel4.setBorder(new javax.swing.border.TitledBorder(null, "FCP - Fundo de Combate à Pobreza", javax.swing.border.TitledBorder.LEADING,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel4.setLayout(null);

		txtEd28ajuDebFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28ajuDebFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28ajuDebFcp);
		txtEd28ajuDebFcp.setBounds(160, 66, 118, 21);

		txtEd28debFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28debFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28debFcp);
		txtEd28debFcp.setBounds(160, 41, 118, 21);

		txtEd28sdoCredAntFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28sdoCredAntFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28sdoCredAntFcp);
		txtEd28sdoCredAntFcp.setBounds(160, 16, 118, 21);

		lblEd28debdifal4.setText("Saldo credor anterior");
		panel4.add(lblEd28debdifal4);
		lblEd28debdifal4.setBounds(8, 23, 130, 14);

		lblEd28ajudebdifal4.setText("Débitos");
		panel4.add(lblEd28ajudebdifal4);
		lblEd28ajudebdifal4.setBounds(8, 48, 130, 14);

		lblEd28debfcp5.setText("Ajustes à débito");
		panel4.add(lblEd28debfcp5);
		lblEd28debfcp5.setBounds(8, 73, 130, 14);

		label8.setText("01");
		panel4.add(label8);
		label8.setBounds(new Rectangle(new Point(145, 23), label8.getPreferredSize()));

		label16.setText("02");
		panel4.add(label16);
		label16.setBounds(new Rectangle(new Point(145, 48), label16.getPreferredSize()));

		label17.setText("03");
		panel4.add(label17);
		label17.setBounds(new Rectangle(new Point(145, 73), label17.getPreferredSize()));

		txtEd28credFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28credFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28credFcp);
		txtEd28credFcp.setBounds(160, 91, 118, 21);

		txtEd28ajuCredFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28ajuCredFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28ajuCredFcp);
		txtEd28ajuCredFcp.setBounds(160, 116, 118, 21);

		txtEd28sdoDevFcp.setEditable(false);
		txtEd28sdoDevFcp.setEnabled(false);
		panel4.add(txtEd28sdoDevFcp);
		txtEd28sdoDevFcp.setBounds(160, 153, 118, 21);

		txtEd28deducoesFcp.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEd28deducoesFcpFocusLost(evt);
			}
		});
		panel4.add(txtEd28deducoesFcp);
		txtEd28deducoesFcp.setBounds(160, 178, 118, 21);

		txtEd28vlrRecolFcp.setEnabled(false);
		txtEd28vlrRecolFcp.setEditable(false);
		panel4.add(txtEd28vlrRecolFcp);
		txtEd28vlrRecolFcp.setBounds(160, 214, 118, 21);

		txtEd28sdoCredFcp.setEnabled(false);
		txtEd28sdoCredFcp.setEditable(false);
		panel4.add(txtEd28sdoCredFcp);
		txtEd28sdoCredFcp.setBounds(160, 252, 118, 21);

		// As in DIFAL, FCP field 10 has no focus listener.
		panel4.add(txtEd28extraFcp);
		txtEd28extraFcp.setBounds(160, 277, 118, 21);

		label19.setText("04");
		panel4.add(label19);
		label19.setBounds(new Rectangle(new Point(145, 98), label19.getPreferredSize()));

		label20.setText("05");
		panel4.add(label20);
		label20.setBounds(new Rectangle(new Point(145, 123), label20.getPreferredSize()));

		label21.setText("06");
		panel4.add(label21);
		label21.setBounds(new Rectangle(new Point(145, 160), label21.getPreferredSize()));

		label22.setText("07");
		panel4.add(label22);
		label22.setBounds(145, 185, 12, 14);

		label23.setText("10");
		panel4.add(label23);
		label23.setBounds(145, 284, 12, 14);

		label24.setText("09");
		panel4.add(label24);
		label24.setBounds(145, 259, 12, 14);

		label25.setText("08");
		panel4.add(label25);
		label25.setBounds(145, 221, 12, 14);

		lblEd28debfcp6.setText("Saldo devedor");
		panel4.add(lblEd28debfcp6);
		lblEd28debfcp6.setBounds(7, 160, 130, 14);

		lblEd28ajudebdifal5.setText("Ajustes à crédito");
		panel4.add(lblEd28ajudebdifal5);
		lblEd28ajudebdifal5.setBounds(7, 123, 130, 14);

		lblEd28debdifal5.setText("Créditos");
		panel4.add(lblEd28debdifal5);
		lblEd28debdifal5.setBounds(7, 98, 130, 14);

		lblEd28debfcp7.setText("Extra-apuração");
		panel4.add(lblEd28debfcp7);
		lblEd28debfcp7.setBounds(6, 284, 130, 14);

		lblEd28ajudebdifal6.setText("Saldo a transportar");
		panel4.add(lblEd28ajudebdifal6);
		lblEd28ajudebdifal6.setBounds(6, 259, 130, 14);

		lblEd28debdifal6.setText("Valor recolhido/recolher");
		panel4.add(lblEd28debdifal6);
		lblEd28debdifal6.setBounds(6, 221, 130, 14);

		lblEd28debfcp8.setText("Deduções");
		panel4.add(lblEd28debfcp8);
		lblEd28debfcp8.setBounds(7, 185, 130, 14);

		label4.setText("(01+04+05) - (02+03)");
		panel4.add(label4);
		label4.setBounds(new Rectangle(new Point(168, 237), label4.getPreferredSize()));

		label26.setText("(06-07)");
		panel4.add(label26);
		label26.setBounds(new Rectangle(new Point(242, 200), label26.getPreferredSize()));

		label27.setText("(02+03) - (01+04+05)");
		panel4.add(label27);
		label27.setBounds(new Rectangle(new Point(168, 139), label27.getPreferredSize()));

		java.awt.Dimension panel4Size = new java.awt.Dimension();
		for (int i = 0; i < panel4.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel4.getComponent(i).getBounds();
			panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
			panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
		}
		java.awt.Insets insets2 = panel4.getInsets();
		panel4Size.width += insets2.right;
		panel4Size.height += insets2.bottom;
		panel4.setMinimumSize(panel4Size);
		panel4.setPreferredSize(panel4Size);
		getContentPane().add(panel4);
		// At x=288 with width 286, FCP sits beside DIFAL (0 to 286) with a two-pixel gap. Both
		// panels are 305 tall and end two pixels above the adjustments panel at y=341.
		panel4.setBounds(288, 34, 286, 305);

		// The same max-edge computation over the content pane. Here it yields 574 by 523 (FCP's
		// right edge and the adjustments panel's bottom) plus the right and bottom insets.
		java.awt.Dimension contentPaneSize = new java.awt.Dimension();
		for (int i = 0; i < getContentPane().getComponentCount(); i++) {
			java.awt.Rectangle bounds = getContentPane().getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		java.awt.Insets insets3 = getContentPane().getInsets();
		contentPaneSize.width += insets3.right;
		contentPaneSize.height += insets3.bottom;
		getContentPane().setMinimumSize(contentPaneSize);
		getContentPane().setPreferredSize(contentPaneSize);
		// pack sizes the window from the content pane's preferred size, and the window is then
		// centered over its owner.
		pack();
		setLocationRelativeTo(getOwner());
	}

	// Getters
	public sam.cliente.swing.kernel.componentes.Label getLblEe01dataref() {
		// Each getter returns the field itself, so outside code works on the same component
		// instances the screen logic reads and writes.
		return lblEe01dataref;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtReferencia() {
		return txtReferencia;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnApurar() {
		return btnApurar;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel18() {
		return label18;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28ajuDebDifal() {
		return txtEd28ajuDebDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28debDifal() {
		return txtEd28debDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoCredAntDifal() {
		return txtEd28sdoCredAntDifal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal() {
		return lblEd28debdifal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal() {
		return lblEd28ajudebdifal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp() {
		return lblEd28debfcp;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28credDifal() {
		return txtEd28credDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28ajuCredDifal() {
		return txtEd28ajuCredDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoDevDifal() {
		return txtEd28sdoDevDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28deducoesDifal() {
		return txtEd28deducoesDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28vlrRecolDifal() {
		return txtEd28vlrRecolDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoCredDifal() {
		return txtEd28sdoCredDifal;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28extraDifal() {
		return txtEd28extraDifal;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel9() {
		return label9;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel10() {
		return label10;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel11() {
		return label11;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel12() {
		return label12;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel13() {
		return label13;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel14() {
		return label14;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel15() {
		return label15;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp2() {
		return lblEd28debfcp2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal2() {
		return lblEd28ajudebdifal2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal2() {
		return lblEd28debdifal2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp3() {
		return lblEd28debfcp3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal3() {
		return lblEd28ajudebdifal3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal3() {
		return lblEd28debdifal3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp4() {
		return lblEd28debfcp4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel6() {
		return panel6;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public sam.cliente.swing.kernel.componentes.spread.Spread getSprEd281s() {
		// Changing this grid's rows from outside changes what comporObjeto writes into the Ed281
		// collection, since that method rebuilds the collection from the grid.
		return sprEd281s;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnRecalcular() {
		return btnRecalcular;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
		return panel4;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28ajuDebFcp() {
		return txtEd28ajuDebFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28debFcp() {
		return txtEd28debFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoCredAntFcp() {
		return txtEd28sdoCredAntFcp;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal4() {
		return lblEd28debdifal4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal4() {
		return lblEd28ajudebdifal4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp5() {
		return lblEd28debfcp5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel16() {
		return label16;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel17() {
		return label17;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28credFcp() {
		return txtEd28credFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28ajuCredFcp() {
		return txtEd28ajuCredFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoDevFcp() {
		return txtEd28sdoDevFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28deducoesFcp() {
		return txtEd28deducoesFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28vlrRecolFcp() {
		return txtEd28vlrRecolFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28sdoCredFcp() {
		return txtEd28sdoCredFcp;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtEd28extraFcp() {
		return txtEd28extraFcp;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel19() {
		return label19;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel20() {
		return label20;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel21() {
		return label21;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel22() {
		return label22;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel23() {
		return label23;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel24() {
		return label24;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel25() {
		return label25;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp6() {
		return lblEd28debfcp6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal5() {
		return lblEd28ajudebdifal5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal5() {
		return lblEd28debdifal5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp7() {
		return lblEd28debfcp7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28ajudebdifal6() {
		return lblEd28ajudebdifal6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debdifal6() {
		return lblEd28debdifal6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd28debfcp8() {
		return lblEd28debfcp8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel26() {
		return label26;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel27() {
		return label27;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa60uf() {
		// operarTela sets this field's enabled state again on each call.
		return nvgAa60uf;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAa60nome() {
		return lblAa60nome;
	}

}
